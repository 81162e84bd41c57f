/*
 * Opens ShareSDK's one-key share panel, setting only the fields the caller passed as non-empty and
 * leaving the rest unset. The share image is the bundled logo asset, which getFilePath copies into
 * the cache directory so it can be given as a file path. A listener, if passed, is set as the
 * share callback.
 */
package com.pririren.shituzaixian;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.IOException;

import lnkj.lnlibrary.util.utilcode.FileIOUtils;

public class ShareUtils {
    /**
     * Copies the asset on every call and overwrites the cache copy. If an IOException occurs the
     * path is still returned, even though the file there may be missing or incomplete.
     */
    public static String getFilePath(Context context) {
        String file = context.getCacheDir() + "/logo.png";
        try {
            FileIOUtils.writeFileFromIS(file, context.getAssets().open("logo.png", 0));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void share(AppCompatActivity activity, String site, String title, String text, String comment, String url, PlatformActionListener listener) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // title标题
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        }
        // 标题链接
        if (!TextUtils.isEmpty(url)) {
            oks.setTitleUrl(url);
        }
        // text是分享文本
        if (!TextUtils.isEmpty(text)) {
            oks.setText(text);
        }
        // 使用缓存目录中的本地logo作为分享图片
        try {
            // Both calls copy the logo again and return the same cache path.
            oks.setImagePath(getFilePath(activity));
            oks.setImageArray(new String[]{getFilePath(activity)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // url：分享链接
        if (!TextUtils.isEmpty(url)) {
            oks.setUrl(url);
        }
        // 网站地址
        if (!TextUtils.isEmpty(url)) {
            oks.setSiteUrl(url);
        }
        if (!TextUtils.isEmpty(comment)) {
            oks.setComment(comment);
        }
        if (!TextUtils.isEmpty(site)) {
            oks.setSite(site);
        }
        if (listener != null) {
            oks.setCallback(listener);
        }
// 启动分享GUI
        oks.show(activity);
    }
}
