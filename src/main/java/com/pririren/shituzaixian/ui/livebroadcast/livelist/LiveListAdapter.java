/*
 * Shows course categories as collapsible sections of a sectioned RecyclerView: each CourseModel in
 * menulist becomes a header row titled with the course name, followed by one item row while
 * expanded. Expansion state lives in mBooleanMap, keyed by section index. A header tap flips that
 * entry and redraws everything, and getItemCountForSection reads it back to decide between one row
 * and none. Item taps go to an OnItemClickListener as a section and position pair, and a static
 * StringFilter helper strips punctuation and lowercase letters from text.
 */
package com.pririren.shituzaixian.ui.livebroadcast.livelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.practice.practicelist.DescHolder;
import com.pririren.shituzaixian.ui.practice.practicelist.HeaderHolder;
import com.pririren.shituzaixian.ui.practice.practicelist.HotelUtils;
import com.pririren.shituzaixian.ui.practice.practicelist.SectionedRecyclerViewAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class LiveListAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder> {

    private Context context;
    //数据源
    private List<CourseModel> menulist;

    private LayoutInflater mInflater;

    private LiveListAdapter.OnItemClickListener onItemClickListener;

    /**
     * Keys are section indices, and SparseBooleanArray.get returns false for a missing key, so a
     * section with no entry counts as collapsed.
     */
    private SparseBooleanArray mBooleanMap;//存放listiew 的展开和隐藏
    public LiveListAdapter(Context context, List<CourseModel> menulist) {
        this.context = context;
        this.menulist = menulist;
        mInflater = LayoutInflater.from(context);
        mBooleanMap = new SparseBooleanArray();
        // Every section present at construction starts expanded: with three courses, keys 0, 1 and
        // 2 map to true. Courses added to menulist later have no entry and start collapsed.
        for (int i = 0; i < menulist.size(); i++) {
            mBooleanMap.put(i, true);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // When HotelUtils.isEmpty reports the list empty there are no sections, so no headers are
        // built.
        return HotelUtils.isEmpty(menulist) ? 0 : menulist.size();
    }

    @Override
    protected int getItemCountForSection(final int section) {
        {
            // Each section holds one item row while expanded and none while collapsed.
            return mBooleanMap.get(section) ? 1 : 0;
        }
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

        // The listener captures this section's index: tapping the header of an expanded section 1
        // stores false, so its item count drops from 1 to 0 on the rebind.
        holder.item_title_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用来控制item是否显示
                boolean isShow = mBooleanMap.get(section);
                mBooleanMap.put(section, !isShow);
                //更新区域，这个方法会导致所有视图重新绑定数据
                notifyDataSetChanged();
            }
        });
        holder.titleView.setText(menulist.get(section).getName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(DescHolder holder, int section, final int position) {
        Log.e("=====AAA===","section="+section+",position="+position);
        // The listener receives the section and position given to this bind, and setOnItemClick
        // must have been called before the first tap.
        holder.item_content_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(section,position);
            }
        });

    }

    //implement setOnItemClickListener event
    public void setOnItemClick(LiveListAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int section,int position);
    }

    // 清除掉特殊字符和小写字母
    public static String StringFilter(String str) throws PatternSyntaxException {
        // The character class covers ASCII and full-width punctuation plus a to z. Each match is
        // removed and the result trimmed, so uppercase letters, digits and other text remain.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？abcdefghijklmnopqrstuvwxyz]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
