/*
 * Shows one category's goods in a plain vertical list built in code, with no layout file. Each
 * time the view is made it starts a nine/goods request with the cid argument. onDestroyView
 * disposes that request, so a response arriving after the view is gone does not fill a dropped
 * adapter.
 */
package com.telrotor.shoppingguide.page.index.nine;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A page of the nine tab: the goods of one category (argument "cid"), loaded once its view is made.
 */
public class NineGoodsListFragment extends Fragment {

    private Disposable request;

    /**
     * Create pages through this, as onCreateView reads the cid argument it stores.
     */
    public static NineGoodsListFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        NineGoodsListFragment fragment = new NineGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        final GoodsListAdapter adapter = new GoodsListAdapter(getContext(), new ArrayList<GoodsBean>());
        list.setAdapter(adapter);

        Map<String, String> map = ApiClient.params(getContext(), "nine/goods");
        map.put("cid", getArguments().getString("cid"));
        request = ApiClient.request(ApiClient.api().getGoods(map), new Consumer<List<GoodsBean>>() {
            @Override
            public void accept(List<GoodsBean> goods) {
                adapter.setData(goods);
            }
        }, null);
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again after this starts a fresh request.
        request.dispose();
    }
}
