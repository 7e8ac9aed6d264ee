/* Stand-in for the Skeleton library (not served by Maven Central): show() puts the skeleton layout
 * in the target view's place (same parent, index and layout params), pulsing while shimmer is on
 * and tinted with the shimmer colour; hide() puts the target view back. The shimmer angle has no
 * effect on this plain pulse. */
package com.ethanhua.skeleton;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        View target = builder.view;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        skeletonView = LayoutInflater.from(target.getContext()).inflate(builder.layoutRes, parent, false);
        if (builder.colorRes != 0) {
            ColorDrawable tint = new ColorDrawable(ContextCompat.getColor(target.getContext(), builder.colorRes));
            tint.setAlpha(80);
            skeletonView.setForeground(tint);
        }
        int index = parent.indexOfChild(target);
        parent.removeView(target);
        parent.addView(skeletonView, index, target.getLayoutParams());
        if (builder.shimmer) {
            // The library's shimmer is a highlight that ShimmerLayout sweeps across the skeleton.
            // This stub only fades the whole skeleton from full alpha to 0.4 and back, reversing
            // every duration milliseconds, and it keeps doing so until hide().
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(builder.duration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            skeletonView.startAnimation(pulse);
        }
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        skeletonView.clearAnimation();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            parent.removeView(skeletonView);
            parent.addView(builder.view, index, skeletonView.getLayoutParams());
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int duration = 1000;
        private int colorRes;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /**
         * In the library this angle tilts the sweeping highlight. The stub drops the argument and
         * only keeps the chain going.
         */
        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
