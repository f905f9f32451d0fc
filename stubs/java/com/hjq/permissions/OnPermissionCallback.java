// Stand-in for XXPermissions' OnPermissionCallback (not served here): only the members this app calls;
// the app overrides onGranted only.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: whether every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: whether the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
