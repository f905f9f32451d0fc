/*
 * Collects a bank card's details and submits them as a new card for the logged-in user. When the
 * card number field loses focus, getBankData looks the number up and, on a true status, stores the
 * result in bankTypeEntity and fills the bank name and type labels. setEvent loads the region
 * tree, which initJsonData splits into the three parallel lists the picker needs; a pick stores
 * the third-level value in areaId. addBank sends the form only when every text field is filled, a
 * lookup result exists and the number still matches the one looked up.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BankTypeEntity;
import com.velrenia.yyw.entity.Province;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_addbank)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class AddbankActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.bankType)
    TextView bankType;
    @BindView(R.id.bankAddressName)
    EditText bankAddressName;
    @BindView(R.id.bankAddress)
    TextView bankAddress;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.bankNums)
    EditText bankNums;
    @BindView(R.id.check)
    CheckBox check;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.addressSelect)
    RelativeLayout addressSelect;

    /**
     * Stays 0 until a region with a third level is picked; addBank does not test it, so a form
     * sent without picking a region carries areaId 0.
     */
    private int areaId = 0;

    /**
     * The three lists run in parallel: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(c) holds the areas of city c in province i, matching the index
     * triple the picker reports.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    private int provincecode = 0;
    private int citycode = 0;
    private int areacode = 0;

    /**
     * The number last sent for lookup; addBank compares it with the field text so that a number
     * edited after its lookup is rejected.
     */
    private String cardNums;

    BankTypeEntity bankTypeEntity;

    private int id;

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        bankNums.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs only when focus leaves the field and the field is not empty;
                // clearing the field keeps the earlier lookup result.
                if (!hasFocus) {
                    cardNums = bankNums.getText().toString();
                    if (!isNull(cardNums)) {
                        getBankData();
                    }
                }
            }
        });
    }

    @Override
    public void setEvent() {
        getAddressData();
    }


    private void getBankData() {
        // Clearing the result first means that while the lookup is pending, or if it returns a
        // false status, addBank refuses to submit even though the labels may still show the
        // earlier bank.
        bankTypeEntity = null;
        OkGo.<JddResponse<BankTypeEntity>>post("https://shop-backend.example/api").params("method", "user.getbankcardorganization")
                .params("card_code", cardNums)
                .execute(new JsonCallback<JddResponse<BankTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<BankTypeEntity>> response) {
                        // When the lookup status is false, both labels keep their previous values.
                        if (response.body().status) {
                            bankTypeEntity = response.body().data;
                            bankName.setText(response.body().data.getName());
                            bankType.setText(response.body().data.getType_name());
                        }
                    }
                });
    }

    private void addBank() {
        String b = bankName.getText().toString();
        String l = bankAddressName.getText().toString();
        String u = userName.getText().toString();
        String nums = bankNums.getText().toString();
        // Example: the user looks up one number, then types a different one and taps submit
        // without leaving the field; nums no longer equals cardNums, no lookup has run for it, and
        // the input-error toast is shown instead of a request.
        if (!isNull(b) && !isNull(l) && !isNull(u) && !isNull(nums) && bankTypeEntity != null && nums.equals(cardNums)) {

            // isDefault is sent as 1 when the checkbox is ticked and 2 otherwise.
            int isdefault = check.isChecked() ? 1 : 2;

            OkGo.<JddResponse>post("https://shop-backend.example/api")
                    .params("method", "user.addbankcard")
                    .params("accountBank", l)
                    .params("accountName", u)
                    .params("areaId", areaId)
                    .params("bankCode", bankTypeEntity.getBank_code())
                    .params("bankName", b)
                    .params("cardNumber", nums)
                    .params("cardType", bankTypeEntity.getType())
                    .params("isDefault", isdefault)
                    .params("token", getToken())
                    .execute(new JsonCallback<JddResponse>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse> response) {
                            // The server message is shown either way; the screen closes only on a
                            // true status, so after a failure the form stays filled for
                            // correction.
                            toast(response.body().msg);
                            if (response.body().status) {
                                finish();
                            }
                        }
                    });
        } else {
            toast("您输入的有误");
        }
    }

    @OnClicks({R.id.addressSelect, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addressSelect:
                showPickerView();
                break;
            case R.id.btn:
                addBank();
                break;
        }
    }


    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {//条件选择器初始化
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分別是三個級別的選中位置

                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getLabel() : "";
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getLabel() : "";
                provincecode = options1Items.size() > 0 ? options1Items.get(options1).getValue() : 0;
                citycode = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getValue() : 0;
                areaId = options3Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getValue() : 0;
                // Example: picking province A, city B and area C shows "A   B   C", three spaces
                // between levels.
                String tx = opt1tx + "   " + opt2tx + "   " + opt3tx;
                bankAddress.setText(tx);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The picker is handed the lists themselves, so it shows whatever initJsonData has built
        // by the time the user opens it.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * The province list is used as it is for the first level, while each city is copied into a new
     * ChildrenBeanX carrying only its label and value, and each city's areas are copied into a
     * fresh list. options2Items and options3Items get one entry appended per province, keeping
     * their indexes in step with options1Items.
     */
    private void initJsonData(List<Province> list) {

        options1Items = list;

        for (int i = 0; i < list.size(); i++) {
            ArrayList<Province.ChildrenBeanX> cityList = new ArrayList<>();
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> province_AreaList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getChildren().size(); c++) {
                String cityName = list.get(i).getChildren().get(c).getLabel();
                int cityCode = list.get(i).getChildren().get(c).getValue();
                Province.ChildrenBeanX childrenBean = new Province.ChildrenBeanX();
                childrenBean.setLabel(cityName);
                childrenBean.setValue(cityCode);
                cityList.add(childrenBean);

                ArrayList<Province.ChildrenBeanX.ChildrenBean> City_AreaList = new ArrayList<>();
                City_AreaList.addAll(list.get(i).getChildren().get(c).getChildren());
                province_AreaList.add(City_AreaList);
            }

            options2Items.add(cityList);
            options3Items.add(province_AreaList);
            // The wait dialog shown by getAddressData is closed from inside this loop, so it goes
            // away once the first province has been processed.
            WaitDialog.dismiss();
        }

    }

    private void getAddressData() {
        // The dialog stays up until initJsonData starts working through the region data.
        WaitDialog.show(me, "");
        OkGo.<JddResponse<List<Province>>>post("https://shop-backend.example/api").params("method", "user.getarealist")
                .execute(new JsonCallback<JddResponse<List<Province>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<Province>>> response) {
                        // The data goes straight into initJsonData; the status flag is not checked
                        // here.
                        initJsonData(response.body().data);
                    }
                });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

}
