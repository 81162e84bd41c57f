/*
 * ViewHolder that looks up a row's name text, content layout and two text views once, so binding
 * code can set them without further findViewById calls.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririren.shituzaixian.R;

public class DescHolder extends RecyclerView.ViewHolder {

	public TextView descView;
	public LinearLayout item_content_linear;
	public TextView tv_continue,tv_count;

	public DescHolder(View itemView) {
		super(itemView);
		initView();
	}

	private void initView() {
		// The name text lives under R.id.tv_name, even though the field is called descView.
		descView = (TextView) itemView.findViewById(R.id.tv_name);
		item_content_linear = (LinearLayout) itemView.findViewById(R.id.item_content_linear);
		tv_continue = (TextView) itemView.findViewById(R.id.tv_continue);
		tv_count = (TextView) itemView.findViewById(R.id.tv_count);
	}

}
