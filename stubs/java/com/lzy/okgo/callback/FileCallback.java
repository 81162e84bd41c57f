// Stand-in for OkGo 3 (not served): saves the response body as a file named after the URL's last path segment in <external storage>/download, reporting progress on the main thread.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.utils.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public abstract class FileCallback extends AbsCallback<File> {

    @Override public File convertResponse(com.squareup.okhttp.Response response) throws Throwable {
        List<String> segments = response.request().httpUrl().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, name);
        final Progress progress = new Progress();
        progress.url = response.request().urlString();
        progress.totalSize = response.body().contentLength();
        long last = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                if (SystemClock.uptimeMillis() - last >= 200) {
                    last = SystemClock.uptimeMillis();
                    report(progress);
                }
            }
        }
        report(progress);
        return file;
    }

    private void report(Progress p) {
        final Progress copy = new Progress();
        copy.url = p.url;
        copy.currentSize = p.currentSize;
        copy.totalSize = p.totalSize;
        copy.fraction = p.totalSize > 0 ? (float) p.currentSize / p.totalSize : 0;
        HttpUtils.runOnUiThread(new Runnable() { public void run() { downloadProgress(copy); } });
    }
}
