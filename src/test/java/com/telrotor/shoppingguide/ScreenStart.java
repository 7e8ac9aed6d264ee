package com.telrotor.shoppingguide;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;

import com.dataoke.shoppingguide.app1242673.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.telrotor.shoppingguide.page.personal.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import standin.ApiStandIn;

/**
 * Start command: mvn -q test -Dtest=ScreenStart -Dscreen=CLASS [-Dextras='{...}'] [-Dargs='[...]'] [-Dlogin=true].
 * Shows an Activity (extras go into its Intent) or a support Fragment (args go to its static
 * newInstance) against the API stand-in, prints the visible texts and writes
 * target/screens/SimpleName.png. "{base}" in extras/args becomes the stand-in's URL.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenStart {
    static final String DEFAULT_SCREEN = "com.telrotor.shoppingguide.page.detail.fragment.PosterOneFragment";
    static final String DEFAULT_ARGS = "[{\"title\":\"夏季新款纯棉短袖T恤女宽松百搭显瘦上衣\",\"price\":\"39.9\","
            + "\"original_price\":\"69.9\",\"quan_price\":\"30\",\"goods_price_text\":\"券后\","
            + "\"goods_price_type\":\"到手价\",\"is_tmall\":1,\"goods_end_time\":1751328000},"
            + "[\"{base}img/goods/1.jpg\"],true]";

    @Test
    public void start() throws Exception {
        String base = ApiStandIn.start();
        if (Boolean.getBoolean("login")) { // -Dlogin=true: signed in through the sign-in stand-in first
            Robolectric.buildActivity(UserLoginActivity.class).setup().get().findViewById(R.id.btn_user_login).performClick();
        }
        String name = System.getProperty("screen", "");
        name = name.isEmpty() ? DEFAULT_SCREEN : name;
        Class<?> cls = Class.forName(name);
        Activity activity;
        if (Activity.class.isAssignableFrom(cls)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
            String extras = System.getProperty("extras", "{}").replace("{base}", base);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(extras).getAsJsonObject().entrySet()) {
                putExtra(intent, e.getKey(), e.getValue().getAsJsonPrimitive());
            }
            activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        } else {
            String args = System.getProperty("args", name.equals(DEFAULT_SCREEN) ? DEFAULT_ARGS : "[]");
            activity = Screens.host((Fragment) newInstance(cls, JsonParser.parseString(args.replace("{base}", base)).getAsJsonArray()));
        }
        Screens.settle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("=== Screen " + name + " ===");
        for (String text : Screens.texts(decor)) {
            System.out.println(text);
        }
        DisplayMetrics size = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, size.widthPixels, size.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(size.widthPixels, size.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + cls.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getPath());
    }

    /** Strings, booleans, ints (numbers that fit), longs (bigger numbers, or digits written with an L) and doubles. */
    private static void putExtra(Intent intent, String key, JsonPrimitive value) {
        if (value.isBoolean()) {
            intent.putExtra(key, value.getAsBoolean());
        } else if (value.isString() && value.getAsString().matches("-?\\d+L")) {
            intent.putExtra(key, Long.parseLong(value.getAsString().replace("L", "")));
        } else if (value.isString()) {
            intent.putExtra(key, value.getAsString());
        } else if (value.getAsDouble() != Math.rint(value.getAsDouble())) {
            intent.putExtra(key, value.getAsDouble());
        } else if (value.getAsLong() == value.getAsInt()) {
            intent.putExtra(key, value.getAsInt());
        } else {
            intent.putExtra(key, value.getAsLong());
        }
    }

    /** Calls the class's public static newInstance whose parameter count matches the JSON array. */
    private static Object newInstance(Class<?> cls, JsonArray args) throws Exception {
        for (Method m : cls.getMethods()) {
            if (m.getName().equals("newInstance") && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == args.size()) {
                Object[] values = new Object[args.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = new Gson().fromJson(args.get(i), m.getGenericParameterTypes()[i]);
                }
                return m.invoke(null, values);
            }
        }
        throw new IllegalArgumentException(cls + " has no public static newInstance with " + args.size() + " parameters");
    }
}
