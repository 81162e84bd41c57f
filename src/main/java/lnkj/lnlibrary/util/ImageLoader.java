package lnkj.lnlibrary.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import lnkj.lnlibrary.helper.net.Net;

/** Glide image loading: plain, round head pictures (URLs through Net.rewrite, the server setting), and local files (a video file shows a frame). */
public class ImageLoader {
    /**
     * Remote URLs pass through Net.rewrite, so images follow the server setting.
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(Net.rewrite(url)).into(imageView);
    }

    public static void loadHead(Context context, ImageView imageView, String url) {
        // The round head picture comes from circle cropping.
        Glide.with(context).load(Net.rewrite(url)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void loadImageLocal(Context context, ImageView imageView, String path) {
        // Local paths are loaded as files and never rewritten. A null path is passed on as null.
        Glide.with(context).load(path == null ? null : new File(path)).into(imageView);
    }

    public static void loadHeadLocal(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path == null ? null : new File(path)).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
