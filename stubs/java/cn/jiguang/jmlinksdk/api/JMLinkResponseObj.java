// Stand-in for JMLink's JMLinkResponseObj (not served here): only the members this app calls
// (none are read); the routed link and its query parameters.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public class JMLinkResponseObj {

    public final Uri uri;
    public final Map<String, String> paramMap;

    public JMLinkResponseObj(Uri uri, Map<String, String> paramMap) {
        this.uri = uri;
        this.paramMap = paramMap;
    }
}
