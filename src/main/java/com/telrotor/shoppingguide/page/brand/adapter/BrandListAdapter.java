/*
 * Binds each brand to a row with its logo, name, countdown and a nested goods list, and opens the
 * brand's detail page on tap after logging a click event. The countdown is recomputed from the
 * brand's endAt against elapsedRealtime every time it is drawn. The pick presenter calls
 * showCountdown(list, position) once a second, which redraws only rows that are on screen.
 */
package com.telrotor.shoppingguide.page.brand.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.page.brand.BrandDetailActivity;
import com.telrotor.shoppingguide.page.brand.bean.BrandBean;
import com.telrotor.shoppingguide.ui.adapter.GoodsListAdapter;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;

import java.util.ArrayList;
import java.util.List;

/** Brands of a brand sale tab: logo, name, the countdown to the sale's end and the brand's goods. */
public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.BrandViewHolder> {
    private final Context context;
    private final String statPageName;
    /**
     * setData stores the caller's list reference, so adapter and presenter share the same
     * BrandBean objects. The list must not be null, because getItemCount reads its size.
     */
    private List<BrandBean> data = new ArrayList<>();

    public BrandListAdapter(Context context, String statPageName) {
        this.context = context;
        this.statPageName = statPageName;
    }

    public void setData(List<BrandBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List<BrandBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_list, parent, false));
    }

    /** Updates the countdown text of the brand at position, if its item is shown. */
    public void showCountdown(RecyclerView list, int position) {
        // Returns null when the row is off screen or not laid out yet. Such rows get the current
        // countdown when they are bound.
        BrandViewHolder holder = (BrandViewHolder) list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            showCountdown(holder.countdown, data.get(position));
        }
    }

    @Override
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        final BrandBean brand = data.get(position);
        ImageLoader.load(brand.getLogo(), holder.logo, 4);
        holder.name.setText(brand.getName());
        showCountdown(holder.countdown, brand);
        // Each row owns its own goods adapter, created once in the holder and given the new
        // brand's goods when the row is recycled.
        holder.goodsAdapter.setData(brand.getGoods());
        // A new listener on every bind captures this row's brand, so a recycled row never opens
        // the brand it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(context, "click", statPageName, brand.getId(), brand.getName(), "");
                context.startActivity(new Intent(context, BrandDetailActivity.class)
                        .putExtra("brand_id", brand.getId()));
            }
        });
    }

    private void showCountdown(TextView view, BrandBean brand) {
        // Adding 999 before the division rounds the remaining milliseconds up to whole seconds:
        // 1500 ms gives (1500+999)/1000 = 2 and 1 ms gives 1, so 已结束 appears only at 0 or below.
        long left = (brand.getEndAt() - SystemClock.elapsedRealtime() + 999) / 1000;
        // endAt 0 means the sale has no end, so the view is hidden; its text is still set below
        // but not seen.
        view.setVisibility(brand.getEndAt() > 0 ? View.VISIBLE : View.GONE);
        if (left <= 0) {
            view.setText("已结束");
        } else {
            // Example: 90061 seconds left shows 1天 01:01:01. The day part appears only from 86400
            // seconds up, and hours wrap at 24.
            view.setText(String.format("距结束 %s%02d:%02d:%02d", left >= 86400 ? left / 86400 + "天 " : "",
                    left / 3600 % 24, left / 60 % 60, left % 60));
        }
    }

    /**
     * Views are looked up once per holder. The nested goods list uses a vertical linear layout
     * inside the row.
     */
    static class BrandViewHolder extends RecyclerView.ViewHolder {
        final SuperDraweeView logo;
        final TextView name;
        final TextView countdown;
        final GoodsListAdapter goodsAdapter;

        BrandViewHolder(View itemView) {
            super(itemView);
            logo = (SuperDraweeView) itemView.findViewById(R.id.img_brand_logo);
            name = (TextView) itemView.findViewById(R.id.tv_brand_name);
            countdown = (TextView) itemView.findViewById(R.id.tv_brand_countdown);
            RecyclerView goods = (RecyclerView) itemView.findViewById(R.id.recycler_brand_goods);
            goods.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            goodsAdapter = new GoodsListAdapter(itemView.getContext(), new ArrayList<GoodsBean>());
            goods.setAdapter(goodsAdapter);
        }
    }
}
