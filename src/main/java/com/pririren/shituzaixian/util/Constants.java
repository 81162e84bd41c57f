package com.pririren.shituzaixian.util;

import android.os.Environment;

/**
 * Shared constants.
 */
public class Constants {

    /**
     * Folder the publish screen's picker writes compressed photos to.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shituzaixian/images/";
}
