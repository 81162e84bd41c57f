// Stand-in for versionchecklib 2.x (not served): update dialog; OK downloads the file on okhttp 2.7.5 (via Net.rewrite) and offers it to the installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.util.utilcode.FileIOUtils;

public class DownloadBuilder {
    private final UIData ui;
    private boolean forceRedownload;

    public DownloadBuilder(UIData ui) { this.ui = ui; }

    public DownloadBuilder setForceRedownload(boolean force) { forceRedownload = force; return this; }

    public void executeMission(final Context context) {
        new AlertDialog.Builder(context).setTitle(ui.title).setMessage(ui.content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface d, int which) { download(context.getApplicationContext()); }
                })
                .show();
    }

    private void download(final Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        final File file = new File(dir, "update_" + Uri.parse(ui.downloadUrl).getLastPathSegment());
        final Handler main = new Handler(Looper.getMainLooper());
        if (file.exists() && !forceRedownload) { install(context, file); return; }
        // The file downloads with no progress dialog or notification, while the real
        // versionchecklib shows download progress by default.
        new OkHttpClient().newCall(new Request.Builder().url(Net.rewrite(ui.downloadUrl)).build()).enqueue(new Callback() {
            @Override public void onFailure(Request request, IOException e) {
                main.post(new Runnable() { public void run() { Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show(); } });
            }

            @Override public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) { response.body().close(); onFailure(null, null); return; }
                File part = new File(file.getPath() + ".part");
                if (!FileIOUtils.writeFileFromIS(part.getPath(), response.body().byteStream())) { onFailure(null, null); return; }
                part.renameTo(file);
                main.post(new Runnable() { public void run() { install(context, file); } });
            }
        });
    }

    private static void install(Context context, File file) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            Toast.makeText(context, file.getPath(), Toast.LENGTH_LONG).show();
        }
    }
}
