/*
 * setViewPager copies the rounds, listens for page changes and selects the pager's current page.
 * select records the index, rebinds every tab and brings the chosen tab into view. TabAdapter
 * reads rounds and selected on each bind. A tap on a tab goes through the pager, whose page change
 * then comes back to select. setViewPager must run before any tab is tapped, because the click
 * handler uses pager.
 */
package com.telrotor.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.model.RushBuyRoundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of tabs, one per rush-buy round (its time and state), tied to a ViewPager:
 * tapping a tab shows its page, paging selects (and scrolls to) its tab.
 */
public class RecyclerIndicatorView extends RecyclerView {

    /**
     * The rounds are copied in, so later changes to the caller's list do not reach the tabs.
     */
    private final List<RushBuyRoundBean> rounds = new ArrayList<>();
    private ViewPager pager;
    /**
     * Index of the highlighted tab, which is also the pager's page index, so rounds and pages must
     * match one to one.
     */
    private int selected;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new TabAdapter());
    }

    public void setViewPager(ViewPager viewPager, List<RushBuyRoundBean> roundList) {
        pager = viewPager;
        rounds.clear();
        rounds.addAll(roundList);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Highlights the page the pager already shows, since no page change may follow for it.
        select(pager.getCurrentItem());
    }

    public int getSelected() {
        return selected;
    }

    private void select(int position) {
        selected = position;
        // Rebinding every tab clears the old highlight as well as setting the new one.
        getAdapter().notifyDataSetChanged();
        // Brings the tab into view without animation.
        scrollToPosition(position);
    }

    private class TabAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ddq_round_tab, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            RushBuyRoundBean round = rounds.get(position);
            boolean isSelected = position == selected;
            TextView time = (TextView) holder.itemView.findViewById(R.id.tv_round_time);
            TextView state = (TextView) holder.itemView.findViewById(R.id.tv_round_state);
            time.setText(round.getRound_show());
            state.setText(round.getRound_status());
            int color = ContextCompat.getColor(getContext(), isSelected ? R.color.color_white : R.color.color_white_70);
            time.setTextColor(color);
            state.setTextColor(color);
            // Unselected tabs get a transparent background, so a recycled row never keeps the
            // selected colour.
            holder.itemView.setBackgroundColor(isSelected ? ContextCompat.getColor(getContext(), R.color.ddq_tab_selected) : Color.TRANSPARENT);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tab does not select itself; the pager's page change calls select, which
                    // keeps the tabs and the pager in step.
                    pager.setCurrentItem(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rounds.size();
        }
    }
}
