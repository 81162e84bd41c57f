// Stand-in for the Alipay SDK PayTask (outside payment service, not served): pay() answers unpaid (resultStatus 6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) { }

    public String pay(String orderInfo, boolean showLoading) { return "resultStatus={6001};memo={};result={}"; }
}
