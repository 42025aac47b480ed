/*
 * Supplies the five fixed pages of a ViewPager2 hosted by MainActivity. The fragments list only
 * sets the page count and which fragment class sits at each index. createFragment builds a fresh
 * instance of that class by reflection, so each page class needs an accessible no-argument
 * constructor.
 */
package com.cymetia.app.v2.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cymetia.app.MainActivity;
import com.cymetia.app.v2.ui.fragments.ExplorerFragment;
import com.cymetia.app.v2.ui.fragments.GenresFragment;
import com.cymetia.app.v2.ui.fragments.GoogleLoginFragment;
import com.cymetia.app.v2.ui.fragments.HomeFragment;
import com.cymetia.app.v2.ui.fragments.RankingFragment;

import java.util.Arrays;
import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {
    /**
     * List order sets the page index: 0 home, 1 genres, 2 explorer, 3 ranking and 4 login.
     */
    public final List<Fragment> fragments;

    public HomePagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        this.fragments = Arrays.asList(
                new HomeFragment(),
                new GenresFragment(),
                new ExplorerFragment(),
                new RankingFragment(),
                new GoogleLoginFragment()
        );
    }

    @Override public int getItemCount() {
        return this.fragments.size();
    }

    // a new fragment each time: the pager drops the pages it moves away from and makes them again from their saved state
    @Override public Fragment createFragment(int position) {
        try {
            return this.fragments.get(position).getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // createFragment cannot declare checked exceptions, so a reflection failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

}
