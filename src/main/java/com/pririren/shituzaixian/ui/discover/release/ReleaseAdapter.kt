/*
 * Binds each PhotoBean to an item_release row by loading its picture into iv and showing or hiding
 * iv_delete, whose clicks are registered so they reach the adapter's item-child click listener.
 */
package com.pririren.shituzaixian.ui.discover.release

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pririren.shituzaixian.R

import lnkj.lnlibrary.util.ImageLoader

class ReleaseAdapter(data: MutableList<PhotoBean>) :
    BaseQuickAdapter<PhotoBean, BaseViewHolder>(R.layout.item_release, data) {
    override fun convert(helper: BaseViewHolder?, item: PhotoBean?) {
        val iv = helper?.getView<ImageView>(R.id.iv)
        val del = helper?.getView<ImageView>(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_delete)
        // A src of 0 marks a photo shown from its local path that can be deleted; any other src is
        // loaded by Glide with no delete button.
        if (item != null && item.src == 0) {
            ImageLoader.loadImageLocal(mContext, iv, item.path)
            del?.visibility = View.VISIBLE
        } else {
            Glide.with(mContext)
                .load(item?.src)
                .into(iv!!)
            del?.visibility = View.GONE
        }

    }
}
