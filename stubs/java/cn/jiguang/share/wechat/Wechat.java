// Stand-in for JShare's Wechat platform (not served here): only the members this app calls;
// the platform name for a share to a WeChat chat.
package cn.jiguang.share.wechat;

public final class Wechat {

    public static final String Name = "Wechat";

    private Wechat() {
    }
}
