package com.garralin.fsll_owner.Entity;

/**
 * 人脸图片实体类
 */
public class FaceInfoEntity {
}
