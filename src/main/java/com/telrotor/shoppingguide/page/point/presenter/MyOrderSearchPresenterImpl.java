/*
 * Runs one order lookup per tap. search trims the input, sends it as order_no on the order/detail
 * route, and turns the reply into a toast on the main thread. init must run first, because it
 * finds the error layout that search hides and shows. The search layout and the reload button
 * share one listener, so a retry reads the input again instead of reusing the last number.
 */
package com.telrotor.shoppingguide.page.point.presenter;

import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.page.point.MyOrderSearchView;
import com.telrotor.shoppingguide.page.point.bean.OrderBean;

import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * The search button asks the API for the order with the typed number (route order/detail) and
 * shows what it found as a message; an empty number only asks for one. A network failure shows
 * the error layout, whose reload button searches again.
 */
public class MyOrderSearchPresenterImpl implements MyOrderSearchPresenter {
    private final MyOrderSearchView view;
    /**
     * Found in the host activity by id in init; null until then.
     */
    private View errorLayout;

    public MyOrderSearchPresenterImpl(MyOrderSearchView view) {
        this.view = view;
    }

    @Override
    public void init() {
        errorLayout = view.getActivity().findViewById(R.id.linear_net_error_reload);
        View.OnClickListener search = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        };
        view.getSearchLayout().setOnClickListener(search);
        view.getActivity().findViewById(R.id.btn_net_error_reload).setOnClickListener(search);
    }

    private void search() {
        String orderNo = view.getSearchInput().getText().toString().trim();
        // Trimming first means input of only spaces counts as empty and sends nothing.
        if (orderNo.isEmpty()) {
            showMessage("请输入订单号");
            return;
        }
        // Hidden before each request, so a retry that succeeds leaves no old error layout showing.
        errorLayout.setVisibility(View.GONE);
        view.getProgressMessage().setText("正在查询订单...");
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        Map<String, String> map = ApiClient.params(view.getActivity(), "order/detail");
        map.put("order_no", orderNo);
        ApiClient.onMain(ApiClient.api().getOrderDetail(map))
                .subscribe(new Consumer<ApiResponse<OrderBean>>() {
                    @Override
                    public void accept(ApiResponse<OrderBean> response) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        // A reply with no data is shown as not found instead of being treated as a
                        // failure.
                        OrderBean order = response.getData();
                        showMessage(order == null ? "未找到该订单" : "订单号 " + order.getOrderNo() + "\n"
                                + order.getGoodsTitle() + "\n付款金额 ¥" + order.getAmount() + "  " + order.getStatusText());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        // Only a failed request shows the error layout; both paths hide the
                        // loading layout.
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showMessage(String message) {
        Toast.makeText(view.getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
