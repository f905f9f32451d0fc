/*
 * Looks up the main screen's view pager, tab layout and a relative layout in a root view, assigns
 * them to the target activity and resets them on unbind. None of them get listeners, so unbind
 * only clears fields.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.view.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        // Binding through the decor view needs the activity's content view set first; a missing id
        // throws instead of leaving a null field.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", CommonTabLayout.class);
        target.relaLine = Utils.findRequiredViewAsType(source, R.id.relaLine, "field 'relaLine'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpage = null;
        target.tab = null;
        target.relaLine = null;
    }
}
