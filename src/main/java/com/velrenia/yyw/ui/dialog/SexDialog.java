/*
 * Bottom-sheet dialog that lets the user pick a sex from a three-entry wheel and reports it as an
 * integer code through a listener set by the caller. The wheel index is tracked in mPosition as
 * the user scrolls, and it is turned into a code only when the confirm button is pressed; cancel
 * just closes.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.Wheel3DView;
import com.cncoderx.wheelview.WheelView;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.velrenia.yyw.R;

import java.util.ArrayList;
import java.util.List;

public class SexDialog extends Dialog {

    TextView btnCancel;
    TextView btnok;
    Wheel3DView wheel;

    /**
     * Index of the wheel entry last scrolled to; it starts at 0, so confirming without scrolling
     * reports the first entry's code.
     */
    private int mPosition;

    private OnSexChangeListtener listener;
    /**
     * Code reported for each wheel index: index 0 gives 1, index 1 gives 2, index 2 gives 3, so it
     * must match list in length and order.
     */
    private int[] sex={1,2,3};

    private List<String> list=new ArrayList<>();

    public SexDialog(@NonNull Context context) {

        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        list.add("男");
        list.add("女");
        list.add("未知");


        btnCancel = findViewById(R.id.btnCancel);
        btnok = findViewById(R.id.btnok);
        wheel = findViewById(R.id.wheel);
        btnCancel.setOnClickListener(v -> dismiss());
        btnok.setOnClickListener(v -> {
            // Turns the wheel position into its code, e.g. position 1 (female) sends 2.
            listener.getsex(sex[mPosition]);
            dismiss();
        });

        wheel.setEntries(list);
        wheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                    mPosition=newIndex;
            }
        });

    }

    /**
     * Same actions as the click listeners set in onCreate, chosen by view id.
     */
    @OnClicks({R.id.btnCancel, R.id.btnok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:

                this.dismiss();


                break;
            case R.id.btnok:

                listener.getsex(sex[mPosition]);
                this.dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();


        // Bottom gravity, full width and zero decor padding make the dialog a full-width sheet
        // along the bottom edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public interface OnSexChangeListtener{
        public void getsex(int sex);
    }

    public void setListener(OnSexChangeListtener listener) {
        this.listener = listener;
    }
}
