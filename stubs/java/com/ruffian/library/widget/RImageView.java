// Stand-in for RWidgetHelper's RImageView (not served): an ImageView whose corners are rounded by getHelper().setCorner(px).
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RImageView extends ImageView {
    private final Helper helper = new Helper();
    private final Path clip = new Path();
    private float corner;

    public class Helper {
        public Helper setCorner(float radius) { corner = radius; invalidate(); return this; }
    }

    public RImageView(Context context) { super(context); }
    /**
     * XML corner attributes are ignored in this stub, and only setCorner rounds corners, unlike
     * RWidgetHelper, which reads them.
     */
    public RImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Helper getHelper() { return helper; }

    @Override protected void onDraw(Canvas canvas) {
        if (corner > 0) {
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), corner, corner, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
