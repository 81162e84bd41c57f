// Stand-in for PictureSelector 2.x (not served): opens the system image picker and turns its result into LocalMedia entries whose paths are local copies of the picked images.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.FileIOUtils;

public final class PictureSelector {
    static Context appContext;
    static int maxSelectNum = Integer.MAX_VALUE;
    final Activity activity;

    private PictureSelector(Activity activity) { this.activity = activity; }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /**
     * The mimeType argument is ignored, so the system picker decides what to offer; in
     * PictureSelector this value chooses which kind of media the gallery lists.
     */
    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(this); }

    /** The picked images (at most maxSelectNum), each copied into the cache folder when it is not a plain file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && result.size() < maxSelectNum; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(toFile(uris.get(i), i));
            result.add(media);
        }
        return result;
    }

    private static String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
        File file = new File(new File(appContext.getCacheDir(), "picture_selector"), "IMG_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try {
            FileIOUtils.writeFileFromIS(file.getPath(), appContext.getContentResolver().openInputStream(uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
