/*
 * Builds one TabView per level-1 category for VerticalTabLayout, which calls getCount and then
 * getTab for each position when the adapter is set.
 */
package com.telrotor.shoppingguide.page.index.category.adapter;

import android.support.v4.app.FragmentActivity;

import com.telrotor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.TabItem;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.TabView;
import com.telrotor.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;

import java.util.List;

/** A tab per level-1 category: its name, and its image where it has one. */
public class CategoryTabAdapter implements VerticalTabLayout.TabAdapter {
    private final FragmentActivity activity;
    private final List<CategoryLevel1> categories;

    public CategoryTabAdapter(FragmentActivity activity, List<CategoryLevel1> categories) {
        this.activity = activity;
        // The list is kept by reference, not copied; the tabs reflect it only when setTabAdapter
        // runs.
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public TabItem getTab(int position) {
        CategoryLevel1 category = categories.get(position);
        // Each call returns a new TabView, and an empty image hides the picture.
        return new TabView(activity, category.getName(), category.getImage());
    }
}
