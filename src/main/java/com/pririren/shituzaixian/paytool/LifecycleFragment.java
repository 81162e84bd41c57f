/*
 * Runs a supplied PayUtil.LifecycleListener's onDestroy when this fragment's view is destroyed,
 * which lets PayUtil attach it to an activity and learn when that screen goes away.
 */
package com.pririren.shituzaixian.paytool;

import android.support.v4.app.Fragment;

public class LifecycleFragment extends Fragment {

    private PayUtil.LifecycleListener mLifecycleListener;

    public LifecycleFragment() {
    }

    /**
     * The no-argument constructor leaves the listener null, so a fragment built that way does
     * nothing on destroy.
     */
    public LifecycleFragment(PayUtil.LifecycleListener mLifecycleListener) {
        this.mLifecycleListener = mLifecycleListener;
    }

    @Override
    public void onDestroyView() {
        if (mLifecycleListener != null) {
            mLifecycleListener.onDestroy();
        }
        super.onDestroyView();
    }
}
