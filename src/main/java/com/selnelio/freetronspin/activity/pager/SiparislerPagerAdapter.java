/*
 * Feeds a ViewPager a list of fragments, each with its tab title, added one pair at a time.
 */
package com.selnelio.freetronspin.activity.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SiparislerPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> basliklar = new ArrayList<>();

    public SiparislerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The fragment and its title are added together so both lists share an index. getItem and
     * getPageTitle read position i from each list, and getCount counts fragments only.
     */
    public void addFragment(Fragment fragment, String baslik) {
        fragments.add(fragment);
        basliklar.add(baslik);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return basliklar.get(position);
    }
}
