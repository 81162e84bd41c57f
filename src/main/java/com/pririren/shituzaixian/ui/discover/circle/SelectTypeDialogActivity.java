/*
 * Returns 0 from getLayoutId and leaves every lifecycle hook empty, so it defines no views or
 * behaviour of its own beyond what its base activity provides.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import android.os.Bundle;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class SelectTypeDialogActivity extends MVPBaseActivity<SelectTypeContract.View, SelectTypePresenter> implements SelectTypeContract.View {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }
}
