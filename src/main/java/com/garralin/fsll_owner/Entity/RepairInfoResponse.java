package com.garralin.fsll_owner.Entity;

/**
 * 装修信息实体类
 */
public class RepairInfoResponse extends BaseResponse<RepairInfoEntity> {

}
