/*
 * Binds the title bar, face button and face line container of FaceSwipingActivity from a view
 * tree, and sends taps on the face button to the activity's no-argument onClick(). unbind() clears
 * those fields and detaches the listener, and fails if called a second time.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public class FaceSwipingActivity_ViewBinding implements Unbinder {
  private FaceSwipingActivity target;

  private View faceButtonClickView;

  public FaceSwipingActivity_ViewBinding(FaceSwipingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceSwipingActivity_ViewBinding(final FaceSwipingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.faceButton, "field 'faceButton' and method 'onClick'");
    target.faceButton = Utils.castView(view, R.id.faceButton, "field 'faceButton'", ShapeButton.class);
    faceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, so onClick() gets no way to tell which view fired;
        // this button is its only caller through this binding.
        target.onClick();
      }
    });
    target.faceLine = Utils.findRequiredViewAsType(source, R.id.faceLine, "field 'faceLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaceSwipingActivity target = this.target;
    // A null target means unbind() already ran, and the IllegalStateException reports that double
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.faceButton = null;
    target.faceLine = null;

    faceButtonClickView.setOnClickListener(null);
    faceButtonClickView = null;
  }
}
