/*
 * Hosts CircleFragment with the mycircle argument set, so it shows the title bar and delete icons.
 * On first entry it builds the fragment with that argument and adds it to the container view.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MyCircleActivity extends MVPBaseActivity<MyCircleContract.View, MyCirclePresenter> implements MyCircleContract.View {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycircle;
    }

    @Override
    protected void initView_Bindings() {
        ButterKnife.bind(this);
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
        CircleFragment circleFragment = new CircleFragment();
        Bundle bundle = new Bundle();
        // Any non-empty value selects this mode, since the fragment only checks whether the value
        // is empty.
        bundle.putString("mycircle", "mycircle");
        circleFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, circleFragment).commit();
    }

}
