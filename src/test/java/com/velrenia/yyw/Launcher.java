package com.velrenia.yyw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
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
 * (plain extras for an activity that is no BaseActivity, as an SDK would start it); a fragment
 * named so is shown in a plain BaseActivity host (its one String constructor argument, if it has
 * one, is the first -Dparams value); -Dlogin=<mobile> logs that seeded user in first, as the
 * login screen does.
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
        Class<?> cls = activityClass();
        JumpParameter parameter = new JumpParameter();
        String first = null;
        Bundle extras = new Bundle();
        String params = System.getProperty("params", "");
        for (String pair : params.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                parameter.put(pair.substring(0, eq), pair.substring(eq + 1));
                extras.putString(pair.substring(0, eq), pair.substring(eq + 1));
                first = first == null ? pair.substring(eq + 1) : first;
            }
        }
        Activity activity;
        if (Fragment.class.isAssignableFrom(cls)) {
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            Fragment fragment = (Fragment) (first != null && hasStringConstructor(cls)
                    ? cls.getConstructor(String.class).newInstance(first) : cls.getConstructor().newInstance());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            activity = host;
        } else {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) cls;
            Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), screen, parameter, null);
            if (!BaseActivity.class.isAssignableFrom(screen)) {
                intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
            }
            activity = Robolectric.buildActivity(screen, intent).setup().get();
        }
        Shop.await();
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** The plain host of a fragment started alone. */
    public static class Host extends BaseActivity {
        @Override
        public void initViews() {
        }

        @Override
        public void initDatas(JumpParameter parameter) {
        }

        @Override
        public void setEvents() {
        }
    }

    private static boolean hasStringConstructor(Class<?> cls) {
        try {
            cls.getConstructor(String.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** -Dlaunch (an activity, or a fragment of ui/fragment), else the launcher activity, MainActivity. */
    private static Class<?> activityClass() throws ClassNotFoundException {
        String name = System.getProperty("launch", "MainActivity");
        return Class.forName(name.contains(".") ? name
                : "com.velrenia.yyw.ui." + (name.contains("Fragment") ? "fragment." : "activity.") + name);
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
