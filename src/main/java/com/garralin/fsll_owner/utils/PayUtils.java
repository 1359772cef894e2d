/*
 * Starts Alipay, WeChat and account-balance payments. Each public entry method asks the server,
 * through HomeApi or UserApi, for payment data and treats a response code below 2000 as accepted.
 * For Alipay and WeChat it then passes the data to doAliPay or doWeChatPay; for balance payments
 * the server response is the outcome. doAliPay runs the Alipay SDK on a new thread and hands the
 * result map to mHandler, which shows a toast and posts a PayEvent on the main looper. Network
 * errors only show a toast and post no PayEvent. The single shared instance also keeps the one
 * progressDialog field that wechatPayWuYe uses.
 */
package com.garralin.fsll_owner.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garralin.fsll_owner.Entity.NoVehicleAliPayBean;
import com.garralin.fsll_owner.Entity.NoVehicleWxPayBean;
import com.garralin.fsll_owner.Entity.NoVehicleYuEPayBean;
import com.garralin.fsll_owner.Entity.PayResultEntity;
import com.garralin.fsll_owner.HttpUtils.BaseCallback;
import com.garralin.fsll_owner.HttpUtils.HomeApi;
import com.garralin.fsll_owner.HttpUtils.UserApi;
import com.garralin.fsll_owner.MyApplication;
import com.garralin.fsll_owner.utils.pay.PayEvent;
import com.garralin.fsll_owner.utils.pay.PayResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared entry point for Alipay, WeChat and balance payments. The outcomes are broadcast as
 * PayEvent on EventBus (WeChat's through wxapi.WXPayEntryActivity): second argument 1 for
 * success, 0 for failure.
 */
public class PayUtils {

    /**
     * Tag for the message that carries the Alipay result map from the worker thread to mHandler;
     * the handler ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created lazily by getInstance and shared by every caller, so the progressDialog and mHandler
     * fields are shared as well.
     */
    private static PayUtils instance;

    /**
     * Holds the dialog most recently built by getProgressDialog; disProgressDialog can reach only
     * this one.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds a new dialog on the given context and shows it at once; the only caller passes its
     * Activity.
     */
    private void showProgressDialog(Context context, String msg) {
        progressDialog = getProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * The null check lets this run before any dialog has ever been created.
     */
    private void disProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Built on the given screen each time, so it never shows on a screen that is gone; touching
     * outside does not close it.
     */
    private ProgressDialog getProgressDialog(Context context) {
        // Stores the new dialog in the field as well as returning it, so the field and
        // showProgressDialog's local result are the same object.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);//设置点击屏幕Dialog不消失
        return progressDialog;
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create an instance;
     * creation happens on the first call.
     */
    public static synchronized PayUtils getInstance() {
        if (instance == null) {
            instance = new PayUtils();
        }
        return instance;
    }


    /**
     * 支付宝支付业务
     * String orderInfo: 支付参数
     */
    public void doAliPay(final Activity context, final String orderInfo) {
        // payV2 blocks until the Alipay flow ends and then returns the result map, which is why it
        // runs on the new thread started below; the map travels back to the main-thread handler in
        // msg.obj.
        Runnable payRunnable = () -> {
            Map<String, String> result = new PayTask(context).payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Hands the message to mHandler's looper, so handleMessage, the toasts and the
            // EventBus posts run there and not on the worker thread.
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        new Thread(payRunnable).start();

    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first calls getInstance; that thread must have a looper, or construction throws.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The cast is unchecked because msg.obj is an Object; only doAliPay sends
                    // SDK_PAY_FLAG, and it always puts a Map there.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals accepts null, so a missing status is not an error; it
                    // simply fails the "9000" test below. For example, null or any other string
                    // takes the failure branch and posts the failure event.
                    String resultStatus = payResult.getResultStatus();
                    Log.e("Test", "支付宝回调：" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show("支付成功");
                        // Every PayEvent in this class passes 0 as its first argument, so only the
                        // second argument and the message text distinguish outcomes and channels.
                        EventBus.getDefault().post(new PayEvent(0, 1, "支付宝支付成功"));
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.show("支付失败");
                        EventBus.getDefault().post(new PayEvent(0, 0, "支付宝支付失败"));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 微信支付
     */
    public void doWeChatPay(final Activity context, PayResultEntity.DataBean.WxpayBean wxpay) {
        // Fills PayReq from the server's pay parameters and hands it to WeChat; WeChat's answer
        // comes back through wxapi.WXPayEntryActivity. When WeChat cannot be opened the order
        // stays unpaid.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        // 将该app注册到微信
        msgApi.registerApp(wxpay.getAppid());
        // Each PayReq field is copied one to one from the server's wxpay data; the request is not
        // changed or signed on the device.
        PayReq req = new PayReq();
        req.appId = wxpay.getAppid();
        req.partnerId = wxpay.getPartnerid();
        req.prepayId = wxpay.getPrepayid();
        req.packageValue = wxpay.getPackageX();
        req.nonceStr = wxpay.getNoncestr();
        // PayReq holds the timestamp as a String, so the bean's value is converted with
        // String.valueOf.
        req.timeStamp = String.valueOf(wxpay.getTimestamp());
        req.sign = wxpay.getSign();
        // Only a failed send posts an event here; when sendReq returns true this method posts
        // nothing, and the outcome must come from WeChat's callback.
        if (!msgApi.sendReq(req)) {
            ToastUtils.show("支付失败");
            EventBus.getDefault().post(new PayEvent(0, 0, "微信支付失败"));
        }
    }

    /**
     * Requests WeChat payment data for the saved user id, passing key, value, many and url through
     * unchanged.
     */
    public void weChatPay(Activity context, String key, String value, String many, String url) {
        HomeApi.getInstance().getAliWxPayinfo(MyApplication.getInstance().getSavedUserId(), key, value, many, url, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleWxPayBean bean) {
                // Codes below 2000 are treated as accepted. For example, 1000 opens WeChat, while
                // 2000 or more only shows the server's msg and posts no PayEvent, so listeners
                // hear nothing for that case.
                if (bean.getCode() < 2000) {
                    doWeChatPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Makes the same getAliWxPayinfo call as weChatPay, but parses the reply as
     * NoVehicleAliPayBean and treats getData as the Alipay order string. Which channel the server
     * prepares therefore depends only on the arguments.
     */
    public void aliPayCar(Activity context, String key, String value, String many, String url) {
        HomeApi.getInstance().getAliWxPayinfo(MyApplication.getInstance().getSavedUserId(), key, value, many, url, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleAliPayBean bean) {
                if (bean.getCode() < 2000) {
                    doAliPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Balance payment has no SDK step: the server's reply decides the result, so this method posts
     * the PayEvent itself; pwd is forwarded as given.
     */
    public void yuEpayCar(Activity context, String key, String value, String many, String pwd, String url) {
        HomeApi.getInstance().getYuEpayinfo(MyApplication.getInstance().getSavedUserId(), key, value, many, pwd, url, new BaseCallback<NoVehicleYuEPayBean>(NoVehicleYuEPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleYuEPayBean bean) {
                // Unlike the Alipay and WeChat entry methods, a code of 2000 or more here also
                // posts a failure event; a network error still posts none.
                if (bean.getCode() < 2000) {
                    ToastUtils.show("支付成功");
                    EventBus.getDefault().post(new PayEvent(0, 1, "余额支付成功"));
                } else {
                    ToastUtils.show(bean.getMsg());
                    EventBus.getDefault().post(new PayEvent(0, 0, "余额支付失败"));
                }
            }
        });
    }

    /**
     * Uses the same aliWxPayWuye call as wechatPayWuYe, with type, houseId, month and url
     * forwarded as given; only the bean class used to parse the reply differs.
     */
    public void aliPayWuYe(Activity context, int type, String houseId, String month, String url) {
        HomeApi.getInstance().aliWxPayWuye(type, houseId, month, url, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleAliPayBean bean) {
                if (bean.getCode() < 2000) {
                    doAliPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    public void wechatPayWuYe(Activity context, int type, String houseId, String month, String url) {
        // The only method that shows the progress dialog; both callbacks below dismiss it first,
        // so it closes whether the request fails or succeeds, and before WeChat opens.
        showProgressDialog(context, "请稍后");
        HomeApi.getInstance().aliWxPayWuye(type, houseId, month, url, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleWxPayBean bean) {
                disProgressDialog();
                if (bean.getCode() < 2000) {
                    doWeChatPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Takes a pwd but no url, and goes through yuEPayWuye instead of aliWxPayWuye; the outcome is
     * posted here, as in the other balance methods.
     */
    public void yuEpayWuYe(Activity context, int type, String houseId, String month, String pwd) {
        HomeApi.getInstance().yuEPayWuye(type, houseId, month, pwd, new BaseCallback<NoVehicleYuEPayBean>(NoVehicleYuEPayBean.class) {
            @Override
            protected void onError(Exception e) {
                disProgressDialog();
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleYuEPayBean bean) {
                if (bean.getCode() < 2000) {
                    ToastUtils.show("支付成功");
                    EventBus.getDefault().post(new PayEvent(0, 1, "余额支付成功"));
                } else {
                    ToastUtils.show(bean.getMsg());
                    EventBus.getDefault().post(new PayEvent(0, 0, "余额支付失败"));
                }
            }
        });
    }

    /**
     * Passes 1 to UserApi.sign; wechatSign passes 2 and balanceSign passes 3 to balacePay. These
     * are the same numbers liveAlipay, liveWechat and liveBalance give to living.
     */
    public void alipaySign(Activity context, int redecoratedCheckId) {
        UserApi.getInstance().sign(1, redecoratedCheckId, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleAliPayBean bean) {
                if (bean.getCode() < 2000) {
                    doAliPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Same request as alipaySign apart from the leading 2; the reply is parsed as WeChat data and
     * handed to doWeChatPay.
     */
    public void wechatSign(Activity context, int redecoratedCheckId) {
        UserApi.getInstance().sign(2, redecoratedCheckId, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleWxPayBean bean) {
                if (bean.getCode() < 2000) {
                    doWeChatPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Calls balacePay rather than sign and forwards the password; the server reply is the final
     * outcome and is posted directly.
     */
    public void balanceSign(Activity context, int redecoratedCheckId, String pwd) {
        UserApi.getInstance().balacePay(3, redecoratedCheckId, pwd, new BaseCallback<NoVehicleYuEPayBean>(NoVehicleYuEPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleYuEPayBean bean) {
                if (bean.getCode() < 2000) {
                    ToastUtils.show("支付成功");
                    EventBus.getDefault().post(new PayEvent(0, 1, "余额支付成功"));
                } else {
                    ToastUtils.show(bean.getMsg());
                    EventBus.getDefault().post(new PayEvent(0, 0, "余额支付失败"));
                }
            }
        });
    }


    /**
     * Pays an existing bill identified by uniqueBillno; path is forwarded to UserApi unchanged.
     */
    public void payAlipay(Activity context, String uniqueBillno, String path) {
        UserApi.getInstance().payAlipay(uniqueBillno, path, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleAliPayBean bean) {
                if (bean.getCode() < 2000) {
                    doAliPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * WeChat counterpart of payAlipay for the same uniqueBillno and path arguments.
     */
    public void payWechat(Activity context, String uniqueBillno, String path) {
        UserApi.getInstance().payWechat(uniqueBillno, path, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleWxPayBean bean) {
                if (bean.getCode() < 2000) {
                    doWeChatPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    /**
     * Takes a password instead of a path; like the other balance methods, it posts success or
     * failure according to the server code.
     */
    public void payBalance(Activity context, String uniqueBillno, String pwd) {
        UserApi.getInstance().payBalance(uniqueBillno, pwd, new BaseCallback<NoVehicleYuEPayBean>(NoVehicleYuEPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleYuEPayBean bean) {
                if (bean.getCode() < 2000) {
                    ToastUtils.show("支付成功");
                    EventBus.getDefault().post(new PayEvent(0, 1, "余额支付成功"));
                } else {
                    ToastUtils.show(bean.getMsg());
                    EventBus.getDefault().post(new PayEvent(0, 0, "余额支付失败"));
                }
            }
        });
    }

    /**
     * Passes 1 to living for Alipay; liveWechat passes 2 and liveBalance 3, along with the same
     * houseId and expenseCategoryId.
     */
    public void liveAlipay(Activity context, int houseId, String expenseCategoryId) {
        UserApi.getInstance().living(1, houseId, expenseCategoryId, new BaseCallback<NoVehicleAliPayBean>(NoVehicleAliPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleAliPayBean bean) {
                if (bean.getCode() < 2000) {
                    doAliPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    public void liveWechat(Activity context, int houseId, String expenseCategoryId) {
        UserApi.getInstance().living(2, houseId, expenseCategoryId, new BaseCallback<NoVehicleWxPayBean>(NoVehicleWxPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleWxPayBean bean) {
                if (bean.getCode() < 2000) {
                    doWeChatPay(context, bean.getData());
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        });
    }

    public void liveBalance(Activity context, int houseId, String expenseCategoryId, String pwd) {
        // Uses the living overload that also carries pwd; the Alipay and WeChat variants call it
        // without a password.
        UserApi.getInstance().living(3, houseId, expenseCategoryId, pwd, new BaseCallback<NoVehicleYuEPayBean>(NoVehicleYuEPayBean.class) {
            @Override
            protected void onError(Exception e) {
                ToastUtils.show("网络异常");
            }

            @Override
            protected void onSuccess(NoVehicleYuEPayBean bean) {
                if (bean.getCode() < 2000) {
                    ToastUtils.show("支付成功");
                    EventBus.getDefault().post(new PayEvent(0, 1, "余额支付成功"));
                } else {
                    ToastUtils.show(bean.getMsg());
                    EventBus.getDefault().post(new PayEvent(0, 0, "余额支付失败"));
                }
            }
        });
    }


}
