// Stand-in for HeyTap push's HeytapPushManager (not served here): only the members this app calls;
// a plain stand-in (no push service here): never registered.
package com.heytap.msp.push;

public final class HeytapPushManager {

    private HeytapPushManager() {
    }

    /** Empty: there is no registration without the push service. */
    public static String getRegisterID() {
        return "";
    }
}
