/*
 * Builds requests for the owner app's account, login, payment, house, fee and vehicle features.
 * Each method copies its arguments into a string-keyed HashMap, often adds the user id saved in
 * MyApplication, and passes the map with a server path to HttpUtils as a GET or POST, together
 * with the caller's BaseCallback. The instance from getInstance holds no fields, so the code
 * imposes no call order; sending a code and submitting it are separate calls. Methods return
 * nothing, so any response reaches the caller only through the callback.
 */
package com.garralin.fsll_owner.HttpUtils;

import android.text.TextUtils;

import com.garralin.fsll_owner.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class UserApi {
    private static UserApi instance;

    /**
     * Creates the instance lazily. The inner null check under the class lock stops two threads
     * that both saw null from each creating one.
     */
    public static UserApi getInstance() {
        if (instance == null) {
            synchronized (UserApi.class) {
                if (instance == null) {
                    instance = new UserApi();
                }
            }
        }
        return instance;
    }

    /*
     * /user/register
     * 注册用户（phone，password，code，qqToken 或 wxToken）
     *
     * /user/login
     * 用户登录接口（phone，password）
     *
     * /user/loginByCode
     * 验证码登录接口（phone，code）
     *
     * /user/sendByCodeLogin
     * 发送登录验证码接口（phone）
     *
     * /user/sendByFind
     * 发送找回密码验证码接口（phone）
     *
     * /user/sendByRegister
     * 发送注册验证码接口（phone）
     *
     * /user/editPassword
     * 修改密码接口（phone，code，password）
     * */
    public void doRegister(BaseCallback callback, String phone, String password, String code, String openId, String type) {
        // type must be non-null because equals is called on it. Exactly one of qqToken and wxToken
        // ends up in the map, so type "2" sends only wxToken, and no saved userId is added.
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("password", password);
        maps.put("code", code);
        // type "0" 为 QQ，其余为微信
        if (type.equals("0")) {
            maps.put("qqToken", openId);
        } else {
            maps.put("wxToken", openId);
        }

        HttpUtils.getInstance().post(maps, "/user/register", callback);
    }

    public void doLogin(BaseCallback callback, String phone, String password) {
        // Only phone and password are sent; unlike many methods here, no saved userId is added.
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("password", password);
        HttpUtils.getInstance().post(maps, "/user/login", callback);
    }

    //验证码登录
    public void doLoginCode(BaseCallback callback, String phone, String code) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", code);
        HttpUtils.getInstance().post(maps, "/user/loginByCode", callback);
    }

    //验证码登录发送验证码接口
    public void sendLoginCode(BaseCallback callback, String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        // The login, retrieve, pay-secret and find code senders all use GET.
        HttpUtils.getInstance().get(maps, "/user/sendByCodeLogin", callback);
    }

    //找回密码发送验证码接口
    public void sendRetrieveCode(BaseCallback callback, String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        HttpUtils.getInstance().get(maps, "/user/sendByFind", callback);
    }

    //注册发送验证码接口
    public void sendRegisterCode(BaseCallback callback, String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        // This code sender goes out as a POST, while the other code senders in this class use GET.
        HttpUtils.getInstance().post(maps, "/user/sendByRegister", callback);
    }

    //找回
    public void doRetrieve(BaseCallback callback, String phone, String code, String confromPassword) {
        // confromPassword is sent under the key password. updatePwd sends the same three keys to
        // the same path.
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", code);
        maps.put("password", confromPassword);
        HttpUtils.getInstance().post(maps, "/user/editPassword", callback);
    }

    /*
     * 获取用户详情
     * /user/checkOneUser
     */
    public void getUserInfo(BaseCallback callback, String uid) {
        // Uses the uid argument rather than the saved id, so the caller chooses whose details are
        // requested.
        Map<String, String> params = new HashMap<>();
        params.put("userId", uid);
        HttpUtils.getInstance().post(params, "/user/checkOneUser", callback);
    }

    /*
     *    /feedback/addFeedback
     * */
    public void addFeedBack(BaseCallback callback, String content, String telephone) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", MyApplication.getInstance().getSavedUserId());
        params.put("content", content);
        params.put("telephone", telephone);
        HttpUtils.getInstance().post(params, "/feedback/addFeedback", callback);
    }

    /*
     * 更新用户信息
     * /api/user/updateuser
     */
    public void updateUserInfo(BaseCallback callback, String nick_name, String head_pic) {
        Map<String, String> params = new HashMap<>();

        // TextUtils.isEmpty is true for both null and "", so such values are left out. Passing
        // only a nickname sends just that key, and with both empty the POST carries an empty map.
        if (!TextUtils.isEmpty(nick_name)) {
            params.put("nickname", nick_name);
        }
        if (!TextUtils.isEmpty(head_pic)) {
            params.put("head_pic", head_pic);
        }
        HttpUtils.getInstance().post(params, "/api/user/updateuser", callback);
    }

    /*
     * 修改密码 /api/user/password
     */
    public void changePwd(BaseCallback callback, String old_password, String new_password, String confirm_password) {
        Map<String, String> params = new HashMap<>();
        // All three passwords are sent as given; this method does not check that new and confirm
        // match.
        params.put("old_password", old_password);
        params.put("new_password", new_password);
        params.put("confirm_password", confirm_password);
        HttpUtils.getInstance().post(params, "/api/user/password", callback);
    }

    /*
     * 获取我的商铺列表 /api/user/getAddressList
     */
    public void getMyShopList(BaseCallback callback) {
        HashMap<String, String> maps = new HashMap<>();
        // The map stays empty, so this POST carries no fields built here.
        HttpUtils.getInstance().post(maps, "/api/user/getAddressList", callback);
    }

    /*
     * /userAccountLog/accountLog
     * */
    public void getDetailed(BaseCallback callback, String current, String size) {
        Map<String, String> maps = new HashMap<>();
        // Paging values pass through unchanged, for example current "1" and size "10"; no parsing
        // or range check happens here.
        maps.put("current", current);
        maps.put("size", size);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/userAccountLog/accountLog", callback);
    }


    /*
     * 添加商铺地址 /api/user/addAddress
     */
    public void addShopAddress(BaseCallback callback, String consignee, String mobile, String province, String city, String district, String address, String address_id, int isDefault) {
        Map<String, String> params = new HashMap<>();
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        params.put("address", address);
        // HashMap accepts null values, so the address_id key is present even when null is passed.
        params.put("address_id", address_id);
        // The int is turned into text by concatenation, so 1 becomes "1".
        params.put("is_default", isDefault + "");
        HttpUtils.getInstance().post(params, "/api/user/addAddress", callback);
    }

    /*
     * /ownerInvition/userlookInvationList
     * */
    public void getVisitor(BaseCallback callback, String current, String size) {
        Map<String, String> maps = new HashMap<>();
        maps.put("current", current);
        maps.put("size", size);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        // This paged list is sent as a POST, while the other paged lists here use GET.
        HttpUtils.getInstance().post(maps, "/ownerInvition/userlookInvationList", callback);
    }


    /*
     *  /user/yesOrNoUser
     *  实名认证
     * */
    public void yesOrNoUser(String name, String IDcard, String zhengImg, BaseCallback callback) {
        // The callback comes last here. IDcard is sent as idCardNumber and zhengImg as img.
        Map<String, String> maps = new HashMap<>();
        maps.put("name", name);
        maps.put("idCardNumber", IDcard);
        maps.put("img", zhengImg);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(maps, "/user/yesOrNoUser", callback);
    }

    /*
     * /user/sendByCodePaySecret
     * 发送支付密码短信接口
     * */
    public void sendByCodePaySecret(BaseCallback callback, String phone) {

        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        // Sends only the phone; setPaySecret is the separate call that submits the code together
        // with the new secret.
        HttpUtils.getInstance().get(maps, "/user/sendByCodePaySecret", callback);
    }

    /*
     * /user/sendByFind
     * 修改密码发送验证码接口
     * */
    public void sendByFind(BaseCallback callback, String phone) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        // Builds the same GET, with the same key and path, as sendRetrieveCode.
        HttpUtils.getInstance().get(maps, "/user/sendByFind", callback);
    }

    /*
     * /user/editPassword
     * 修改用户密码
     * */
    public void updatePwd(String phone, String code, String pwd, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", code);
        maps.put("password", pwd);
        HttpUtils.getInstance().post(maps, "/user/editPassword", callback);
    }

    /*
     * /user/setPaySecret
     * 设置、修改支付密码接口
     * */
    public void setPaySecret(String phone, String code, String pwd, BaseCallback callback) {
        // Same phone and code shape as updatePwd, but the new secret goes under paySecret.
        Map<String, String> maps = new HashMap<>();
        maps.put("phone", phone);
        maps.put("code", code);
        maps.put("paySecret", pwd);
        HttpUtils.getInstance().post(maps, "/user/setPaySecret", callback);
    }

    /*
     * 第三方OpenId登录接口
     * /user/loginByToken
     * */
    public void loginByToken(String openId, String type, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        // Unlike doRegister, type is not mapped to a key name here; it is sent as-is under
        // tokenType, and openId goes under token.
        maps.put("token", openId);
        maps.put("tokenType", type);
        HttpUtils.getInstance().post(maps, "/user/loginByToken", callback);
    }

    /*
     * 第三方OpenId登录手机绑定接口
     * /user/bindAccount
     * */
    public void bindAccount(String openId, String type, String phone, String password, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        // Adds phone and password to the same token and tokenType pair that loginByToken sends.
        maps.put("token", openId);
        maps.put("tokenType", type);
        maps.put("phone", phone);
        maps.put("password", password);
        HttpUtils.getInstance().post(maps, "/user/bindAccount", callback);
    }

    /*
     * 修改用户信息
     * /user/editPersonDate（userId，nickName，sex，headImg）
     * */
    public void editPersonDate(String nickName, String sex, String headImg, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        // userId is always present. Each of the other three fields is added only when non-empty,
        // so passing just sex sends userId and sex.
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        if (!TextUtils.isEmpty(nickName))

            maps.put("nickName", nickName);
        if (!TextUtils.isEmpty(sex))

            maps.put("sex", sex);
        if (!TextUtils.isEmpty(headImg))

            maps.put("headImg", headImg);
        HttpUtils.getInstance().post(maps, "/user/editPersonDate", callback);
    }

    /*
     * 生成充值日志
     *  /user/createRechangeLog
     * */
    public void createRechangeLog(String money, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        // money is passed through as text with no numeric check here.
        maps.put("money", money);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(maps, "/user/createRechangeLog", callback);
    }

    /*
     * 支付宝充值接口
     * /user/alipay
     * */
    public void alipay(String orderId, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        // Only the order id is sent, with no userId; wxPay below builds the same map for its own
        // path.
        maps.put("orderId", orderId);

        HttpUtils.getInstance().post(maps, "/user/alipay", callback);
    }

    /*
     * 微信充值接口
     * /user/wxPay
     * */
    public void wxPay(String orderId, BaseCallback callback) {
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", orderId);
        HttpUtils.getInstance().post(maps, "/user/wxPay", callback);
    }
    /*
     * 获取缴费接口
     * /propertyManagementFee/userHoseList
     * */
    public void userHoseList(BaseCallback callback) {
        Map<String, String> maps = new HashMap();
        // The fee house list is keyed only by the saved user id.
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/propertyManagementFee/userHoseList", callback);
    }

    /*
     * 装修验收
     *
     * */
    //获取该房屋已交纳的装修押金接口
    public void getRepair(int houseId, BaseCallback callback) {
        Map maps = new HashMap();
        // The int id is turned into text, so 12 becomes "12".
        maps.put("houseId", houseId + "");
        HttpUtils.getInstance().get(maps, "/redecoratedCheck/detailed", callback);
    }

    //申请装修验收
    public void applyRepair(int houseId, String area, int months, int arrivalTime, String price, String content, BaseCallback callback) {
        // Each int becomes text through concatenation, and content is sent under the key remarks.
        Map maps = new HashMap();
        maps.put("houseId", houseId + "");
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        maps.put("area", area);
        maps.put("months", months + "");
        maps.put("arrivalTime", arrivalTime + "");
        maps.put("price", price);
        maps.put("remarks", content);
        HttpUtils.getInstance().post(maps, "/redecoratedCheck/addOne", callback);
    }

    ///redecoratedCheck/pay线上支付
    public void sign(int type, int redecoratedCheckId, BaseCallback callback) {
        // sign and balacePay post to the same path. sign sends only type and the check id.
        Map maps = new HashMap();
        maps.put("type", type + "");
        maps.put("redecoratedCheckId", redecoratedCheckId + "");
        HttpUtils.getInstance().post(maps, "/redecoratedCheck/pay", callback);
    }

    //余额支付
    public void balacePay(int type, int redecoratedCheckId, String password, BaseCallback callback) {
        Map maps = new HashMap();
        maps.put("type", type + "");
        maps.put("redecoratedCheckId", redecoratedCheckId + "");
        // The only difference from sign is this paySecret entry.
        maps.put("paySecret", password);
        HttpUtils.getInstance().post(maps, "/redecoratedCheck/pay", callback);
    }

    //补交费用
    /*
     * 支付宝支付，path 为接口路径
     * */
    public void payAlipay(String id, String path, BaseCallback callback) {
        Map maps = new HashMap();
        // id is already a String, so the concatenation only turns a null id into the text "null".
        maps.put("id", id + "");
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        // Callers pass the endpoint itself. payWechat below works the same way.
        HttpUtils.getInstance().post(maps, path, callback);
    }

    /*
     * 微信支付，path 为接口路径
     * */
    public void payWechat(String id, String path, BaseCallback callback) {
        Map maps = new HashMap();
        maps.put("id", id + "");
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(maps, path, callback);
    }

    /*
     * /user/accountPay
     * */
    public void payBalance(String id, String password, BaseCallback callback) {
        Map<String, String> maps = new HashMap();
        // The id argument is sent under the key orderId along with paySecret and the saved user
        // id.
        maps.put("orderId", id);
        maps.put("paySecret", password);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(maps, "/user/accountPay", callback);
    }

    /*
     *  根据房屋查询维修状态
     * /redecoratedCheck/listForUser
     * */
    public void repairHistory(int houseId, BaseCallback callback) {
        Map maps = new HashMap();
        // Both the house id and the saved user id are sent.
        maps.put("houseId", "" + houseId);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/redecoratedCheck/listForUser", callback);
    }

    /*
     * 查询锁车和未锁车车辆信息
     * /userCar/queryLockCar
     * */
    public void queryLockCar(BaseCallback callback) {
        Map<String, String> maps = new HashMap();
        // Keyed only by the saved user id; lock below then acts on one car by its carId.
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/userCar/queryLockCar", callback);
    }

    /*
     * 锁车
     * /userCar/lockCarByUser
     * */
    public void lock(int carId, int lockState, BaseCallback callback) {
        Map maps = new HashMap();
        // carId and lockState are turned into text as given, so lockState 1 becomes "1"; their
        // meaning is left to the server.
        maps.put("carId", "" + carId);
        maps.put("lockState", "" + lockState);
        HttpUtils.getInstance().post(maps, "/userCar/lockCarByUser", callback);
    }

    /*
     * 根据房屋id查询费用列表接口
     * /propertyDetailsOverdue/getAppPropertyDetailsOverdueList
     * */
    public void living(int houseId, String expenseCategoryId, BaseCallback callback) {
        // Three overloads named living differ only in their parameters. This two-argument form
        // GETs the fee list, the next form posts an online payment, and the last adds paySecret
        // for balance payment. Each sends expenseCategoryId under the key expenseCategoryType.
        Map maps = new HashMap();
        maps.put("houseId", "" + houseId);
        maps.put("expenseCategoryType", expenseCategoryId);
        HttpUtils.getInstance().get(maps, "/propertyDetailsOverdue/getAppPropertyDetailsOverdueList", callback);


    }

    /*
     * 线上支付
     * /propertyDetailsOverdue/pay
     * */
    public void living(int type, int houseId, String expenseCategoryId, BaseCallback callback) {
        Map maps = new HashMap();
        maps.put("type", "" + type);
        maps.put("houseId", "" + houseId);
        // Concatenating with "" leaves a String unchanged but turns null into the text "null".
        maps.put("expenseCategoryType", "" + expenseCategoryId);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().post(maps, "/propertyDetailsOverdue/pay", callback);
    }

    /*
     * 余额支付
     * /propertyDetailsOverdue/pay
     * */
    public void living(int type, int houseId, String expenseCategoryId, String pwd, BaseCallback callback) {
        Map maps = new HashMap();
        maps.put("type", "" + type);
        maps.put("houseId", "" + houseId);
        maps.put("expenseCategoryType", "" + expenseCategoryId);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        // paySecret is the only key added beyond the online-payment overload, and both post to the
        // same path.
        maps.put("paySecret", pwd);
        HttpUtils.getInstance().post(maps, "/propertyDetailsOverdue/pay", callback);
    }


    /*
     * APP端缴费记录列表
     * /propertyDetailsOverdue/appHistory
     * */
    public void appHistory(int houseId, BaseCallback callback) {
        Map maps = new HashMap();
        // houseId and the saved user id are both sent, so the history is limited to this user and
        // house.
        maps.put("houseId", "" + houseId);
        maps.put("userId", MyApplication.getInstance().getSavedUserId());
        HttpUtils.getInstance().get(maps, "/propertyDetailsOverdue/appHistory", callback);
    }

}
