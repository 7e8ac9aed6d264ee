/*
 * Opens the search page from a hot-word tap. It first logs a click event, then starts
 * SearchActivity with the source, tracking URL and word as extras under the keys below.
 */
package com.telrotor.shoppingguide.util.navigation;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.telrotor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.telrotor.shoppingguide.page.search.SearchActivity;
import com.telrotor.shoppingguide.util.stat.event.track.EventTracker;

/** Opens the search page. */
public class SearchNavigator {
    /**
     * These are the keys under which startSearch puts its extras into the search page's Intent.
     */
    public static final String INTENT_FROM_TYPE = "INTENT_FROM_TYPE";
    public static final String INTENT_TRACK_URL = "intent_track_url";
    public static final String INTENT_SEARCH_WORD = "intent_search_word";

    /** Records the click with the hot word (which may be null or empty) and opens the search page with it. */
    public static void startSearch(FragmentActivity activity, String fromType, String trackUrl, Goods_Search_Hot_New hotWord) {
        // A null hot word passes null both to the logged event and to the INTENT_SEARCH_WORD
        // extra.
        String word = hotWord == null ? null : hotWord.getName();
        // The event is logged before the page starts, using the application context rather than
        // the activity.
        EventTracker.onEvent(activity.getApplicationContext(), "click", "search", fromType, word, trackUrl);
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(INTENT_FROM_TYPE, fromType);
        intent.putExtra(INTENT_TRACK_URL, trackUrl);
        intent.putExtra(INTENT_SEARCH_WORD, word);
        activity.startActivity(intent);
    }
}
