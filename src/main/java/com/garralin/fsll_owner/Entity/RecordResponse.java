package com.garralin.fsll_owner.Entity;

/**
 * 开门信息实体类
 */
public class RecordResponse extends BaseListResponse<RecordEntity> {
}
