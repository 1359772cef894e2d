package com.garralin.fsll_owner.Entity;

/**
 * 物业信息响应
 */
public class LivingResponse extends BaseResponse<LivingEntity> {
}
