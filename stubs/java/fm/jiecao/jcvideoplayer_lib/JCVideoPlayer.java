// Stand-in for JieCaoVideoPlayer's JCVideoPlayer (the served jars lack toFullscreenActivity): plays a URL full screen through the served cn.jzvd player (JzvdStd).
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class JCVideoPlayer {
    /** Plays url full screen with the given title; thumb is not shown (playback starts at once). */
    public static void toFullscreenActivity(Context context, String url, String thumb, String title) {
        Jzvd.startFullscreenDirectly(context, JzvdStd.class, url, title);
    }
}
