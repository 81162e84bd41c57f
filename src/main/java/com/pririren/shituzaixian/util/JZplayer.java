package com.pririren.shituzaixian.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player declared in the article detail layout.
 */
public class JZplayer extends JzvdStd {

    public JZplayer(Context context) {
        super(context);
    }

    /**
     * Inflation from XML needs this constructor.
     */
    public JZplayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
