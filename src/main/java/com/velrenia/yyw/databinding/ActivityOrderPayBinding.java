/*
 * Holds typed references to every view of the order payment layout so callers read fields instead
 * of looking views up by id. The two inflate methods build the tree from
 * R.layout.activity_order_pay and hand its root to bind. bind resolves all thirty-one child views
 * by id and only then calls the private constructor, so a binding exists only when every listed
 * view was found. getRoot returns the outer LinearLayout, which a caller can show or add to a
 * container. All fields are final and set once, so each binding stays tied to the single view tree
 * it was built from.
 */
package com.velrenia.yyw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts the view it receives to LinearLayout, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, because bind reaches the constructor only
   * after each lookup has returned a view. Callers therefore need no null checks.
   */
  @NonNull
  public final RelativeLayout balanceLine;

  @NonNull
  public final TextView bbalance;

  @NonNull
  public final LinearLayout bbalanceLine;

  @NonNull
  public final EditText bedit;

  @NonNull
  public final ImageView bimg;

  @NonNull
  public final TextView bname;

  @NonNull
  public final TextView brechage;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView needpay;

  @NonNull
  public final RelativeLayout orderLine;

  @NonNull
  public final TextView orderNums;

  @NonNull
  public final TextView orderprice;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView sbalance;

  @NonNull
  public final LinearLayout sbalanceLine;

  @NonNull
  public final CheckBox scheck;

  @NonNull
  public final EditText sedit;

  @NonNull
  public final RelativeLayout shopLine;

  @NonNull
  public final ImageView simg;

  @NonNull
  public final TextView sname;

  @NonNull
  public final TextView srechage;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CheckBox vcheck;

  @NonNull
  public final EditText vedit;

  @NonNull
  public final ImageView vimg;

  @NonNull
  public final TextView vname;

  @NonNull
  public final RelativeLayout vollcetLine;

  @NonNull
  public final TextView vrechage;

  @NonNull
  public final TextView vvollect;

  @NonNull
  public final LinearLayout vvollectLine;

  /**
   * The constructor is private, so instances come only from bind, which guarantees the arguments.
   * The parameter order must match the call in bind: many parameters share a type, so a swapped
   * pair would still compile but bind the wrong views.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout balanceLine, @NonNull TextView bbalance,
      @NonNull LinearLayout bbalanceLine, @NonNull EditText bedit, @NonNull ImageView bimg,
      @NonNull TextView bname, @NonNull TextView brechage, @NonNull TextView btn,
      @NonNull CheckBox check, @NonNull TextView needpay, @NonNull RelativeLayout orderLine,
      @NonNull TextView orderNums, @NonNull TextView orderprice, @NonNull RecyclerView recycle,
      @NonNull TextView sbalance, @NonNull LinearLayout sbalanceLine, @NonNull CheckBox scheck,
      @NonNull EditText sedit, @NonNull RelativeLayout shopLine, @NonNull ImageView simg,
      @NonNull TextView sname, @NonNull TextView srechage, @NonNull TitleBar titlebar,
      @NonNull CheckBox vcheck, @NonNull EditText vedit, @NonNull ImageView vimg,
      @NonNull TextView vname, @NonNull RelativeLayout vollcetLine, @NonNull TextView vrechage,
      @NonNull TextView vvollect, @NonNull LinearLayout vvollectLine) {
    this.rootView = rootView;
    this.balanceLine = balanceLine;
    this.bbalance = bbalance;
    this.bbalanceLine = bbalanceLine;
    this.bedit = bedit;
    this.bimg = bimg;
    this.bname = bname;
    this.brechage = brechage;
    this.btn = btn;
    this.check = check;
    this.needpay = needpay;
    this.orderLine = orderLine;
    this.orderNums = orderNums;
    this.orderprice = orderprice;
    this.recycle = recycle;
    this.sbalance = sbalance;
    this.sbalanceLine = sbalanceLine;
    this.scheck = scheck;
    this.sedit = sedit;
    this.shopLine = shopLine;
    this.simg = simg;
    this.sname = sname;
    this.srechage = srechage;
    this.titlebar = titlebar;
    this.vcheck = vcheck;
    this.vedit = vedit;
    this.vimg = vimg;
    this.vname = vname;
    this.vollcetLine = vollcetLine;
    this.vrechage = vrechage;
    this.vvollect = vvollect;
    this.vvollectLine = vvollectLine;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowed from the View type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done separately below, so bind always receives the root view itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes this call throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Can wrap any tree already inflated from this layout. It either returns a full binding or
   * throws a NullPointerException naming the first id that could not be found.
   */
  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id. The block cannot end normally, because its last statement is a return.
    missingId: {
      // Lookups run in field declaration order, so the reported id is the first missing one in
      // that order. For example, if balanceLine is found but bbalance is not, id holds
      // R.id.bbalance when the break runs, and later views are never checked.
      id = R.id.balanceLine;
      // findChildViewById returns null when no view below rootView carries the id. The result is
      // typed by the variable it is assigned to.
      RelativeLayout balanceLine = ViewBindings.findChildViewById(rootView, id);
      if (balanceLine == null) {
        break missingId;
      }

      id = R.id.bbalance;
      TextView bbalance = ViewBindings.findChildViewById(rootView, id);
      if (bbalance == null) {
        break missingId;
      }

      id = R.id.bbalanceLine;
      LinearLayout bbalanceLine = ViewBindings.findChildViewById(rootView, id);
      if (bbalanceLine == null) {
        break missingId;
      }

      id = R.id.bedit;
      EditText bedit = ViewBindings.findChildViewById(rootView, id);
      if (bedit == null) {
        break missingId;
      }

      id = R.id.bimg;
      ImageView bimg = ViewBindings.findChildViewById(rootView, id);
      if (bimg == null) {
        break missingId;
      }

      id = R.id.bname;
      TextView bname = ViewBindings.findChildViewById(rootView, id);
      if (bname == null) {
        break missingId;
      }

      id = R.id.brechage;
      TextView brechage = ViewBindings.findChildViewById(rootView, id);
      if (brechage == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.needpay;
      TextView needpay = ViewBindings.findChildViewById(rootView, id);
      if (needpay == null) {
        break missingId;
      }

      id = R.id.orderLine;
      RelativeLayout orderLine = ViewBindings.findChildViewById(rootView, id);
      if (orderLine == null) {
        break missingId;
      }

      id = R.id.orderNums;
      TextView orderNums = ViewBindings.findChildViewById(rootView, id);
      if (orderNums == null) {
        break missingId;
      }

      id = R.id.orderprice;
      TextView orderprice = ViewBindings.findChildViewById(rootView, id);
      if (orderprice == null) {
        break missingId;
      }

      id = R.id.recycle;
      // If a view with this id exists but is not a RecyclerView, the assignment fails with
      // ClassCastException rather than with the missing-view message.
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sbalance;
      TextView sbalance = ViewBindings.findChildViewById(rootView, id);
      if (sbalance == null) {
        break missingId;
      }

      id = R.id.sbalanceLine;
      LinearLayout sbalanceLine = ViewBindings.findChildViewById(rootView, id);
      if (sbalanceLine == null) {
        break missingId;
      }

      id = R.id.scheck;
      CheckBox scheck = ViewBindings.findChildViewById(rootView, id);
      if (scheck == null) {
        break missingId;
      }

      id = R.id.sedit;
      EditText sedit = ViewBindings.findChildViewById(rootView, id);
      if (sedit == null) {
        break missingId;
      }

      id = R.id.shopLine;
      RelativeLayout shopLine = ViewBindings.findChildViewById(rootView, id);
      if (shopLine == null) {
        break missingId;
      }

      id = R.id.simg;
      ImageView simg = ViewBindings.findChildViewById(rootView, id);
      if (simg == null) {
        break missingId;
      }

      id = R.id.sname;
      TextView sname = ViewBindings.findChildViewById(rootView, id);
      if (sname == null) {
        break missingId;
      }

      id = R.id.srechage;
      TextView srechage = ViewBindings.findChildViewById(rootView, id);
      if (srechage == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.vcheck;
      CheckBox vcheck = ViewBindings.findChildViewById(rootView, id);
      if (vcheck == null) {
        break missingId;
      }

      id = R.id.vedit;
      EditText vedit = ViewBindings.findChildViewById(rootView, id);
      if (vedit == null) {
        break missingId;
      }

      id = R.id.vimg;
      ImageView vimg = ViewBindings.findChildViewById(rootView, id);
      if (vimg == null) {
        break missingId;
      }

      id = R.id.vname;
      TextView vname = ViewBindings.findChildViewById(rootView, id);
      if (vname == null) {
        break missingId;
      }

      id = R.id.vollcetLine;
      RelativeLayout vollcetLine = ViewBindings.findChildViewById(rootView, id);
      if (vollcetLine == null) {
        break missingId;
      }

      id = R.id.vrechage;
      TextView vrechage = ViewBindings.findChildViewById(rootView, id);
      if (vrechage == null) {
        break missingId;
      }

      id = R.id.vvollect;
      TextView vvollect = ViewBindings.findChildViewById(rootView, id);
      if (vvollect == null) {
        break missingId;
      }

      id = R.id.vvollectLine;
      LinearLayout vvollectLine = ViewBindings.findChildViewById(rootView, id);
      if (vvollectLine == null) {
        break missingId;
      }

      // This point is reached only when all thirty-one lookups succeeded. The cast requires the
      // layout's outer element to be a LinearLayout.
      return new ActivityOrderPayBinding((LinearLayout) rootView, balanceLine, bbalance,
          bbalanceLine, bedit, bimg, bname, brechage, btn, check, needpay, orderLine, orderNums,
          orderprice, recycle, sbalance, sbalanceLine, scheck, sedit, shopLine, simg, sname,
          srechage, titlebar, vcheck, vedit, vimg, vname, vollcetLine, vrechage, vvollect,
          vvollectLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For bbalance, the text would end in id/bbalance.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure therefore surfaces when inflate or bind runs, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
