/*
 * Requests the rounds from route ddq/rounds on each loadData. On success it builds a
 * FragmentStatePagerAdapter with one IndexDdqNewListFragment per round and links the tab indicator
 * to it. On failure it shows the error view, whose button repeats loadData. Both callbacks first
 * check that the pager still exists and stop if the view is gone.
 */
package com.telrotor.shoppingguide.page.index.ddq.presenter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.telrotor.shoppingguide.model.RushBuyRoundBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.telrotor.shoppingguide.page.index.ddq.IndexDdqView;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;

import io.reactivex.functions.Consumer;

import java.util.List;

/** Loads the rush-buy rounds: one tab and one goods page per round, opening on the running round. */
public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    private final IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        ApiClient.request(ApiClient.api().getDdqRounds(ApiClient.params(view.getHostActivity(), "ddq/rounds")),
                new Consumer<List<RushBuyRoundBean>>() {
                    @Override
                    public void accept(List<RushBuyRoundBean> rounds) {
                        showRounds(rounds);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        showError();
                    }
                });
    }

    private void showRounds(final List<RushBuyRoundBean> rounds) {
        HackyViewPager pager = view.getViewPager();
        if (pager == null) {
            return;
        }
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getTabBackground().setVisibility(View.VISIBLE);
        // The adapter captures the rounds list, and each page gets its round and its index.
        pager.setAdapter(new FragmentStatePagerAdapter(view.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return IndexDdqNewListFragment.newInstance(rounds.get(position), position);
            }

            @Override
            public int getCount() {
                return rounds.size();
            }
        });
        // Picks the round whose is_current is 1: flags 0, 1, 0 open on index 1. If several rounds
        // are marked, the last one wins; if none is, the pager stays on the first.
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getIs_current() == 1) {
                pager.setCurrentItem(i, false);
            }
        }
        // the pager stays hidden (never laid out) until here, so it builds its pages around the running round only
        pager.setVisibility(View.VISIBLE);
        // Linked last, once the pager holds its adapter and its current round.
        view.getRecyclerIndicator().setViewPager(pager, rounds);
    }

    private void showError() {
        if (view.getViewPager() == null) {
            return;
        }
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        // The listener is set again on each failure, which replaces the previous one.
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }
}
