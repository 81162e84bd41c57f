// Stand-in for the Alipay SDK PayTask (outside payment service, not served): pay() answers unpaid (resultStatus 6001) unless a test called setResult.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "resultStatus={6001};memo={};result={}";
    private static volatile String result = UNPAID;

    public PayTask(Activity activity) { }

    /** For tests only: the raw answer the next pay() calls give; null restores the unpaid answer. */
    public static void setResult(String raw) { result = raw == null ? UNPAID : raw; }

    public String pay(String orderInfo, boolean showLoading) { return result; }
}
