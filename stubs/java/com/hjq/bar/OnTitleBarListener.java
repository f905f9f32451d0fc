// Stand-in for TitleBar's OnTitleBarListener (not served here): only the members this app calls;
// the app overrides these defaults in anonymous classes and calls OnTitleBarListener.super.onXClick(..).
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
