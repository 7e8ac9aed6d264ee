/*
 * Shows a web page column inside the home screen, with pull-to-refresh, a loading panel and a
 * network-error panel, and serves as the HomeWebColumnView for a ColumnPresenter. newInstance
 * stores the title, URL and index. initData reads the URL, wires refresh, asks the presenter to
 * set up the column and then calls lazyLoad. lazyLoad hides two floating views of
 * IndexHomeNewFragment and requests the column data once. Pull-to-refresh requests the data again
 * through the same presenter call, and the getters give the presenter the bound views and the URL.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.index.home.presenter.ColumnPresenter;
import com.telrotor.shoppingguide.page.index.home.presenter.HomeWebColumnPresenter;
import com.telrotor.shoppingguide.page.index.home.view.ExtendedWebView;
import com.telrotor.shoppingguide.ui.fragment.base.BaseFragment;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;

/**
 * The banner OnItemClickListener is implemented with an empty onItemClick.
 */
public class HomeWebColumnFragment extends BaseFragment implements OnRefreshListener,
        OnItemClickListener, HomeWebColumnView {


    /**
     * Typed as the ColumnPresenter interface; initPresenter supplies a HomeWebColumnPresenter.
     */
    private ColumnPresenter presenter;
    /**
     * Holds the URL from the arguments. It is null until initData reads it, and getPageStrParam
     * returns it.
     */
    String pageStrParam;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    ExtendedWebView webviewColumn;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;//网络错误，重新加载窗口
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;//网络错误，网络设置
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;//网络错误，刷新
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Ensures only the first successful pass of lazyLoad requests data; onRefresh ignores this
     * flag.
     */
    private boolean isDataRequested = false;


    public static HomeWebColumnFragment newInstance(String title, String url, int pageIndex) {
        Bundle args = new Bundle();
        // Concatenating with "" turns a null title or URL into the text "null" rather than storing
        // null.
        args.putString("page_name", "" + title);
        args.putString("PAGE_STR_PARAM1", "" + url);
        args.putInt("page_index", pageIndex);
        HomeWebColumnFragment fragment = new HomeWebColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void bindNetErrorClick() {
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }


    @Override
    protected void lazyLoad() {

        if (isVisible && isPrepared) {

            // The static views of IndexHomeNewFragment are hidden each time this column is both
            // visible and prepared. Any exception, such as a null view, is ignored so that loading
            // still goes ahead.
            try {
                IndexHomeNewFragment.getDragFloatAdView().setVisibility(View.GONE);
                IndexHomeNewFragment.getFloatBtnBase().setVisibility(View.GONE);
            } catch (Exception e) {
            }

            //初始化数据
            if (!isDataRequested) {
                // The flag is set after the call, so a call that throws leaves it false and a
                // later pass tries again.
                presenter.loadColumnData();
                isDataRequested = true;
            }

        }

    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        if (isLoaded) {
        }
    }

    @Override
    protected void createRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_web_column, container, false);
    }


    @Override
    protected void initData() {

        // A missing arguments Bundle is tolerated; pageStrParam then stays null.
        try {
            pageStrParam = getArguments().getString("PAGE_STR_PARAM1");
        } catch (Exception e) {
        }

        mSwipeToLoadLayout.setOnRefreshListener(this);
        // initColumn runs before isPrepared is set, so on this path it always comes before the
        // first loadColumnData from lazyLoad.
        presenter.initColumn();

        //返回键隐藏
        linear_left_back.setVisibility(View.INVISIBLE);

        // Setting isPrepared and then calling lazyLoad starts the first load at once if the
        // fragment is already visible.
        isPrepared = true;
        lazyLoad();

        //net error
        bindNetErrorClick();


    }

    @Override
    public void initPresenter() {
        presenter = new HomeWebColumnPresenter(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public Activity getColumnActivity() {
        return mActivity;
    }

    @Override
    public SwipeToLoadLayout getColumnSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public ExtendedWebView getWebView() {
        return webviewColumn;
    }


    @Override
    public String getPageStrParam() {
        return pageStrParam;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onRefresh() {
        // Reloads without checking or setting isDataRequested.
        presenter.loadColumnData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens on the view the base class returns; the fields are null before this
        // line.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super.onDestroyView leaves all seven bound fields null until the next
        // onCreateView.
        super.onDestroyView();
        /**
         * ButterKnife
         */
        ButterKnife.unbind(this);
    }




}
