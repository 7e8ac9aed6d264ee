/*
 * Keeps the goods in data and the ticked ones in selected. setData and setManageMode clear the
 * selection, addData appends, and each bind sets a row's views from its goods and the current
 * mode. Check boxes write straight into selected, so getSelected reflects what the user ticked
 * without a rebind.
 */
package com.telrotor.shoppingguide.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_base.utinity.PriceUtil;
import com.telrotor.shoppingguide.model.GoodsBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The goods list of every screen: picture, title, coupon and price, "已失效" for goods no longer on
 * sale, and in manage mode a check box per item.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {
    private final Context context;
    /**
     * setData and addData copy the given items into this list instead of keeping the caller's
     * list.
     */
    private final List<GoodsBean> data = new ArrayList<>();
    /**
     * Keeps items in the order they were ticked, which getSelected returns; membership follows
     * GoodsBean's equals and hashCode.
     */
    private final Set<GoodsBean> selected = new LinkedHashSet<>();
    private boolean manageMode;

    public GoodsListAdapter(Context context, List<GoodsBean> goods) {
        this.context = context;
        setData(goods);
    }

    /**
     * Replacing the rows drops every selection, so a new list never starts with ticks carried over
     * from the old one.
     */
    public void setData(List<? extends GoodsBean> goods) {
        data.clear();
        selected.clear();
        addData(goods);
    }

    public void addData(List<? extends GoodsBean> goods) {
        // A null list adds nothing but still refreshes the view, so setData(null) shows an empty
        // list.
        if (goods != null) {
            data.addAll(goods);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it reach the screen only after one of the notify
     * calls.
     */
    public List<GoodsBean> getData() {
        return data;
    }

    /**
     * Entering or leaving manage mode always starts with nothing ticked.
     */
    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns a copy in tick order, so the caller can change it without touching the adapter's
     * selection.
     */
    public List<GoodsBean> getSelected() {
        return new ArrayList<>(selected);
    }

    public void setSelected(Collection<GoodsBean> goods) {
        selected.clear();
        selected.addAll(goods);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final GoodsBean goods = data.get(position);
        holder.title.setText(goods.getTitle());
        holder.price.setText("¥" + PriceUtil.formatPrice(goods.getPrice()));
        boolean hasCoupon = PriceUtil.toDouble(goods.getQuan_price()) > 0;
        holder.coupon.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        holder.coupon.setText(PriceUtil.formatPrice(goods.getQuan_price()) + "元券");
        // Only status 1 hides the invalid mark; every other status shows it.
        holder.invalid.setVisibility(goods.getStatus() == 1 ? View.GONE : View.VISIBLE);
        Glide.with(context).load(goods.getPic()).into(holder.pic);
        // The listener is removed before setChecked, so restoring a recycled row's tick does not
        // fire the previous item's listener and change its selection.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selected.contains(goods));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    // The captured goods is the item bound now, so a tick always goes to the row's
                    // current item.
                    selected.add(goods);
                } else {
                    selected.remove(goods);
                }
            }
        });
    }

    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView pic;
        final TextView title;
        final TextView coupon;
        final TextView price;
        final TextView invalid;

        GoodsViewHolder(View item) {
            super(item);
            check = (CheckBox) item.findViewById(R.id.checkbox_goods);
            pic = (ImageView) item.findViewById(R.id.img_goods_pic);
            title = (TextView) item.findViewById(R.id.tv_goods_title);
            coupon = (TextView) item.findViewById(R.id.tv_goods_coupon);
            price = (TextView) item.findViewById(R.id.tv_goods_price);
            invalid = (TextView) item.findViewById(R.id.tv_goods_invalid);
        }
    }
}
