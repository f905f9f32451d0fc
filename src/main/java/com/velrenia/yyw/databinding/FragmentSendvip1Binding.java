/*
 * Binds fragment_sendvip1, whose root is a SmartRefreshLayout holding a RecyclerView, to typed
 * fields. inflate passes the new root to bind. bind looks up the RecyclerView by id and throws
 * with its resource name if it is absent; it then takes the refresh layout from the root itself
 * and calls the private constructor.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class FragmentSendvip1Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Same object as rootView, so the root appears twice in the binding: once privately for getRoot
   * and once as this public field.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentSendvip1Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.smart = smart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendvip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendvip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sendvip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendvip1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because findChildViewById searches only the root's
      // descendants and would not find the root itself.
      SmartRefreshLayout smart = (SmartRefreshLayout) rootView;

      return new FragmentSendvip1Binding((SmartRefreshLayout) rootView, recycle, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
