package com.pririren.shituzaixian.ui.livebroadcast;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * Entry to the live broadcast room. The live streaming service is an outside service that is not
 * part of this build: this plain stand-in only tells which room would open.
 */
public class LiveData {

    /**
     * Shows a short toast with the room id and returns; no room opens, and a null id prints as
     * "null".
     */
    public static void zhibo(Activity activity, String agora_id) {
        Log.d("LiveData", "open live room " + agora_id);
        Toast.makeText(activity, "进入直播间 " + agora_id, Toast.LENGTH_SHORT).show();
    }
}
