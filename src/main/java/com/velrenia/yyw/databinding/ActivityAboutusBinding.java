/*
 * Binds the activity_aboutus layout to typed fields. inflate builds the tree, and bind finds five
 * required children below the root in a fixed order, then constructs the binding only when all of
 * them are present. The first absent id ends the search and is thrown as a NullPointerException
 * with its resource name. The root must be a LinearLayout, because bind casts it.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView version;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView yinsi;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titlebar,
      @NonNull TextView user, @NonNull TextView version, @NonNull WebView webview,
      @NonNull TextView yinsi) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.user = user;
    this.version = version;
    this.webview = webview;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches; with attachToParent true,
   * addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // titlebar is checked first, so if it and later views are all missing, only titlebar's id
      // appears in the message.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // The cast of the root comes only after every lookup has passed, so a wrong root type fails
      // with ClassCastException and not with the missing-view message.
      return new ActivityAboutusBinding((LinearLayout) rootView, titlebar, user, version, webview,
          yinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
