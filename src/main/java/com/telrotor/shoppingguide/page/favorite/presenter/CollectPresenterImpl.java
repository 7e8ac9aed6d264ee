/*
 * Drives the favourites screen through one CollectView. init builds the GoodsListAdapter and
 * registers this object as the click listener for every control, so it must run before requestData
 * or any tap, since both read the adapter. The adapter is the single store of both the list and
 * the selection. requestData and the delete callback both pass their results through showGoods,
 * which replaces the data and recomputes the counts. Clicks arrive in onClick and go, by view id,
 * to the manage switch, the two select rows, delete, or a reload that shows the loading view.
 */
package com.telrotor.shoppingguide.page.favorite.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.page.favorite.CollectView;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.util.common.LoginChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Lists the signed-in user's favourites (route favorite/list with user_id); goods with status 0
 * are shown as invalid. The manage text switches manage mode, in which the "all" and "invalid"
 * rows show their counts and select all or only the invalid goods, and delete removes the
 * selected goods on the server (route favorite/delete) and then from the list.
 */
public class CollectPresenterImpl implements CollectPresenter, View.OnClickListener {
    private final CollectView view;
    private GoodsListAdapter adapter;
    /**
     * Mirrors the adapter's manage mode; onClick flips it and setManageMode keeps the two in step.
     */
    private boolean manageMode;

    public CollectPresenterImpl(CollectView view) {
        this.view = view;
    }

    @Override
    public void init() {
        adapter = new GoodsListAdapter(view.getHostActivity(), new ArrayList<GoodsBean>());
        view.getRecyclerView().setLayoutManager(new LinearLayoutManager(view.getHostActivity()));
        view.getRecyclerView().setAdapter(adapter);
        view.getCollectManageLayout().setOnClickListener(this);
        view.getAllCbxLayout().setOnClickListener(this);
        view.getInvalidCbxLayout().setOnClickListener(this);
        view.getDeleteLayout().setOnClickListener(this);
        view.getErrorReloadButton().setOnClickListener(this);
        // Starts outside manage mode, so the select rows and the delete bar are hidden and both
        // boxes are clear.
        setManageMode(false);
    }

    @Override
    public void requestData(int type) {
        Context context = view.getHostActivity();
        boolean login = LoginChecker.isLogin(context);
        // When the user is not signed in, the sign-in prompt shows, the manage control hides and
        // no request is sent; the swipe spinner is stopped so a pull to refresh ends at once.
        view.getNotLoginLayout().setVisibility(login ? View.GONE : View.VISIBLE);
        view.getCollectManageLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            view.getSwipeLayout().setRefreshing(false);
            return;
        }
        // Only the first load (70002) swaps the error view for the full loading view; a refresh
        // (70001) relies on the swipe spinner and keeps the list on screen.
        if (type == 70002) {
            view.getErrorReloadLayout().setVisibility(View.GONE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, String> map = ApiClient.params(context, "favorite/list");
        map.put("user_id", LoginChecker.getUserId(context));
        // Success and failure both end in finish, which hides the loading view and stops the
        // spinner whichever type started the load.
        ApiClient.onMain(ApiClient.api().getGoods(map))
                .subscribe(new Consumer<ApiResponse<List<GoodsBean>>>() {
                    @Override
                    public void accept(ApiResponse<List<GoodsBean>> response) {
                        view.getErrorReloadLayout().setVisibility(View.GONE);
                        showGoods(response.getData());
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed load keeps goods already shown; the error view with its reload
                        // button appears only when the list is empty.
                        if (adapter.getItemCount() == 0) {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        }
                        finish();
                    }
                });
    }

    private void finish() {
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setRefreshing(false);
    }

    /** Shows the goods (which clears the selection) and the rows' counts. */
    private void showGoods(List<GoodsBean> goods) {
        adapter.setData(goods);
        view.getAllCheckBox().setChecked(false);
        view.getInvalidCheckBox().setChecked(false);
        // Counts are read from the adapter after setData: for example, 5 goods of which 2 have
        // status 0 show 5 and 2.
        view.getAllNumText().setText(String.valueOf(adapter.getItemCount()));
        view.getInvalidNumText().setText(String.valueOf(invalidGoods().size()));
    }

    /**
     * Walks the adapter's data in order and returns a new list of the status-0 goods, empty when
     * there are none.
     */
    private List<GoodsBean> invalidGoods() {
        List<GoodsBean> invalid = new ArrayList<>();
        for (GoodsBean goods : adapter.getData()) {
            if (goods.getStatus() == 0) {
                invalid.add(goods);
            }
        }
        return invalid;
    }

    /**
     * Every switch, on or off, also unchecks both boxes; the rows and the delete bar are visible
     * only in manage mode.
     */
    private void setManageMode(boolean manage) {
        manageMode = manage;
        adapter.setManageMode(manage);
        view.getCollectManageText().setText(manage ? "完成" : "管理");
        int rows = manage ? View.VISIBLE : View.GONE;
        view.getAllBaseLayout().setVisibility(rows);
        view.getInvalidBaseLayout().setVisibility(rows);
        view.getDeleteLayout().setVisibility(rows);
        view.getAllCheckBox().setChecked(false);
        view.getInvalidCheckBox().setChecked(false);
    }

    /** Checks or unchecks the box; checked, it selects the goods and unchecks the other box. */
    private void toggle(CheckBox box, CheckBox other, List<GoodsBean> goods) {
        // Example: with "all" checked, tapping "invalid" checks it, unchecks "all" and replaces
        // the selection with the status-0 goods; tapping "invalid" again unchecks it and selects
        // nothing.
        box.setChecked(!box.isChecked());
        other.setChecked(false);
        adapter.setSelected(box.isChecked() ? goods : Collections.<GoodsBean>emptyList());
    }

    private void deleteSelected() {
        // An empty selection sends no request and changes nothing.
        final List<GoodsBean> selected = adapter.getSelected();
        if (selected.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (GoodsBean goods : selected) {
            // Joins the ids with commas and no trailing separator: ids 3, 8 and 12 give "3,8,12".
            ids.append(ids.length() > 0 ? "," : "").append(goods.getId());
        }
        Context context = view.getHostActivity();
        Map<String, String> map = ApiClient.params(context, "favorite/delete");
        map.put("user_id", LoginChecker.getUserId(context));
        map.put("ids", ids.toString());
        ApiClient.request(ApiClient.api().deleteFavorites(map), new Consumer<Integer>() {
            @Override
            public void accept(Integer removed) {
                // On success, the selected goods are dropped from a copy of the current list,
                // matched by removeAll and so by GoodsBean equality, and showGoods then redraws
                // the list, the counts and the boxes.
                List<GoodsBean> rest = new ArrayList<>(adapter.getData());
                rest.removeAll(selected);
                showGoods(rest);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // On failure the list and the selection are left as they are, and a short toast
                // asks the user to retry.
                Toast.makeText(view.getHostActivity(), "删除失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case matches a control registered in init; clicks from any other view fall through
        // and do nothing.
        switch (v.getId()) {
            case R.id.linear_collect_manage:
                setManageMode(!manageMode);
                break;
            case R.id.linear_all_cbx:
                toggle(view.getAllCheckBox(), view.getInvalidCheckBox(), adapter.getData());
                break;
            case R.id.linear_invalid_cbx:
                toggle(view.getInvalidCheckBox(), view.getAllCheckBox(), invalidGoods());
                break;
            case R.id.linear_collect_delete:
                deleteSelected();
                break;
            case R.id.btn_net_error_reload:
                // Reload from the error view uses the first-load type, so the loading view shows
                // while it runs.
                requestData(70002);
                break;
        }
    }
}
