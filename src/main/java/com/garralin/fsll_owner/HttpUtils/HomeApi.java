/*
 * Wraps the home-screen calls as field maps and sends them through the shared HttpUtils instance.
 * These cover home data, city lookup, banners, visitor invitations, vehicle lists, registrations
 * and payments. Most methods fill fixed field names. The payment and record methods let the caller
 * choose one field name and the endpoint path, so one method can serve several payment kinds. The
 * property-fee payment methods read the saved user id from MyApplication rather than taking it as
 * an argument, and they add a month only when type is 3.
 */
package com.garralin.fsll_owner.HttpUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页接口相关
 */

public class HomeApi
{

    private static HomeApi instance = null;

    /**
     * Uses the same double-checked lazy creation as the other API classes, so every caller shares
     * one HomeApi.
     */
    public static HomeApi getInstance()
    {
        if (instance == null)
        {
            synchronized (HomeApi.class)
            {
                if (instance == null)
                {
                    instance = new HomeApi();
                }
            }
        }
        return instance;
    }

    ///获取首页相关数据
    public void getHomeData(BaseCallback callback, String city_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("city_id", city_id);

        // Home data and city lookup are POSTs, while the banner list and fee reminder below are
        // GETs, so the HttpUtils method must match each endpoint.
        HttpUtils.getInstance().post(map, "/api/index/home", callback);
    }

    ///查询开启城市名和城市id
    public void getCityIdByCityName(BaseCallback callback, String city_name) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("city_name", city_name);
        HttpUtils.getInstance().post(map, "/api/index/getCityIdByCityname", callback);
    }

    //获取代缴费信息
    public void getTips(BaseCallback callback, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        HttpUtils.getInstance().get(map, "/propertyManagementFee/arrRemind", callback);
    }

    ///查询轮播图
    public void getBanner(BaseCallback callback) {

        // No fields are needed, so an empty map is sent.
        HashMap<String, String> map = new HashMap<String, String>();
        HttpUtils.getInstance().get(map, "/banner/showAll", callback);

    }

    //添加访客邀请
    public void addInvation(String userId, String visitName, int peopleNumber, String visitGoal, String expirationDate, int isCar, String carNumber, String faceImg, int sex, BaseCallback callback) {
        // The int arguments peopleNumber, isCar and sex are turned into text by concatenation, so
        // 3 people becomes "3". The string arguments go in as given, including a null carNumber
        // when there is no car.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("visitName", visitName);
        map.put("peopleNumber", peopleNumber + "");
        map.put("visitGoal", visitGoal);
        map.put("expirationDate", expirationDate);
        map.put("isCar", isCar + "");
        map.put("carNumber", carNumber);
        map.put("faceImg", faceImg);
        map.put("sex", sex + "");

        HttpUtils.getInstance().post(map, "/ownerInvition/addInvation", callback);
    }


//通过邀请码获取门禁信息

    public void invationKey(String invationKey, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        // The invitation code is sent under the field name ownerInvitionId, not under the
        // parameter's name.
        map.put("ownerInvitionId", invationKey);
        HttpUtils.getInstance().post(map, "/ownerInvition/invationKey", callback);
    }

//查询用户车位

    public void userlookCar(String userId, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        HttpUtils.getInstance().post(map, "/userCar/userlookCar", callback);
    }

//查询用户非机动车

    public void userLookNon(String userId, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        HttpUtils.getInstance().post(map, "/userNonMot/userLookNon", callback);
    }

//添加车位

    public void addVehicle(String userId, String carNum, String type, BaseCallback callback) {
        // The vehicle type is sent as a string, unlike the int flags in addInvation.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("carNum", carNum);
        map.put("type", type);
        HttpUtils.getInstance().post(map, "/userCar/userAddCar", callback);
    }

//添加电动自行车、摩托车：

    public void addUnVehicle(String userId, String img, String number, String comName, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("img", img);
        map.put("number", number);
        map.put("comName", comName);
        HttpUtils.getInstance().post(map, "/userNonMot/userAddNon", callback);
    }

    //非机动车缴费
    public void payNoVehicle(String userId, String number, String many, BaseCallback callback) {

        Map<String, String> map = new HashMap<String, String>();
        // The amount travels as the string field "many". The non-vehicle payment names the vehicle
        // by "number", while payVehicle below uses "carNum" instead.
        map.put("userId", userId);
        map.put("many", many);
        map.put("number", number);
        HttpUtils.getInstance().post(map, "/nonMotPay/alipayAfter", callback);

    }

    //车位缴费
    public void payVehicle(String userId, String carNum, String many, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("many", many);
        map.put("carNum", carNum);
        HttpUtils.getInstance().post(map, "/motPay/alipayAfter", callback);

    }

    //支付宝微信支付获取支付信息
    public void getAliWxPayinfo(String userId, String key, String value, String many, String url, BaseCallback callback) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        // The caller supplies both the field name and its value. For example, key "carNum" with a
        // plate number reproduces the body of payVehicle, sent to whatever url is passed in.
        map.put(key, value);
        map.put("many", many);
        HttpUtils.getInstance().post(map, url, callback);
    }


    //余额支付获取支付信息

    public void getYuEpayinfo(String userId, String key, String value, String many, String paySecret, String url, BaseCallback callback) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put(key, value);
        map.put("many", many);
        // Same body as getAliWxPayinfo, plus the payment password under paySecret.
        map.put("paySecret", paySecret);
        HttpUtils.getInstance().post(map, url, callback);
    }


    //车辆缴费记录
    public void getCarPayRecord(String userId, String key, String value, String pageNum, String url, BaseCallback callback) {
        // Only the page number is sent, with no page size. The key names the field that carries
        // the value.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put(key, value);
        map.put("current", pageNum);
        HttpUtils.getInstance().get(map, url, callback);
    }

    //查询缴费，type为3时带上月份
    public void getYearOrMonthPay(String HouseId, int type, String Yymm, BaseCallback callback) {

        // Field names here are case-sensitive map keys. "HouseId" and "Sermonth" must stay spelled
        // exactly as written, or the request carries a different field.
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("HouseId", HouseId);
        body.put("type", type + "");

        // Only type 3 carries a month. With type 3 and Yymm set, Sermonth gets that value; with
        // any other type, Yymm is ignored.
        if (type == 3) {
            body.put("Sermonth", Yymm);
        }
        HttpUtils.getInstance().post(body, "/pay/seasonOrYearPay", callback);
    }


    //支付宝 微信缴费接口
    public void aliWxPayWuye(int type, String houseId, String Yymm, String url, BaseCallback callback) {

        // Builds the same body as getYearOrMonthPay, but posts to a url the caller chooses, so one
        // method serves more than one payment channel.
        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("HouseId", houseId);
        body.put("type", type + "");

        if (type == 3) {
            body.put("Sermonth", Yymm);
        }
        HttpUtils.getInstance().post(body, url, callback);
    }


    //余额支付缴费接口
    public void yuEPayWuye(int type, String houseId, String Yymm, String password, BaseCallback callback) {

        Map<String, String> body = new HashMap<String, String>();
        body.put("userId", MyApplication.getInstance().getSavedUserId());
        body.put("HouseId", houseId);
        // Adds the password, unlike the other two fee methods, and always posts to the fixed
        // account-payment path.
        body.put("paySecret", password);
        body.put("type", type + "");

        if (type == 3) {
            body.put("Sermonth", Yymm);
        }
        HttpUtils.getInstance().post(body, "/pay/seasonOrYearPayByAccount", callback);
    }

}
