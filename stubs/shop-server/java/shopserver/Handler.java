// Stand-in for the app's shop backend (the real server can't be had here): one API method handler.
package shopserver;

/**
 * Answers one {@code method=module.action} call. Return the {@code data} payload (the envelope
 * then says status true, code 0, msg "操作成功"), or a {@link Reply} for a custom msg or extra
 * envelope fields. Throw {@link Fail} to answer status false.
 */
@FunctionalInterface
public interface Handler {
    Object handle(Req r);
}
