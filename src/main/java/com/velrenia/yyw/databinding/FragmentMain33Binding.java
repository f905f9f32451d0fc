/*
 * Binds the fragment_main33 layout, whose LinearLayout root must hold nine required descendants of
 * the types declared below, including a TitleBar, a CheckBox, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks the ids up in declaration
 * order, throws on the first one absent, and only then builds the binding with its final fields.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class FragmentMain33Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox checkall;

  @NonNull
  public final RelativeLayout checkline;

  @NonNull
  public final LinearLayout heji;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView textviewall;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Private and reached only from bind after all nine lookups succeed, so no field is null.
   */
  private FragmentMain33Binding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull CheckBox checkall, @NonNull RelativeLayout checkline, @NonNull LinearLayout heji,
      @NonNull TextView price, @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart,
      @NonNull TextView textviewall, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.btn = btn;
    this.checkall = checkall;
    this.checkline = checkline;
    this.heji = heji;
    this.price = price;
    this.recycle = recycle;
    this.smart = smart;
    this.textviewall = textviewall;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout root, not parent, reaches bind;
    // attachment is done below instead.
    View root = inflater.inflate(R.layout.fragment_main33, parent, false);
    // A true attachToParent requires a non-null parent, which this line dereferences.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain33Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The nine lookups run in alphabetical id order, btn through titlebar; if btn and price are
      // both missing, id still holds R.id.btn when the block is left, so only btn is named.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.checkall;
      CheckBox checkall = ViewBindings.findChildViewById(rootView, id);
      if (checkall == null) {
        break missingId;
      }

      id = R.id.checkline;
      RelativeLayout checkline = ViewBindings.findChildViewById(rootView, id);
      if (checkline == null) {
        break missingId;
      }

      id = R.id.heji;
      LinearLayout heji = ViewBindings.findChildViewById(rootView, id);
      if (heji == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The recycle and smart ids are also looked up by FragmentMain2Binding; each binding
      // searches only under the root it is given, so the shared ids do not mix up views of the two
      // layouts.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.textviewall;
      TextView textviewall = ViewBindings.findChildViewById(rootView, id);
      if (textviewall == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every lookup has succeeded.
      return new FragmentMain33Binding((LinearLayout) rootView, btn, checkall, checkline, heji,
          price, recycle, smart, textviewall, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
