// Stand-in for JMLink's JMLinkAPI (not served here): only the members this app calls;
// a plain stand-in (no JMLink server): routerV2 keeps the link's own query parameters and tells the
// registered response; it opens no activity.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkResponse response;
    private Map<String, String> params = new LinkedHashMap<>();

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    /** The latest registration replaces the previous one. */
    public void register(JMLinkResponse response) {
        this.response = response;
    }

    /** A null uri (no deep link) is ignored. */
    public void routerV2(Uri uri) {
        if (uri == null) return;
        Map<String, String> map = new LinkedHashMap<>();
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) map.put(key, uri.getQueryParameter(key));
        }
        params = map;
        if (response != null) response.response(new JMLinkResponseObj(uri, map));
    }

    /** The parameters of the last routed link; empty when none. */
    public Map<String, String> getParams() {
        return params;
    }
}
