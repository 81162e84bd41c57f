package lnkj.lnlibrary.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/** The app's banner view (used in layouts by this class name). */
public class CustomBanner extends Banner {
    /**
     * Adds nothing to Banner. Layouts refer to this class name, so renaming it breaks them.
     */
    public CustomBanner(Context context) {
        super(context);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
