/*
 * Downloads a file over HTTP with OkGo and opens a local file in another app. Each download is
 * registered under a caller-chosen tag, so passing that same tag to cancel stops it. An empty URL
 * only shows a toast and sends no request. openFile gets its intent from getOpenFileIntent and
 * shows a toast if no activity can be started.
 */
package com.pririren.shituzaixian;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import lnkj.lnlibrary.util.utilcode.ToastUtils;

public class DownloadUtil {

    public static void down(Object tag, String url, FileCallback callback) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("暂无讲义");
            return;
        }
        // relative paths are resolved against the server root
        if (!(url + "").startsWith("http")) {
            // For example "a/b.doc" becomes the fixed prefix followed by "a/b.doc", while any URL
            // starting with "http", including "https", is used unchanged.
            url = "https://files.example//" + url;
        }
        OkGo.<File>get(url)
                .tag(tag)
                .execute(callback);
    }

    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void openFile(Context context, String str) {
        // startActivity throws when no installed app accepts the intent, and that case ends in the
        // toast below.
        try {
            context.startActivity(DownloadUtil.getOpenFileIntent(str));
        } catch (Exception e1) {
            e1.printStackTrace();
            ToastUtils.showShort("无法打开此文件");
        }
    }

    /**
     * NEW_TASK lets a non-activity context start the viewer. The MIME type is fixed, so apps are
     * chosen by that type whatever the file's extension. If filePath is null, new File throws and
     * the intent is returned without data.
     */
    public static Intent getOpenFileIntent(String filePath) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/msword");
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return intent;
    }
}
