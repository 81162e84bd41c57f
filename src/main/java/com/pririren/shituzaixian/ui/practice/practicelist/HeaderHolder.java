/*
 * Looks up the title text view and its enclosing layout once, when the holder is built, so that
 * each later bind reuses them without searching again.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririren.shituzaixian.R;

/**
 * Section header row of item_pratice_title.
 */
public class HeaderHolder extends RecyclerView.ViewHolder {

	public TextView titleView;
	public LinearLayout item_title_re;

	public HeaderHolder(View itemView) {
		super(itemView);
		titleView = (TextView) itemView.findViewById(R.id.tv_title);
		item_title_re = (LinearLayout) itemView.findViewById(R.id.item_title_re);
	}
}
