/*
 * Dialog that shows an update notice, with the title and text given through setData, in one of two
 * button layouts chosen by the update flag. setData must be called before show, because show
 * copies the stored strings into the views and picks the buttons. The listener must be set before
 * any confirm button is pressed.
 */
package com.velrenia.yyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.velrenia.yyw.R;

public class VersionDialog extends Dialog {
    private ShapeButton btnok,btnok1;
    private ShapeButton btncancel;
    private OnbtnClickListener listener;
    private Context context;
    private String titleStr,contentStr;
    private TextView title,content;
    /**
     * A value of 1 selects the single-button layout; any other value shows confirm plus cancel.
     */
    private int update;

    public VersionDialog( Context context) {
        super(context, R.style.VersionDialog);

        this.context= context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version);
        btnok = findViewById(R.id.btnok);
        btnok1 = findViewById(R.id.btnok1);
        btncancel = findViewById(R.id.btncancel);
        title = findViewById(R.id.title);
        // Back presses and outside touches are ignored, so only the buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        content = findViewById(R.id.content);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the dialog open after the callback; in the update==1 layout this is the
                // only button shown, so the dialog stays up.
                listener.buttons();
            }
        });
        btnok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.buttons();
                dismiss();
            }
        });
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String title,String content,int update) {
        this.titleStr =title;
        this.contentStr =content;
        this.update =update;
    }
    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so the views found there exist before the
        // texts are set below.
        super.show();


        title.setText(titleStr);
        content.setText(contentStr);


        // E.g. update 1 shows only btnok; update 0 shows btncancel and btnok1, and btnok1 calls
        // the listener and then closes.
        if (update == 1){
            btncancel.setVisibility(View.GONE);//取消按钮
            btnok1.setVisibility(View.GONE);
            btnok.setVisibility(View.VISIBLE);//立即更新
        }else {
            btncancel.setVisibility(View.VISIBLE);
            btnok1.setVisibility(View.VISIBLE);
            btnok.setVisibility(View.GONE);
        }

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }

    public void setListener(OnbtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnbtnClickListener{
                void buttons();
    }
}
