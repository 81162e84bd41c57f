/*
 * Supplies ViewPager pages from a fixed fragment array given at construction. The page count is
 * the array length, and a position outside it throws.
 */
package lnkj.lnlibrary.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/** Pages over a fixed array of fragments. */
public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] fragments;

    public CustomFragmentPagerAdapter(Fragment[] fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
