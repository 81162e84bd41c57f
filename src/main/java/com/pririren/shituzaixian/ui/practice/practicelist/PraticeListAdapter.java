package com.pririren.shituzaixian.ui.practice.practicelist;

import android.content.Context;

import com.pririren.shituzaixian.ui.course.courselist.CourseListAdapter;

import java.util.List;

/**
 * Sectioned list of menu entries and their papers; the rows are those of the course list. A tap on
 * a paper reports the entry index and the paper index.
 */
public class PraticeListAdapter extends CourseListAdapter {

    /**
     * Adds no methods; it only narrows the listener type that CourseListAdapter already defines.
     */
    public interface OnItemClickListener extends CourseListAdapter.OnItemClickListener {
    }

    public PraticeListAdapter(Context context, List<SecondMenuEntity> menulist, boolean isZhang) {
        // Rows and tap handling come from CourseListAdapter; this constructor only hands over the
        // context and the menu list.
        super(context, menulist);
    }
}
