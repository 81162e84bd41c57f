/*
 * Builds a full-screen black dialog holding one ImageView, lets Glide load the URI into it, and
 * closes the dialog on a tap.
 */
package lnkj.lnlibrary.helper.helper.rxtools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class RxImageTool {
    /** Shows the image full screen; a tap closes it. */
    public static void showBigImageView(Context context, Uri uri) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The image fills the whole dialog, so a tap anywhere closes it, and FIT_CENTER keeps the
        // picture whole on the black background.
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(context).load(uri).into(image);
        dialog.show();
    }
}
