/*
 * Adapts a list of menu sections, each with a list of papers, into a sectioned RecyclerView with a
 * clickable header per section and one row per paper. Each section's expanded state is kept in a
 * SparseBooleanArray keyed by section index. Tapping a header flips that flag and redraws
 * everything, and getItemCountForSection turns the flag into a row count of all papers or none.
 * Row taps are passed on as (section, position) to the listener set with setOnItemClick. Paper
 * names are shown after StringFilter strips symbols and lowercase letters.
 */
package com.pririren.shituzaixian.ui.course.courselist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.practicelist.DescHolder;
import com.pririren.shituzaixian.ui.practice.practicelist.HeaderHolder;
import com.pririren.shituzaixian.ui.practice.practicelist.HotelUtils;
import com.pririren.shituzaixian.ui.practice.practicelist.SecondMenuEntity;
import com.pririren.shituzaixian.ui.practice.practicelist.SectionedRecyclerViewAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

//主列表的适配器
public class CourseListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {

    private Context context;

    private List<SecondMenuEntity> menulist;
    private LayoutInflater mInflater;
    /**
     * Sections that existed at construction start expanded; a section index added later has no
     * entry, and SparseBooleanArray.get then returns false, so it starts collapsed.
     */
    private SparseBooleanArray mBooleanMap;

    public CourseListAdapter(Context context, List<SecondMenuEntity> menulist) {
        this.context = context;
        this.menulist = menulist;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        for (int i = 0; i < menulist.size(); i++) {
            mBooleanMap.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return HotelUtils.isEmpty(menulist) ? 0 : menulist.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Expanded sections report all their papers and collapsed ones report 0: a section with 4
        // papers gives 4 rows, and after one header tap it gives 0.
        int childCount = menulist.get(section).getPagers().size();
        int itemCount = childCount;
        //提示 目前这个item其实就是一个parent,
        //但是他有child（都放在list里）,默认展开
        //收缩的时候为 0, 展开就是child个数
        if (childCount >= 1) {
            itemCount = mBooleanMap.get(section) ? childCount : 0;
            if (section == 0) {
                itemCount = mBooleanMap.get(section) ? menulist.get(section).getPagers().size() : itemCount;
            }
        }
        // A section whose paper list is empty always contributes no rows, whatever its flag says.
        return HotelUtils.isEmpty(menulist.get(section).getPagers()) ? 0 : itemCount;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_pratice_title, parent, false));

    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        return new DescHolder(mInflater.inflate(R.layout.item_pratice_content, parent, false));

    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, final int section) {
        // The listener is set again on every bind so it captures the section that this holder
        // currently shows.
        holder.item_title_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean expanded = mBooleanMap.get(section);
                mBooleanMap.put(section, !expanded);
                // The whole list is redrawn because the number of rows in the tapped section
                // changes between 0 and its paper count.
                notifyDataSetChanged();
            }
        });
        holder.titleView.setText(menulist.get(section).getName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final DescHolder holder, final int section, final int position) {
        // The continue marker shows for a paper with an exam log and is hidden again for a recycled
        // holder whose paper has none.
        if (menulist.get(section).getPagers().get(position).getExam_log() == 1) {
            holder.tv_continue.setVisibility(View.VISIBLE);
        } else {
            holder.tv_continue.setVisibility(View.GONE);
        }
        holder.descView.setText(StringFilter(menulist.get(section).getPagers().get(position).getName()));
        int number = menulist.get(section).getPagers().get(position).getCount();
        // The progress text shows exam count over total count, for example 3 papers done out of 10
        // gives "3/10".
        holder.tv_count.setText(menulist.get(section).getPagers().get(position).getExam_count() + "/" + number);
        Log.e("=====AAA===", "section=" + section + ",position=" + position);

        holder.item_content_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemClick must be called before any row is tapped, because the listener is
                // used here without a null check.
                onItemClickListener.onItemClick(section, position);
            }
        });
    }

    /**
     * 第一､注册监听成员变量
     */

    private OnItemClickListener onItemClickListener;

    /**
     * 第二、定义点击事件的接口
     */


    public interface OnItemClickListener {
        //定义一个点击事件的方法
        void onItemClick(int section, int position);
    }

    /**
     * 第三、定义设置点击事件监听的实例方法
     */

    public void setOnItemClick(OnItemClickListener itemClickListener) {
        // A later call replaces the earlier listener; only one is kept.
        onItemClickListener = itemClickListener;
    }

    public static String StringFilter(String str) throws PatternSyntaxException {
        // 去掉特殊符号和小写字母
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？abcdefghijklmnopqrstuvwxyz]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Matches are removed and then the remaining text is trimmed, so a name such as "abc Java"
        // comes back as "Java".
        return m.replaceAll("").trim();
    }

}
