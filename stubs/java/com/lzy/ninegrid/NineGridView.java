// Stand-in for NineGridView (not served): lays out up to nine images in a grid, loads them through the static ImageLoader and hands taps to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

public class NineGridView extends ViewGroup {

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);
        Bitmap getCacheImage(String url);
    }

    private static ImageLoader imageLoader;
    private NineGridViewClickAdapter adapter;
    private boolean loaded;
    private final int gap;

    public NineGridView(Context context) { this(context, null); }
    public NineGridView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public NineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The spacing is always 3dp and the attributes are not read, whereas NineGridView takes
        // its grid spacing from its XML attributes.
        gap = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public static void setImageLoader(ImageLoader loader) { imageLoader = loader; }
    public static ImageLoader getImageLoader() { return imageLoader; }

    public void setAdapter(NineGridViewClickAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        final List<ImageInfo> list = adapter.getImageInfo();
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) { NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, list); }
            });
            addView(iv);
        }
        loaded = false;
        requestLayout();
    }

    private int columns() { int n = getChildCount(); return n == 1 ? 1 : n == 2 || n == 4 ? 2 : 3; }

    private int cell(int width) {
        int cols = columns();
        return cols == 1 ? width * 2 / 3 : (width - (cols - 1) * gap) / cols;
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int n = getChildCount(), height = 0;
        if (n > 0) {
            int cell = cell(width), rows = (n + columns() - 1) / columns();
            height = rows * cell + (rows - 1) * gap;
            for (int i = 0; i < n; i++)
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), height + getPaddingTop() + getPaddingBottom());
    }

    /** Places the cells and, on the first layout after setAdapter, asks the image loader for each picture. */
    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns(), cell = cell(r - l - getPaddingLeft() - getPaddingRight());
        List<ImageInfo> list = adapter == null ? null : adapter.getImageInfo();
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % cols) * (cell + gap), top = getPaddingTop() + (i / cols) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
            if (!loaded && imageLoader != null && list != null)
                imageLoader.onDisplayImage(getContext(), (ImageView) getChildAt(i), list.get(i).getThumbnailUrl());
        }
        if (imageLoader != null) loaded = true;
    }
}
