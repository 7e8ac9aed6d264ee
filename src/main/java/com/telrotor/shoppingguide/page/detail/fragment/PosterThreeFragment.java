/*
 * Builds a three-picture share poster for a product, with the same prices, coupon row, store tag,
 * title, expiry line and QR image as the one-picture poster. newInstance stores the product bean,
 * picture URLs and a tip flag in the fragment arguments. initView sizes one large square picture
 * and two smaller square ones, then reads the arguments back. It loads the three pictures only
 * when there are enough URLs, then calls updateTipVisibility and fillGoodsInfo. showQrCode,
 * showQrError and getQrImageView all work on imgQrShare and need the views bound.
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

public class PosterThreeFragment extends BaseMvpFragment {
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
    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;


    /**
     * Assigned only in initView. It is null when there are no arguments or no bean, and
     * fillGoodsInfo then changes nothing.
     */
    private GoodsShareBean shareBean;
    /**
     * initView overwrites this with the list from the arguments, which may be null.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The keys "pics" and "show" must match those read in initView. The bean goes in as a
     * Serializable.
     */
    public static PosterThreeFragment newInstance(GoodsShareBean goodsShareBean, ArrayList<String> pics, boolean isShowTip) {

        Bundle args = new Bundle();
        PosterThreeFragment f = new PosterThreeFragment();
        args.putSerializable(BundleKeys.KEY_BEAN, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", isShowTip);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(View view) {
        // The main picture becomes a 260 dp square, with its height copied from its width.
        ViewGroup.LayoutParams posterParams = posterPic1.getLayoutParams();
        posterParams.width = ScreenUtil.dp2px(260.0);
        posterParams.height = posterParams.width;
        posterPic1.setLayoutParams(posterParams);

        // Each small picture is half of 260 dp minus 20 dp, squared. For example, if dp2px gives
        // 520 for 260 and 40 for 20, the side is 520 / 2 - 40 = 220 px. The integer division
        // happens on the pixel value.
        ViewGroup.LayoutParams layoutParams2 = posterPic2.getLayoutParams();
        layoutParams2.width = ScreenUtil.dp2px(260.0) / 2 - ScreenUtil.dp2px(20.0);
        layoutParams2.height = layoutParams2.width;
        posterPic2.setLayoutParams(layoutParams2);

        // Same sizing as the second picture, so the two small pictures always match.
        ViewGroup.LayoutParams layoutParams3 = posterPic3.getLayoutParams();
        layoutParams3.width = ScreenUtil.dp2px(260.0) / 2 - ScreenUtil.dp2px(20.0);
        layoutParams3.height = layoutParams3.width;
        posterPic3.setLayoutParams(layoutParams3);

        Bundle bundle = getArguments();

        if (bundle != null) {

            shareBean = (GoodsShareBean) bundle.getSerializable(BundleKeys.KEY_BEAN);

            picUrls = bundle.getStringArrayList("pics");
            // Needs at least three URLs. With two or fewer, none of the pictures is loaded, not
            // even the first, and any URLs past the third are ignored.
            if (picUrls != null && picUrls.size() > 2) {
                ImageLoader.load(picUrls.get(0), posterPic1, 5.0F);

                ImageLoader.load(picUrls.get(1), posterPic2, 5.0F);

                ImageLoader.load(picUrls.get(2), posterPic3, 5.0F);

            }
            // A missing key defaults to false, hiding the tip text and the QR image.
            updateTipVisibility(bundle.getBoolean("show", false));

            // Runs after the pictures are requested. With a null bean it leaves the text views as
            // the layout defines them.
            fillGoodsInfo(shareBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make3;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    private void fillGoodsInfo(GoodsShareBean shareBean) {
        if (shareBean != null) {
            // The coupon row is shown only when the coupon amount converts to more than zero. For
            // example, "10" gives 10.0 and the coupon branch, while "0" gives 0.0 and the plain
            // price branch.
            boolean isConpon = PriceUtil.toDouble(shareBean.getQuan_price()) > 0.0;
            if (isConpon) {
                layoutCoupon.setVisibility(View.VISIBLE);
                tvPriceOrigin.setVisibility(View.VISIBLE);
                String priceUnit = "¥" + PriceUtil.formatPrice(shareBean.getOriginal_price());
                tvPriceOrigin.setText(priceUnit);
                // setFlags overwrites every paint flag, so anti-aliasing is included together with
                // strike-through.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText(shareBean.getPrice());
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", shareBean.getGoods_price_text()));
                tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", PriceUtil.formatPrice(shareBean.getQuan_price())));
            } else {
                // INVISIBLE keeps the coupon row's space, and the prefix here comes from
                // getGoods_price_type rather than getGoods_price_text.
                layoutCoupon.setVisibility(View.INVISIBLE);
                tvPricePre.setText(shareBean.getGoods_price_type() + "¥");
                tvPrice.setText(shareBean.getPrice());
            }

            // Any is_tmall value other than 1 falls to the second store tag.
            boolean isTmall = shareBean.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }

            String title = shareBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString goodsName = new SpannableString(title);
                // Only the title's first line is indented, by 23 dp, and the rest start at 0. The
                // span runs over the whole title.
                LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(DensityUtil.dpToPx(tvGoodsName.getContext(), 23), 0);
                goodsName.setSpan(standard, 0, goodsName.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(goodsName);
            }


            // Converts the end time from seconds to milliseconds before DateUtil reads month and
            // day. It reads the field, which is the same object the sole caller passes in.
            long endTime = this.shareBean.getGoods_end_time() * 1000L;
            String tipDate = DateUtil.getMonth(endTime) + "月" + DateUtil.getDay(endTime) + "日前有效";
            tvLimitDate.setText(tipDate);
        }
    }

    /**
     * Replaces the QR image with the error drawable and leaves its visibility as it is.
     */
    public void showQrError() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * Toggles the tip text and the QR image together. INVISIBLE keeps their layout space.
     */
    public void updateTipVisibility(boolean isVis) {
        tv_tip1.setVisibility(isVis ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(isVis ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * With a null or empty URL the QR view is simply made visible with its current image.
     * Otherwise visibility follows isShowQr, and a new QR bitmap built from the URL replaces the
     * image.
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
     * Exposes the bound QR view so callers can work with it directly.
     */
    public AppCompatImageView getQrImageView() {
        return imgQrShare;
    }
}
