/*
 * Builds a one-picture share poster for a product: a square image, prices, an optional coupon row,
 * a store tag, the title, an expiry line and a QR image. newInstance packs the product bean,
 * picture URLs and a tip flag into the fragment arguments. initView runs once the bound views
 * exist. It sizes the picture, reads those arguments back, loads the first picture, and then calls
 * updateTipVisibility and fillGoodsInfo. Callers then drive the QR area through showQrCode,
 * showQrError and getQrImageView, which all act on imgQrShare and so need the views bound first.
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
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.PriceUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterOneFragment extends BaseMvpFragment {
    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;


    /**
     * Set only in initView from the arguments. It stays null when there are no arguments or no
     * bean, and fillGoodsInfo then changes nothing.
     */
    private GoodsShareBean shareBean;
    /**
     * Starts as an empty list, but initView replaces it with whatever the arguments hold under
     * "pics", which may be null.
     */
    ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The keys "pics" and "show" written here must match the ones initView reads. The bean is
     * stored as a Serializable, so GoodsShareBean must be serializable to go into the arguments.
     */
    public static PosterOneFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> pics, boolean isShowTip) {

        Bundle args = new Bundle();
        PosterOneFragment f = new PosterOneFragment();
        args.putSerializable(BundleKeys.KEY_BEAN, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", isShowTip);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(View view) {
        // Forces the poster picture to a 260 dp square, taking width and height from the same
        // value, whatever size the layout file gives it.
        ViewGroup.LayoutParams posterParams = posterPic1.getLayoutParams();
        posterParams.width = ScreenUtil.dp2px(260.0);
        posterParams.height = posterParams.width;
        posterPic1.setLayoutParams(posterParams);

        Bundle bundle = getArguments();

        if (bundle != null) {

            shareBean = (GoodsShareBean) bundle.getSerializable(BundleKeys.KEY_BEAN);

            picUrls = bundle.getStringArrayList("pics");
            // Only the first URL is shown. A null or empty list leaves the picture unloaded. The
            // corner call gets 5.0 for its first two float values and 0.0 for its last two.
            if (picUrls != null && picUrls.size() > 0) {
                ImageLoader.loadCornerImage(picUrls.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }
            // When the key is missing this defaults to false, which hides both the tip text and
            // the QR image.
            updateTipVisibility(bundle.getBoolean("show", false));

            fillGoodsInfo(shareBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * Fills the price, coupon, tag, title and date views from the bean. A null bean leaves every
     * view as the layout defines it.
     */
    private void fillGoodsInfo(GoodsShareBean shareBean) {
        if (shareBean != null) {
            // The coupon branch is taken only when the coupon amount converts to more than zero.
            // For example, "5" gives 5.0 and shows the coupon row, while "0" gives 0.0 and hides
            // it.
            boolean isConpon = PriceUtil.toDouble(shareBean.getQuan_price()) > 0.0;
            if (isConpon) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String priceUnit = "¥" + PriceUtil.formatPrice(shareBean.getOriginal_price());
                tvPriceOrigin.setText(priceUnit);
                // setFlags replaces all of the paint's flags, which is why anti-aliasing is set
                // again next to strike-through.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(shareBean.getPrice());
                // The prefix text here comes from getGoods_price_text, but the other branch uses
                // getGoods_price_type.
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", shareBean.getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceUtil.formatPrice(shareBean.getQuan_price())));
            } else {
                // INVISIBLE rather than GONE keeps the coupon row's space, so the views around it
                // keep their places.
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(shareBean.getGoods_price_type() + "¥");
                tvPrice.setText(shareBean.getPrice());
            }

            // Any is_tmall value other than 1 gets the second store tag.
            boolean isTmall = shareBean.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }

            String title = shareBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString goodsName = new SpannableString(title);
                // The leading margin indents only the first line of the title by 23 dp, and later
                // lines get 0. The span covers the whole title with inclusive bounds.
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(DensityUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
                goodsName.setSpan(standard, 0, goodsName.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(goodsName);
            }


            // Multiplies the end time by 1000, treating it as seconds and passing milliseconds to
            // DateUtil. This reads the field rather than the parameter, and the only caller passes
            // the field, so both are the same object.
            long endTime = this.shareBean.getGoods_end_time() * 1000L;
            String tipDate = DateUtil.getMonth(endTime) + "月" + DateUtil.getDay(endTime) + "日前有效";
            tvLimitDate.setText(tipDate);
        }
    }

    /**
     * Shows or hides the tip text and the QR image together. INVISIBLE keeps their space in the
     * layout.
     */
    public void updateTipVisibility(boolean isVis) {
        tv_tip1.setVisibility(isVis ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(isVis ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null or empty URL makes the QR view visible with whatever image it already holds.
     * Otherwise visibility follows isShowQr, and a fresh QR bitmap is drawn from the URL.
     */
    public void showQrCode(String url, boolean isShowQr) {
        if (TextUtils.isEmpty(url)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(isShowQr ? View.VISIBLE : View.INVISIBLE);
            Bitmap bitmap = QrCodeUtil.createQrBitmap(url);
            imgQrShare.setImageBitmap(bitmap);
        }
    }

    /**
     * Swaps in the error drawable without changing the QR view's visibility.
     */
    public void showQrError() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * Hands callers the bound QR view itself, so they can act on it directly.
     */
    public AppCompatImageView getQrImageView() {
        return imgQrShare;
    }
}
