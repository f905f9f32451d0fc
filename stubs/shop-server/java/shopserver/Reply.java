// Stand-in for the app's shop backend (the real server can't be had here): a full answer envelope.
package shopserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** A success envelope with its own msg and optional extra top-level fields (total, count, bg_arr, ...). */
public final class Reply {
    public final String msg;
    public final Object data;
    public final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(String msg, Object data) { this.msg = msg; this.data = data; }

    public static Reply ok(String msg, Object data) { return new Reply(msg, data); }

    /** Adds an envelope field next to status/msg/code/data. */
    public Reply with(String key, Object value) { extra.put(key, value); return this; }
}
