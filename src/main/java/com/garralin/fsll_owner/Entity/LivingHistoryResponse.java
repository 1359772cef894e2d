package com.garralin.fsll_owner.Entity;

/**
 * 物业缴费记录列表响应
 */
public class LivingHistoryResponse extends BaseListResponse<LivingHistoryEntity> {
}
