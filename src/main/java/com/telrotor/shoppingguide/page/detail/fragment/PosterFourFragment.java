/*
 * Fills a product share poster. It shows one large picture above three small ones, the price and
 * coupon text, a Tmall or Taobao tag, the title, an expiry date and a QR code image. newInstance
 * packs the product, the picture URL list and a tip flag into the fragment arguments. initView
 * reads them back, sizes and loads the pictures, and fills the text through showGoodsInfo. The
 * public QR methods let a caller set the code or error image later and fetch the QR view.
 */
package com.telrotor.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.page.detail.bean.GoodsShareBean;
import com.telrotor.shoppingguide.util.date.DateUtil;
import com.telrotor.shoppingguide.util.picload.QrCodeUtil;
import com.telrotor.shoppingguide.util.common.ScreenUtil;
import com.dtk.lib_base.BundleKeys;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterFourFragment extends BaseMvpFragment {

    /**
     * Set only from the arguments in initView; showGoodsInfo reads this field for the expiry date.
     */
    private GoodsShareBean goodsShare;

    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;

    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;

    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;


    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;

    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;

    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;


    @Bind(R.id.tv_coupon)
    TextView tvCoupon;


    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;

    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;

    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;

    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;

    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;
    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;

    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;

    /**
     * Replaced by the argument list in initView, which may be null if the "pics" key was never
     * put.
     */
    private ArrayList<String> pics = new ArrayList<>();

    /**
     * @param isShowTip  是否显示提示文案
     */

    public static PosterFourFragment newInstance(GoodsShareBean goodsShare, ArrayList<String> pics, boolean isShowTip) {

        // The keys "pics" and "show" must match the reads in initView; the product goes under
        // BundleKeys.KEY_BEAN.
        Bundle data = new Bundle();
        PosterFourFragment fragment = new PosterFourFragment();
        data.putSerializable(BundleKeys.KEY_BEAN, goodsShare);
        data.putStringArrayList("pics", pics);
        data.putBoolean("show", isShowTip);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected void initView(View rootView) {

        ViewGroup.LayoutParams lp;
        lp = posterPic1.getLayoutParams();
        // The large picture is a square 240dp wide, computed in pixels. At density 2 that is 520 -
        // 40 = 480 px.
        lp.width = (ScreenUtil.dp2px(260) - ScreenUtil.dp2px(20));
        lp.height = lp.width;
        posterPic1.setLayoutParams(lp);
        lp = posterPic2.getLayoutParams();
        // One third of 260dp less 20dp, using integer division. At density 2 that is 520 / 3 =
        // 173, minus 40, giving 133 px. The two other small pictures use the same square size.
        lp.width = ScreenUtil.dp2px(260) / 3 - ScreenUtil.dp2px(20);
        lp.height = lp.width;
        posterPic2.setLayoutParams(lp);
        lp = posterPic3.getLayoutParams();
        lp.width = ScreenUtil.dp2px(260) / 3 - ScreenUtil.dp2px(20);
        lp.height = lp.width;
        posterPic3.setLayoutParams(lp);
        lp = posterPic4.getLayoutParams();
        lp.width = ScreenUtil.dp2px(260) / 3 - ScreenUtil.dp2px(20);
        lp.height = lp.width;
        posterPic4.setLayoutParams(lp);


        Bundle data = getArguments();
        if (data != null) {
            goodsShare = (GoodsShareBean) data.getSerializable(BundleKeys.KEY_BEAN);
            pics = data.getStringArrayList("pics");
            // Pictures load only when at least four URLs are present, and any extra URLs are
            // ignored. With three or fewer, all four views stay empty.
            if (pics != null && pics.size() > 3) {
                com.dtk.lib_view.imageview.ImageLoader.load(pics.get(0), posterPic1, 5);
                com.dtk.lib_view.imageview.ImageLoader.load(pics.get(1), posterPic2, 5);
                com.dtk.lib_view.imageview.ImageLoader.load(pics.get(2), posterPic3, 5);
                com.dtk.lib_view.imageview.ImageLoader.load(pics.get(3), posterPic4, 5);
            }
            // The flag defaults to false, so the tip and QR image start INVISIBLE when the key is
            // absent.
            updateTipVisibility(data.getBoolean("show", false));
            // This must come after goodsShare is assigned, because the expiry-date step reads the
            // field rather than the parameter.
            showGoodsInfo(goodsShare);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make4;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }


    private void showGoodsInfo(GoodsShareBean bean) {
        if (bean == null) {
            return;
        }
        // The product counts as having a coupon only when the parsed coupon price is above zero.
        boolean fact_hasCoupon = com.dtk.lib_base.utinity.PriceUtil.toDouble(bean.getQuan_price()) > 0;
        if (fact_hasCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String originString = "¥" + com.dtk.lib_base.utinity.PriceUtil.formatPrice(bean.getOriginal_price());
            tvPriceOrigin.setText(originString);
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 设置中划线
            tvPrice.setText(bean.getPrice());
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", bean.getGoods_price_text()));
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", com.dtk.lib_base.utinity.PriceUtil.formatPrice(bean.getQuan_price())));
        } else {
            // INVISIBLE keeps the coupon row's space in the layout, unlike GONE. This branch
            // leaves the original-price view's visibility as it was.
            layoutCoupon.setVisibility(View.INVISIBLE);
            tvPricePre.setText(String.format("%s¥", bean.getGoods_price_type()));
            tvPrice.setText(bean.getPrice());
        }

        // Only the value 1 selects the Tmall tag; every other value shows the Taobao tag.
        boolean isTmall = bean.getIs_tmall() == 1;
        if (isTmall) {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
        } else {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
        }

        String title = bean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // Indents only the first line of the title by 23dp, and later lines start at the left
            // edge. An empty or null title leaves the text view unchanged.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(com.dtk.lib_base.display.DensityUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
            spannableString.setSpan(span, 0, spannableString.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }

        // The end time is multiplied by 1000, treating it as seconds and turning it into
        // milliseconds. The 1000L makes this a long multiplication, so large second counts do not
        // overflow.
        long limitTime = goodsShare.getGoods_end_time() * 1000L;
        String strLimitTime = DateUtil.getMonth(limitTime) + "月" + DateUtil.getDay(limitTime) + "日前有效";
        tvLimitDate.setText(strLimitTime);

    }

    /**
     * 二维码图片获取错误
     */
    public void showQrError() {
        // Replaces whatever QR bitmap was set with the error drawable, without changing the view's
        // visibility.
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * The tip text and the QR image are always shown or hidden together.
     */
    public void updateTipVisibility(boolean visible) {
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 显示二维码
     */
    public void showQrCode(String qrUrl, boolean isShow) {
        // With an empty or null URL the view is made visible and its current image is kept, for
        // example the error drawable.
        if (TextUtils.isEmpty(qrUrl)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            // The bitmap is generated from the URL text itself on every call.
            Bitmap qrBit =  QrCodeUtil.createQrBitmap(qrUrl);
            imgQrShare.setImageBitmap(qrBit);
        }
    }

    /**
     * 拿到二维码控件view
     */
    public AppCompatImageView getQrImageView() {
        // This is the bound view, so it is null before bind and after unbind.
        return imgQrShare;
    }


}
