package com.velrenia.yyw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app for a person to look at (the host's part): the shop server stand-in, then the
 * manifest's launcher activity under Robolectric with native graphics, or the activity named by
 * -Dlaunch=<class> with -Dparams=key=value,... as the JumpParameter its caller would hand over
 * (plain extras for an activity that is no BaseActivity, as an SDK would start it);
 * -Dlogin=<mobile> logs that seeded user in first, as the login screen does. A fragment named by
 * -Dlaunch (e.g. Main44Fragment) is shown in a plain BaseActivity host, its {@code me}.
 * Prints the window's view tree and writes target/screenshots/<activity>.png.
 * Run: mvn -B test -Dtest=Launcher (the name has no "Test", so the default run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launcher {

    @Test
    public void launch() throws Exception {
        Shop.start();
        String login = System.getProperty("login", "");
        if (!login.isEmpty()) {
            Shop.login(login);
        }
        Class<?> named = launchClass();
        Class<? extends Activity> cls = Fragment.class.isAssignableFrom(named) ? Host.class : named.asSubclass(Activity.class);
        JumpParameter parameter = new JumpParameter();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        String params = System.getProperty("params", "");
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                parameter.put(pair.substring(0, eq), pair.substring(eq + 1));
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        if (BaseActivity.class.isAssignableFrom(cls)) {
            intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), cls, parameter, null);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        if (activity instanceof Host) {
            Fragment fragment = (Fragment) named.getDeclaredConstructor().newInstance();
            ((Host) activity).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        Shop.await();
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", named.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** A plain BaseActivity, the host of a launched fragment. */
    public static class Host extends BaseActivity {
        @Override
        public void initViews() {
        }

        @Override
        public void initDatas(JumpParameter jumpParameter) {
        }

        @Override
        public void setEvents() {
        }
    }

    /** -Dlaunch (an activity, or a fragment of ui.fragment), else the launcher activity, MainActivity. */
    private static Class<?> launchClass() throws ClassNotFoundException {
        String name = System.getProperty("launch", "MainActivity");
        if (name.contains(".")) {
            return Class.forName(name);
        }
        return Class.forName((name.endsWith("Fragment") ? "com.velrenia.yyw.ui.fragment." : "com.velrenia.yyw.ui.activity.") + name);
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(view.getId());
        }
    }
}
