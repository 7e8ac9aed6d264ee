/*
 * Checks in Robolectric that the poster fragments fill their price, coupon, channel tag, title,
 * end date and picture views from a GoodsShareBean. Each test builds the bean with bean(), builds
 * picture URLs with pics(), hosts the fragment through Screens.host and then reads its view tree,
 * using text() for TextViews. The last test calls showQrCode and showQrError on a fragment that is
 * already hosted, because both act on the hosted QR image view.
 */
package com.telrotor.shoppingguide.page.detail.fragment;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1242673.R;
import com.google.gson.Gson;
import com.telrotor.shoppingguide.Screens;
import com.telrotor.shoppingguide.page.detail.bean.GoodsShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PosterFragmentTest {
    /**
     * Gson parses this JSON with single-quoted strings and unquoted keys. Only the coupon value
     * and the tmall flag differ between tests. goods_end_time is in seconds, so the Calendar
     * millis are divided by 1000, and the poster's date line is built from the day and month of
     * that time.
     */
    private static GoodsShareBean bean(String quanPrice, int isTmall) {
        Calendar end = Calendar.getInstance();
        end.set(2026, Calendar.MARCH, 9, 12, 0);
        return new Gson().fromJson("{title:'纯棉T恤', price:'29.9', original_price:'49.90', quan_price:'" + quanPrice
                + "', goods_price_text:'券后', goods_price_type:'到手价', is_tmall:" + isTmall
                + ", goods_end_time:" + end.getTimeInMillis() / 1000 + "}", GoodsShareBean.class);
    }

    /**
     * Makes count distinct URLs. The tests only check that each picture view got a tag, and never
     * check a loaded image, so these URLs need not serve anything.
     */
    private static ArrayList<String> pics(int count) {
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            pics.add("http://127.0.0.1:9/pic" + i + ".png");
        }
        return pics;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void posterOneShowsCouponPriceTagTitleAndDate() {
        PosterOneFragment fragment = PosterOneFragment.newInstance(bean("20", 1), pics(1), true);
        Screens.host(fragment);
        View root = fragment.getView();

        // With a non-zero coupon the price prefix is goods_price_text followed by the yuan sign.
        // original_price '49.90' is expected as '¥49.9', so the trailing zero is dropped.
        assertEquals("券后¥", text(root, R.id.tv_price_pre));
        assertEquals("29.9", text(root, R.id.tv_price));
        assertEquals("¥49.9", text(root, R.id.tv_price_origin));
        // The original price must be struck through, which means the STRIKE_THRU bit is set in the
        // paint flags.
        assertTrue((((TextView) root.findViewById(R.id.tv_price_origin)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("20元券", text(root, R.id.tv_coupon));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_coupon).getVisibility());
        // is_tmall 1 selects the long tmall tag. The shadow reports which drawable resource the
        // image was created from.
        assertEquals(R.drawable.view_ic_tmall_tag_long, shadowOf(((android.widget.ImageView) root.findViewById(R.id.img_goods_channel)).getDrawable()).getCreatedFromResId());
        assertEquals("纯棉T恤", text(root, R.id.tv_goods_name));
        // The expected text is the month and day of goods_end_time, set in bean().
        assertEquals("3月9日前有效", text(root, R.id.tv_limit_date));
        // The third newInstance argument is true here, so the tip and the QR image are shown.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_tip1).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_qr_share).getVisibility());
        assertNotNull(root.findViewById(R.id.poster_pic_1).getTag());
    }

    @Test
    public void posterWithoutCouponShowsPlainPriceAndTaobaoTag() {
        // A coupon of "0" counts as no coupon and is_tmall 0 selects the taobao tag. The third
        // argument is false.
        PosterThreeFragment fragment = PosterThreeFragment.newInstance(bean("0", 0), pics(3), false);
        Screens.host(fragment);
        View root = fragment.getView();

        assertEquals(View.INVISIBLE, root.findViewById(R.id.layout_coupon).getVisibility());
        // Without a coupon the prefix comes from goods_price_type instead of goods_price_text.
        assertEquals("到手价¥", text(root, R.id.tv_price_pre));
        assertEquals(R.drawable.view_ic_taobao_tag_long, shadowOf(((android.widget.ImageView) root.findViewById(R.id.img_goods_channel)).getDrawable()).getCreatedFromResId());
        // With the third argument false, the tip and the QR image are INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, root.findViewById(R.id.tv_tip1).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.img_qr_share).getVisibility());
        for (int id : Arrays.asList(R.id.poster_pic_1, R.id.poster_pic_2, R.id.poster_pic_3)) {
            assertNotNull(root.findViewById(id).getTag());
        }
    }

    @Test
    public void posterFourLoadsPicturesOnlyWithFourUrlsAndDrawsTheQrCode() {
        // Poster four is given only three URLs, so none of its four picture views gets a tag. The
        // second instance below gets four URLs and its fourth view is tagged.
        PosterFourFragment fragment = PosterFourFragment.newInstance(bean("5", 1), pics(3), true);
        Screens.host(fragment);
        View root = fragment.getView();
        for (int id : Arrays.asList(R.id.poster_pic_1, R.id.poster_pic_2, R.id.poster_pic_3, R.id.poster_pic_4)) {
            assertNull(root.findViewById(id).getTag());
        }

        // showQrCode puts a bitmap 300 pixels wide into the QR image. showQrError then replaces it
        // with the error drawable.
        fragment.showQrCode("https://example.com/goods/1", true);
        BitmapDrawable qr = (BitmapDrawable) fragment.getQrImageView().getDrawable();
        assertEquals(300, qr.getBitmap().getWidth());
        fragment.showQrError();
        assertEquals(R.drawable.view_error_qr, shadowOf(fragment.getQrImageView().getDrawable()).getCreatedFromResId());

        PosterFourFragment four = PosterFourFragment.newInstance(bean("5", 1), pics(4), true);
        Screens.host(four);
        assertNotNull(four.getView().findViewById(R.id.poster_pic_4).getTag());
    }
}
