/*
 * Binds the activity_merchant_register_result layout. inflate builds the tree from that layout,
 * and bind finds its four required children by id, throwing on the first one that is absent. It
 * then keeps those children, with the LinearLayout root, in final fields for callers.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityMerchantRegisterResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton backButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView statusText;

  /**
   * The id and field are titlebar with a lowercase b, unlike titleBar in the register binding.
   */
  @NonNull
  public final TitleBar titlebar;

  private ActivityMerchantRegisterResultBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton backButton, @NonNull TextView content, @NonNull TextView statusText,
      @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.statusText = statusText;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantRegisterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred as in the register binding, so a true attachToParent needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_register_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantRegisterResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run backButton, content, statusText, titlebar; the first absent one is the one named
    // in the error.
    missingId: {
      id = R.id.backButton;
      ShapeButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a ViewGroup root of another type that holds all
      // four children throws ClassCastException here.
      return new ActivityMerchantRegisterResultBinding((LinearLayout) rootView, backButton, content,
          statusText, titlebar);
    }
    // getResourceName gives the full id name, for example one ending in id/content when that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
