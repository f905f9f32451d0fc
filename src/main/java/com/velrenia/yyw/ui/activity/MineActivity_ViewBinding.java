/*
 * Binds the profile screen's views into the target activity and sends debounced taps on the avatar
 * image, the sex row and the bitrhLine row to its onViewClicked method, which receives the tapped
 * view. These three clickable views are also kept privately, so unbind can detach their listeners
 * after nulling the activity's fields. unbind may run only once.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.CircleImageView;

public class MineActivity_ViewBinding implements Unbinder {
    private MineActivity target;

    /**
     * Held only for listener removal in unbind.
     */
    private View imgView;
    private View sexLineView;
    /**
     * The name must match both the resource id and the activity field exactly, or the lookup and
     * the assignment fail.
     */
    private View bitrhLineView;

    public MineActivity_ViewBinding(MineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineActivity_ViewBinding(final MineActivity target, View source) {
        this.target = target;

        View view;
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        // The avatar is found untyped and then cast to CircleImageView for the field, so the same
        // instance receives the listener.
        view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
        target.img = Utils.castView(view, R.id.img, "field 'img'", CircleImageView.class);
        imgView = view;
        // The debouncing base class disables itself on each tap until a post re-enables it. A tap
        // on the avatar followed very quickly by a tap on a row therefore yields only the first
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These text fields are bound without listeners, so taps on them never reach
        // onViewClicked.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", EditText.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sexLine, "field 'sexLine' and method 'onViewClicked'");
        target.sexLine = Utils.castView(view, R.id.sexLine, "field 'sexLine'", RelativeLayout.class);
        sexLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // birthday only holds text; the surrounding bitrhLine row takes the tap.
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bitrhLine, "field 'bitrhLine' and method 'onViewClicked'");
        target.bitrhLine = Utils.castView(view, R.id.bitrhLine, "field 'bitrhLine'", RelativeLayout.class);
        bitrhLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws because target was nulled by the first.
     */
    @Override
    public void unbind() {
        MineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.img = null;
        target.nickName = null;
        target.userName = null;
        target.mobile = null;
        target.sex = null;
        target.sexLine = null;
        target.birthday = null;
        target.bitrhLine = null;

        // The kept views are used without null checks; the constructor either sets all three or
        // throws.
        imgView.setOnClickListener(null);
        imgView = null;
        sexLineView.setOnClickListener(null);
        sexLineView = null;
        bitrhLineView.setOnClickListener(null);
        bitrhLineView = null;
    }
}
