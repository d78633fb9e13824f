/*
 * TabLayoutMediator calls onConfigureTab once per tab position. Type 0 treats the target as a list
 * of titles indexed by position, and any other type treats it as the route detail fragment with
 * two fixed titles.
 */
package com.torrito.vlcturismo.ui.fragment;

import com.torrito.vlcturismo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

// Sets tab titles either from a list of titles or from the route detail fragment's strings.
public final class TabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final Object target;

    public TabTitleConfigurator(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.type) {
            case 0:
                // The position must be below the list size or get throws
                // IndexOutOfBoundsException, and each entry must be a CharSequence.
                tab.setText((CharSequence) ((ArrayList) this.target).get(position));
                return;
            default:
                RouteDetailFragment fragment = (RouteDetailFragment) this.target;
                // Only positions 0 and 1 receive a title, so a third tab or any later tab has no
                // text set.
                if (position == 0) {
                    tab.setText(fragment.getString(R.string.route_name));
                    return;
                } else if (position != 1) {
                    return;
                } else {
                    tab.setText(fragment.getString(R.string.maximum_points_of_label));
                    return;
                }
        }
    }
}
