/*
 * Base callback for network requests: onSucceed, onFailed and onFinish each dismiss the dialog
 * held by DialogManager, and onStart does nothing. Subclasses that override these must call super
 * to keep that dismissal.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist;

import android.content.Context;

import lnkj.lnlibrary.helper.helper.DialogManager;

public abstract class NewCallbackListener<T> {


    /**
     * Only stored and returned by getCtx; nothing in this class uses it to show a dialog.
     */
    private Context ctxToShowDialog;

    public NewCallbackListener() {
    }

    public NewCallbackListener(Context ctxToShowDialog) {
        this.ctxToShowDialog = ctxToShowDialog;
    }

    public Context getCtx() {
        return ctxToShowDialog;
    }

    public void onStart(){

    }
    /**
     * 当返回和为正常时回调
     *
     * @param t 返回的数据
     */
    public void onSucceed(T t) {
        closeDialog();

    }

    /**
     * 当联网失败时回调
     *
     * @param t 联网返回的数据
     */
    public void onFailed(T t) {
        closeDialog();

    }

    /**
     * http 联网请求完成之后回调
     */
    public void onFinish() {
        closeDialog();

    }

    private void closeDialog() {
        DialogManager.dissmiss();
    }


}
