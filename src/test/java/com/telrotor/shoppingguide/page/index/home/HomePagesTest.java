/*
 * Checks the home tab's category page, which sorts its goods, refreshes and recovers from a failed
 * first load through the error view. It also checks the web column page, which loads its URL and
 * switches between the loading, content and error views as its WebViewClient reports progress.
 * titles reads the adapter's data order, so the sorting checks do not depend on which rows are
 * laid out.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's category and web column pages, each hosted on its own. */
@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {

    @Before
    public void start() {
        ApiStandIn.start();
    }

    /**
     * Returns the titles in the adapter's data order, which is the order the sort buttons change.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (GoodsBean goods : ((GoodsListAdapter) list.getAdapter()).getData()) {
            titles.add(goods.getTitle());
        }
        return titles;
    }

    @Test
    public void categoryListsItsGoodsReSortsAndRefreshes() {
        HomeCategoryNewFragment fragment = HomeCategoryNewFragment.newInstance("女装", 1, 1, "首页");
        Screens.host(fragment);
        Screens.settle();
        View root = fragment.getView();
        RecyclerView list = (RecyclerView) root.findViewById(R.id.swipe_target);
        // This is the order the server returns before any sort is chosen.
        assertEquals(Arrays.asList("碎花连衣裙", "高腰阔腿裤", "针织开衫", "雪纺衬衫"), titles(list));

        ViewGroup order = (ViewGroup) root.findViewById(R.id.order_view_today_category);
        order.getChildAt(2).performClick();   // 价格: lowest first
        assertEquals(Arrays.asList("雪纺衬衫", "碎花连衣裙", "针织开衫", "高腰阔腿裤"), titles(list));
        order.getChildAt(1).performClick();   // 销量: most first
        assertEquals(Arrays.asList("针织开衫", "雪纺衬衫", "碎花连衣裙", "高腰阔腿裤"), titles(list));

        // a failed refresh keeps the list; a failed first load shows the error view, whose button loads again
        ApiStandIn.failNext(1);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) root.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        Screens.settle();
        assertFalse(swipe.isRefreshing());
        // After the failed refresh the 4 goods stay and the error view stays hidden.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.linear_net_error_reload).getVisibility());
        // The next refresh succeeds and keeps the sales order chosen above.
        swipe.setRefreshing(true);
        Screens.settle();
        assertEquals(Arrays.asList("针织开衫", "雪纺衬衫", "碎花连衣裙", "高腰阔腿裤"), titles(list));

        // The page is created before failNext, and the failure then hits its first load when it is
        // hosted.
        HomeCategoryNewFragment empty = HomeCategoryNewFragment.newInstance("男装", 2, 2, "首页");
        ApiStandIn.failNext(1);
        Screens.host(empty);
        Screens.settle();
        View error = empty.getView().findViewById(R.id.linear_net_error_reload);
        assertEquals(View.VISIBLE, error.getVisibility());
        empty.getView().findViewById(R.id.btn_net_error_reload).performClick();
        Screens.settle();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(Arrays.asList("商务休闲衬衫", "运动短裤", "纯棉POLO衫"), titles((RecyclerView) empty.getView().findViewById(R.id.swipe_target)));
    }

    @Test
    public void webColumnLoadsItsUrlShowsErrorsAndReloads() {
        String url = "http://127.0.0.1:9/web/column.html";
        HomeWebColumnFragment fragment = HomeWebColumnFragment.newInstance("专题", url, 5);
        Screens.host(fragment);
        View root = fragment.getView();
        WebView web = (WebView) root.findViewById(R.id.swipe_target);
        ShadowWebView shadow = shadowOf(web);
        View loading = root.findViewById(R.id.linear_loading);
        View error = root.findViewById(R.id.linear_net_error_reload);
        // Hosting loads the column URL at once and shows the loading view. The shadow WebView
        // never calls its client itself, so the test calls onPageFinished to hide the loading
        // view.
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadow.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, loading.getVisibility());

        // Loading about:blank first means the next assert can only pass if the refresh loaded the
        // column URL again.
        web.loadUrl("about:blank");
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) root.findViewById(R.id.swipeToLoadLayout);
        swipe.setRefreshing(true);
        assertEquals(url, shadow.getLastLoadedUrl());
        // A load error must end the refresh and show the error view.
        shadow.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", url);
        assertFalse(swipe.isRefreshing());
        assertEquals(View.VISIBLE, error.getVisibility());

        // The same blank load first, so the reload button must load the column URL again, hide the
        // error and show the loading view.
        web.loadUrl("about:blank");
        root.findViewById(R.id.btn_net_error_reload).performClick();
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());
    }
}
