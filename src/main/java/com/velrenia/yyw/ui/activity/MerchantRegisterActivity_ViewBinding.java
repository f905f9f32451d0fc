/*
 * Binds the merchant registration screen's views into fields of the target activity and routes
 * taps on thirteen of them to its single onClick method. The constructor looks up each view by
 * resource id under the source view, casts it to the declared widget type and assigns it to the
 * matching activity field. For each clickable view it also keeps the untyped View in a private
 * field and attaches a debouncing listener. unbind may run only once: it nulls every activity
 * field it set, then detaches and drops each listener kept here.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.hjq.bar.TitleBar;
import com.velrenia.yyw.R;

/**
 * Holds the target between construction and unbind; a null target marks the bindings as cleared.
 */
public class MerchantRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses null here to detect a second call.
     */
    private MerchantRegisterActivity target;

    /**
     * Untyped references to the thirteen clickable views, kept only so unbind can remove their
     * listeners; the typed copies live in the activity's fields.
     */
    private View renxiangLineView;
    private View guohuiLineView;
    private View shopTypeView;
    private View shopAddressView;
    private View mentouLineView;
    private View dianpuLineView;
    private View shouyinLineView;
    private View bankCardLineView;
    private View bankCardTypeView;
    private View questionView;
    private View signLineView;
    private View bankCardAddressView;
    private View submitView;

    /**
     * Searches the window's decor view, so it only finds the views once the activity's layout has
     * been set on the window.
     */
    public MerchantRegisterActivity_ViewBinding(MerchantRegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException naming the field when the id is missing under
     * source, and castView throws when the found view is not of the expected class. A layout
     * change that drops or retypes any of these views therefore fails here rather than at first
     * use.
     */
    public MerchantRegisterActivity_ViewBinding(final MerchantRegisterActivity target, View source) {
        this.target = target;

        // Scratch variable reused for every view that needs both a typed field and a listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.cardRenxiang = Utils.findRequiredViewAsType(source, R.id.cardRenxiang, "field 'cardRenxiang'", ImageView.class);
        target.renxiangAdd = Utils.findRequiredViewAsType(source, R.id.renxiangAdd, "field 'renxiangAdd'", ImageView.class);
        target.renxiangText = Utils.findRequiredViewAsType(source, R.id.renxiangText, "field 'renxiangText'", TextView.class);
        // Clickable views are found untyped first, so the same instance can be cast for the field
        // and then kept for listener removal.
        view = Utils.findRequiredView(source, R.id.renxiangLine, "field 'renxiangLine' and method 'onClick'");
        target.renxiangLine = Utils.castView(view, R.id.renxiangLine, "field 'renxiangLine'", ShapeConstraintLayout.class);
        renxiangLineView = view;
        // Every listener in this constructor forwards the tapped view to the one onClick, which
        // must tell the sources apart by the view's id. The debouncing base class disables itself
        // on a tap and re-enables through a post to the view, so a second tap on any debounced
        // view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls through the captured constructor parameter, not the field; unbind detaches
                // this listener, so no call reaches the activity afterwards.
                target.onClick(clickedView);
            }
        });
        target.cardGuohui = Utils.findRequiredViewAsType(source, R.id.cardGuohui, "field 'cardGuohui'", ImageView.class);
        target.guohuiAdd = Utils.findRequiredViewAsType(source, R.id.guohuiAdd, "field 'guohuiAdd'", ImageView.class);
        target.guohuiText = Utils.findRequiredViewAsType(source, R.id.guohuiText, "field 'guohuiText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.guohuiLine, "field 'guohuiLine' and method 'onClick'");
        target.guohuiLine = Utils.castView(view, R.id.guohuiLine, "field 'guohuiLine'", ShapeConstraintLayout.class);
        guohuiLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editIdCardName = Utils.findRequiredViewAsType(source, R.id.editIdCardName, "field 'editIdCardName'", EditText.class);
        target.editIdCardNums = Utils.findRequiredViewAsType(source, R.id.editIdCardNums, "field 'editIdCardNums'", EditText.class);
        target.editIdCardDateStart = Utils.findRequiredViewAsType(source, R.id.editIdCardDateStart, "field 'editIdCardDateStart'", EditText.class);
        target.editIdCardDateEnd = Utils.findRequiredViewAsType(source, R.id.editIdCardDateEnd, "field 'editIdCardDateEnd'", EditText.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", EditText.class);
        // Unlike the other text fields, these two text views also report taps to onClick.
        view = Utils.findRequiredView(source, R.id.shopType, "field 'shopType' and method 'onClick'");
        target.shopType = Utils.castView(view, R.id.shopType, "field 'shopType'", TextView.class);
        shopTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Same pattern as shopType: typed field, kept view, listener forwarding the view.
        view = Utils.findRequiredView(source, R.id.shopAddress, "field 'shopAddress' and method 'onClick'");
        target.shopAddress = Utils.castView(view, R.id.shopAddress, "field 'shopAddress'", TextView.class);
        shopAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.editShopAddress, "field 'editShopAddress'", EditText.class);
        target.editPersonName = Utils.findRequiredViewAsType(source, R.id.editPersonName, "field 'editPersonName'", EditText.class);
        target.editPersonMobile = Utils.findRequiredViewAsType(source, R.id.editPersonMobile, "field 'editPersonMobile'", EditText.class);
        target.editPersonEmail = Utils.findRequiredViewAsType(source, R.id.editPersonEmail, "field 'editPersonEmail'", EditText.class);
        target.mentouImg = Utils.findRequiredViewAsType(source, R.id.mentouImg, "field 'mentouImg'", ImageView.class);
        target.mentouAdd = Utils.findRequiredViewAsType(source, R.id.mentouAdd, "field 'mentouAdd'", ImageView.class);
        target.mentouText = Utils.findRequiredViewAsType(source, R.id.mentouText, "field 'mentouText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mentouLine, "field 'mentouLine' and method 'onClick'");
        target.mentouLine = Utils.castView(view, R.id.mentouLine, "field 'mentouLine'", ShapeConstraintLayout.class);
        mentouLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.dianpuImg = Utils.findRequiredViewAsType(source, R.id.dianpuImg, "field 'dianpuImg'", ImageView.class);
        target.dianpuAdd = Utils.findRequiredViewAsType(source, R.id.dianpuAdd, "field 'dianpuAdd'", ImageView.class);
        target.dianpuText = Utils.findRequiredViewAsType(source, R.id.dianpuText, "field 'dianpuText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dianpuLine, "field 'dianpuLine' and method 'onClick'");
        target.dianpuLine = Utils.castView(view, R.id.dianpuLine, "field 'dianpuLine'", ShapeConstraintLayout.class);
        dianpuLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.shouyinImg = Utils.findRequiredViewAsType(source, R.id.shouyinImg, "field 'shouyinImg'", ImageView.class);
        target.shouyinAdd = Utils.findRequiredViewAsType(source, R.id.shouyinAdd, "field 'shouyinAdd'", ImageView.class);
        target.shouyinText = Utils.findRequiredViewAsType(source, R.id.shouyinText, "field 'shouyinText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shouyinLine, "field 'shouyinLine' and method 'onClick'");
        target.shouyinLine = Utils.castView(view, R.id.shouyinLine, "field 'shouyinLine'", ShapeConstraintLayout.class);
        shouyinLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.bankCardImg = Utils.findRequiredViewAsType(source, R.id.bankCardImg, "field 'bankCardImg'", ImageView.class);
        target.bankCardAdd = Utils.findRequiredViewAsType(source, R.id.bankCardAdd, "field 'bankCardAdd'", ImageView.class);
        target.bankCardText = Utils.findRequiredViewAsType(source, R.id.bankCardText, "field 'bankCardText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bankCardLine, "field 'bankCardLine' and method 'onClick'");
        // bankCardLine is cast to ShapeRelativeLayout while the other image rows use
        // ShapeConstraintLayout, so the layout must use the matching class for each id.
        target.bankCardLine = Utils.castView(view, R.id.bankCardLine, "field 'bankCardLine'", ShapeRelativeLayout.class);
        bankCardLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editBankCardNums = Utils.findRequiredViewAsType(source, R.id.editBankCardNums, "field 'editBankCardNums'", EditText.class);
        // bankCardType is cast to EditText yet also forwards taps, so it both holds text and
        // reaches onClick when tapped.
        view = Utils.findRequiredView(source, R.id.bankCardType, "field 'bankCardType' and method 'onClick'");
        target.bankCardType = Utils.castView(view, R.id.bankCardType, "field 'bankCardType'", EditText.class);
        bankCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editBankCardZhi = Utils.findRequiredViewAsType(source, R.id.editBankCardZhi, "field 'editBankCardZhi'", EditText.class);
        // question is a plain TextView that forwards taps like the rows above.
        view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onClick'");
        target.question = Utils.castView(view, R.id.question, "field 'question'", TextView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.editBankCardMobile = Utils.findRequiredViewAsType(source, R.id.editBankCardMobile, "field 'editBankCardMobile'", EditText.class);
        target.signImg = Utils.findRequiredViewAsType(source, R.id.signImg, "field 'signImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.signLine, "field 'signLine' and method 'onClick'");
        // signLine is a plain RelativeLayout rather than a shape layout.
        target.signLine = Utils.castView(view, R.id.signLine, "field 'signLine'", RelativeLayout.class);
        signLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankCardAddress, "field 'bankCardAddress' and method 'onClick'");
        target.bankCardAddress = Utils.castView(view, R.id.bankCardAddress, "field 'bankCardAddress'", TextView.class);
        bankCardAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The remaining sign and upload views are bound without listeners, so tapping them never
        // reaches onClick.
        target.signText = Utils.findRequiredViewAsType(source, R.id.signText, "field 'signText'", TextView.class);
        target.signPersonName = Utils.findRequiredViewAsType(source, R.id.signPersonName, "field 'signPersonName'", TextView.class);
        target.upLoadLine = Utils.findRequiredViewAsType(source, R.id.upLoadLine, "field 'upLoadLine'", LinearLayout.class);
        target.signPersonName2 = Utils.findRequiredViewAsType(source, R.id.signPersonName2, "field 'signPersonName2'", TextView.class);
        target.signImg2 = Utils.findRequiredViewAsType(source, R.id.signImg2, "field 'signImg2'", ImageView.class);
        target.upLoadLine2 = Utils.findRequiredViewAsType(source, R.id.upLoadLine2, "field 'upLoadLine2'", LinearLayout.class);
        target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
        // submit is bound last; if its id is missing, the exception comes after all earlier
        // activity fields have already been assigned.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", ShapeButton.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * A second call throws because the first has already nulled target. Activity fields are
     * cleared before listeners are removed, and the kept views are used without null checks, which
     * holds because the constructor either set all thirteen or threw.
     */
    @Override
    public void unbind() {
        MerchantRegisterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later call fail at the check above.
        this.target = null;

        // Drops each view reference the activity holds, so the view tree is no longer reachable
        // through those fields after unbind.
        target.titleBar = null;
        target.cardRenxiang = null;
        target.renxiangAdd = null;
        target.renxiangText = null;
        target.renxiangLine = null;
        target.cardGuohui = null;
        target.guohuiAdd = null;
        target.guohuiText = null;
        target.guohuiLine = null;
        target.editIdCardName = null;
        target.editIdCardNums = null;
        target.editIdCardDateStart = null;
        target.editIdCardDateEnd = null;
        target.shopName = null;
        target.shopType = null;
        target.shopAddress = null;
        target.editShopAddress = null;
        target.editPersonName = null;
        target.editPersonMobile = null;
        target.editPersonEmail = null;
        target.mentouImg = null;
        target.mentouAdd = null;
        target.mentouText = null;
        target.mentouLine = null;
        target.dianpuImg = null;
        target.dianpuAdd = null;
        target.dianpuText = null;
        target.dianpuLine = null;
        target.shouyinImg = null;
        target.shouyinAdd = null;
        target.shouyinText = null;
        target.shouyinLine = null;
        target.bankCardImg = null;
        target.bankCardAdd = null;
        target.bankCardText = null;
        target.bankCardLine = null;
        target.editBankCardNums = null;
        target.bankCardType = null;
        target.editBankCardZhi = null;
        target.question = null;
        target.editBankCardMobile = null;
        target.signImg = null;
        target.signLine = null;
        target.bankCardAddress = null;
        target.signText = null;
        target.signPersonName = null;
        target.upLoadLine = null;
        target.signPersonName2 = null;
        target.signImg2 = null;
        target.upLoadLine2 = null;
        target.dateTv = null;
        target.submit = null;

        // Removing each listener releases the anonymous class, which captures the activity, from
        // the view that outlives this call.
        renxiangLineView.setOnClickListener(null);
        renxiangLineView = null;
        guohuiLineView.setOnClickListener(null);
        guohuiLineView = null;
        shopTypeView.setOnClickListener(null);
        shopTypeView = null;
        shopAddressView.setOnClickListener(null);
        shopAddressView = null;
        mentouLineView.setOnClickListener(null);
        mentouLineView = null;
        dianpuLineView.setOnClickListener(null);
        dianpuLineView = null;
        shouyinLineView.setOnClickListener(null);
        shouyinLineView = null;
        bankCardLineView.setOnClickListener(null);
        bankCardLineView = null;
        bankCardTypeView.setOnClickListener(null);
        bankCardTypeView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        signLineView.setOnClickListener(null);
        signLineView = null;
        bankCardAddressView.setOnClickListener(null);
        bankCardAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
