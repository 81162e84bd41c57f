// Stand-in for ShareSDK's OnekeyShare (outside sharing service, not served): show() sends nothing anywhere and reports a completed share to the callback on the main thread.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() { }
    public void setTitle(String title) { params.put("title", title); }
    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }
    public void setText(String text) { params.put("text", text); }
    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }
    public void setImageArray(String[] imageArray) { params.put("imageArray", imageArray); }
    public void setUrl(String url) { params.put("url", url); }
    public void setSiteUrl(String siteUrl) { params.put("siteUrl", siteUrl); }
    public void setComment(String comment) { params.put("comment", comment); }
    public void setSite(String site) { params.put("site", site); }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    /**
     * Nothing is displayed, and the completion map only echoes the setters' values; the real
     * OnekeyShare opens its platform chooser and reports what the chosen platform returned.
     */
    public void show(Context context) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { callback.onComplete(new Platform(), Platform.ACTION_SHARE, new HashMap<>(params)); }
        });
    }
}
