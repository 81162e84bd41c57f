// Stand-in for NineGridView (not served): the grid's images; a tap shows the full-size image in a full-screen preview.
package com.lzy.ninegrid.preview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class NineGridViewClickAdapter {
    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() { return imageInfo; }

    public void onImageItemClick(Context ctx, NineGridView view, int index, List<ImageInfo> list) {
        // Shows only the tapped image in a dialog that closes on a tap; the library opens a
        // preview activity that swipes through all the images.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { dialog.dismiss(); }
        });
        dialog.setContentView(image);
        if (NineGridView.getImageLoader() != null)
            NineGridView.getImageLoader().onDisplayImage(context, image, list.get(index).getBigImageUrl());
        dialog.show();
    }
}
