/*
 * Lets a merchant edit a settlement bank account: it loads a province/city list for an address
 * picker, takes an uploaded photo of a bank card (shop types 1 and 2) or an account-opening
 * licence (shop type 3), and sends that image's id for text recognition, which pre-fills the bank
 * fields. On submit, checkData reads and validates the form, then saveBank posts the values with
 * the card_id passed in at launch. The picker selection, the uploaded image id and the edited text
 * fields all meet in shared fields that saveBank reads. The area request starts in setEvent, so
 * the picker is empty until that response arrives.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeRelativeLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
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
import com.view.text.TextViewExKt;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.OCRentity;
import com.velrenia.yyw.entity.Province;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_modify_bus_bank)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class ModifyBusBankActivity extends BActivity{
    private String name;
    /**
     * Launch parameter that picks the flow: 1 and 2 mean a bank card photo with recognition type
     * 3, and 3 means a licence photo with recognition type 5; other values leave the labels
     * unchanged and ignore uploads.
     */
    private int shop_type;
    @BindView(R.id.bankCardAddress)
    TextView bankCardAddress;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.cardhasName)
    TextView cardhasName;
    @BindView(R.id.bankCardImg)
    ImageView bankCardImg;
    @BindView(R.id.editBankCardNums)
    EditText editBankCardNums;
    @BindView(R.id.bankCardType)
    EditText bankCardType;
    @BindView(R.id.editBankCardZhi)
    EditText editBankCardZhi;
    @BindView(R.id.editBankCardMobile)
    EditText editBankCardMobile;
    @BindView(R.id.bankCardLine)
    ShapeRelativeLayout bankCardLine;
    @BindView(R.id.submit)
    ShapeButton submit;
    @BindView(R.id.bankLine)
    LinearLayout bankLine;
    @BindView(R.id.bankCardAdd)
    ImageView bankCardAdd;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.bankCardText)
    TextView bankCardText;
    /**
     * Three parallel lists: entry i of options2Items and options3Items holds the cities and areas
     * of province options1Items.get(i), so picker indexes line up across levels.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    /**
     * The text values are re-read from the inputs by checkData on each submit; bankCardImgText is
     * set only by the image-upload callback, so it stays null until a photo is uploaded.
     */
    private String idCardNameText,shopAddressAreaText,bankCardNumsText,bankCardZhiText,bankCardMobileText,bankCardNameText,bankCardImgText;
    /**
     * Province and city codes from the picker; 0 means nothing has been chosen, which checkData
     * rejects.
     */
    private int cardCityId,cardProvinceId;

    @OnClicks({R.id.bankCardAddress,R.id.bankCardLine,R.id.submit})
    public void onClick(View v) {
        // The address row opens the picker, the card area starts image selection through the base
        // class, and submit validates and saves.
        switch (v.getId()) {
            case R.id.bankCardAddress:
                showPickerView();
                break;
            case R.id.bankCardLine:
                getImgPermission(4);
                break;
            case R.id.submit:
                saveBank();
                break;
        }
    }
    /**
     * Id of the account being edited, sent as bank_id when saving.
     */
    private int card_id;
    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Runs after the base class uploads an image: it keeps the returned image id for the save
        // check, shows the image in place of the add icon and hint, and asks the server to read
        // the image.
        super.setImgListener(new getImgurl() {
            @Override
            public void geturl(String url, String imgId) {
                switch (shop_type){
                    case 1:
                    case 2:
                        bankCardImgText = imgId;
                        Glide.with(me).load(url).into(bankCardImg);
                        bankCardAdd.setVisibility(View.GONE);
                        bankCardText.setVisibility(View.GONE);
                        getOCRData(3,imgId);
                        break;
                    case 3:
                        bankCardImgText = imgId;
                        Glide.with(me).load(url).into(bankCardImg);
                        bankCardAdd.setVisibility(View.GONE);
                        bankCardText.setVisibility(View.GONE);
                        getOCRData(5,imgId);
                        break;
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        idCardNameText = parameter.getString("name");
        shop_type = parameter.getInt("shop_type");
        card_id = parameter.getInt("card_id");
        switch (shop_type){
            case 1:
            case 2:
                cardhasName.setText(idCardNameText);
                // This replaces the text set just above, wrapping the holder's name in quotes
                // inside the prompt; the next line colours each occurrence of that name.
                cardhasName.setText("上传“"+ idCardNameText+"”的结算卡照片");
                TextViewExKt.setSpecificTextColor(cardhasName, Color.parseColor("#FF5627"), idCardNameText);
                break;
            case 3:
                bankCardText.setText("上传开户许可证");
                cardhasName.setText(idCardNameText);
                cardhasName.setText("上传开户许可证，请确保上传的图片内容清晰");
                break;
        }
    }

    @Override
    public void setEvent() {
        getAddressData();
    }

    /**
     * Checks fields in a fixed order (card number, address, branch, mobile, bank name, image) and
     * stops at the first missing one with a toast naming it, so only one problem is reported per
     * tap.
     */
    private boolean checkData() {
        bankCardNumsText=editBankCardNums.getText().toString().trim();
        bankCardNameText=bankCardType.getText().toString().trim();
        bankCardZhiText=editBankCardZhi.getText().toString().trim();
        bankCardMobileText=editBankCardMobile.getText().toString().trim();

        if(this.isNull(bankCardNumsText)){
            this.toast("请输入银行卡号");
            return false;
        }else if(cardCityId==0||cardProvinceId==0){
            this.toast("请选择开户地址");
            return false;
        }else if(this.isNull(bankCardZhiText)){
            this.toast("请输入开户支行");
            return false;
        }else if(this.isNull(bankCardMobileText)){
            this.toast("请输入预留手机号");
            return false;
        }else if(this.isNull(bankCardNameText)){
            this.toast("请输入银行名称");
            return false;
        }else if(this.isNull(bankCardImgText)){
            this.toast("请上传银行卡照片");
            return false;
        }else{
            return true;
        }
    }

    private void showPickerView() {// 弹出选择器

        // The three arguments are the chosen index at each level; each label lookup falls back to
        // an empty string when that level has no entries.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getLabel() : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getLabel() : "";
                // Only the province and city codes are stored; the area level contributes at most
                // a label.
                cardProvinceId=options1Items.get(options1).getValue();
                cardCityId=options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getValue() : 0;
                // Example: province "A", city "B" and an empty third level give "A   B   " in the
                // address field; the area lists built in initJsonData are always empty, so the
                // third part is always "".
                String addName = opt1tx+"   " + opt2tx + "   " + opt3tx;
                bankCardAddress.setText(addName);

            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Only two levels are given to the picker, so the user chooses a province and a city.
        pvOptions.setPicker(options1Items, options2Items);

        pvOptions.show();
    }
    /**
     * Copies each city's label and value into a new city object and builds an empty area list for
     * it, appending one city list and one area list per province so the indexes match
     * options1Items.
     */
    private void initJsonData(List<Province> jsonBean) {//解析数据

        options1Items=jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<Province.ChildrenBeanX> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c=0; c<jsonBean.get(i).getChildren().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getChildren().get(c).getLabel();
                int CityValue = jsonBean.get(i).getChildren().get(c).getValue();
                Province.ChildrenBeanX CityBean=new Province.ChildrenBeanX();
                CityBean.setLabel(CityName);
                CityBean.setValue(CityValue);
                CityList.add(CityBean);//添加城市

                ArrayList<Province.ChildrenBeanX.ChildrenBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表（留空）

                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
            WaitDialog.dismiss();
        }
    }
    private void getAddressData(){
        // The wait dialog shown here is closed inside initJsonData's province loop.
        WaitDialog.show("");
        OkGo.<JddResponse<List<Province>>>post("http://shop-api.example/api").params("method","shop.getSxyBankArea")
                .execute(new JsonCallback<JddResponse<List<Province>>>(me,1){
                    @Override
                    public void onSuccess(Response<JddResponse<List<Province>>> response) {
                       initJsonData(response.body().data);
                    }
                });

    }
    /**
     * Sends the uploaded image id with a recognition type and copies the recognised values into
     * the form; a false status leaves the fields as they are.
     */
    private void getOCRData(int type, String imageId){
        OkGo.<JddResponse<OCRentity>>post("http://shop-api.example/api").params("method","shop.characterRecognition").params("image_id",imageId).params("type",type)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me,1){
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        if(response.body().status){
                          if(shop_type==3){
                              // Splits the bank text once at the word for "bank": "XBankY" gives
                              // bank name "X" plus that word and branch "Y"; with no such word the
                              // whole text plus the word becomes the name and the branch is
                              // cleared.
                              String[] bankParts = response.body().data.getDataBean().getKaihuyinhang().split("银行", 2);
                              bankCardType.setText(bankParts[0]+"银行");
                              editBankCardZhi.setText(bankParts.length > 1 ? bankParts[1] : "");
                              editBankCardNums.setText(response.body().data.getDataBean().getZhanghao());
                          }else {
                              // For card photos the recognised bank name and card number are
                              // filled in, and the branch stays as typed.
                              bankCardType.setText(response.body().data.getBank_name());
                              editBankCardNums.setText(response.body().data.getCard_num());
                          }
                        }
                    }
                });

    }
     /**
      * Runs checkData first, which also refreshes the text fields sent below, so an invalid form
      * sends nothing.
      */
     private void saveBank(){
        if(!checkData()){
            return;
        }
        WaitDialog.show("");
        OkGo.<JddResponse<OCRentity>>post("http://shop-api.example/api").params("method","shop.modifyBank").params("token",getToken())
                .params("bank_id",card_id).params("card_number",bankCardNumsText).params("bank_name",bankCardNameText)
                .params("account_bank",bankCardZhiText).params("province_code",cardProvinceId)
                .params("city_code",cardCityId).params("mobile",bankCardMobileText)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me,1){
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        // The dialog closes before the status is checked, so it closes on both
                        // outcomes; the screen closes only on success, and the server message is
                        // shown either way.
                        WaitDialog.dismiss();
                        if(response.body().status){
                            toast(response.body().msg);
                            finish();
                        }else {
                            toast(response.body().msg);
                        }
                    }
                });
    }
}
