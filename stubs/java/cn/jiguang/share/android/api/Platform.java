// Stand-in for JShare's Platform (not served here): only the members this app calls;
// a plain stand-in naming the platform a share went to.
package cn.jiguang.share.android.api;

public class Platform {

    /** The action reported to PlatActionListener for a share. */
    public static final int ACTION_SHARE = 1;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
