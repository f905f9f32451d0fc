/*
 * Edits invoice details and returns them to the caller with result code 50 and the extras "name",
 * "nums" and "taxtype". The three choices are no invoice, personal or company. initView fills the
 * fields from the launching intent, the radio group switches taxtype and shows or hides the
 * tax-number row, and the right title button checks the input and returns the edited values. The
 * noUsed row returns the no-invoice choice at once.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;
import com.velrenia.yyw.ui.BActivity;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_invoice)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class InvoiceActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.noUsed)
    RelativeLayout noUsed;
    @BindView(R.id.names)
    EditText names;
    @BindView(R.id.nums)
    EditText nums;
    @BindView(R.id.radopGroup)
    RadioGroup radopGroup;
    @BindView(R.id.radopButton1)
    RadioButton radopButton1;
    @BindView(R.id.radopButton2)
    RadioButton radopButton2;
    @BindView(R.id.numsLine)
    RelativeLayout numsLine;
    /**
     * Stays 3 until initView reads the incoming extra.
     */
    private int taxtype = 3;//发票类型 1不开发票 2个人 3公司


    @Override
    public void initView() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        String nums1 = intent.getStringExtra("nums");
        // The caller sends the no-invoice label as the name; it is cleared so the name field
        // starts empty.
        if (name.equals("不开发票")) {
            name = "";
        }
        taxtype = intent.getIntExtra("taxtype", 3);//发票类型 1不开发票 2个人 3公司
        // Type 1 leaves both radio buttons and both fields as the layout defines them.
        switch (taxtype) {
            case 2:
                radopButton1.setChecked(true);
                names.setText(name);
                break;
            case 3:
                // The tax number is filled in only for company invoices.
                nums.setText(nums1);
                radopButton2.setChecked(true);
                names.setText(name);
                break;
        }
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                String namestr = names.getText().toString();
                String numstr = nums.getText().toString();
                // An empty name stops the save and keeps the screen open.
                if (isNull(namestr)) {
                    return;
                }
                // The tax number is required only for company invoices; for personal ones whatever
                // nums holds is still returned.
                if (taxtype == 3) {
                    if (isNull(numstr)) {
                        return;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("name", namestr);
                intent.putExtra("nums", numstr);
                intent.putExtra("taxtype", taxtype);
                // Result code 50 and these three keys are what the caller reads; the noUsed path
                // returns the same ones.
                setResult(50, intent);
                finish();
            }
        });
        // Registered after the prefill, so the setChecked calls above do not trigger it and
        // numsLine keeps its layout visibility at start.
        radopGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Personal hides the tax-number row and company shows it; the choice also decides
                // whether the tax number is checked on save.
                switch (i) {
                    case R.id.radopButton1:
                        taxtype = 2;//个人
                        numsLine.setVisibility(View.GONE);
                        break;
                    case R.id.radopButton2:
                        taxtype = 3;//公司
                        numsLine.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void setEvent() {

    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @OnClick(R.id.noUsed)
    public void onViewClicked() {
        // The no-invoice choice skips every check and returns the fixed label with an empty tax
        // number.
        taxtype = 1;//不开
        Intent intent = new Intent();
        intent.putExtra("name", "不开发票");
        intent.putExtra("nums", "");
        intent.putExtra("taxtype", taxtype);
        setResult(50, intent);
        finish();
    }
}
