package lnkj.lnlibrary.helper.net.callback;

import android.content.Context;

import lnkj.lnlibrary.helper.helper.DialogManager;

/**
 * Result hooks of a Net request, called on the main thread. Made with a Context, the request shows
 * the shared loading dialog; each result hook closes it, so overrides call super.
 */
public abstract class CallbackListener<T> {
    private Context ctxToShowDialog;

    /**
     * Without a context no dialog is shown.
     */
    public CallbackListener() {
    }

    public CallbackListener(Context ctxToShowDialog) {
        this.ctxToShowDialog = ctxToShowDialog;
    }

    public Context getCtx() {
        return ctxToShowDialog;
    }

    /** The server answered with status 1. */
    public void onSucceed(T t) {
        // Closes the shared dialog, whichever request opened it.
        DialogManager.dissmiss();
    }

    /** Any other status, or the request failed (then info tells why). */
    public void onFailed(T t) {
        DialogManager.dissmiss();
    }

    /** After onSucceed/onFailed. */
    public void onFinish() {
        DialogManager.dissmiss();
    }
}
