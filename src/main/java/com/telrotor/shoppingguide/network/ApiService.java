package com.telrotor.shoppingguide.network;

import com.telrotor.shoppingguide.model.GoodsBean;
import com.telrotor.shoppingguide.model.RushBuyRoundBean;
import com.telrotor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.telrotor.shoppingguide.page.brand.bean.BrandBean;
import com.telrotor.shoppingguide.page.brand.bean.BrandTabBean;
import com.telrotor.shoppingguide.page.index.home.bean.HomeFloatAdBean;
import com.telrotor.shoppingguide.page.index.home.bean.HomeTabBean;
import com.telrotor.shoppingguide.page.index.home.bean.HomeUserStateBean;
import com.telrotor.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.telrotor.shoppingguide.page.index.ddq.bean.DdqNewDataBean;
import com.telrotor.shoppingguide.page.index.nine.bean.NineIndexBean;
import com.telrotor.shoppingguide.page.index.personal.bean.UserInfoBean;
import com.telrotor.shoppingguide.page.point.bean.OrderBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The shopping API. Every call goes to the one endpoint "api"; the route travels in the query
 * parameter r (for example r=list/cates), which the caller puts in the parameter map.
 */
public interface ApiService {

    /** Route list/cates: level-1 categories with their level-2 children. */
    @GET("api")
    Observable<ResponseCategoryProNew> getCategories(@QueryMap Map<String, String> params);

    /** Route brand/tabs: the tabs of the brand sale page. */
    @GET("api")
    Observable<ApiResponse<List<BrandTabBean>>> getBrandTabs(@QueryMap Map<String, String> params);

    /**
     * Routes brand/list (the brands on sale in a tab, tab_id) and brand/detail (the brand with the
     * given id): brands with their goods.
     */
    @GET("api")
    Observable<ApiResponse<List<BrandBean>>> getBrands(@QueryMap Map<String, String> params);

    /** Route search/hot: the hot search words. */
    @GET("api")
    Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHotSearch(@QueryMap Map<String, String> params);

    /** Route home/tabs: the home tab's pages (type 1 picked goods, 2 a goods category, 3 a web column). */
    @GET("api")
    Observable<ApiResponse<List<HomeTabBean>>> getHomeTabs(@QueryMap Map<String, String> params);

    /** Route home/float_ad: the home tab's floating ad (no data when there is none). */
    @GET("api")
    Observable<ApiResponse<HomeFloatAdBean>> getHomeFloatAd(@QueryMap Map<String, String> params);

    /** Route home/user_state: the signed-in user's sign-in state and unread messages. */
    @GET("api")
    Observable<ApiResponse<HomeUserStateBean>> getHomeUserState(@QueryMap Map<String, String> params);

    /**
     * Routes goods/pick (picked goods), goods/list (goods of the category cid), favorite/list (the
     * favourite goods of user_id) and nine/goods (the nine tab's goods by category cid or gather
     * tag): a goods list.
     */
    @GET("api")
    Observable<ApiResponse<List<GoodsBean>>> getGoods(@QueryMap Map<String, String> params);

    /** Route order/list: the user's orders (status filters by state), paged by page/page_size. */
    @GET("api")
    Observable<ApiResponse<List<OrderBean>>> getOrderList(@QueryMap Map<String, String> params);

    /** Route order/detail: the order numbered order_no; data is null when there is none. */
    @GET("api")
    Observable<ApiResponse<OrderBean>> getOrderDetail(@QueryMap Map<String, String> params);

    /** Route ddq/rounds: the day's rush-buy rounds. */
    @GET("api")
    Observable<ApiResponse<List<RushBuyRoundBean>>> getDdqRounds(@QueryMap Map<String, String> params);

    /** Route ddq/goods: one round's goods (params round, page, page_size). */
    @GET("api")
    Observable<ApiResponse<DdqNewDataBean>> getDdqGoods(@QueryMap Map<String, String> params);

    /** Route favorite/delete: removes the goods ids (comma-separated) from user_id's favourites; data is the count removed. */
    @FormUrlEncoded
    @POST("api")
    Observable<ApiResponse<Integer>> deleteFavorites(@FieldMap Map<String, String> params);

    /** Route user/info: the personal centre's info block of user_id. */
    @GET("api")
    Observable<ApiResponse<UserInfoBean>> getUserInfo(@QueryMap Map<String, String> params);

    /** Route personal/modules: the personal centre's module grids by name (tk_tools, activity, tools). */
    @GET("api")
    Observable<ApiResponse<Map<String, List<Map<String, String>>>>> getPersonalModules(@QueryMap Map<String, String> params);

    /** Route nine/index: the nine tab's navigation entries and goods categories. */
    @GET("api")
    Observable<ApiResponse<NineIndexBean>> getNineIndex(@QueryMap Map<String, String> params);
}
