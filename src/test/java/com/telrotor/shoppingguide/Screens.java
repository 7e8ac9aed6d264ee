/*
 * Test helpers for Robolectric screens. They wait on the main looper while background work
 * finishes, collect visible texts, host a fragment in a bare activity, and check that a destroyed
 * activity can be garbage collected.
 */
package com.telrotor.shoppingguide;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Small helpers the screen tests and the start command share. */
public final class Screens {
    /**
     * Static helpers only, with no instances.
     */
    private Screens() {
    }

    /**
     * Lets a screen load: runs the main looper (advancing its clock with real time) while
     * background threads answer, until about 3 s pass with no new main-thread work, at most 10 s.
     */
    public static void settle() {
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        long last = start;
        // The loop ends 3 s after the last time the looper had pending work, or after 10 s in all:
        // if work stops at 1.2 s, it returns near 4.2 s.
        for (long now = start; now - last < 3000 && now - start < 10000; now = System.currentTimeMillis()) {
            if (!main.isIdle()) {
                last = now;
            }
            // idleFor moves the looper's clock forward 50 ms and runs whatever has become due; the
            // real sleep gives other threads time to post their answers.
            main.idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting early.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The non-empty texts of the shown TextViews under root, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view skips its whole subtree, so texts inside a hidden container are
        // left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and styled text is flattened by toString.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Hosts the fragment in a plain FragmentActivity's content view and makes it user-visible. */
    public static FragmentActivity host(Fragment fragment) {
        return hosted(fragment).get();
    }

    private static ActivityController<FragmentActivity> hosted(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the fragment synchronously, so its view exists by the time host returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Set after the commit, once the fragment is attached.
        fragment.setUserVisibleHint(true);
        return controller;
    }

    /** Hosts the fragment as host does, lets it load, destroys the activity and returns a weak reference to it. */
    public static WeakReference<FragmentActivity> hostAndDestroy(Fragment fragment) {
        ActivityController<FragmentActivity> controller = hosted(fragment);
        // The fragment settles first; then pause, stop and destroy run in lifecycle order.
        settle();
        controller.pause().stop().destroy();
        // Only a weak reference is returned; the controller is local and becomes unreachable once
        // the method returns.
        return new WeakReference<>(controller.get());
    }

    /** True once garbage collection has cleared the reference (tried for about 5 s). */
    public static boolean collected(WeakReference<?> reference) {
        // Runs up to 50 rounds of System.gc plus 100 ms of looper time each, stopping as soon as
        // the reference clears.
        for (int i = 0; i < 50 && reference.get() != null; i++) {
            System.gc();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return reference.get() == null;
    }
}
