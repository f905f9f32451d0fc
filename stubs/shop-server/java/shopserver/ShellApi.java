// Stand-in for the app's shop backend (the real server can't be had here): the main shell's calls.
package shopserver;

import java.util.Map;

/** user.version: the store's version row (seed "version"), the update MainActivity offers. */
final class ShellApi {
    private ShellApi() { }

    static void register(Map<String, Handler> h) {
        h.put("user.version", r -> r.store.seed.getAsJsonObject("version"));
    }
}
