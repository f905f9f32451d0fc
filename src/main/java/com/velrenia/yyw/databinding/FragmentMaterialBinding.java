/*
 * Binds the fragment_material layout, rooted at a SmartRefreshLayout, to typed fields for its
 * image and RecyclerView. inflate builds the tree and passes the root to bind, which finds both
 * children by id and throws with the missing id's name if either is absent; the private
 * constructor only stores what bind found.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.R;

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView recycle;

  private FragmentMaterialBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView img,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.img = img;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent is given only so it can build layout params
    // for the root. The optional addView then attaches the root, so bind always gets this layout's
    // root.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // The root is cast here, after both lookups pass, so a layout whose root is not a
      // SmartRefreshLayout fails at this point with ClassCastException.
      return new FragmentMaterialBinding((SmartRefreshLayout) rootView, img, recycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
