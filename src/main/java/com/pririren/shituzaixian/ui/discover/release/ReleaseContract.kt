/*
 * Pairs the release screen's presenter and view: the presenter uploads picked media and submits a
 * post, while the view hears when uploading starts and ends, which keys were stored, and the
 * server's reply.
 */
package com.pririren.shituzaixian.ui.discover.release

import com.luck.picture.lib.entity.LocalMedia

import lnkj.lnlibrary.helper.mvp.BasePresenter
import lnkj.lnlibrary.helper.mvp.BaseView

class ReleaseContract {
    interface Presenter : BasePresenter<View> {
        fun uoLoadFiles(medias: MutableList<LocalMedia>)
        fun perfectionUserData(
            thumb_img: MutableList<String>,
            content: String,
            video: String,
            type: Int
        )

    }

    interface View : BaseView {
        fun onUploadStart()
        fun onUploadFinish()
        fun uoLoadFiles(ossfilepaths: MutableList<String>)
        fun perfectionUserData(msg: String)

    }
}
