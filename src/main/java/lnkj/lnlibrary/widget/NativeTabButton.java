/*
 * A vertical LinearLayout, built in code, that holds a 24dp icon above a 12sp title. refresh()
 * combines the selected flag with the two drawables and the two color resources, and every setter
 * calls it, so they can be set in any order. A tap walks from the view's context through its
 * ContextWrapper base contexts. It reflectively calls setFragmentShow with this button's index on
 * the first context that has it.
 */
package lnkj.lnlibrary.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

/**
 * A bottom tab: icon over title, drawn selected or not. A tap asks the host activity to show this
 * tab's page through its public setFragmentShow(int).
 */
public class NativeTabButton extends LinearLayout implements View.OnClickListener {
    private final ImageView icon;
    private final TextView text;
    private String title;
    /**
     * Passed to setFragmentShow on a tap; it is 0 until setIndex is called.
     */
    private int index;
    private boolean selected;
    private Drawable selectedImage;
    private Drawable unselectedImage;
    /**
     * Color resource ids, not color values; 0 leaves the text color unchanged.
     */
    private int mSelectedColorRes;
    private int mUnselectedColorRes;

    public NativeTabButton(Context context) {
        this(context, null);
    }

    public NativeTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        // 24dp converted to pixels, for example 72 px at a density of 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        text.setText(title);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelectedImage(Drawable drawable) {
        selectedImage = drawable;
        refresh();
    }

    public void setUnselectedImage(Drawable drawable) {
        unselectedImage = drawable;
        refresh();
    }

    public void setmSelectedColorRes(int colorRes) {
        mSelectedColorRes = colorRes;
        refresh();
    }

    public void setmUnselectedColorRes(int colorRes) {
        mUnselectedColorRes = colorRes;
        refresh();
    }

    public void setSelectedButton(boolean selected) {
        this.selected = selected;
        refresh();
    }

    private void refresh() {
        icon.setImageDrawable(selected ? selectedImage : unselectedImage);
        int color = selected ? mSelectedColorRes : mUnselectedColorRes;
        // ContextCompat resolves the resource id. An id of 0 is skipped, so an unset color keeps
        // the previous text color.
        if (color != 0) text.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    @Override
    public void onClick(View v) {
        Context host = getContext();
        // A view inflated under a wrapping context does not hold the activity directly, so each
        // base context is tried in turn. If none has the public method, the tap does nothing.
        while (host instanceof ContextWrapper) {
            try {
                Method show = host.getClass().getMethod("setFragmentShow", int.class);
                show.invoke(host, index);
                return;
            } catch (NoSuchMethodException e) {
                host = ((ContextWrapper) host).getBaseContext();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
