/*
 * Feeds the vertical pager one CategoryLevel2Fg per level-1 category. It holds its own copy of the
 * list, so later changes to the caller's list reach the pager only through setCategories.
 */
package com.telrotor.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.telrotor.shoppingguide.page.index.category.CategoryLevel2Fg;
import com.telrotor.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.telrotor.shoppingguide.page.index.category.widget.vertical.DummyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A page per level-1 category showing its level-2 categories. pageName, the host page's
 * statistics name, is not used.
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    private final List<CategoryLevel1> categories = new ArrayList<>();
    private final DummyViewPager viewPager;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> categories, DummyViewPager viewPager, String pageName) {
        super(fm);
        // The caller's list is copied here, not kept.
        this.categories.addAll(categories);
        this.viewPager = viewPager;
    }

    /** Replaces the categories and shows the first page. */
    public void setCategories(List<CategoryLevel1> data) {
        categories.clear();
        // Null data leaves the adapter with no pages.
        if (data != null) {
            categories.addAll(data);
        }
        notifyDataSetChanged();
        // Goes back to page 0 with no animation, because the old position may not exist in the new
        // list.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fg.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so no page keeps
        // showing a replaced category.
        return POSITION_NONE;
    }
}
