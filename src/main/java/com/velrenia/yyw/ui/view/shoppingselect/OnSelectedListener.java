package com.velrenia.yyw.ui.view.shoppingselect;

/**
 * Told which value of which spec was picked.
 */
public interface OnSelectedListener {
    void onSelected(String bigClassificationText, String smallClassificationText);
}
