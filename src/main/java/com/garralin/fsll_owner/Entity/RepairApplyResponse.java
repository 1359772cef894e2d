package com.garralin.fsll_owner.Entity;

/**
 * 装修申请信息列表响应
 */
public class RepairApplyResponse extends BaseListResponse<RepairApplyEntity> {
}
