/* Stand-in for the maker's lib_view (not to be had): loads a picture URL through Glide with
 * rounded corners (radii in dp). */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.Arrays;

public class ImageLoader {
    public static void load(String url, SuperDraweeView view, float radius) {
        loadCornerImage(url, view, radius, radius, radius, radius);
    }

    /** Corner radii in the order top-left, top-right, bottom-right, bottom-left. */
    public static void loadCornerImage(String url, SuperDraweeView view, float topLeft, float topRight,
                                       float bottomRight, float bottomLeft) {
        Context context = view.getContext();
        Glide.with(context).load(url).asBitmap()
                .transform(new CornerTransformation(context, topLeft, topRight, bottomRight, bottomLeft))
                .into(view);
    }

    static class CornerTransformation extends BitmapTransformation {
        private final float[] radii = new float[8];

        CornerTransformation(Context context, float... cornersDp) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            for (int i = 0; i < 4; i++) {
                radii[2 * i] = radii[2 * i + 1] = cornersDp[i] * density;
            }
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
            new Canvas(result).drawPath(path, paint);
            return result;
        }

        @Override
        public String getId() {
            return "corner" + Arrays.toString(radii);
        }
    }
}
