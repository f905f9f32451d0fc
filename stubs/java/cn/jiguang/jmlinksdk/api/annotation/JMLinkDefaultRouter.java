// Stand-in for JMLink's JMLinkDefaultRouter (not served here): only the members this app calls;
// marks the activity a deep link falls back to (kept at runtime; this stand-in routes nowhere).
package cn.jiguang.jmlinksdk.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JMLinkDefaultRouter {
}
