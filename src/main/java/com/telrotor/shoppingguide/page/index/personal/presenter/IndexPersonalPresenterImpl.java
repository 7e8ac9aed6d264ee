/*
 * Drives the personal centre. init routes the login text and the sign-in, order and favourites
 * views to a single click handler. refreshUserInfo shows either the signed-out defaults or the
 * user's data from user/info, and refreshModules fills three module grids from personal/modules.
 * The login state is read from LoginChecker on every refresh, so refreshUserInfo has to run again
 * after a sign-in for the screen to change. Failures of either request are only logged.
 */
package com.telrotor.shoppingguide.page.index.personal.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app1242673.R;
import com.dtk.lib_base.utinity.PriceUtil;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.telrotor.shoppingguide.network.ApiClient;
import com.telrotor.shoppingguide.network.ApiResponse;
import com.telrotor.shoppingguide.page.index.aindex.IndexActivity;
import com.telrotor.shoppingguide.page.index.personal.IndexPersonalCenterView;
import com.telrotor.shoppingguide.page.index.personal.bean.UserInfoBean;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.page.point.MyOrderActivity;
import com.telrotor.shoppingguide.page.point.SignInActivity;
import com.telrotor.shoppingguide.ui.widget.MyGridView;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.common.LoginChecker;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Signed out, the login/register text opens the sign-in screen; signed in, it shows the user's
 * name, logo, sign-in state and point block (route user/info); the sign-in block opens the sign-in
 * screen, the goods-status row the orders screen and the main screen's favourites tab. The module
 * grids (route personal/modules: tk_tools, activity, tools, each a list of title/icon/page) load
 * under a skeleton; a module opens its page, titled with the module's title.
 */
public class IndexPersonalPresenterImpl implements IndexPersonalPresenter, View.OnClickListener {
    private final IndexPersonalCenterView view;
    /**
     * Created on the first refreshModules and reused afterwards, so the skeleton layout is bound
     * to its root only once.
     */
    private SkeletonScreen skeletonScreen;

    public IndexPersonalPresenterImpl(IndexPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // All four views share this presenter as their listener; onClick tells them apart by view
        // id.
        view.getLoginRegisterView().setOnClickListener(this);
        view.getSignInLayout().setOnClickListener(this);
        view.getMyOrderLayout().setOnClickListener(this);
        view.getCollectLayout().setOnClickListener(this);
    }

    @Override
    public void refreshUserInfo() {
        Context context = view.getHostActivity();
        boolean login = LoginChecker.isLogin(context);
        // The sign, point and goods-status blocks are visible only while signed in; for a
        // signed-out user they are hidden at once, before any request.
        view.getSignBaseLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        view.getPointInfoLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        view.getGoodsStatusLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        // Signed out, the fixed text and the default logo are restored and no request is made.
        if (!login) {
            view.getLoginRegisterView().setText("登录/注册");
            view.getUserLogoView().setImageResource(R.drawable.icon_personal_user_logo);
            return;
        }
        Map<String, String> map = ApiClient.params(context, "user/info");
        // The request names the user by the id that LoginChecker holds from the sign-in.
        map.put("user_id", LoginChecker.getUserId(context));
        ApiClient.onMain(ApiClient.api().getUserInfo(map))
                .subscribe(new Consumer<ApiResponse<UserInfoBean>>() {
                    @Override
                    public void accept(ApiResponse<UserInfoBean> response) {
                        showUserInfo(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed user info request is only logged, and the views keep what they
                        // showed before.
                        LogUtil.error("IndexPersonalPresenter-userInfo-error->" + throwable);
                    }
                });
    }

    private void showUserInfo(UserInfoBean info) {
        view.getLoginRegisterView().setText(info.getNickname());
        Glide.with(view.getHostActivity()).load(info.getAvatar()).placeholder(R.drawable.icon_personal_user_logo)
                .into(view.getUserLogoView());
        // Only exactly 1 counts as signed in; 0 or 2 both show the unsigned text and the reminder
        // row.
        boolean signed = info.getSign_in() == 1;
        view.getSignRemindView().setText(signed ? "已签到" : "签到");
        view.getNotSignRemindLayout().setVisibility(signed ? View.GONE : View.VISIBLE);
        view.getNotSignRemindView().setText("今日还未签到");
        view.getPointNumView().setText(info.getPoint());
        // Each estimate string is formatted by PriceUtil and appended after its fixed label and
        // the yuan sign.
        view.getEstimateThisMonthView().setText("本月预估 ¥" + PriceUtil.formatPrice(info.getEstimate_this_month()));
        view.getEstimateLastMonthView().setText("上月预估 ¥" + PriceUtil.formatPrice(info.getEstimate_last_month()));
    }

    @Override
    public void refreshModules() {
        // The first call binds the skeleton to its root; later calls only show the existing
        // skeleton again.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(view.getSkeletonRoot()).load(R.layout.view_layout_skeleton_personal)
                    .color(R.color.skeleton_shimmer_color).show();
        } else {
            skeletonScreen.show();
        }
        ApiClient.onMain(ApiClient.api().getPersonalModules(ApiClient.params(view.getHostActivity(), "personal/modules")))
                .subscribe(new Consumer<ApiResponse<Map<String, List<Map<String, String>>>>>() {
                    @Override
                    public void accept(ApiResponse<Map<String, List<Map<String, String>>>> response) {
                        // The skeleton is hidden on both paths so that it never stays over the
                        // grids.
                        skeletonScreen.hide();
                        Map<String, List<Map<String, String>>> modules = response.getData();
                        // Each block reads its own key, and a key missing from the data leaves its
                        // block hidden.
                        showModules(view.getTkToolsBaseLayout(), view.getTkToolsGrid(), modules.get("tk_tools"));
                        showModules(view.getActivityBaseLayout(), view.getActivityGrid(), modules.get("activity"));
                        showModules(view.getToolsBaseLayout(), view.getToolsGrid(), modules.get("tools"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        skeletonScreen.hide();
                        LogUtil.error("IndexPersonalPresenter-modules-error->" + throwable);
                    }
                });
    }

    /** One grid cell per module (icon and title); the block is hidden when it has none. */
    private void showModules(LinearLayout base, MyGridView grid, final List<Map<String, String>> modules) {
        // Null and empty both hide the block, but only null skips the adapter; an empty list still
        // gets an adapter with no cells.
        base.setVisibility(modules == null || modules.isEmpty() ? View.GONE : View.VISIBLE);
        if (modules == null) {
            return;
        }
        // SimpleAdapter maps each module map's icon and title values onto the cell's image and
        // text views, pairing the two arrays by position.
        SimpleAdapter adapter = new SimpleAdapter(view.getHostActivity(), modules, R.layout.item_personal_module,
                new String[]{"icon", "title"}, new int[]{R.id.img_personal_module_icon, R.id.tv_personal_module_title});
        adapter.setViewBinder(new SimpleAdapter.ViewBinder() {
            @Override
            public boolean setViewValue(View cell, Object data, String text) {
                // Image views load the icon url through Glide with a placeholder, and returning
                // true stops SimpleAdapter's own binding. Other views return false, so
                // SimpleAdapter sets the title text itself.
                if (cell instanceof ImageView) {
                    Glide.with(view.getHostActivity()).load(text).placeholder(R.drawable.icon_personal_module)
                            .into((ImageView) cell);
                    return true;
                }
                return false;
            }
        });
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View cell, int position, long id) {
                // The page value is used as an activity class name in the host activity's package,
                // and the module title travels as intent_title.
                Intent intent = new Intent().setClassName(view.getHostActivity(), modules.get(position).get("page"));
                intent.putExtra("intent_title", modules.get(position).get("title"));
                view.getHostActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case matches one of the four view ids wired in init.
        switch (v.getId()) {
            case R.id.linear_personal_sign_in:
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), SignInActivity.class));
                break;
            case R.id.linear_to_my_order:
                view.getHostActivity().startActivity(new Intent(view.getHostActivity(), MyOrderActivity.class));
                break;
            // The favourites entry switches tabs in the host, so the host activity must be an
            // IndexActivity, or the cast throws ClassCastException.
            case R.id.linear_to_collect:
                ((IndexActivity) view.getHostActivity()).showTab(IndexActivity.TAB_COLLECT);
                break;
            case R.id.tv_personal_login_register:
                // While signed in, this text shows the nickname and a tap on it does nothing.
                if (!LoginChecker.isLogin(view.getHostActivity())) {
                    view.getHostActivity().startActivity(new Intent(view.getHostActivity(), UserLoginActivity.class));
                }
        }
    }
}
