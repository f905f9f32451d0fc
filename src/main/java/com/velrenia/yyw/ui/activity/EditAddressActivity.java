/*
 * Adds or edits one shipping address against the shop backend. initData picks the mode: a non-zero
 * id switches the page to edit, shows delete and loads the saved values through getDetail.
 * setEvent fetches the region tree, which initJsonData splits into the three picker lists. Both
 * requests answer asynchronously, so the region field opens its picker only after that tree has
 * arrived. areaId is the one value shared between the loaded detail, the picker and save, and save
 * and remove close the page only when the server reports success.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OrderAddressEntity;
import com.velrenia.yyw.entity.Province;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a shipping address, or edits the one whose "id" it is given (user.getshipdetail): consignee,
 * mobile, region from a three-level picker (user.getarealist), street and the default switch, saved
 * by user.editship; an edited one can be deleted (user.removeship).
 */
@Layout(R.layout.activity_edit_address)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class EditAddressActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.mobile)
    EditText mobile;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.switchbtn)
    CheckBox switchbtn;
    @BindView(R.id.del)
    TextView del;

    /**
     * Address being edited; 0 means a new address, and save sends that same 0 as the id.
     */
    private int id;
    /**
     * Region id sent as area_id; it stays 0 until getDetail fills it or a district is picked.
     */
    private int areaId = 0;

    /**
     * Level lists for the picker, filled by initJsonData: for example options2Items.get(2) holds
     * the cities of province 2, and options3Items.get(2).get(1) holds the districts of its city 1.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the listener's default left-click handling before closing the page.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        // A missing id reads as 0, which keeps the page in add mode with the delete button hidden.
        id = jumpParameter.getInt("id", 0);
        if (id != 0) {
            titlebar.setTitle("编辑收货地址");
            del.setVisibility(View.VISIBLE);
            getDetail();
        }
    }

    @Override
    public void setEvent() {
        // The region tree is loaded in both modes, since editing also lets the user pick a new
        // region.
        getAddressData();
    }

    @OnClicks({R.id.area, R.id.btn, R.id.del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area:
                // The keyboard is closed first; a tap before the region tree has loaded opens
                // nothing.
                hideIME(view);
                if (options1Items.size() > 0) {
                    showPickerView();
                }
                break;
            case R.id.btn:
                save();
                break;
            case R.id.del:
                remove();
                break;
        }
    }

    private void getDetail() {
        OkGo.<JddResponse<OrderAddressEntity>>post("https://shop-backend.example/api")
                .params("method", "user.getshipdetail")
                .params("token", getToken())
                .params("id", id)
                .execute(new JsonCallback<JddResponse<OrderAddressEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderAddressEntity>> response) {
                        // A null data body means the address could not be loaded; the server
                        // message is shown and the fields stay empty.
                        OrderAddressEntity entity = response.body().data;
                        if (entity == null) {
                            toast(response.body().msg);
                            return;
                        }
                        name.setText(entity.getName());
                        mobile.setText(entity.getMobile());
                        area.setText(entity.getArea_name());
                        // Keeps the stored region id, so saving without touching the picker sends
                        // the same region back.
                        areaId = entity.getArea_id();
                        address.setText(entity.getAddress());
                        // is_def 1 ticks the default switch; any other value leaves it off.
                        switchbtn.setChecked(entity.getIs_def() == 1);
                    }
                });
    }

    private void save() {
        // id 0 saves a new address.
        OkGo.<JddResponse>post("https://shop-backend.example/api")
                .params("method", "user.editship")
                .params("token", getToken())
                .params("id", id)
                .params("name", name.getText().toString().trim())
                .params("mobile", mobile.getText().toString().trim())
                .params("area_id", areaId)
                .params("address", address.getText().toString().trim())
                .params("is_def", switchbtn.isChecked() ? 1 : 0)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // The server message is shown on success and failure alike; only a true
                        // status closes the page, so a rejected form stays open for editing.
                        toast(response.body().msg);
                        if (response.body().status) {
                            finish();
                        }
                    }
                });
    }

    private void remove() {
        OkGo.<JddResponse>post("https://shop-backend.example/api")
                .params("method", "user.removeship")
                .params("token", getToken())
                .params("id", id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // Same handling as save: the message always shows and only a successful
                        // delete closes the page.
                        toast(response.body().msg);
                        if (response.body().status) {
                            finish();
                        }
                    }
                });
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A city without districts leaves the region unpicked.
                if (options3Items.get(options1).get(options2).isEmpty()) {
                    return;
                }
                // Picking rows 0, 1 and 2 reads district 2 of city 1 of province 0; its value
                // becomes areaId, and the field shows the province, city and district labels
                // joined by single spaces.
                Province.ChildrenBeanX.ChildrenBean district = options3Items.get(options1).get(options2).get(options3);
                areaId = district.getValue();
                area.setText(options1Items.get(options1).getLabel() + " " + options2Items.get(options1).get(options2).getLabel()
                        + " " + district.getLabel());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // A new picker is built on each tap from the lists as they stand.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Splits the region tree into the picker's three levels; positions index the same rows.
     */
    private void initJsonData(List<Province> list) {
        // The province list becomes level one as it is; levels two and three get one new entry per
        // province, appended to whatever the lists already hold.
        options1Items = list;
        for (int i = 0; i < list.size(); i++) {
            ArrayList<Province.ChildrenBeanX> cityList = new ArrayList<>();
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> provinceAreaList = new ArrayList<>();
            for (int c = 0; c < list.get(i).getChildren().size(); c++) {
                cityList.add(list.get(i).getChildren().get(c));
                // Each city's districts go into a new ArrayList, so level three has the nested
                // ArrayList type its field declares.
                provinceAreaList.add(new ArrayList<>(list.get(i).getChildren().get(c).getChildren()));
            }
            options2Items.add(cityList);
            options3Items.add(provinceAreaList);
        }
    }

    private void getAddressData() {
        // The area list is requested without a token, and its data goes straight to initJsonData.
        OkGo.<JddResponse<List<Province>>>post("https://shop-backend.example/api").params("method", "user.getarealist")
                .execute(new JsonCallback<JddResponse<List<Province>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<Province>>> response) {
                        initJsonData(response.body().data);
                    }
                });
    }
}
