package lnkj.lnlibrary.helper.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.pririren.shituzaixian.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import lnkj.lnlibrary.util.utilcode.FileIOUtils;

/**
 * Lets the user pick an image from the gallery or take one with the camera (system chooser titled
 * with the given text, started with the mark as request code), and hands back a local file path.
 */
public class ImageSelectHelper {
    private final AppCompatActivity activity;

    public interface OnResult {
        void onSelect(String imagePath, int mark);

        void onSelectNone(int mark);
    }

    private ImageSelectHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static ImageSelectHelper with(AppCompatActivity activity) {
        return new ImageSelectHelper(activity);
    }

    /**
     * The camera option is an extra initial intent of the chooser. Its result comes back as a
     * bitmap in the extras instead of a URI.
     */
    public void seletcImage(String title, int mark) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        Intent chooser = Intent.createChooser(pick, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, mark);
    }

    /** Turns an activity result into the picked image's local path (copied to the cache when needed). */
    public static void withActivityResult(int requestCode, int resultCode, Intent data, OnResult onResult) {
        String path = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                path = toLocalPath(data);
            } catch (Exception e) {
                // A failed copy or write also ends in onSelectNone.
                e.printStackTrace();
            }
        }
        if (path != null) onResult.onSelect(path, requestCode);
        else onResult.onSelectNone(requestCode);
    }

    private static String toLocalPath(Intent data) throws Exception {
        // The name is unique by time and always ends in .jpg, whatever the picked type.
        File out = new File(App.getInstance().getCacheDir(), "select_" + System.currentTimeMillis() + ".jpg");
        Uri uri = data.getData();
        if (uri != null) {
            // A file URI already points to a local file, so no copy is made.
            if ("file".equals(uri.getScheme())) return uri.getPath();
            // Content URIs are copied into the cache file. A false copy result gives null.
            return FileIOUtils.writeFileFromIS(out.getPath(), App.getInstance().getContentResolver().openInputStream(uri)) ? out.getPath() : null;
        }
        // A capture without a URI carries its picture under "data" in the extras.
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(photo instanceof Bitmap)) return null;
        // Saved as JPEG at quality 90.
        try (OutputStream os = new FileOutputStream(out)) {
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out.getPath();
    }
}
