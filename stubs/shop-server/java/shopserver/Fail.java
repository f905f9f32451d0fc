// Stand-in for the app's shop backend (the real server can't be had here): a refused call.
package shopserver;

/** Thrown by a handler to answer {@code {"status":false,"code":code,"msg":msg,"data":data}}. */
public class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    public static final int GENERIC = 1, NOT_LOGGED_IN = 14007, BAD_PAY_PWD = 11067;
    public final int code;
    public final Object data;

    public Fail(int code, String msg, Object data) {
        super(msg, null, false, false);
        this.code = code;
        this.data = data;
    }
    public Fail(String msg) { this(GENERIC, msg, null); }
    public Fail(int code, String msg) { this(code, msg, null); }
    /** Refusal that still carries data of the right shape (list screens read data unchecked). */
    public Fail(String msg, Object data) { this(GENERIC, msg, data); }
}
