// Stand-in for BaseFramework's OnClick (library not served): only the members this app calls.
package com.kongzue.baseframework.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A method (no parameter, or one View) called when the view with this id is clicked. The app writes
 * both {@code @OnClick(R.id.x)} and {@code @OnClick({R.id.x})}, so the value is an array.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OnClick {
    int[] value();
}
