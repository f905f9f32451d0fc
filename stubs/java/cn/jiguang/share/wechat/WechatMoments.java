// Stand-in for JShare's WechatMoments platform (not served here): only the members this app calls;
// the platform name for a share to WeChat Moments.
package cn.jiguang.share.wechat;

public final class WechatMoments {

    public static final String Name = "WechatMoments";

    private WechatMoments() {
    }
}
