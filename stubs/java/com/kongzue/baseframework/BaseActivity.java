// Stand-in for BaseFramework's BaseActivity (library not served): only the members this app calls.
package com.kongzue.baseframework;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * onCreate: content view from @Layout (else resetContentView()), @BindView fields and
 * @OnClick/@OnClicks methods bound, then initViews(), initDatas(parameter), setEvents().
 *
 * A JumpParameter can hold any object, so it is not put in the Intent: jumpIntent(...) keeps it (and
 * the response listener) in a static map under a token, and only the token travels as the extra
 * EXTRA_JUMP_TOKEN. An Intent without a token (e.g. built by a test) gets its plain extras as the
 * parameter instead.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String EXTRA_JUMP_TOKEN = "com.kongzue.baseframework.JUMP_TOKEN";
    private static final Map<String, JumpParameter> PARAMETERS = new ConcurrentHashMap<>();
    private static final Map<String, OnJumpResponseListener> LISTENERS = new ConcurrentHashMap<>();

    public BaseActivity me;
    private String jumpToken;
    private JumpParameter response;

    public abstract void initViews();

    public abstract void initDatas(JumpParameter jumpParameter);

    public abstract void setEvents();

    /** The content view when the class has no @Layout; null leaves the content empty. */
    public View resetContentView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me = this;
        AppManager.getInstance().addActivity(this);
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout != null) {
            setContentView(layout.value());
        } else {
            View content = resetContentView();
            if (content != null) {
                setContentView(content);
            }
        }
        applyBarAnnotations();
        bindAnnotated(this, BaseActivity.class, getWindow().getDecorView());
        jumpToken = getIntent().getStringExtra(EXTRA_JUMP_TOKEN);
        initViews();
        initDatas(parameterOf(getIntent()));
        setEvents();
    }

    @SuppressWarnings("deprecation")
    private void applyBarAnnotations() {
        DarkStatusBarTheme dark = getClass().getAnnotation(DarkStatusBarTheme.class);
        if (dark != null) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            flags = dark.value() ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        NavigationBarBackgroundColor nav = getClass().getAnnotation(NavigationBarBackgroundColor.class);
        if (nav != null) {
            getWindow().setNavigationBarColor(Color.rgb(nav.r(), nav.g(), nav.b()));
        }
    }

    // ---- jump and response ----

    /** The Intent jump(...) starts: cls, with the token under which parameter and listener wait. */
    public static Intent jumpIntent(Context from, Class<?> cls, JumpParameter parameter, OnJumpResponseListener listener) {
        String token = UUID.randomUUID().toString();
        if (parameter != null) {
            PARAMETERS.put(token, parameter);
        }
        if (listener != null) {
            LISTENERS.put(token, listener);
        }
        return new Intent(from, cls).putExtra(EXTRA_JUMP_TOKEN, token);
    }

    /** The parameter handed over with intent: the one kept under its token, else its extras; never null. */
    @SuppressWarnings("deprecation")
    static JumpParameter parameterOf(Intent intent) {
        String token = intent.getStringExtra(EXTRA_JUMP_TOKEN);
        JumpParameter parameter = token == null ? null : PARAMETERS.get(token);
        if (parameter != null) {
            return parameter;
        }
        parameter = new JumpParameter();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!EXTRA_JUMP_TOKEN.equals(key)) {
                    parameter.put(key, extras.get(key));
                }
            }
        }
        return parameter;
    }

    public void jump(Class<?> cls) {
        jump(cls, null, null);
    }

    public void jump(Class<?> cls, JumpParameter parameter) {
        jump(cls, parameter, null);
    }

    public void jump(Class<?> cls, OnJumpResponseListener listener) {
        jump(cls, null, listener);
    }

    public void jump(Class<?> cls, JumpParameter parameter, OnJumpResponseListener listener) {
        startActivity(jumpIntent(this, cls, parameter, listener));
    }

    /** What the opener's OnJumpResponseListener receives when this activity finishes. */
    public void setResponse(JumpParameter response) {
        this.response = response;
    }

    @Override
    public void finish() {
        OnJumpResponseListener listener = jumpToken == null ? null : LISTENERS.remove(jumpToken);
        super.finish();
        if (listener != null) {
            listener.OnResponse(response);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        if (jumpToken != null && isFinishing()) {
            PARAMETERS.remove(jumpToken);
            LISTENERS.remove(jumpToken);
        }
    }

    // ---- helpers ----

    public void toast(Object message) {
        showToast(this, message);
    }

    public static boolean isNull(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    public int getColorS(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public int dip2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void hideIME(View view) {
        hideIME(this, view != null ? view : getCurrentFocus());
    }

    public void copy(String text) {
        copy(this, text);
    }

    public void openUrl(String url) {
        openUrl(this, url);
    }

    public void log(Object message) {
        Log.d(getClass().getSimpleName(), String.valueOf(message));
    }

    // ---- shared with BaseFragment ----

    static void showToast(Context context, Object message) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        Runnable show = () -> Toast.makeText(app, String.valueOf(message), Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new android.os.Handler(Looper.getMainLooper()).post(show);
        }
    }

    static void hideIME(Context context, View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("BaseFramework", "no app opens " + url, e);
        }
    }

    /**
     * Sets target's @BindView fields from root.findViewById and makes its @OnClick/@OnClicks
     * methods the click listeners of those ids, for target's class and its superclasses below top.
     */
    static void bindAnnotated(Object target, Class<?> top, View root) {
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != top; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field field : c.getDeclaredFields()) {
                BindView bind = field.getAnnotation(BindView.class);
                if (bind != null) {
                    bindField(target, field, root.findViewById(bind.value()));
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                OnClick click = method.getAnnotation(OnClick.class);
                OnClicks clicks = method.getAnnotation(OnClicks.class);
                int[] ids = click != null ? click.value() : clicks != null ? clicks.value() : new int[0];
                for (int id : ids) {
                    View view = root.findViewById(id);
                    if (view == null) {
                        Log.w("BaseFramework", c.getSimpleName() + "." + method.getName() + ": no view with id 0x" + Integer.toHexString(id));
                    } else {
                        method.setAccessible(true);
                        view.setOnClickListener(v -> invokeClick(target, method, v));
                    }
                }
            }
        }
    }

    private static void bindField(Object target, Field field, View view) {
        if (view == null) {
            Log.w("BaseFramework", "@BindView " + field.getDeclaringClass().getSimpleName() + "." + field.getName() + ": no such view");
            return;
        }
        if (!field.getType().isInstance(view)) {
            throw new IllegalStateException("@BindView " + field.getDeclaringClass().getSimpleName() + "." + field.getName()
                    + " is a " + field.getType().getName() + " but the view is a " + view.getClass().getName());
        }
        try {
            field.setAccessible(true);
            field.set(target, view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invokeClick(Object target, Method method, View view) {
        try {
            if (method.getParameterTypes().length == 0) {
                method.invoke(target);
            } else {
                method.invoke(target, view);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
