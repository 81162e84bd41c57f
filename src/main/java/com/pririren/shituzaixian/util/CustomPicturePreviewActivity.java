/*
 * Shows the picked photos one per page in a ViewPager and keeps the title in step with the visible
 * page. The list comes once from the intent and backs every page. Each page is a new ImageView
 * loaded from the item's local path and removed again when the pager drops it.
 */
package com.pririren.shituzaixian.util;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.pririren.shituzaixian.R;

import java.util.List;

import lnkj.lnlibrary.util.ImageLoader;

/**
 * Full-screen preview of the photos picked for a post: extra "previewSelectList" (Serializable
 * list of LocalMedia) paged from extra "position"; the title shows "current/total".
 */
public class CustomPicturePreviewActivity extends AppCompatActivity {

    private List<LocalMedia> list;
    private TextView tvTitle;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        list = (List<LocalMedia>) getIntent().getSerializableExtra("previewSelectList");
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewPager pager = (ViewPager) findViewById(R.id.preview_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, which instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.loadImageLocal(container.getContext(), imageView, list.get(position).getPath());
                // Added to the container here because a PagerAdapter must attach its own page
                // views.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view added in instantiateItem so off-screen pages do not stay in the
                // pager.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // setCurrentItem reports no selection when the pager is already on that page, as it is for
        // position 0, so the title is also set directly.
        pager.setCurrentItem(position);
        showTitle(position);
    }

    private void showTitle(int position) {
        // Pages count from 1 for display: position 2 of 5 photos reads "3/5".
        tvTitle.setText((position + 1) + "/" + list.size());
    }
}
