/*
 * Drives the home screen's header: a search bar, sign-in and message entries, a tab strip over a
 * view pager, a pop-up category grid, floating buttons and a floating ad. Most views live in
 * static fields filled in initViews, so the static getters, handleBackKey and the presenter can
 * reach them without holding an instance; onDestroyView clears them only when they still belong to
 * this instance's layout. initData wires the listeners and asks the HotSearchHolder presenter,
 * created in initPresenter with this fragment as its view, to load tabs, search hint and floating
 * ad. The presenter reads views back through the IndexHomeView getters. setCategoryPopShown opens
 * and closes the category pop-up and updates the masks, icons and floating views; categoryPopState
 * and isCategoryShowing track the pop-up.
 */
package com.telrotor.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.core.session.SessionTracker;
import com.telrotor.shoppingguide.page.index.home.presenter.HotSearchHolder;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;
import com.telrotor.shoppingguide.page.personal.msg.MessageActivity;
import com.telrotor.shoppingguide.page.point.SignInActivity;
import com.telrotor.shoppingguide.ui.fragment.base.BaseChildFragment;
import com.telrotor.shoppingguide.ui.widget.HackyViewPager;
import com.telrotor.shoppingguide.ui.widget.MyGridView;
import com.telrotor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.telrotor.shoppingguide.util.common.LogUtil;
import com.telrotor.shoppingguide.util.common.LoginChecker;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.telrotor.shoppingguide.util.net.NetSettingUtil;
import com.telrotor.shoppingguide.util.stat.PageStatTracker;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;
import com.telrotor.shoppingguide.util.stat.event.track.TrackEvent;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * Listens for clicks itself only on the search bar, sign-in area and message area; every other
 * view gets its own anonymous listener in initData.
 */
public class IndexHomeNewFragment extends BaseChildFragment implements View.OnClickListener, IndexHomeView {

    /**
     * Assigned in initViews and read by listeners, onNewIntent and getViewPager; onDestroyView
     * compares it by identity to decide whether to clear the shared statics.
     */
    public static HackyViewPager viewPager; //父容器

    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;      //搜索栏基础布局
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;   //搜索栏内容
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;   //搜索栏内签到大基础布局
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;//未签到layout
    @Bind(R.id.img_index_home_not_sign_pic)
    ImageView img_index_home_not_sign_pic;    //未签到图标
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;    //未签到提醒
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;    // 已签到layout
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;      //已签到图标
    @Bind(R.id.v_p_holder)
    View v_p_holder;                          //占位布局
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;     //消息大基础布局
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;   //消息红点
    @Bind(R.id.index_home_strategy_base)
    LinearLayout index_home_strategy_base;    //首页玩法提醒层基础布局
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;    //知道了按钮
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;        //自定义tab 父容器
    @Bind(R.id.tv_index_home_pick_fixation1)
    TextView tv_index_home_pick_fixation1;    //pick 位置时显示
    @Bind(R.id.tv_index_home_pick_fixation2)
    TextView tv_index_home_pick_fixation2;     //pick位置时显示
    @Bind(R.id.tv_index_home_pick_fixation)
    TextView tv_index_home_pick_fixation;      //pick 文本
    @Bind(R.id.linear_index_home_pick_fixation_base)
    LinearLayout linear_index_home_pick_fixation_base;    //pick下方布局
    @Bind(R.id.linear_index_home_category_pick_open)
    LinearLayout linear_index_home_category_pick_open;        //pick右侧展开和关闭按钮
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose; // 首页底部浮动窗口的，关闭按钮。
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;// 首页底部浮动窗口
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload; // 重新加载布局
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;  // 设置网络按钮，快速连接到设置页面
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload; //重新加载btn

    /**
     * normalBackground1 with pickFixationBase3 and normalBackground2 with pickFixationBase4 form
     * the two mask pairs that setFirstMaskAlpha and setSecondMaskAlpha show, hide and fade
     * together.
     */
    public static View normalBackground;
    public static View normalBackground1;
    public static View normalBackground2;
    public static LinearLayout pickFixationBase1, pickFixationBase2, pickFixationBase3, pickFixationBase4;//顶部布局
    private CustomTabLayout tabLayout;
    private static LinearLayout categoryPopBase;         //弹出框
    private static MyGridView categoryGrid;          //弹出框内容
    private static View categoryPopClose;            //弹出框关闭
    private static ImageView categoryPickImage;    //展开/关闭图

    public static View bannerBackground;
    public static boolean isHomeActive = false;         //首页是否激活
    private static HotSearchHolder presenter;
    /**
     * Set to 1 only when the pop-up is shown, and back to 0 only when a hide finds the pop-up on
     * screen; the open/close button reads it to choose between showing and hiding.
     */
    private static int categoryPopState = 0;             //弹出框   0未打开 1打开
    /**
     * Written on every setCategoryPopShown call, even a hide that finds the pop-up already off
     * screen, so it can read false while categoryPopState still reads 1.
     */
    public static boolean isCategoryShowing = false;         //弹窗显示

    public static LinearLayout floatBase;
    private static LinearLayout floatToTopBase; //浮动按钮回顶部的基础布局。
    private static LinearLayout floatNumBase; //浮动按钮显示个数的基础布局。
    private static TextView floatNumCurrent;  //浮动按钮当前显示个数。
    private static TextView floatNumTotal;  //浮动按钮总共个数。
    private static RelativeLayout floatBtnBase;//浮动按钮的基础布局
    static LinearLayout dragFloatAdView;  // 这是专门应用于，首页Fragment里面弄的浮动广告窗口。

    private static Animation categoryAnimation;           //分类pop显示动画
    private static View snapTopLine; //第一条顶部线、分界线。
    private static View snapBottomLine; // 第一条底部线、分界线。
    private static LinearLayout strategyBase; //首页玩法提醒层基础布局
    private static LinearLayout categoryPickRemind;        //图标框

    public static View getBannerBackground() {

        return bannerBackground;
    }

    public static View getNormalBackground() {

        return normalBackground;
    }

    public static View getPickFixationBase1() {

        return pickFixationBase1;
    }

    public static View getPickFixationBase2() {

        return pickFixationBase2;
    }

    /**
     * Stores the tag in the arguments Bundle under the key "tag", so it is kept across fragment
     * re-creation.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static View getSnapTopLine() {

        return snapTopLine;
    }

    public static View getSnapBottomLine() {

        return snapBottomLine;
    }

    public static View getStrategyBase() {

        return strategyBase;
    }

    public static LinearLayout getDragFloatAdView() {

        return dragFloatAdView;
    }

    public static RelativeLayout getFloatBtnBase() {

        return floatBtnBase;
    }

    public static LinearLayout getFloatNumBase() {

        return floatNumBase;
    }

    public static TextView getFloatNumCurrent() {

        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {

        return floatNumTotal;
    }

    public static LinearLayout getFloatToTopBase() {

        return floatToTopBase;
    }

    /**
     * Needs initPresenter to have run and the owning view not yet destroyed, because presenter is
     * static and onDestroyView sets it to null.
     */
    public static void refreshPresenter() {

        presenter.refresh();
    }//刷新presenter

    // 返回键关闭分类弹窗；非返回键一律视为已处理
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        // For example, back with the pop-up on screen hides it and returns true; back with it
        // hidden returns false, so the caller can go on with its own back handling. isShown is
        // true only when the view and all its ancestors are visible.
        boolean isHandle = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (categoryPopBase.isShown()) {
                setCategoryPopShown(false);
            } else {
                isHandle = false;
            }
        }
        return isHandle;
    }

    /**
     * Showing sets the second mask opaque, swaps in the close icon, plays the show animation, and
     * hides the floating buttons and drag ad. Hiding swaps the icon back at once, but runs the
     * fade, ad restore and state reset only when the pop-up is on screen.
     */
    private static void setCategoryPopShown(boolean show) {
        isCategoryShowing = show;
        if (show) {
            setSecondMaskAlpha(1f);
            categoryPickImage.setBackgroundResource(R.drawable.icon_index_home_category_close);
            categoryPopBase.setVisibility(View.VISIBLE);
            /**动画**/
            categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            categoryGrid.startAnimation(categoryAnimation);
            categoryPickRemind.setVisibility(View.VISIBLE);

            categoryPopState = 1;
            floatBtnBase.setVisibility(View.INVISIBLE);
            dragFloatAdView.setVisibility(View.GONE);

        } else {
            categoryPickImage.setBackgroundResource(R.drawable.icon_index_home_category_btn);
            // Without this check a hide on a pop-up that is already gone would replay the dismiss
            // animation and reset the mask for nothing.
            if (categoryPopBase.isShown()) {
                setSecondMaskAlpha(0f);
                dragFloatAdView.setVisibility(View.VISIBLE);
                /**动画**/
                categoryAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                categoryGrid.startAnimation(categoryAnimation);
                // The pop-up base is set to GONE only once the dismiss animation ends, so the grid
                // stays visible while it animates out.
                categoryAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        categoryPickRemind.setVisibility(View.GONE);

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        categoryPopClose.setClickable(true);      //恢复可点击
                        categoryPopBase.setVisibility(View.GONE);


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Reset before the animation ends, so tapping the open button during the dismiss
                // counts as closed and opens the pop-up again.
                categoryPopState = 0;

            }
        }

    }

    /**
     * Only exactly 1.0 or 0.0 changes visibility; for example 0.5 leaves both views visible or
     * gone as they were and only changes their alpha. Any exception is caught and ignored, so a
     * call made while the static views are null does nothing.
     */
    private static void setFirstMaskAlpha(float alpha) {
        try {
            if (alpha == 1.0f) {
                normalBackground1.setVisibility(View.VISIBLE);
                pickFixationBase3.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                normalBackground1.setVisibility(View.GONE);
                pickFixationBase3.setVisibility(View.GONE);
            }
            normalBackground1.setAlpha(alpha);
            pickFixationBase3.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    /**
     * Same rules as setFirstMaskAlpha, but for the second pair; setCategoryPopShown uses it with 1
     * when opening and 0 when closing.
     */
    private static void setSecondMaskAlpha(float alpha) {
        try {
            if (alpha == 1.0f) {
                normalBackground2.setVisibility(View.VISIBLE);
                pickFixationBase4.setVisibility(View.VISIBLE);
            } else if (alpha == 0.0f) {
                normalBackground2.setVisibility(View.GONE);
                pickFixationBase4.setVisibility(View.GONE);
            }
            normalBackground2.setAlpha(alpha);
            pickFixationBase4.setAlpha(alpha);
        } catch (Exception e) {
        }
    }

    private LinearLayout topBase;// 最顶部的基础布局。
    /**
     * Told about visibility changes from onVisible and onInvisible, and skipped when null.
     */
    private OnVisibilityChangeListener visibilityListener;

    @Override
    protected void initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is the base fragment's field; every findViewById below searches this inflated
        // layout.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);

        topBase = (LinearLayout) rootView.findViewById(R.id.index_home_new_top_base);
        int statusHeight = ScreenUtil.getStatusBarHeight();
        // Pads the top layout by the status bar height so the header starts below the status bar.
        topBase.setPadding(0, statusHeight, 0, 0);

        bannerBackground = rootView.findViewById(R.id.v_home_all_bac_banner);
        normalBackground = rootView.findViewById(R.id.v_home_all_bac_nor);

        normalBackground1 = rootView.findViewById(R.id.v_home_all_bac_nor1);
        normalBackground2 = rootView.findViewById(R.id.v_home_all_bac_nor2);

        pickFixationBase1 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base1);
        pickFixationBase2 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base2);

        pickFixationBase3 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base3);////////////固定时显示
        pickFixationBase4 = (LinearLayout) rootView.findViewById(R.id.linear_index_home_pick_fixation_base4);/////////////固定时显示
        // Both masks start at alpha 0, which also makes them GONE, so no overlay shows until a
        // page change or the pop-up sets it.
        setFirstMaskAlpha(0f);
        setSecondMaskAlpha(0f);

        snapTopLine = rootView.findViewById(R.id.index_home_line_snap_top);
        snapBottomLine = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBase = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);

        categoryPopBase = (LinearLayout) rootView.findViewById(R.id.index_home_category_pop_base);
        categoryGrid = (MyGridView) rootView.findViewById(R.id.index_home_grid_pop_category);
        categoryPopClose = rootView.findViewById(R.id.index_home_v_pop_close);
        // This static pager is the one onDestroyView later compares with its own layout to decide
        // whether to clear the shared statics.
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        categoryPickRemind = (LinearLayout) rootView.findViewById(R.id.linear_index_home_category_pick_remind);//////////////////固定时显示
        categoryPickImage = (ImageView) rootView.findViewById(R.id.img_index_home_category_pick_pic);

        floatNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopBase = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnBase = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        dragFloatAdView = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);

    }

    @Override
    protected void initData() {
        // Inflated with attachToRoot false and then added by hand, so the tab layout takes the
        // frame's layout params, and findViewById on the frame can then find it.
        frame_index_home_tab_base.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_index_home_indicator_tab, frame_index_home_tab_base, false));
        tabLayout = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTabTextSize(14, 14);
        // A negative offset of 28 dp is handed to the tab layout's setScrollOffset when its tab
        // strip scrolls.
        int textScrollOffset = -ScreenUtil.dp2px(28);
        tabLayout.setScrollOffset(textScrollOffset);
        // Relies on initPresenter having already created the static presenter; these calls start
        // loading the data the presenter later pushes into the views through the getters.
        presenter.refresh();
        presenter.loadTabs();
        presenter.loadSearchHint();
        presenter.loadFloatAd();


        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);
        categoryPickImage.setBackgroundResource(R.drawable.icon_index_home_category_btn);
        // Closed icon and state 0 are set together, so the first tap on the open button always
        // opens the pop-up.
        categoryPopState = 0;
        categoryPopClose.setOnClickListener(new View.OnClickListener() {   //弹出框关闭按钮
            @Override
            public void onClick(View v) {
                setCategoryPopShown(false);
            }
        });
        // Tapping the pop-up's backdrop closes it, just like the close view.
        categoryPopBase.setOnClickListener(new View.OnClickListener() {                      //点击关闭弹窗
            @Override
            public void onClick(View v) {
                setCategoryPopShown(false);
            }
        });

        linear_index_home_category_pick_open.setOnClickListener(new View.OnClickListener() {  //pick右侧展开和关闭按钮
            @Override
            public void onClick(View v) {
                // State 0 reloads the grid and opens the pop-up; state 1 closes it and makes the
                // pager unfocusable.
                if (categoryPopState == 0) {
                    initCategoryGrid();
                    setCategoryPopShown(true);

                } else if (categoryPopState == 1) {
                    setCategoryPopShown(false);
                    viewPager.setFocusable(false);
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets white pick text and no first mask; for example, selecting page 2
                // uses color_white_70 and setFirstMaskAlpha(1f), which makes normalBackground1 and
                // pickFixationBase3 visible.
                if (position == 0) {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white));
                    setFirstMaskAlpha(0f);
                } else {
                    tv_index_home_pick_fixation.setTextColor(getActivity().getResources().getColor(R.color.color_white_70));
                    setFirstMaskAlpha(1f);
                }
            }
        });
        linear_index_home_pick_fixation_base.setOnClickListener(new View.OnClickListener() {   ////////////固定后效果//////////////
            @Override
            public void onClick(View v) {
                // Scrolls the tab strip back to its start and then moves to page 0, which also
                // closes the pop-up through switchPage.
                tabLayout.scrollTo(0, 0);
                switchPage(0);
            }
        });

        // 具体的Gif属性属性在GifView相关类那里自己查去。
        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        // Only the go-to-settings link is wired here; it opens the device network settings from
        // the host activity.
        setNetErrorListener();
    }

    /**
     * 页面-加载异常-设置网络监听。
     */
    public void setNetErrorListener() {

        //设置网络，快速打开设置界面。
        tvNetErrorGoNetSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                NetSettingUtil.openNetSetting(getActivity());
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records the page view with an empty page name.
        PageStatTracker.trackPage(getContext(), "");
        // Exceptions are caught so that a null or failing presenter cannot stop the visibility
        // listener below from being told.
        try {
            presenter.onPageVisible();
            presenter.resumeUpdates();
        } catch (Exception e) {
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.pauseUpdates();
        } catch (Exception e) {
        }
        // isPrepared comes from the base fragment; the log line is written only once the page was
        // prepared.
        if (isPrepared)
            LogUtil.debug("IndexTodayNewsFragment_onInvisible--END-->tab_today");

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.debug("IndexTodayNewsFragment_onResume---->");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the view, so the @Bind fields are null
        // before this point.
        ButterKnife.bind(this, view);
        floatBase = (LinearLayout) view.findViewById(R.id.linear_float_base);
        // If the params are already margin params, only the right margin is set to 10 dp.
        // Otherwise they are copied into new MarginLayoutParams with a 10 dp right margin; when
        // there were none at all, wrap_content params are made first.
        ViewGroup.LayoutParams layoutParams = floatBase.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = ScreenUtil.dp2px(10);
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParamsNew = new ViewGroup.MarginLayoutParams(layoutParams);
            marginLayoutParamsNew.setMargins(0, 0, ScreenUtil.dp2px(10), 0);
            layoutParams = marginLayoutParamsNew;
        }
        floatBase.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every @Bind field, so the IndexHomeView getters that return them give
        // null after this.
        ButterKnife.unbind(this);
        // Marks the current page as "-1" and the home page as inactive once this view is gone.
        SessionTracker.setCurrentPage("-1");
        isHomeActive = false;
        // Lets go of this tab's views and presenter, unless another instance has set them since.
        if (viewPager == rootView.findViewById(R.id.viewpager)) {
            viewPager = null;
            bannerBackground = normalBackground = normalBackground1 = normalBackground2 = null;
            snapTopLine = snapBottomLine = categoryPopClose = null;
            pickFixationBase1 = pickFixationBase2 = pickFixationBase3 = pickFixationBase4 = null;
            strategyBase = categoryPopBase = categoryPickRemind = null;
            floatBase = floatNumBase = floatToTopBase = dragFloatAdView = null;
            floatNumCurrent = floatNumTotal = null;
            categoryGrid = null;
            categoryPickImage = null;
            floatBtnBase = null;
            presenter = null;
        }

    }

    @Override
    public void initPresenter() {
        // The static presenter is replaced on every call, so the last instance to run this owns
        // it.
        presenter = new HotSearchHolder(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.debug("IndexHomeNewFragment---onNewIntent--push--intent-->" + intent);

        // Acts only when both the "INTENT_FROM_TYPE" and "intentBean" extras are present; any
        // IntentDataBean type other than 6 or 13 is ignored.
        String intentFromType= intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentDataBean=(IntentDataBean) intent.getSerializableExtra("intentBean");

        LogUtil.debug("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->"+intentFromType);

        if (intentFromType!=null&&intentDataBean!=null){
            int cateType=intentDataBean.getType();
            if (cateType==6){

                // For type 6 the bean's url field is taken as the category target; the pop-up is
                // closed first and the value is passed to handlePushUrl.
                String categoryTitle= intentDataBean.getUrl();
                setCategoryPopShown(false);
                presenter.handlePushUrl(categoryTitle);
            }
            else if(cateType==13)
            {
                // For type 13 the pager jumps to page 0 with no animation, and the same intent is
                // handed on to the presenter's fragment at position 0.
                viewPager.setCurrentItem(0,false);
                presenter.getFragment(0).onNewIntent(intent);
            }
        }


    }       //首页接收push

    @Override
    protected void lazyLoad() {
    }

    /**
     * Closes the pop-up first, so picking a category never leaves it over the newly selected page;
     * the page change is animated.
     */
    private void switchPage(int position) {
        setCategoryPopShown(false);
        viewPager.setCurrentItem(position, true);   //切换页面
    }

    /**
     * Runs on every open, so the grid data is reloaded and its item listener replaced each time; a
     * picked item moves to the page at the same position and hides the floating buttons.
     */
    private void initCategoryGrid() {
        presenter.loadCategoryGrid();
        categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchPage(position);
                floatBtnBase.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id among the three header views registered in initData; any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.linear_index_home_search_base:
                onSearchClick();
                break;
            case R.id.relative_index_home_sign_base:
                onSignClick();
                break;
            case R.id.linear_index_home_msg_base:
                onMessageClick();
                break;
            default:
                break;
        }
    }

    private void onSearchClick() {
        setCategoryPopShown(false);
        presenter.toSearch();

    }

    /**
     * Closes the pop-up, records a click event, then builds an event route from the event's item
     * and module ids. Logged-in users go to MessageActivity with that route inside an
     * IntentDataBean under "intentBean"; everyone else goes to the login screen.
     */
    private void onMessageClick() {
        setCategoryPopShown(false);
       /**
        * 埋点统计 首页-右上-消息按钮 点击量
        */
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setAction("click");
        trackEvent.setModuleId("");
        trackEvent.setItemId("");
        trackEvent.setLabel("normal");
        EventTracker.onEvent(getActivity().getApplicationContext(), trackEvent.getAction(), trackEvent.getModuleId(), trackEvent.getItemId(),
                trackEvent.getLabel(), trackEvent.getExtra());
        String eventRoute = EventTracker.buildStatParam(false, trackEvent.getItemId(), trackEvent.getModuleId());
        if (LoginChecker.isLogin(getContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            IntentDataBean dataBean = new IntentDataBean();
            dataBean.setEventRoute(eventRoute);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", dataBean);//向消息页面传当前页面的事件路由
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }

    }

    /**
     * Same flow as onMessageClick but for SignInActivity; no event route is passed on to the
     * sign-in screen.
     */
    private void onSignClick() {
        setCategoryPopShown(false);
        //埋点统计 签到页面入口
        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setAction("click");
        trackEvent.setModuleId("");
        trackEvent.setItemId("");
        trackEvent.setLabel("normal");
        EventTracker.onEvent(getActivity().getApplicationContext(), trackEvent.getAction(), trackEvent.getModuleId(), trackEvent.getItemId(),
                trackEvent.getLabel(), trackEvent.getExtra());
        EventTracker.buildStatParam(false, trackEvent.getItemId(), trackEvent.getModuleId());
        if (LoginChecker.isLogin(getContext())) {
            Intent intent = new Intent(getContext(), SignInActivity.class);
            activity.startActivity(intent);


        } else {
            Intent intent = new Intent(getContext(), UserLoginActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public TextView getSearchRecommendText() {
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getSignBase() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getNotSignLayout() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getSignLayout() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getHolderView() {
        return v_p_holder;
    }

    @Override
    public View getMsgPointView() {
        return v_index_home_msg_point;
    }

    @Override
    public LinearLayout getStrategyLayout() {
        // Returns the static strategyBase, which initViews looked up by the same id as the bound
        // index_home_strategy_base field.
        return strategyBase;

    }

    @Override
    public LinearLayout getStrategyButton() {
        return linear_index_home_strategy_btn;
    }//玩法介绍中的知道了按钮

    @Override
    public Activity getHostActivity() {
        // activity is the host inherited from the base fragment, which the presenter uses as its
        // context.
        return activity;
    }

    @Override
    public Fragment getSupportFragment() {
        return this;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyGridView getCategoryGrid() {
        return categoryGrid;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getFloatLayout() {
        return floatBase;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public SuperDraweeView getFloatImage() {
        return imageFloatContent;
    }

    /**
     * Takes true from onVisible and false from onInvisible.
     */
    public interface OnVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible);
    }


}
