package com.telrotor.shoppingguide.page.brand.bean;

/** Posted on EventBus when the countdown of a brand sale in the pick list reaches its end. */
public class CountdownTimerFinishEvent {
}
