/*
 * Requests version data from the server and hands the converted VersionBean to the attached view.
 */
package com.pririren.shituzaixian.ui.main

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl
import lnkj.lnlibrary.helper.net.Net
import lnkj.lnlibrary.helper.net.ResponseResult
import lnkj.lnlibrary.helper.net.callback.CallbackListener

class MainPresenter : BasePresenterImpl<MainContract.View>(), MainContract.Presenter {
    override fun getVersions() {
        // Posts with empty key and value arrays. On success the response is converted and
        // delivered only while a view is attached, and a failure goes no further than the base
        // callback.
        Net.getInstance().post("https://app-server.example/api/Index/getVersion", arrayOf<String>(),
                arrayOf<Any>(),
                object : CallbackListener<ResponseResult>() {
                    override fun onSucceed(response: ResponseResult) {
                        super.onSucceed(response)
                        if (mView == null) return
                        mView?.getVersions(response.getConvert(VersionBean::class.java))
                    }

                    override fun onFailed(response: ResponseResult) {
                        super.onFailed(response)
                    }
                })
    }
}
