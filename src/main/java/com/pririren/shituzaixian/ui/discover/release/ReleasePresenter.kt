/*
 * Uploads a batch of picked media to OSS and submits a post whose photo field lists stored
 * objects. uoLoadFiles gives each file a key, starts every upload at once and tracks each with a
 * flag in datas. The callback that finds all flags set ends the upload state on the UI thread,
 * then either shows a failure toast or hands the keys to the view. perfectionUserData prefixes
 * each given key with the bucket address, joins them with commas and posts them with the text,
 * video and type.
 */
package com.pririren.shituzaixian.ui.discover.release

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.pririren.shituzaixian.ui.account.UserInfoModel
import com.pririren.shituzaixian.util.oss.OSSOperUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.utils.HttpUtils

import java.io.File
import java.text.SimpleDateFormat

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl
import lnkj.lnlibrary.helper.net.Net
import lnkj.lnlibrary.helper.net.ResponseResult
import lnkj.lnlibrary.helper.net.callback.CallbackListener
import lnkj.lnlibrary.util.utilcode.FileUtils
import lnkj.lnlibrary.util.utilcode.TimeUtils
import lnkj.lnlibrary.util.utilcode.ToastUtils

class ReleasePresenter : BasePresenterImpl<ReleaseContract.View>(), ReleaseContract.Presenter {
    /**
     * onUploadStart runs before any file is examined, so an empty list still enters the upload
     * state; with no media no callback ever runs, and onUploadFinish is not reached.
     */
    override fun uoLoadFiles(medias: MutableList<LocalMedia>) {
        mView?.onUploadStart()
        //本地图片文件
        val files = mutableListOf<File>()
        //oss存储的地址
        val ossfilepaths = mutableListOf<String>()
        //每个文件是否已上传结束
        val datas = mutableListOf<Boolean>()
        //是否有文件上传失败
        var failed = false
        medias.forEachIndexed { index, localMedia ->
            var file: File
            // A compressed item is uploaded from its compressPath, any other from its original
            // path.
            val path = if (localMedia.isCompressed) {
                localMedia.compressPath
            } else {
                localMedia.path
            }
            file = File(path)
            file.let {
                files.add(file)
                // The key is built from the user id, a timestamp to the second and the file name,
                // under android_images.
                val ossfilepath =
                    "android_images/${UserInfoModel.getUser().id}/${TimeUtils.getNowString(
                        SimpleDateFormat("yyyyMMddHHmmss")
                    )}_${FileUtils.getFileName(file)}"
                ossfilepaths.add(ossfilepath)

                // Each file starts unfinished; files, ossfilepaths and datas stay index-aligned
                // with medias, which the callbacks rely on.
                datas.add(false)
            }

        }


        // Uploads are started without waiting on each other, and each callback keeps the index of
        // its own file.
        medias.forEachIndexed { index, localMedia ->
            val path = files[index].path
            OSSOperUtils.newInstance(OkGo.getInstance().context)
                .putObjectMethod(ossfilepaths[index], path,
                    OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize -> },
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                            synchronized(datas) { markDone() }
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            synchronized(datas) {
                                // failed is only ever set to true, so one failed file marks the
                                // whole batch as failed.
                                failed = true
                                markDone()
                            }
                        }

                        // 成功或失败都算结束，全部结束后通知界面
                        // Callbacks of one batch arrive on several OSS threads, so both callers hold
                        // the lock on datas: the flag update and the all-done check are one step,
                        // and exactly one callback notifies.
                        private fun markDone() {
                            datas[index] = true
                            // The labelled return leaves markDone while any flag is still false;
                            // with three files, the first two callbacks stop here and the third
                            // goes on.
                            run stop@{
                                datas.forEachIndexed { index, b ->
                                    if (!b) {
                                        return@stop
                                    }
                                }
                                // Once every file has finished, all flags are set back to false.
                                datas.forEachIndexed { index, b ->
                                    datas[index]=false
                                }
                                // View calls and the toast are posted to the UI thread, because
                                // markDone runs on an OSS callback thread.
                                HttpUtils.runOnUiThread{
                                    mView?.onUploadFinish()
                                    // A batch with a failed upload is not posted, since its key
                                    // would name an object that was never stored.
                                    if (failed) {
                                        ToastUtils.showShort("上传失败")
                                    } else {
                                        mView?.uoLoadFiles(ossfilepaths)
                                    }
                                }

                            }
                        }

                    }
                )
        }


    }

    override fun perfectionUserData(
        thumb_img: MutableList<String>,
        content: String,
        video: String,
        type: Int
    ) {
        var photo = ""
        // Each key gets the bucket prefix plus a comma, and the last comma is cut off, so keys
        // a.jpg and b.jpg give prefix+a.jpg,prefix+b.jpg; an empty list leaves photo empty and
        // skips the substring.
        if (thumb_img.size != 0) {
            for (bean in thumb_img) {
                photo += "https://oss-bucket.example/" + bean + ","
            }
            photo = photo.substring(0, photo.length - 1)
        }
        // The names array and the values array pair up by position: photo, content, video, type.
        Net.getInstance()
            .post("https://api.example//api/Find/addQz", arrayOf("photo", "content", "video", "type"), arrayOf(
                photo, content, video, type
            ), object : CallbackListener<ResponseResult>() {
                override fun onSucceed(response: ResponseResult) {
                    super.onSucceed(response)
                    // The reply's info text is passed on only while a view is attached.
                    if (mView != null) {
                        mView?.perfectionUserData(response.info)
                    }
                }

                // A failure only reaches the base callback; the view is not told here.
                override fun onFailed(response: ResponseResult?) {
                    super.onFailed(response)
                }
            })
    }
}
