// Stand-in for BaseFramework's BaseFragment (library not served): only the members this app calls.
package com.kongzue.baseframework;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;

/**
 * The view comes from @Layout; once it exists, @BindView fields and @OnClick/@OnClicks methods are
 * bound on it and initViews(), initDatas(), setEvents() run (again each time the view is made).
 * {@code me} is the host activity, set in onAttach.
 */
public abstract class BaseFragment<ME extends BaseActivity> extends Fragment {
    public ME me;

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setEvents();

    @Override
    @SuppressWarnings("unchecked")
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            me = (ME) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Layout layout = getClass().getAnnotation(Layout.class);
        return layout == null ? null : inflater.inflate(layout.value(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseActivity.bindAnnotated(this, BaseFragment.class, view);
        initViews();
        initDatas();
        setEvents();
    }

    public void jump(Class<?> cls) {
        jump(cls, null);
    }

    public void jump(Class<?> cls, JumpParameter parameter) {
        startActivity(BaseActivity.jumpIntent(requireContext(), cls, parameter, null));
    }

    /** Shown through the application context, so it also works once the fragment is detached. */
    public void toast(Object message) {
        BaseActivity.showToast(getContext() != null ? getContext() : me, message);
    }

    public static boolean isNull(String s) {
        return BaseActivity.isNull(s);
    }

    public int getColorS(int colorRes) {
        return ContextCompat.getColor(requireContext(), colorRes);
    }

    public int dip2px(float dp) {
        return (int) (dp * requireContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void hideIME(View view) {
        BaseActivity.hideIME(requireContext(), view);
    }

    public void copy(String text) {
        BaseActivity.copy(requireContext(), text);
    }

    public void openUrl(String url) {
        BaseActivity.openUrl(requireContext(), url);
    }

    public void runOnMainDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
