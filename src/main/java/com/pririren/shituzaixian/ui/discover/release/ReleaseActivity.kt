/*
 * Lets the user write a text post and attach either photos or a single video, then hands the
 * result to the presenter. The launching intent's type extra picks the mode: 1 shows a photo grid
 * backed by the been list, where entries with src 0 are photos and one entry carrying the add icon
 * opens the picker; any other value shows a video tile filled from the Album camera or gallery. On
 * submit, photos go to the presenter for upload and come back through uoLoadFiles, while the video
 * is put to object storage by upLoadVideo and its public URL is passed on through
 * putArticle_video. Both paths end in the presenter's perfectionUserData, with type 1 for photos
 * and 2 for video. initDialog runs first in onFirstIn, so the progress dialog exists before
 * onUploadStart or onUploadFinish can use it.
 */
package com.pririren.shituzaixian.ui.discover.release

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.AdapterView
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.OSSResult
import com.pririren.shituzaixian.App
import com.pririren.shituzaixian.R
import com.pririren.shituzaixian.util.Constants
import com.pririren.shituzaixian.util.CustomPicturePreviewActivity
import com.pririren.shituzaixian.util.MyProgressDialog
import com.pririren.shituzaixian.util.oss.OSSOperUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.callback.ConfigDialog
import com.mylhyl.circledialog.params.ButtonParams
import com.mylhyl.circledialog.params.DialogParams
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.Filter
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.activity_release.*
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity
import lnkj.lnlibrary.util.ImageLoader
import lnkj.lnlibrary.util.utilcode.FileUtils
import lnkj.lnlibrary.util.utilcode.ToastUtils

class ReleaseActivity : MVPBaseActivity<ReleaseContract.View, ReleasePresenter>(), ReleaseContract.View {
    /**
     * Upper bound on photos in the grid; the picker is given this minus the photos already shown.
     */
    private var maxSelectNum = 9
    var type: Int = 1
    /**
     * Grid contents in display order: photo entries with src 0, followed by the add tile while
     * there is room for more.
     */
    var been = mutableListOf<PhotoBean>()
    var adapter: ReleaseAdapter? = null
    /**
     * Last result returned by the picker, replaced on each successful pick.
     */
    var selectList: List<LocalMedia> = arrayListOf()

    /**
     * Shows the message and then finishes the activity, so this call ends the screen.
     */
    override fun perfectionUserData(msg: String) {
        ToastUtils.showShort(msg)
        finish()
    }

    override fun onUploadStart() {
        dialog?.show()
    }

    override fun onUploadFinish() {
        dialog?.dismiss()
    }

    /**
     * Receives the uploaded photo paths and posts them with the current text, an empty video URL
     * and type 1.
     */
    override fun uoLoadFiles(arrayList: MutableList<String>) {
        mPresenter?.perfectionUserData(arrayList, et_content.text.toString(), "", 1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_release
    }

    override fun onDestroyed() {

    }

    /**
     * Reads the mode, builds the three-column grid and wires every click handler; initDialog comes
     * first so the progress dialog exists before any upload starts.
     */
    override fun onFirstIn(savedInstanceState: Bundle?) {
        initDialog()
        tvTitle.text = "发布"
        // An intent without the extra defaults to 1 and opens photo mode; any other value selects
        // video mode.
        type = intent.getIntExtra("type", 1)
        if (type == 1) {
            iv_video_vid.visibility = View.GONE
            rv.visibility = View.VISIBLE
        } else {
            iv_video_vid.visibility = View.VISIBLE
            rv.visibility = View.GONE
        }
        rv.layoutManager = GridLayoutManager(context, 3)
        adapter = ReleaseAdapter(mutableListOf())
        adapter?.bindToRecyclerView(rv)
        // Seeds the grid with the add tile alone; its nonzero src is what the click handler, the
        // picker cap and the submit filter use to tell it apart from photos.
        val bean = PhotoBean()
        bean.src = R.mipmap.detail_button_add
        been.add(bean)
        adapter?.setNewData(been)
        // A tap on a photo opens the preview, and a tap on the add tile opens the picker.
        adapter?.setOnItemClickListener { _, _, position ->
            var item = this@ReleaseActivity.adapter?.getItem(position)
            // For a photo tile, every photo path in the grid is gathered into the preview list,
            // and the preview always opens at the first image rather than the tapped one.
            if (item?.src == 0) {
                val selectList = ArrayList<LocalMedia>()
                this@ReleaseActivity.adapter?.data?.forEach { data ->
                    if (data?.src == 0) {
                        val localMedia = LocalMedia()
                        localMedia.path = data?.path
                        selectList.add(localMedia)
                    }
                }
                val intent = Intent(application, CustomPicturePreviewActivity::class.java)
                intent.putExtra("previewSelectList", selectList as Serializable)
                /*预览图片*/
                intent.putExtra("position", 0)
                startActivity(intent)
            } else {
                // 进入相册
                PictureSelector.create(this@ReleaseActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum - been.count { it.src == 0 })//最大图片选择数量，已选的照片也算在内
                    .minSelectNum(1)//最小选择数量
                    .imageSpanCount(4)// 每行显示个数 int
                    .selectionMode(PictureConfig.MULTIPLE)//多选
                    .previewImage(true)//预览图片 true or false
                    .isCamera(true)//是否显示拍照按钮 ture or false
                    .imageFormat(".png") // 拍照保存图片格式后缀
                    .isZoomAnim(true)//图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                    .setOutputCameraPath("/TianYu")//自定义拍照保存路径
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)//是否压缩 true or false
                    .isGif(true) // 是否显示gif图片 true or false
                    .compressSavePath(path)//压缩图片保存地址
                    .cropCompressQuality(50)// 裁剪压缩质量 int
                    .minimumCompressSize(60)// 小于60kb的图片不压缩
                    .synOrAsy(true)// 同步压缩
                    .forResult(PictureConfig.CHOOSE_REQUEST) //结果回调
            }
        }
        // Removes the tapped entry from the adapter's own data list and redraws the whole grid.
        adapter?.setOnItemChildClickListener { _, v, i ->
            if (v.id == R.id.iv_delete) {
                this@ReleaseActivity.adapter?.data?.removeAt(i)
                this@ReleaseActivity.adapter?.notifyDataSetChanged()
            }
        }
        tv_submit.setOnClickListener {
            var strContent = et_content.text.toString()
            // Empty text blocks both modes before any upload begins.
            if (strContent.isEmpty()) {
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            if (type == 1) {
                // Type 1 uploads the photos shown in the grid; uoLoadFiles then receives their
                // remote paths.
                mPresenter?.uoLoadFiles(been.filter { it.src == 0 }.map { bean -> LocalMedia().apply { path = bean.path } }.toMutableList())

            } else {
                // Posting defers the upload to the next pass of the main message queue instead of
                // running it inside the click.
                tv_submit.post { upLoadVideo() }
            }
        }
        // Offers two sources, recording with the camera or choosing a video from the gallery;
        // either one stores a local path in video_url and shows it in the tile.
        iv_video_vid.setOnClickListener {
            var item = arrayOf("拍摄", "从相册选择")
            CircleDialog.Builder(this@ReleaseActivity).configDialog(object : ConfigDialog() {
                override fun onConfig(params: DialogParams) {
                    params.animStyle = R.style.dialogWindowAnim
                }
            }).setTitle("视频").setTitleColor(Color.BLUE)
                    .setItems(item, AdapterView.OnItemClickListener { parent, view, position, id ->
                        if (position == 0) {
                            // Recording stops at 15000 ms or 100 MiB (100 × 1024 × 1024 bytes);
                            // the returned local path becomes video_url.
                            Album.camera(this@ReleaseActivity) // Camera function.
                                    .video() // Record video.

                                    .limitDuration((1000 * 15).toLong()) // Limit duration of recording.
                                    .limitBytes(100 * 1024 * 1024.toLong()) // Limit the size of bytes.
                                    .onResult(object : Action<String> {
                                        // On result callback.
                                        override fun onAction(result: String) {
                                            video_url = result
                                            ImageLoader.loadImageLocal(application, iv_video_vid, video_url)
                                        }
                                    })
                                    .onCancel(object : Action<String> {
                                        // On cancel callback.
                                        override fun onAction(result: String) {
                                            ToastUtils.showShort("已取消")
                                        }
                                    })
                                    .start()
                        } else if (position == 1) {
                            Album.video(this@ReleaseActivity) // Video selection.
                                    .singleChoice()
                                    .camera(false)
                                    .filterDuration(object : Filter<Long> {
                                        // Returns true for clips longer than 15000 ms, the same
                                        // 15-second limit the camera uses.
                                        override fun filter(duration: Long): Boolean {
                                            return duration > 1000 * 15
                                        }
                                    })
                                    .onResult(object : Action<ArrayList<AlbumFile>> {
                                        // On result callback.
                                        override fun onAction(result: ArrayList<AlbumFile>) {
                                            // With singleChoice set, only the first entry of the
                                            // result is read.
                                            video_url = result[0].path
                                            ImageLoader.loadImageLocal(application, iv_video_vid, video_url)
                                        }
                                    })
                                    .onCancel(object : Action<String> {
                                        // On cancel callback.
                                        override fun onAction(result: String) {
                                            ToastUtils.showShort("已取消")
                                        }
                                    })
                                    .start()
                        }
                    }).setNegative("取消", null).configNegative(object : ConfigButton() {
                        override fun onConfig(params: ButtonParams) {
                            params.textColor = Color.RED
                        }
                    }).show()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the image picker is handled; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data)
            // Drops non-photo entries, meaning the add tile, so that new picks are appended after
            // the existing photos and the tile can be put back last.
            for (i in 0 until been.size) {
                if (been[i].src != 0) {
                    been.removeAt(i)
                }
            }
            // Prefers the compressed file when the picker made one. Because the picker cap was
            // nine minus the photos already shown, new picks add to the existing ones: with 3
            // photos shown and 6 picked, the grid ends at 9 with no add tile, and with 2 picked it
            // ends at 5 plus the tile.
            selectList.forEach { data ->
                val bean = PhotoBean()
                if (data.isCompressed) {
                    bean.path = data.compressPath
                } else {
                    bean.path = data.path
                }
                been.add(bean)
            }

            // The add button is appended only while the grid holds fewer than 9 photos, matching
            // maxSelectNum, so a full grid has no add tile.
            if (been.size < maxSelectNum) {
                val bean = PhotoBean()
                bean.src = R.mipmap.detail_button_add
                been.add(bean)
            }
            adapter?.setNewData(been)
        }
    }

    /**
     * Progress dialog driven by onUploadStart and onUploadFinish; it stays null until initDialog
     * runs.
     */
    protected var dialog: MyProgressDialog? = null

    /**
     * Requests the no-title window feature on the new dialog and keeps it from being dismissed by
     * taps outside it.
     */
    protected fun initDialog() {
        dialog = MyProgressDialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Shows the dialog only if it exists and is not already showing.
     */
    protected fun showDialog() {
        if (dialog != null && !dialog!!.isShowing) {
            dialog!!.show()
        }
    }

    /**
     * Dismisses the dialog only if it exists and is currently showing.
     */
    protected fun hideDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    private val path: String
        get() {
            // Each read creates the directory if needed, so the picker's compress output path
            // exists before compression runs.
            val path = Constants.IMAGE_PATH
            val file = File(path)
            file.mkdirs()
            return path
        }

    /**
     * Local path of the chosen or recorded video; it stays empty until one is picked, and
     * upLoadVideo checks for that.
     */
    var video_url = ""
    var videoUploadDialog: android.support.v7.app.AlertDialog? = null
    /**
     * Handle of the running upload, kept so the cancel confirmation can stop it.
     */
    var ossTask: OSSAsyncTask<*>? = null
    fun upLoadVideo() {
        // Submit stays unclickable for the whole upload; closeDialog or a confirmed cancel makes
        // it clickable again.
        tv_submit.isClickable = false
        videoUploadDialog = android.support.v7.app.AlertDialog.Builder(this)
                .setCancelable(true)
                .setTitle("上传视频")
                .setMessage("准备上传")
                .setOnCancelListener {
                    // Backing out of the progress dialog asks for confirmation: yes cancels the
                    // task, and no shows the progress dialog again.
                    android.support.v7.app.AlertDialog.Builder(this@ReleaseActivity)
                            .setTitle("取消上传?")
                            .setMessage("请确认")
                            .setPositiveButton("是") { di, i ->
                                videoUploadDialog?.dismiss()
                                ossTask?.cancel()
                                tv_submit.isClickable = true
                            }
                            .setNegativeButton("否") { di, i -> videoUploadDialog?.show() }
                            .setCancelable(false)
                            .show()
                }
                .show()
        // Whole seconds since the epoch serve as the file name inside the user's folder.
        val name = System.currentTimeMillis() / 1000
        if (!TextUtils.isEmpty(video_url)) {
            // The object key takes the form Video/<64-hex folder>/<seconds>.<extension>, where the
            // extension is copied from the local file.
            val fileExtension = FileUtils.getFileExtension(video_url)
            val userFolder = videoFolderName()
            ossTask = OSSOperUtils.newInstance(application).putObjectMethod("Video/" + userFolder + "/" + name + "." + fileExtension, video_url,
                    OSSProgressCallback { request, currentSize, totalSize ->
                        tv_submit.post(object : Runnable {
                            override fun run() {
                                // Percentage with two decimals, e.g. 512 of 2048 bytes gives 0.25
                                // × 100 = 25.00, shown as "25.00%".
                                val value = currentSize * 1.0 / totalSize * 1.0 * 100
                                val dfs = DecimalFormat("0.00")
                                val data = dfs.format(value)
                                videoUploadDialog?.apply {
                                    setMessage(String.format("正在上传视频 %s", data) + "%")
                                }

                            }
                        })

                    },
                    object : OSSCompletedCallback<OSSRequest, OSSResult> {
                        override fun onSuccess(request: OSSRequest, result: OSSResult) {
                            runOnUiThread {
                                closeDialog()
                                // Built from the same folder, name and extension as the upload
                                // key, so it addresses the object just stored.
                                val uploadedVideoUrl = "https://media.example/Video/" + userFolder + "/" + name + "." + fileExtension
                                putArticle_video(uploadedVideoUrl)
                            }
                        }

                        // Only one of the two exceptions is set, depending on the failure kind
                        override fun onFailure(request: OSSRequest, clientException: ClientException?, serviceException: ServiceException?) {
                            runOnUiThread {
                                ToastUtils.showShort("上传失败")
                                closeDialog()
                            }

                        }
                    })
        } else {
            // With no video chosen, the dialog just opened is closed again and submit is
            // re-enabled.
            closeDialog()
            ToastUtils.showShort("请选择视频")
        }
    }

    private fun videoFolderName(): String {
        // The folder name is the SHA-256 of the token's string form as UTF-8; each of the 32 bytes
        // becomes two lowercase hex digits, giving 64 characters, and the same token always maps
        // to the same folder.
        val digest = MessageDigest.getInstance("SHA-256").digest("${App.getToken()}".toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }

    /**
     * Posts the text with no photo paths, the uploaded video URL and type 2, running on the main
     * thread.
     */
    fun putArticle_video(url: String) {
        runOnUiThread({
            var strContent = et_content.text.toString()
            mPresenter?.perfectionUserData(mutableListOf<String>(), strContent, url, 2)
        })

    }

    fun closeDialog() {
        // Does nothing when the button view is no longer available.
        if (tv_submit == null) {
            return
        }

        // The dismissal is posted to the main queue, while the button is made clickable again
        // straight away.
        tv_submit.post {
            if (videoUploadDialog != null && videoUploadDialog!!.isShowing) {
                videoUploadDialog?.dismiss()
            }
        }
        tv_submit.isClickable = true

    }

    override fun onReady() {

    }

    override fun onPaused() {

    }

    /**
     * The toolbar's back button behaves like the system back key.
     */
    override fun initView_Bindings() {
        btnLeft.setOnClickListener { onBackPressed() }
    }

}
