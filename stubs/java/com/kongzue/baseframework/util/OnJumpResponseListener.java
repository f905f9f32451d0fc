// Stand-in for BaseFramework's OnJumpResponseListener (library not served): only the members this app calls.
package com.kongzue.baseframework.util;

/**
 * Told when an activity opened by jump(Class, OnJumpResponseListener) finishes: with what it passed
 * to setResponse(JumpParameter), or null when it set none.
 */
public interface OnJumpResponseListener {
    void OnResponse(JumpParameter jumpParameter);
}
