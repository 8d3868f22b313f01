/*
 * Holds the fragments and titles of a FragmentPagerAdapter in two parallel lists, where position i
 * pairs fragments.get(i) with titles.get(i). The page count comes from fragments alone, so a title
 * must be added for each fragment or getPageTitle can go out of range. One pageWidth applies to
 * every page.
 */
package app.ui.onlinepay.tabs;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OnlinePayPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public float pageWidth = 1.0f;

    public OnlinePayPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns -1 when the title is not in the list.
     */
    public int getTitleIndex(String Title) {
        return titles.indexOf(Title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public float getPageWidth(int position) {
        return this.pageWidth;
    }

    public void addFragmentWithTitle(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }

    public void addTitle(String title) {
        this.titles.add(title);
    }

    /**
     * Rebuilds the tag FragmentPagerAdapter gives the fragments it adds, e.g. view id 7 and
     * position 2 give android:switcher:7:2. findFragment uses it to look up an already added page
     * by position.
     */
    public static String makeViewPagerTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    public static Fragment findFragment(FragmentManager manager, int viewId, int position) {
        return manager.findFragmentByTag(makeViewPagerTag(viewId, position));
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
