// Stand-in for OkGo 3 (not served): saves the response body as a file named after the URL's last path segment in <external storage>/download.
package com.lzy.okgo.callback;

import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.FileIOUtils;

public abstract class FileCallback extends AbsCallback<File> {

    /**
     * Never calls downloadProgress, which the library reports while writing.
     */
    @Override public File convertResponse(com.squareup.okhttp.Response response) throws Throwable {
        List<String> segments = response.request().httpUrl().pathSegments();
        String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        if (name.isEmpty()) name = "download_" + System.currentTimeMillis();
        File file = new File(new File(Environment.getExternalStorageDirectory(), "download"), name);
        if (!FileIOUtils.writeFileFromIS(file.getPath(), response.body().byteStream())) throw new IOException("cannot save " + file);
        return file;
    }
}
