/*
 * Shows one level-1 category as a page. newInstance serialises the category to JSON in the
 * fragment's arguments, and onCreateView parses it back, sets the title and fills a grid with the
 * children. Keeping the data in the arguments lets the page be rebuilt from its Bundle alone. Each
 * grid cell shows a child's name and image through an inline BaseAdapter that reuses recycled
 * cells.
 */
package com.telrotor.shoppingguide.page.index.category;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.telrotor.shoppingguide.page.index.category.bean.CategoryLevel1;

import java.util.ArrayList;
import java.util.List;

/** A page of the category tab: a level-1 category's name over a grid of its level-2 categories. */
public class CategoryLevel2Fg extends Fragment {
    private static final String ARG_CATEGORY = "category";

    public static CategoryLevel2Fg newInstance(CategoryLevel1 category) {
        Bundle bundle = new Bundle();
        // The category is stored as a Gson string rather than a Parcelable, so onCreateView must
        // read it back with the same Gson mapping.
        bundle.putString(ARG_CATEGORY, new Gson().toJson(category));
        CategoryLevel2Fg fragment = new CategoryLevel2Fg();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_category_level2, container, false);
        // The arguments are set only by newInstance, so the fragment has to be created through it.
        CategoryLevel1 category = new Gson().fromJson(getArguments().getString(ARG_CATEGORY), CategoryLevel1.class);
        ((TextView) rootView.findViewById(R.id.tv_category_level2_title)).setText(category.getName());
        // Null children become an empty list, so the grid shows no cells instead of failing on
        // size.
        final List<CategoryLevel1> children = category.getChildren() == null
                ? new ArrayList<CategoryLevel1>() : category.getChildren();
        ((GridView) rootView.findViewById(R.id.grid_category_level2)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public Object getItem(int position) {
                return children.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Positions double as ids; the grid has no stable ids.
                return position;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled cell is reused, and only its text and image are replaced.
                if (view == null) {
                    view = inflater.inflate(R.layout.item_category_level2, parent, false);
                }
                CategoryLevel1 child = children.get(position);
                ((TextView) view.findViewById(R.id.tv_category_level2_name)).setText(child.getName());
                ImageLoader.load(child.getImage(), (SuperDraweeView) view.findViewById(R.id.img_category_level2_pic), 4);
                return view;
            }
        });
        return rootView;
    }
}
