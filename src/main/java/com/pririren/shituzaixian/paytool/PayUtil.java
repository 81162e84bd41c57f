/*
 * Process-wide singleton that starts payments through the Alipay SDK and the WeChat OpenSDK and
 * reports outcomes to one PayCallback. init must run first: it stores the activity and callback,
 * registers a local broadcast receiver for WeChat results and attaches a LifecycleFragment whose
 * destroy hook unregisters it. payOrderAli runs the PayTask on a new thread and posts the raw
 * result to mHandler, which maps the result status to the callback. payOrderWX turns the order
 * JSON into a PayReq and sends it; the outcome arrives later as a broadcast whose "response" code
 * WXPayCastReceiver maps to the callback.
 */
package com.pririren.shituzaixian.paytool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付工具类
 */
public class PayUtil {

    private static final String TAG = "payUtil";
    /**
     * Set by init and cleared by the destroy hook; both pay methods check it for null, so a call
     * after that hook has run just logs and returns.
     */
    private AppCompatActivity mActivity;
    /**
     * Created eagerly and returned by every get(), so all screens that call init share these
     * fields and the latest init wins.
     */
    private static PayUtil mPayUtil = new PayUtil();
    //支付宝支付需要
    private static final int SDK_PAY_FLAG = 1;
    /**
     * mHandler has a branch for this code, though payOrderAli only sends SDK_PAY_FLAG.
     */
    private static final int SDK_AUTH_FLAG = 2;

    //微信支付需要
    private LocalBroadcastManager localBroadcastManager;
    /**
     * The receiver registered by the most recent init; the destroy hook compares its own captured
     * receiver against this.
     */
    private WXPayCastReceiver mWXPayCastReceiver;
    /**
     * Replaced on each init; every result path null-checks it before calling.
     */
    private PayCallback payCallback;

    public static PayUtil get() {
        return mPayUtil;
    }

    /**
     * 初始化
     */
    public void init(AppCompatActivity activity, PayCallback payCallback) {
        this.mActivity = activity;
        this.payCallback = payCallback;

        if (activity == null) {
            Log.e("payutil", "activity can't be null !");
        }

        //注册微信广播
        // The receiver of an earlier init that is still registered is replaced, not kept.
        if (localBroadcastManager != null) localBroadcastManager.unregisterReceiver(mWXPayCastReceiver);
        localBroadcastManager = LocalBroadcastManager.getInstance(activity);
        mWXPayCastReceiver = new WXPayCastReceiver();
        // Captured per call so the destroy hook can tell its own receiver from one that a later
        // init registered.
        final WXPayCastReceiver receiver = mWXPayCastReceiver;
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action reach the receiver, and LocalBroadcastManager delivers
        // only those sent inside this process.
        intentFilter.addAction("com.lnkj.wxpay");
        Log.e(TAG, "registerReceiver");
        localBroadcastManager.registerReceiver(mWXPayCastReceiver, intentFilter);

        //用于监听此activity的销毁
        mActivity.getSupportFragmentManager().beginTransaction().add(new LifecycleFragment(new LifecycleListener() {
            @Override
            public void onDestroy() {
                //销毁微信广播
                try {
                    Log.e(TAG, "onDestroy");
                    // A later init has replaced this activity's receiver and left the fields to
                    // the activity that made it.
                    if (receiver != mWXPayCastReceiver) return;
                    localBroadcastManager.unregisterReceiver(mWXPayCastReceiver);
                    localBroadcastManager = null;
                    // With mActivity null, later pay calls log and return until init runs again.
                    mActivity = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }), "life").commit();
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 订单信息
     */
    public void payOrderAli(final String orderInfo) {
        if (mActivity == null) {
            Log.e(TAG, "u should init first");
            return;
        }
        //支付
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay does not return until the payment flow ends, which is why it runs on
                // its own thread instead of the main one.
                PayTask alipay = new PayTask(mActivity);
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result string to mHandler, which handles it on the looper the
                // Handler was created with.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     *
     * @param orderInfo 订单信息json
     */
    public void payOrderWX(String orderInfo) {
        if (mActivity == null) {
            Log.e(TAG, "u should init first");
            return;
        }
        try {
            // fastjson maps the matching keys; the "package" key is copied in by hand on the next
            // line because the bean's property is named packageX.
            WXBean wxBean = JSON.parseObject(orderInfo, WXBean.class);

            wxBean.setPackageX(JSON.parseObject(orderInfo).getString("package"));
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wxBean.getAppid(), true); // 初始化微信api
            api.registerApp(wxBean.getAppid()); // 注册app
            // Only shows a toast; the request below is still built and sent.
            if (!api.isWXAppInstalled()) {
                Toast.makeText(mActivity, "未安装微信,请安装后再支付", Toast.LENGTH_SHORT).show();
            }
            PayReq req = new PayReq();
            req.appId = wxBean.getAppid();
            req.partnerId = wxBean.getPartnerid();
            req.prepayId = wxBean.getPrepayid();
            req.packageValue = wxBean.getPackageX();
            req.nonceStr = wxBean.getNoncestr();
            // Concatenation with "" turns the timestamp into the string PayReq expects, e.g.
            // 1500000000 becomes "1500000000".
            req.timeStamp = "" + wxBean.getTimestamp();
            req.sign = wxBean.getSign();
            // The result is not returned here; WXPayCastReceiver handles the broadcast that
            // reports it.
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception above, such as from malformed JSON, shows the raw order text in a
            // dialog and makes no payCallback call.
            new AlertDialog.Builder(mActivity)
                    .setMessage(orderInfo)
                    .setNeutralButton("ok", null)
                    .show();
        }
    }

    private void showToast(String content) {
        // Text containing "404" or "500" anywhere is not shown, e.g. "authCode:a4040" is dropped
        // too.
        if (!content.contains("404") && !content.contains("500"))
            Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
    }

    //支付宝支付回调
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // The return value is not used; only resultStatus decides which callback runs.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payCallback != null) {
                            payCallback.onPaySuccess("支付成功");
                        }
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // A pending payment reaches the caller through onPayFailed, not as a
                            // separate state.
                            if (payCallback != null) {
                                payCallback.onPayFailed("支付结果确认中");
                            }
                        } else {
                            // 其他值判断为支付失败
                            if (payCallback != null) {
                                payCallback.onPayFailed("支付失败");
                            }
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // The unchecked cast needs msg.obj to be a Map; anything else throws
                    // ClassCastException here.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    //生命周期回调接口
    public interface LifecycleListener {
        void onDestroy();
    }

    //支付结果回调接口
    public interface PayCallback {
        /**
         * The Alipay path uses only onPaySuccess and onPayFailed; onPayError is called only by
         * WXPayCastReceiver.
         */
        void onPaySuccess(String data);

        void onPayFailed(String msg);

        void onPayError(String errorMsg);
    }

    /**
     * An inner class, so it reads payCallback when the broadcast arrives, i.e. the callback from
     * the latest init.
     */
    public class WXPayCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without a "response" extra defaults to 0 and is reported as success.
            int errCode = intent.getIntExtra("response", 0);
            switch (errCode) {
                case 0: /**成功*/
                    if (payCallback != null) {
                        payCallback.onPaySuccess("支付成功");
                    }
                    break;
                case -2:
                    /**用户取消*/
                    if (payCallback != null) {
                        payCallback.onPayFailed("支付取消");
                    }
                    break;
                case -4:
                    /**授权拒绝*/
                    if (payCallback != null) {
                        payCallback.onPayFailed("支付被拒绝");
                    }
                    break;
                // Code -5 and every unlisted code, e.g. -1 ("未知错误"), go to onPayError instead of
                // onPayFailed.
                case -5:
                    if (payCallback != null) {
                        payCallback.onPayError("支付不支持");
                    }
                    break;
                default:
                    if (payCallback != null) {
                        payCallback.onPayError("未知错误");
                    }
                    break;
            }
        }
    }

}
