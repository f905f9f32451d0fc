/*
 * Binds six required views of a WriteView (an image, two text views, a rating bar, an EditText and
 * a RecyclerView) found by id under a source view onto the target's fields, with no click
 * handling. unbind nulls those fields and may succeed only once.
 */
package com.velrenia.yyw.ui.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrenia.yyw.R;

public class WriteView_ViewBinding implements Unbinder {
  private WriteView target;

  /**
   * Using the target as its own source means ids are searched in WriteView's own hierarchy.
   */
  public WriteView_ViewBinding(WriteView target) {
    this(target, target);
  }

  public WriteView_ViewBinding(WriteView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.nums = Utils.findRequiredViewAsType(source, R.id.nums, "field 'nums'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WriteView target = this.target;
    // Throws on a repeat call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.nums = null;
    target.ratingbar = null;
    target.edit = null;
    target.recycle = null;
  }
}
