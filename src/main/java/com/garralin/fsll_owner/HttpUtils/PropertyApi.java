/*
 * Wraps the property-management calls as field maps sent through the shared HttpUtils instance.
 * These cover unpaid fees, fee history and details, the service phone, repair requests and alarms.
 * Fee queries take the user id as an argument, while doRepair reads the saved user id from
 * MyApplication.
 */
package com.garralin.fsll_owner.HttpUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 物管
 */

public class PropertyApi {

    private static PropertyApi instance = null;

    public static PropertyApi getInstance() {
        if (instance == null) {
            synchronized (PropertyApi.class) {
                if (instance == null) {
                    instance = new PropertyApi();
                }
            }
        }
        return instance;
    }

    //获取未缴费
    public void getPropertyNotYet(BaseCallback callback, String userId, String houseId, String state, String pageNum, String pageSize) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId",userId);
        body.put("houseId",houseId);
        body.put("state",state);

        // pageSize is parsed as a number, so it must be numeric or Integer.valueOf throws. The
        // comparison is by value after unboxing, so "01" counts as 1 and, like "1", leaves out
        // both paging fields. A size of "20" with page "3" sends current=3 and size=20.
        if(Integer.valueOf(pageSize)!= 1){
            body.put("current", pageNum);
            body.put("size", pageSize);
        }

        HttpUtils.getInstance().get(body,"/propertyManagementFee/myProFee", callback);
    }

    //获取账单历史
    public void getPropertyHistory(BaseCallback callback, String userId, String houseId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId",userId);
        body.put("houseId",houseId);

        HttpUtils.getInstance().get(body,"/propertyManagementFee/myProFeeHistory", callback);

    }


    ///物业费详情：/propertyManagementFee/myProFeeDrtalis

    public void getPropertyDetails(BaseCallback callback, String proFeeId) {
        Map<String, String> body = new HashMap<String, String>();
        // The fee id goes under the field name propertyId.
        body.put("propertyId",proFeeId);
        HttpUtils.getInstance().get(body,"/propertyManagementFee/myProFeeDrtalis", callback);
    }

    //查询客服电话

    public void getPropertyPhone(BaseCallback callback) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends an empty map, since this lookup takes no fields.
        HttpUtils.getInstance().post(map, "/dictionary/gainServicePhone", callback);
    }

    ////我的维修提交信息:/repair/createRepair
    public void doRepair(BaseCallback callback, String repairImg, String reportName, String houseId, String reportTelephone, String repairTime, String repairDetail) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("img", repairImg);
        body.put("reportName", reportName);
        body.put("houseId", houseId);
        body.put("reportTelephone", reportTelephone);
        // Some field names differ from the parameters: repairTime is sent as wishRepairTime,
        // repairDetail as desc, and the image as img.
        body.put("wishRepairTime", repairTime);
        body.put("desc",repairDetail);
        HttpUtils.getInstance().post(body, "/repair/createRepair", callback);
    }

    //用户报警，按小区名字提交
    public void getPropertyPolice(BaseCallback callback, String communityName) {
        Map<String, String> body = new HashMap<String, String>();
        // The alarm names only the community, with no user or house id.
        body.put("communityName",communityName);

        HttpUtils.getInstance().post(body,"/policeUser/userCallPolice", callback);
    }


}
