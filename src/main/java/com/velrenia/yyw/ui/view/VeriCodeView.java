package com.velrenia.yyw.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.allen.library.shape.ShapeTextView;
import com.velrenia.yyw.R;

import butterknife.ButterKnife;

/**
 * Six cells for a six-digit code or pay password. The digits are typed into a hidden field; each
 * cell shows a dot for a digit. When the sixth digit is in, the listener gets the code.
 */
public class VeriCodeView extends LinearLayout {
    ShapeTextView code1;
    ShapeTextView code2;
    ShapeTextView code3;
    ShapeTextView code4;
    ShapeTextView code5;
    ShapeTextView code6;
    EditText edit;
    private OnFinishInput onFinishInputListener;

    public interface OnFinishInput {
        void finish(String pwd);
    }

    public VeriCodeView(Context context) {
        this(context, null);
    }

    public VeriCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_vericode, this);
        ButterKnife.bind(this);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ShapeTextView[] cells = {code1, code2, code3, code4, code5, code6};
                for (int i = 0; i < cells.length; i++) {
                    cells[i].setText(i < s.length() ? "●" : "");
                }
                if (s.length() == cells.length && onFinishInputListener != null) {
                    onFinishInputListener.finish(s.toString());
                }
            }
        });
    }

    public void setOnFinishInputListener(OnFinishInput onFinishInputListener) {
        this.onFinishInputListener = onFinishInputListener;
    }

    /** A tap on any cell puts the cursor in the hidden field and opens the keyboard. */
    public void onClick(View view) {
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }
}
