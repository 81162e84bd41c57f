package lnkj.lnlibrary.helper.mvp;

import android.content.Context;

/** What every MVP view offers its presenter. */
public interface BaseView {
    /**
     * An activity returns itself. A fragment uses Fragment.getContext().
     */
    Context getContext();
}
