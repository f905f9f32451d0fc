// Stand-in for the app's shop backend (the real server can't be had here): one decoded API request.
package shopserver;

import java.util.Map;

/** The fields of one POST /api call, plus access to the store and the server. */
public final class Req {
    /** A file part of a multipart body. */
    public static final class FilePart {
        public final String filename, contentType;
        public final byte[] bytes;
        FilePart(String filename, String contentType, byte[] bytes) {
            this.filename = filename; this.contentType = contentType; this.bytes = bytes;
        }
    }

    public final String method;
    public final Map<String, String> params;
    public final Map<String, FilePart> files;
    public final Store store;
    public final ShopServer server;

    Req(String method, Map<String, String> params, Map<String, FilePart> files, Store store, ShopServer server) {
        this.method = method; this.params = params; this.files = files; this.store = store; this.server = server;
    }

    /** The field, or null when absent. */
    public String p(String name) { return params.get(name); }

    public String p(String name, String def) { String v = params.get(name); return v == null || v.isEmpty() ? def : v; }

    /** The field, trimmed; refuses with {@code msg} when it is absent or blank. */
    public String need(String name, String msg) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) throw new Fail(msg);
        return v.trim();
    }

    public int i(String name, int def) {
        try { return Integer.parseInt(params.get(name).trim()); } catch (RuntimeException e) { return def; }
    }

    /** The user owning the {@code token} field; refuses with code 14007 "请先登录" otherwise. */
    public Store.User user() {
        Store.User u = store.userByToken(params.get("token"));
        if (u == null) throw new Fail(Fail.NOT_LOGGED_IN, "请先登录");
        return u;
    }

    /** The uploaded file of that multipart field, or null. */
    public FilePart file(String name) { return files.get(name); }
}
