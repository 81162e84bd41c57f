/*
 * Fragment that inflates fragment_test without a parent and does no further setup in processLogic.
 */
package com.pririren.shituzaixian.ui.main

import android.view.LayoutInflater
import android.view.View

import com.pririren.shituzaixian.R

import lnkj.lnlibrary.base.BaseFragment

class TestFragment : BaseFragment() {

    override fun getLayout(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.fragment_test, null)
    }

    override fun processLogic() {
    }
}
