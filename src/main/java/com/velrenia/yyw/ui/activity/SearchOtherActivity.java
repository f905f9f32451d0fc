package com.velrenia.yyw.ui.activity;

/**
 * The goods search as the older home tabs open it (type 1): the same screen as SearchActivity.
 */
public class SearchOtherActivity extends SearchActivity {
}
