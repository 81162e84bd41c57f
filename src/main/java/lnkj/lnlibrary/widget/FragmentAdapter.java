package lnkj.lnlibrary.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pririren.shituzaixian.ui.practice.tabtitles.TabtitlesModel;

import java.util.List;

/**
 * Pages over a list of fragments, titled by the matching TabtitlesModel's menuname. Pages are
 * removed and added again (not kept detached) when a new adapter is set over changed lists.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept as given, not copied. The fragment list's size alone sets the page count.
     */
    private final List<Fragment> fragments;
    private final List<TabtitlesModel> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<TabtitlesModel> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than pages. Pages past the title list get an empty title.
        return position < titles.size() ? titles.get(position).getMenuname() : "";
    }
}
