/*
 * Wraps one RecyclerView item view and caches its child views by id, so later binds skip
 * findViewById. Adapters create it through getRecyclerHolder and reach children through getView or
 * the typed getters. The set methods fetch a child, change its text, checked state, visibility,
 * paint or image, and return the holder so calls can be chained. Every lookup is cast to the type
 * the caller expects, so each id must belong to a view of that class.
 */
package com.pririren.shituzaixian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Child views keyed by id. getView fills it on first use and it lasts as long as the holder,
     * so a recycled row reuses the views it already found.
     */
    private SparseArray<View> views;
    private Context context;

    private BaseRecyclerHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // 8 is only the starting capacity, and the array grows as more ids are cached.
        views = new SparseArray<View>(8);
    }

    public static BaseRecyclerHolder getRecyclerHolder(Context context, View itemView) {
        return new BaseRecyclerHolder(context, itemView);
    }

    /**
     * Returns the holder's own cache rather than a copy, so changes made through it affect later
     * getView calls.
     */
    public SparseArray<View> getViews(int viewId) {
        return this.views;
    }

    /**
     * Returns the cached child, or searches itemView and caches what it finds. An id missing from
     * the item caches null, so the next call searches again and a caller that dereferences the
     * result gets a NullPointerException. The cast is unchecked, so a wrong type fails with
     * ClassCastException at the caller's assignment, not inside this method.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setEdit(int viewId, String value) {
        EditText editText = getView(viewId);
        editText.setText(value);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setText(int viewId, String value) {
        TextView textView = getView(viewId);
        // TextView treats a null value as empty text.
        textView.setText(value);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public TextView getText(int viewId) {
        // These typed getters share getView's cache and its null and cast behaviour.
        return getView(viewId);
    }

    public EditText getEditText(int viewId) {
        return getView(viewId);
    }

    public Button getButton(int viewId) {
        return getView(viewId);
    }

    /**
     * @param viewId 控件id
     */
    public LinearLayout getLinearLayout(int viewId) {
        return getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return getView(viewId);
    }

    public ProgressBar getProgressBar(int viewId) {
        return getView(viewId);
    }


    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setSwitchCompat(int viewId, boolean value) {
        SwitchCompat switchCompat = getView(viewId);
        // setChecked triggers any OnCheckedChangeListener already attached, so on a recycled row
        // the state should be set before a new listener is attached.
        switchCompat.setChecked(value);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setTextGone(int viewId) {
        TextView textView = getView(viewId);
        // GONE takes the view out of layout, so its siblings close the gap it leaves.
        textView.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setTextInvisible(int viewId) {
        TextView textView = getView(viewId);
        textView.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setTextVisible(int viewId) {
        TextView textView = getView(viewId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setImgGone(int viewId) {
        ImageView imageView = getView(viewId);
        imageView.setVisibility(View.GONE);
        return this;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BaseRecyclerHolder setImgInvisible(int viewId) {
        ImageView imageView = getView(viewId);
        imageView.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setImgVisible(int viewId) {
        ImageView imageView = getView(viewId);
        imageView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setButGone(int viewId) {
        Button button = getView(viewId);
        button.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setButInvisible(int viewId) {
        Button button = getView(viewId);
        button.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setButVisible(int viewId) {
        Button button = getView(viewId);
        button.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setRelaseGone(int viewId) {
        RelativeLayout relativeLayout = getView(viewId);
        relativeLayout.setVisibility(View.GONE);
        return this;
    }


    public BaseRecyclerHolder setRelaseInvisible(int viewId) {
        RelativeLayout relativeLayout = getView(viewId);
        relativeLayout.setVisibility(View.GONE);
        return this;
    }

    public BaseRecyclerHolder setRelaseVisible(int viewId) {
        RelativeLayout relativeLayout = getView(viewId);
        relativeLayout.setVisibility(View.VISIBLE);
        return this;
    }

    public BaseRecyclerHolder setTextPaint(int viewId) {
        // OR-ing keeps the existing flags: a paint holding only anti-aliasing ends up with
        // anti-aliasing plus strike-through, and calling again changes nothing. Nothing here
        // clears the flag, so a recycled holder keeps the strike-through on later items unless the
        // adapter clears it.
        TextView textView = getView(viewId);
        // Strike-through is added to the paint's flags, so flags such as anti-aliasing stay.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return this;
    }

    /**
     * @param viewId 控件id
     */
    public BaseRecyclerHolder setRadioButton(int viewId, String value) {
        RadioButton radioButton = getView(viewId);
        radioButton.setText(value);
        return this;
    }

    public void setTextColorRes(Context context, int viewId, int textColorRes) {
        TextView textView = getView(viewId);
        // textColorRes must be a color resource id, because a raw ARGB value would be looked up as
        // an id and fail. The color is resolved through the context passed in, not the one stored
        // in the holder.
        textView.setTextColor(context.getResources().getColor(textColorRes));
    }

    /**
     * This and the other set-prefixed methods that return a view change nothing and return the
     * cached child for the caller to configure.
     */
    public CheckBox setCheckBox(int viewId) {
        return getView(viewId);
    }


    public BaseRecyclerHolder setCheckBoxView(int viewId, String content) {
        CheckBox checkBox = getView(viewId);
        // String concatenation turns a null content into the text "null", not an empty label.
        content = content + "";
        checkBox.setText(content);
        return this;
    }


    public TextView setTextView(int viewId) {
        return getView(viewId);
    }


    public EditText setEditView(int viewId) {
        return getView(viewId);
    }

    public void setImageViewCycle(Context context, int viewId, String url) {
        ImageView imageView = getView(viewId);
        // CircleCrop crops the loaded bitmap to a circle before Glide puts it into the cached
        // ImageView, and the load is bound to the given context.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public RecyclerView setRecyclerView(int viewId) {
        return getView(viewId);
    }

    public Button setButton(int viewId) {
        return getView(viewId);
    }

    public BaseRecyclerHolder setButtonView(int viewId, String content) {
        Button button = getView(viewId);
        // As in setCheckBoxView, a null content is shown as "null".
        content = content + "";
        button.setText(content);
        return this;
    }

    public RadioButton setRadioButton(int viewId) {
        return getView(viewId);
    }


    public RelativeLayout setReleaseLayout(int viewId) {
        return getView(viewId);
    }

    public LinearLayout setLinearLayout(int viewId) {
        return getView(viewId);
    }

}
