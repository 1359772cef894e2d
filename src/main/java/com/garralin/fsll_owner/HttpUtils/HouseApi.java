/*
 * Wraps the house and household calls as field maps sent through the shared HttpUtils instance.
 * These cover listing the user's houses, a stepwise house lookup, identity checks, member
 * management and face records. Several methods fill the user id from MyApplication's saved value
 * instead of taking it as an argument. The lookup steps narrow by name: the community name picked
 * in one step is passed on, and chooseHouse needs both the community and building names.
 */
package com.garralin.fsll_owner.HttpUtils;

import android.text.TextUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 房屋接口相关
 */

public class HouseApi {

    private static HouseApi instance = null;

    /**
     * Same double-checked lazy creation as the other API classes, so all callers share one
     * HouseApi.
     */
    public static HouseApi getInstance() {
        if (instance == null) {
            synchronized (HouseApi.class) {
                if (instance == null) {
                    instance = new HouseApi();
                }
            }
        }
        return instance;
    }

    //获取自己的房屋信息

    public void getMyHouse(BaseCallback callback) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(body, "/user/myHouse", callback);
    }


    ///通知业主

    public void noticeOwner(BaseCallback callback, String houseId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("houseId", houseId);
        HttpUtils.getInstance().post(body, "/roleApply/noticeUser", callback);
    }

    //房屋查询:/house/checkAllHouse

    public void checkAllHouse(BaseCallback callback) {
        // The first lookup step takes no filter, so an empty map is sent as a GET.
        HashMap<String, String> body = new HashMap<String, String>();
        HttpUtils.getInstance().get(body, "/house/checkAllHouse", callback);
    }

    ///房屋查询第二步：

    public void chooseVillag(BaseCallback callback, String name) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("name", name);
        HttpUtils.getInstance().get(map, "/house/changeCom", callback);
    }

    ///房屋查询第三步：

    public void chooseBuilding(BaseCallback callback, String communityName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("communityName", communityName);
        HttpUtils.getInstance().get(map, "/house/changeBul", callback);
    }

    ///房屋查询第四步：/house/changeHouseName

    public void chooseHouse(BaseCallback callback, String communityName, String buildingName) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("communityName", communityName);
        map.put("buildingName", buildingName);
        HttpUtils.getInstance().get(map, "/house/changeHouseName", callback);
    }


    ///认证接口:/roleApply/roleApply

    public void doAuthentication(BaseCallback callback, String applyIdentity, String idcardImg, String applyIdCard, String houseId, String applyName) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("applyIdentity", applyIdentity);
        // The applicant is always the saved current user; only the other fields come from the
        // caller.
        body.put("applyUserId", MyApplication.getInstance().getSavedUserId());
        body.put("idcardImg", idcardImg);
        body.put("applyIdCard", applyIdCard);
        body.put("houseId", houseId);
        body.put("applyName", applyName);
        HttpUtils.getInstance().post(body, "/roleApply/roleApply", callback);
    }

    public void deleteHouse(BaseCallback callback, String userHouseId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("userHouseId", userHouseId);
        HttpUtils.getInstance().post(body, "/roleApply/delHouse", callback);
    }

    public void getOtherLiving(BaseCallback callback, String HouseId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("houseId", HouseId);
        HttpUtils.getInstance().post(body, "/roleApply/otherUser", callback);
    }

    public void getDeleteLiving(BaseCallback callback, String HouseId) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("houseId", HouseId);
        HttpUtils.getInstance().post(body, "/roleApply/deloUserList", callback);
    }

    public void doExamineLiving(BaseCallback callback, String state, String HouseId, String role, String refuseReason) {
        // The current user id is attached as the reviewer.
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("houseId", HouseId);
        body.put("role", role);
        body.put("state", state);
        // A null or empty refuseReason leaves out the "reason" field altogether. For example, an
        // approval with refuseReason "" sends only userId, houseId, role and state.
        if(refuseReason == null || refuseReason.equals("")){

        }else{
            body.put("reason",refuseReason);
        }
        HttpUtils.getInstance().post(body, "/roleApply/businessOwnerCheckApply", callback);
    }

    public void doAddMember(BaseCallback callback, String phone, String HouseId, String role) {
        Map<String, String> body = new HashMap<String, String>();
        body.put("telephone", phone);
        body.put("houseId", HouseId);
        body.put("role", role);
        HttpUtils.getInstance().post(body, "/userHouse/memberBind", callback);
    }

    public void deleteOtherLiving(BaseCallback callback, String HouseId, String userId) {
        Map<String, String> body = new HashMap<String, String>();
        // This endpoint gets the house under "HouseId" with a capital H, while the other methods
        // here use "houseId".
        body.put("HouseId", HouseId);
        body.put("userId", userId);
        HttpUtils.getInstance().post(body, "/roleApply/delotherUser", callback);
    }

    public void lookUserFace(String houseId, BaseCallback callback) {
        Map<String, String> body = new HashMap<String, String>();
        // Both the saved user id and the house id are sent, so the result is tied to this user in
        // that house.
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("houseId", houseId);
        HttpUtils.getInstance().post(body, "/faceImg/lookUserFace", callback);
    }

    ////人脸增加

    public void addFace(String faceImg, String userName, String faceType, String userPhone, String sex, String houseId, String type, BaseCallback callback) {
        Map<String, String> body = new HashMap<String, String>();
        // The face image is sent under "img" and the phone under "phone", not under the parameter
        // names.
        body.put("img", faceImg);
        body.put("userName", userName);
        body.put("faceType", faceType);
        body.put("phone", userPhone);
        body.put("sex", sex);
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("houseId", houseId);
        body.put("type", type);
        HttpUtils.getInstance().post(body, "/faceImg/addFace", callback);
    }

    public void editFaceMes(String faceId, String faceImg, String userName, String userPhone, String sex, String houseId, String type, BaseCallback callback) {

        // Sends only the fields the caller wants changed. The record id, user id and house id are
        // always included.
        Map<String, String> body = new HashMap<String, String>();
        body.put("id", faceId);
        // Empty or null strings for image, name and phone leave those fields out, so they are not
        // sent as blanks.
        if (!TextUtils.isEmpty(faceImg))
            body.put("img", faceImg);
        if (!TextUtils.isEmpty(userName))
            body.put("userName", userName);
        if (!TextUtils.isEmpty(userPhone))
            body.put("phone", userPhone);
        // sex and type use "-1" to mean leave it out. For example, sex "-1" sends no sex field.
        // Both must be non-null, because equals is called on them.
        if(!sex.equals("-1"))
            body.put("sex", sex);
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("houseId", houseId);
        if (!type.equals("-1"))
            body.put("type", type);
        HttpUtils.getInstance().post(body, "/faceImg/editFaceMes", callback);
    }

}
