/*
 * Hosts the collect page's views and lets a CollectPresenterImpl drive them through the
 * CollectView getters. It inflates its layout, pads the top bar below the status bar and binds
 * views with ButterKnife. Data loads go through presenter.requestData: once with 70002 in
 * initData, then with 70001 on each later visible pass and on pull-to-refresh. The isPrepared
 * flag, set in initData, gates the work in onVisible, including a one-time redirect to the login
 * screen.
 */
package com.telrotor.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.favorite.CollectView;
import com.telrotor.shoppingguide.page.favorite.presenter.CollectPresenter;
import com.telrotor.shoppingguide.page.favorite.presenter.CollectPresenterImpl;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.util.common.LoginChecker;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;

/**
 * Acts as the CollectView for its presenter, the refresh listener for mSwipeToLoadLayout, and a
 * View.OnClickListener.
 */
public class IndexCollectFragment extends BaseChildFragment implements View.OnClickListener, com.aspsine.swipetoloadlayout.OnRefreshListener, CollectView{

    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;

    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;

    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;

    // ----- 失效区域
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;

    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;

    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;

    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;

    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;

    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;

    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;

    // ----- 全部区域
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;

    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;

    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;

    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;

    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;

    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;

    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;

    // ----- 删除-按钮
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    // ----- 商品RecyclerView
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;

    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;

    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;

    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;

    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    /**
     * Looked up with findViewById in initViews rather than bound by ButterKnife, and used only
     * there to add the status-bar padding.
     */
    private LinearLayout topLayout;

    // ------- 网络异常
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;

    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;

    // ------- 加载loading
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;

    @Bind(R.id.custom_dialog_progress_message)
    TextView tvLoadingMessage;

    // ------- 未登录
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;

    // ------- 去登陆
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

    /**
     * Starts as "Title" but is replaced by an empty string in initData before being shown, so the
     * title view gets no text.
     */
    private String title = "Title";
    /**
     * Replaced with a new CompositeDisposable each time initViews runs.
     */
    protected io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Becomes true after the first checkLogin call, whichever branch runs, so the login check
     * happens at most once per fragment instance.
     */
    private boolean loginChecked = false;

    /**
     * Null until initPresenter runs; initData, onVisible and onRefresh call it without a null
     * check.
     */
    private CollectPresenter presenter;

    /**
     * Stores the given tag in the arguments bundle under the key "tag"; a null tag is stored as
     * null.
     */
    public static IndexCollectFragment newInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container; here the container only supplies layout params.
        rootView = inflater.inflate(R.layout.fragment_index_collect, container, false);

        disposables = new io.reactivex.disposables.CompositeDisposable();

        // Push the top bar below the status bar
        topLayout = (LinearLayout) rootView.findViewById(R.id.index_collect_top_base);
        // Only the top padding changes; left, right and bottom are set to zero, replacing any
        // padding from the layout.
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        topLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void initData() {
        // Set first, so from now on onVisible requests data and checks login.
        isPrepared = true;
        mSwipeToLoadLayout.setOnRefreshListener(this);

        // 标题
        title = "";
        tvGoodsListTitle.setText(title);

        // init is called before the first request, which uses code 70002, unlike the 70001 used by
        // onVisible and onRefresh.
        presenter.init();
        presenter.requestData(70002);
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new CollectPresenterImpl(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // Skips everything until initData has set isPrepared, so a visibility change before setup
        // neither requests data nor checks login.
        if (isPrepared) {
            presenter.requestData(70001);

            LogUtil.debug("IndexPersonalFragment-onVisible->");

            checkLogin();

            // Records a page view with an empty page name on every visible pass.
            PageStatTracker.trackPage(getContext(), "");
        }
    }

    // Opens the login page once when the user is not logged in
    private void checkLogin() {
        if (!loginChecked) {
            // Both branches set loginChecked, so a user who is logged in on the first visit is
            // never redirected later, even after logging out.
            if (!LoginChecker.isLogin(getContext())) {
                // Starts from the host activity, so this needs the fragment attached; with
                // getActivity() null this line throws.
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                getActivity().startActivity(intent);
                loginChecked = true;
            } else {
                loginChecked = true;
            }
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtil.debug("IndexPersonalFragment-onInvisible->");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isPrepared) {
        }
        LogUtil.debug("IndexPersonalFragment-onPause->");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexPersonalFragment-onResume->");
    }

    @Override
    protected void lazyLoad() {
        if (isVisible && isPrepared) {
            try {
                isVisible = true;
            } catch (Exception e) {
                LogUtil.error("IndexFragments-error-->" + e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills every @Bind field, using the view returned by super.onCreateView as the source;
        // ButterKnife throws if that view lacks any required ID.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);// use butterknife
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so the getters below return null until the view is created and
        // bound again.
        ButterKnife.unbind(this);
    }

    /**
     * Returns null while the fragment is not attached to an activity.
     */
    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * These getters hand the bound views to the presenter; each returns its field as is, which is
     * null before binding and after onDestroyView.
     */
    @Override
    public LinearLayout getCollectManageLayout() {
        return linear_collect_manage;
    }

    @Override
    public TextView getCollectManageText() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getInvalidBaseLayout() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getInvalidCbxLayout() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getInvalidCheckBox() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getInvalidRemindText() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getInvalidLeftBracket() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getInvalidNumText() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getInvalidRightBracket() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getAllBaseLayout() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getAllCbxLayout() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getAllCheckBox() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getAllRemindText() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getAllLeftBracket() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getAllNumText() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getAllRightBracket() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getDeleteLayout() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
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
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public TextView getLoadingMessageText() {
        return tvLoadingMessage;
    }

    @Override
    public LinearLayout getNotLoginLayout() {
        return linear_not_login;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Called by mSwipeToLoadLayout on pull-to-refresh once initData has registered this fragment;
     * reloads with the same 70001 code as onVisible.
     */
    @Override public void onRefresh() {
        presenter.requestData(70001);
    }
}
