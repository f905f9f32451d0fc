// Stand-in for BaseFramework's NavigationBarBackgroundColor (library not served): only the members this app calls.
package com.kongzue.baseframework.interfaces;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The navigation bar's background colour, as opaque r, g, b (0-255 each). */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NavigationBarBackgroundColor {
    int r();

    int g();

    int b();
}
