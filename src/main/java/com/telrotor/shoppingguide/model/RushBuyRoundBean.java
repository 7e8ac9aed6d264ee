/*
 * Serializable holder of one rush-buy round that Gson fills from the ddq/rounds answer.
 */
package com.telrotor.shoppingguide.model;

import java.io.Serializable;

/** One rush-buy round: its key (round), the time shown on its tab, its state text, 1 in is_current for the running round. */
public class RushBuyRoundBean implements Serializable {
    private String round;
    private String round_show;
    private String round_status;
    /**
     * An int flag that stays 0 when the answer leaves it out, so a round counts as running only
     * when 1 arrives.
     */
    private int is_current;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public String getRound_status() {
        return round_status;
    }

    public int getIs_current() {
        return is_current;
    }
}
