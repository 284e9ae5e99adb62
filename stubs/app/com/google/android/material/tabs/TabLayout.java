/*
 * Stand-in for the Material Components tab bar (the served library lacks these short names), with
 * only the members the app calls. Its tabs are its child views from the layout; the first starts
 * selected. A tap on another tab selects it and tells the listeners (unselected for the old one,
 * selected for the new); a tap on the selected one tells reselected. The selected tab is
 * highlighted.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = 0xFFFFCC80;
    private static final int UNSELECTED_COLOR = 0xFFEEEEEE;

    private final List<d> listeners = new ArrayList<>();
    private int selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(d listener) {
        listeners.add(listener);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final Tab tab = new Tab(i);
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    select(tab);
                }
            });
        }
        highlight();
    }

    private void select(Tab tab) {
        int old = selected;
        selected = tab.position;
        highlight();
        for (d listener : new ArrayList<>(listeners)) {
            if (old == tab.position) {
                listener.onTabReselected(tab);
            } else {
                listener.onTabUnselected(new Tab(old));
                listener.onTabSelected(tab);
            }
        }
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
            getChildAt(i).setBackgroundColor(i == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    public interface d {
        void onTabSelected(Tab tab);

        void onTabReselected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    public static class Tab {
        private final int position;

        Tab(int position) {
            this.position = position;
        }

        // The tab's position in the bar.
        public int f() {
            return position;
        }
    }
}
