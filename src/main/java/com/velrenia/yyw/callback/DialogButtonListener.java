package com.velrenia.yyw.callback;

/**
 * Told when a dialog's confirming button (e.g. the open-shop dialog's 去签约) is pressed.
 */
public interface DialogButtonListener {
    void onSubmit();
}
