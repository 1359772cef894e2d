/*
 * Feeds a pager with a list of fragments and optional tab titles. Both lists are kept by reference
 * rather than copied, so changes the caller makes show up once the pager is notified.
 */
package com.garralin.fsll_owner.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class Adapter_ViewPager extends FragmentStatePagerAdapter{
    List<Fragment> views;
    List<String> titles;

    public Adapter_ViewPager(FragmentManager fm, List<Fragment> views, List<String> titles) {
        super(fm);
        this.views = views;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list means no titles at all, so every page gets a null title.
        if(titles.size()==0){
            return null;
        }
        return titles.get(position);
    }
}
