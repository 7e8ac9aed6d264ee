/*
 * Fills the search box from the word passed in the starting Intent, relying on BaseActivity to set
 * intent before initView runs.
 */
package com.telrotor.shoppingguide.page.search;

import android.os.Bundle;
import android.widget.EditText;

import com.dataoke.shoppingguide.app1242673.R;
import com.telrotor.shoppingguide.ui.activity.base.BaseActivity;
import com.telrotor.shoppingguide.util.navigation.SearchNavigator;

/** The search page: a search box holding the word it was opened with. */
public class SearchActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String word = intent.getStringExtra(SearchNavigator.INTENT_SEARCH_WORD);
        EditText keyword = (EditText) findViewById(R.id.et_search_keyword);
        if (word != null) {
            keyword.setText(word);
            // Puts the cursor after the last character so typing continues the word; with no word
            // passed, the box stays empty.
            keyword.setSelection(word.length());
        }
    }
}
