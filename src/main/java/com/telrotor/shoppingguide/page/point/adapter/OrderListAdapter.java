/*
 * Keeps its own list of orders and binds each one to a row with the goods picture, title, paid
 * amount, order number and state text. setData clears and refills the list and addData appends to
 * it; both end in a full data-set change notice, so every row rebinds.
 */
package com.telrotor.shoppingguide.page.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.telrotor.shoppingguide.page.point.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The order list: one row per order with its goods picture and title, amount, order number and
 * state.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter: the elements of lists passed to setData and addData are copied in, so
     * later changes to those lists do not reach the rows.
     */
    private final List<OrderBean> orders = new ArrayList<>();

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears, then adds: 10 rows followed by a new list of 3 leaves 3 rows.
     */
    public void setData(List<OrderBean> data) {
        orders.clear();
        addData(data);
    }

    public void addData(List<OrderBean> data) {
        // Appends after the current rows: 10 rows plus a page of 5 gives 15, and all of them
        // rebind at once.
        orders.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrderBean order = orders.get(position);
        ImageLoader.load(order.getGoodsPic(), holder.pic, 4);
        holder.title.setText(order.getGoodsTitle());
        // The amount and the order number are shown as received, after fixed labels, with no
        // formatting applied.
        holder.amount.setText("付款金额 ¥" + order.getAmount());
        holder.orderNo.setText("订单号 " + order.getOrderNo());
        // The state is shown as the text the order carries; it is not derived from a number.
        holder.state.setText(order.getStatusText());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final SuperDraweeView pic;
        final TextView title;
        final TextView amount;
        final TextView orderNo;
        final TextView state;

        OrderViewHolder(View itemView) {
            super(itemView);
            pic = (SuperDraweeView) itemView.findViewById(R.id.img_order_goods_pic);
            title = (TextView) itemView.findViewById(R.id.tv_order_goods_title);
            amount = (TextView) itemView.findViewById(R.id.tv_order_amount);
            orderNo = (TextView) itemView.findViewById(R.id.tv_order_no);
            state = (TextView) itemView.findViewById(R.id.tv_order_state);
        }
    }
}
