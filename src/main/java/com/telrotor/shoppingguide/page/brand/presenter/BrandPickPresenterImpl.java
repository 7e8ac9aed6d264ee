/*
 * Extends the tab presenter with one CountDownTimer per brand whose sale is still running, and
 * builds the set again after every load. Each tick redraws that brand's countdown if its row is
 * visible, and each finish posts an event on the default EventBus. The old timers are cancelled
 * before a new set starts and on destroy, so they never tick against a replaced list.
 */
package com.telrotor.shoppingguide.page.brand.presenter;

import android.os.CountDownTimer;
import android.os.SystemClock;

import com.telrotor.shoppingguide.page.brand.BrandPickListView;
import com.telrotor.shoppingguide.page.brand.bean.BrandBean;
import com.telrotor.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick list: the brand list of its tab, counting down to the end of each brand's sale. Each
 * second the countdowns shown are updated; when one ends, a CountdownTimerFinishEvent is posted.
 */
public class BrandPickPresenterImpl extends BrandListPresenterImpl {
    private final List<CountDownTimer> timers = new ArrayList<>();

    public BrandPickPresenterImpl(BrandPickListView view) {
        super(view);
    }

    @Override
    protected void onBrandsLoaded(List<BrandBean> brands) {
        stopTimers();
        for (int i = 0; i < brands.size(); i++) {
            // Brands with endAt 0 get a negative value here and no timer, and so do sales that are
            // already over.
            long left = brands.get(i).getEndAt() - SystemClock.elapsedRealtime();
            if (left <= 0) {
                continue;
            }
            // The index refers to the list just given to the adapter and stays valid until the
            // next load replaces that list.
            final int position = i;
            timers.add(new CountDownTimer(left, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Only redraws; the text is recomputed from endAt, so a late tick still shows
                    // the right time.
                    adapter.showCountdown(view.getRecyclerView(), position);
                }

                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new CountdownTimerFinishEvent());
                }
            }.start());
        }
    }

    private void stopTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        timers.clear();
    }

    @Override
    public void destroy() {
        stopTimers();
        super.destroy();
    }
}
