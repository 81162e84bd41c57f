/*
 * Declares the view callback that receives a VersionBean and the presenter call that fetches it.
 */
package com.pririren.shituzaixian.ui.main

import lnkj.lnlibrary.helper.mvp.BasePresenter
import lnkj.lnlibrary.helper.mvp.BaseView

class MainContract{

    interface View : BaseView {
        fun getVersions(versionBean: VersionBean);
    }

    interface Presenter: BasePresenter<View>{
        fun getVersions();

    }
}
