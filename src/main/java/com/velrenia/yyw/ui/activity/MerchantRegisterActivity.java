/*
 * Collects a merchant's identity card, shop, contact and bank details, plus photos and a
 * handwritten signature, and submits them to the shop API in a fixed chain of requests. When the
 * screen opens, setEvent fetches the bank area tree, the top level of the shop region list and any
 * previously saved registration, which prefills the form. Tapping a photo tile records which slot
 * is being filled in imgType. The upload callback uses that value to store the returned image id,
 * and for the two identity card sides and the bank card it runs OCR to fill in fields. Submit runs
 * saveUser, then saveBank, then saveShop, then saveSignature. Each step re-runs checkData and
 * moves on only when the server reports success. The region dialog, the adapter click listener and
 * getSxyAddressData share sb, sxyNums and onAreaCallback to walk from province to city to area.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.loper7.date_time_picker.DateTimePicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.view.text.TextViewExKt;
import com.velrenia.yyw.R;
import com.velrenia.yyw.callback.OnAreaCallback;
import com.velrenia.yyw.entity.BusinessClassificationEntity;
import com.velrenia.yyw.entity.OCRentity;
import com.velrenia.yyw.entity.Province;
import com.velrenia.yyw.entity.SXYBankCityEntity;
import com.velrenia.yyw.entity.SaveShopInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.network.JsonCallback2;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BankCityAdapter;
import com.velrenia.yyw.ui.dialog.WaitingDialog;
import com.velrenia.yyw.ui.view.SignatureView;
import com.velrenia.yyw.utilss.MMKVUtil;
import com.velrenia.yyw.utilss.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_merchant_register)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class MerchantRegisterActivity extends BActivity {


    @BindView(R.id.editIdCardName)
    EditText editIdCardName;
    @BindView(R.id.editIdCardNums)
    EditText editIdCardNums;
    @BindView(R.id.editIdCardDateStart)
    EditText editIdCardDateStart;
    @BindView(R.id.editIdCardDateEnd)
    EditText editIdCardDateEnd;
    @BindView(R.id.shopName)
    EditText shopName;
    @BindView(R.id.shopType)
    TextView shopType;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.editShopAddress)
    EditText editShopAddress;
    @BindView(R.id.editPersonName)
    EditText editPersonName;
    @BindView(R.id.editPersonMobile)
    EditText editPersonMobile;
    @BindView(R.id.editPersonEmail)
    EditText editPersonEmail;
    @BindView(R.id.editBankCardNums)
    EditText editBankCardNums;
    @BindView(R.id.bankCardType)
    EditText bankCardType;
    @BindView(R.id.editBankCardZhi)
    EditText editBankCardZhi;
    @BindView(R.id.bankCardAddress)
    TextView bankCardAddress;
    @BindView(R.id.editBankCardMobile)
    EditText editBankCardMobile;
    @BindView(R.id.submit)
    ShapeButton submit;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.cardRenxiang)
    ImageView cardRenxiang;
    @BindView(R.id.cardGuohui)
    ImageView cardGuohui;
    @BindView(R.id.bankCardImg)
    ImageView bankCardImg;
    @BindView(R.id.mentouImg)
    ImageView mentouImg;
    @BindView(R.id.dianpuImg)
    ImageView dianpuImg;
    @BindView(R.id.shouyinImg)
    ImageView shouyinImg;
    @BindView(R.id.signImg)
    ImageView signImg;
    @BindView(R.id.signImg2)
    ImageView signImg2;
    @BindView(R.id.signPersonName)
    TextView signPersonName;
    @BindView(R.id.signPersonName2)
    TextView signPersonName2;
    @BindView(R.id.renxiangText)
    TextView renxiangText;
    @BindView(R.id.renxiangAdd)
    ImageView renxiangAdd;
    @BindView(R.id.renxiangLine)
    ShapeConstraintLayout renxiangLine;
    @BindView(R.id.guohuiText)
    TextView guohuiText;
    @BindView(R.id.guohuiAdd)
    ImageView guohuiAdd;
    @BindView(R.id.guohuiLine)
    ShapeConstraintLayout guohuiLine;
    @BindView(R.id.bankCardText)
    TextView bankCardText;
    @BindView(R.id.bankCardAdd)
    ImageView bankCardAdd;
    @BindView(R.id.bankCardLine)
    ShapeRelativeLayout bankCardLine;
    @BindView(R.id.mentouText)
    TextView mentouText;
    @BindView(R.id.mentouAdd)
    ImageView mentouAdd;
    @BindView(R.id.mentouLine)
    ShapeConstraintLayout mentouLine;
    @BindView(R.id.dianpuText)
    TextView dianpuText;
    @BindView(R.id.dianpuAdd)
    ImageView dianpuAdd;
    @BindView(R.id.dianpuLine)
    ShapeConstraintLayout dianpuLine;
    @BindView(R.id.shouyinText)
    TextView shouyinText;
    @BindView(R.id.shouyinAdd)
    ImageView shouyinAdd;
    @BindView(R.id.shouyinLine)
    ShapeConstraintLayout shouyinLine;
    @BindView(R.id.signText)
    TextView signText;
    @BindView(R.id.signLine)
    RelativeLayout signLine;
    @BindView(R.id.upLoadLine)
    LinearLayout upLoadLine;
    @BindView(R.id.upLoadLine2)
    LinearLayout upLoadLine2;

    /**
     * Bank account region values chosen in showPickerView or restored from saved info; 0 means
     * nothing chosen, and checkData rejects the form while either is 0.
     */
    private int cardCityId = 0;
    private int cardProvinceId = 0;
    /**
     * Shop region ids, stored as strings because they are filled from adapter ids plus "" or from
     * the saved-info codes; saveShop sends all three.
     */
    private String shopProvinceId = "";
    private String shopCityId = "";
    private String shopAreaId = "";
    /**
     * Text snapshots of the form, refreshed by checkData on every validation and then read by the
     * save requests.
     */
    private String idCardNameText;
    private String idCardNumText;
    private String idCardStartText;
    private String idCardEndText;
    private String shopNameText;
    private String shopTypeText;
    private String shopAddressText;
    private String shopAddressAreaText;
    private String personNameText;
    private String personMobileText;
    private String personEmailText;
    private String bankCardNumsText;
    private String bankCardNameText;
    /**
     * Holds the uploaded bank card image id returned by the upload callback or saved info, not
     * text typed by the user.
     */
    private String bankCardImgText;
    private String bankCardZhiText;
    private String bankCardMobileText;
    /**
     * Image ids for the storefront, interior and cashier photos and the signature image; checkData
     * requires every one of them to be non-empty.
     */
    private  String photoMentouText;
    private String photoShopText;
    private String photoShouyinText;
    private  String photoSign;
    private double lat;
    private double lng;
    /**
     * Slot for the next uploaded image: 1 and 2 are the identity card sides, 3 the bank card, 4 to
     * 6 the shop photos, 7 the signature. It is set just before an upload starts, so the callback
     * routes the result by the most recent value.
     */
    private int imgType;
    /**
     * Loaded only by getBusinessClassification; the wheel dialog indexes into this same list when
     * an option is picked.
     */
    private List<BusinessClassificationEntity> businessClassificationEntities;
    /**
     * Replaced each time the region dialog opens, so the adapter listener and getSxyAddressData
     * update the dialog that is currently on screen.
     */
    private OnAreaCallback onAreaCallback;
    private SaveShopInfoEntity saveShopInfoEntity;
    private String idCardAddressText;
    private String idCardRenxiang;
    private String idCardGuohui;
    private BankCityAdapter bankCityAdapter;
    /**
     * Current level of the shop region picker: 0 province, 1 city, 2 area. It is incremented after
     * each adapter tap and reset by the dialog's tabs and by opening the dialog.
     */
    private int sxyNums = 0;
    /**
     * Cached top-level region list from the parent_id 0 request; the region dialog and its
     * province tab reload the adapter from it. It stays null until that request succeeds.
     */
    private List<SXYBankCityEntity> sxyBankCityEntityList;
    /**
     * Parallel picker data for the bank area picker: options2Items.get(i) holds the cities of
     * options1Items.get(i), and options3Items.get(i) holds one empty list per city.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    private WaitingDialog waitingDialog;

    @Override
    public void initView() {
        // The waiting dialog cannot be cancelled by the user; the submit chain dismisses it on a
        // failed step or at the final step.
        waitingDialog=new WaitingDialog(me);
        waitingDialog.setCancelable(false);
        waitingDialog.setCanceledOnTouchOutside(false);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // The base class calls this after an image upload with the display url and the server
        // image id. The id is what later requests send, and the url is only used for previews.
        setImgListener(new getImgurl() {
            @Override
            public void geturl(String url, String img_id) {
                switch (imgType) {
                    case 1:
                        idCardRenxiang = img_id;
                        Glide.with(me).load(url).into(cardRenxiang);
                        renxiangAdd.setVisibility(View.GONE);
                        renxiangText.setVisibility(View.GONE);
                        // OCR type 1 matches imgType 1; its response fills the name and number
                        // fields and the signature statement.
                        getOCRData(1,img_id);
                        break;
                    case 2:
                        idCardGuohui = img_id;
                        Glide.with(me).load(url).into(cardGuohui);
                        guohuiAdd.setVisibility(View.GONE);
                        guohuiText.setVisibility(View.GONE);
                        getOCRData(2,img_id);
                        break;
                    case 3:
                        bankCardImgText = img_id;
                        Glide.with(me).load(url).into(bankCardImg);
                        bankCardAdd.setVisibility(View.GONE);
                        bankCardText.setVisibility(View.GONE);
                        getOCRData(3,img_id);
                        break;
                    case 4:
                        photoMentouText = img_id;
                        Glide.with(me).load(url).into(mentouImg);
                        mentouAdd.setVisibility(View.GONE);
                        mentouText.setVisibility(View.GONE);
                        break;
                    case 5:
                        photoShopText = img_id;
                        Glide.with(me).load(url).into(dianpuImg);
                        dianpuAdd.setVisibility(View.GONE);
                        dianpuText.setVisibility(View.GONE);
                        break;
                    case 6:
                        photoShouyinText = img_id;
                        Glide.with(me).load(url).into(shouyinImg);
                        shouyinAdd.setVisibility(View.GONE);
                        shouyinText.setVisibility(View.GONE);
                        break;
                    case 7:
                        // The signature preview was already loaded by the signature dialog, so
                        // only the id is stored here and the placeholder text hidden.
                        photoSign = img_id;
                        signText.setVisibility(View.GONE);
                        Log.e("aaaaaa", url);
                        break;
                }
            }
        });
        bankCityAdapter = new BankCityAdapter(R.layout.item_bankcardcitytext);
        // Each tap records the tapped region at the current level, advances sxyNums and requests
        // that region's children. Example: tapping a province with id 11 clears sb, appends its
        // name, sets shopProvinceId to "11", moves sxyNums to 1 and loads the cities under 11 into
        // the adapter. When a level returns no children, getSxyAddressData finishes the selection.
        bankCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // sxyNums: 0 = province, 1 = city, 2 = area
                switch (sxyNums){
                    case 0:
                        // sb is cleared only at the province level, so the names from later levels
                        // append directly onto the province name with no separator.
                        sb.setLength(0);
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        onAreaCallback.getProvince(bankCityAdapter.getData().get(position).getName());
                        shopProvinceId = bankCityAdapter.getData().get(position).getId()+"";
                        break;
                    case 1:
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        onAreaCallback.getCity(bankCityAdapter.getData().get(position).getName());
                        shopCityId = bankCityAdapter.getData().get(position).getId()+"";
                        break;
                    case 2:
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        // At the area level the concatenated province, city and area names become
                        // the visible shop region text.
                        shopAddress.setText(sb.toString());
                        onAreaCallback.getArea(bankCityAdapter.getData().get(position).getName());
                        shopAreaId = bankCityAdapter.getData().get(position).getId()+"";
                        break;
                }
                // The level advances before the child request is sent, so the next tap on the
                // refreshed list is handled as the next level.
                sxyNums++;
                getSxyAddressData(bankCityAdapter.getData().get(position).getId(),bankCityAdapter.getData().get(position).getName());
            }
        });
    }


    @Override
    public void initData(JumpParameter jumpParameter) {
        // A latitude of exactly 0 is treated as missing. In that case both coordinates are
        // replaced by the values kept in MMKV, even if a longitude was passed in.
        lat = jumpParameter.getDouble("lat");
        lng = jumpParameter.getDouble("lng");
        if (lat==0){
            lat=MMKVUtil.get().getDouble("lat");
            lng=MMKVUtil.get().getDouble("lng");
        }
    }

    /**
     * Accumulates the chosen region names without separators, for example province then city then
     * area, and becomes the shop region text once the picker reaches a level with no children.
     */
    private StringBuilder sb=new StringBuilder();
    /**
     * Set to true by getSxyAddressData when the last tapped region has no children, and back to
     * false when children were found.
     */
    private boolean hasShopAddress=false;
    @Override
    public void setEvent() {
        // The three requests are independent and may complete in any order. The region dialog
        // depends on the parent_id 0 response having cached sxyBankCityEntityList, and the bank
        // area picker depends on getAddressData having filled the option lists.
        getAddressData();
        getSxyAddressData(0,"");
        getSaveShopInfo();
    }

    /**
     * Shows a bottom sheet with a drawing pad. On submit it saves the drawing to a file, previews
     * it in both signature views, then after a short delay deletes the file and uploads an image
     * rendered from upLoadLine2 as the signature.
     */
    private void setSignatureDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_signature) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView reset=v.findViewById(R.id.reset);
                ShapeButton cancel=v.findViewById(R.id.cancel);
                ShapeButton submit=v.findViewById(R.id.submit);
                SignatureView signatureView=v.findViewById(R.id.signView);
                close.setOnClickListener(v1 -> dialog.dismiss());
                reset.setOnClickListener(v1 -> signatureView.clear());
                cancel.setOnClickListener(v1 -> dialog.dismiss());
                submit.setOnClickListener(v1 -> {
                    // Submitting without drawing only shows a toast and leaves the dialog open.
                    if (signatureView.getTouched()){
                        try {
                            // The file name uses the current time in milliseconds, so each save
                            // writes a new file under /sdcard/yyw.
                            String imgPath=signatureView.save("/sdcard/yyw/"+System.currentTimeMillis()+".png",true,10);
                            Glide.with(me).load(imgPath).into(signImg);
                            Glide.with(me).load(imgPath).into(signImg2);
                            signText.setVisibility(View.GONE);
                            WaitDialog.show("");
                            // The 600 ms delay sits between starting the preview loads and
                            // deleting the file and rendering upLoadLine2, so the rendered layout
                            // can include the loaded signature.
                            Handler handler=new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    File file=new File(imgPath);
                                    if (file.exists()){
                                        file.delete();
                                    }
                                    WaitDialog.dismiss();
                                    // imgType must be 7 before uploadImg runs so the upload
                                    // callback stores the id in photoSign.
                                    imgType=7;
                                    uploadImg(new File(Utils.viewSaveToImage(upLoadLine2,me,"yyw/signall",false)));
                                    dialog.dismiss();
                                }
                            },600);

                        } catch (IOException e) {
                            e.printStackTrace();
                            toast("签名保存失败，请重试");
                        }
                    }else toast("请先签名");
                });
            }
        }).setAllowInterceptTouch(false).show();
    }

    @OnClicks({R.id.renxiangLine, R.id.guohuiLine, R.id.bankCardLine, R.id.mentouLine, R.id.dianpuLine, R.id.shouyinLine, R.id.signLine, R.id.submit,R.id.question,R.id.bankCardAddress,R.id.shopType,R.id.shopAddress,R.id.bankCardType})
    public void onClick(View view) {
        // Photo tiles set imgType before requesting permission so the eventual upload is routed to
        // the right slot. The argument to getImgPermission is 2, 3 or 4 for the card photos and 1
        // for the three shop photos.
        switch (view.getId()) {
            case R.id.renxiangLine:
                imgType = 1;
                getImgPermission(2);
                break;
            case R.id.guohuiLine:
                imgType = 2;
                getImgPermission(3);
                break;
            case R.id.bankCardLine:
                imgType = 3;
                getImgPermission(4);
                break;
            case R.id.mentouLine:
                imgType = 4;
                getImgPermission(1);
                break;
            case R.id.dianpuLine:
                imgType = 5;
                getImgPermission(1);
                break;
            case R.id.shouyinLine:
                imgType = 6;
                getImgPermission(1);
                break;
            case R.id.signLine:
                // The signature dialog opens only when every requested permission is granted. A
                // partial grant does nothing.
                XXPermissions.with(me).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            setSignatureDialog();
                        }
                    }

                });

                break;
            case R.id.submit:
               // Submitting starts the chain at saveUser; validation happens inside each step.
               saveUser();
                break;
            case R.id.question:
                setMobileDialog();
                break;
            case R.id.bankCardAddress:
                showPickerView();
                break;
            case R.id.shopType:
                // A null result, returned when the other screen sends nothing back, keeps the
                // previous selection. Otherwise "name" is shown and "value" is what saveShop
                // sends.
                jump(BusinessTypeActivity.class, new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter jumpParameter) {
                        if (jumpParameter!=null){
                            shopType.setText(jumpParameter.getString("name"));
                            shopTypeText=jumpParameter.getString("value");
                        }
                    }
                });
                break;
            case R.id.shopAddress:
                // Resetting the level before showing the dialog makes the first tap in the list
                // count as a province.
                sxyNums=0;
                setSyxAddressDialog();
                break;
        }
    }

    /**
     * Re-reads every field into the text snapshots and checks them in a fixed order: identity,
     * shop, contact, bank, then uploaded images. The first failure shows its toast and returns
     * false, so only one message appears per attempt, apart from a date error that getDateStr
     * itself reports.
     */
    private boolean checkData() {
        idCardNameText = editIdCardName.getText().toString().trim();
        idCardNumText = editIdCardNums.getText().toString().trim();
        shopNameText = shopName.getText().toString().trim();
        shopAddressText = editShopAddress.getText().toString().trim();
        String shopCity = shopAddress.getText().toString().trim();
        personNameText = editPersonName.getText().toString().trim();
        personMobileText = editPersonMobile.getText().toString().trim();
        personEmailText = editPersonEmail.getText().toString().trim();
        bankCardNumsText = editBankCardNums.getText().toString().trim();
        bankCardNameText = bankCardType.getText().toString().trim();
        bankCardZhiText = editBankCardZhi.getText().toString().trim();
        bankCardMobileText = editBankCardMobile.getText().toString().trim();
        // Dates are converted here rather than read raw; for example "20200115" becomes
        // "2020-01-15", and "长期" becomes "2099-12-31".
        idCardStartText=getDateStr(editIdCardDateStart.getText().toString());
        idCardEndText=getDateStr(editIdCardDateEnd.getText().toString());
        Log.e("111111", "checkData: "+idCardStartText+"__"+idCardEndText );
        if (isNull(idCardNameText)) {
            toast("请输入姓名");
            return false;
        }
        if (isNull(idCardNumText)) {
            toast("请输入身份证号码");
            return false;
        }
        // getDateStr returns "" for input shorter than 8 characters, which fails this check after
        // its own toast has already been shown.
        if (isNull(idCardStartText)){
            toast("请选择身份证有效期");
            return false;
        }
        if (isNull(idCardEndText)){
            toast("请选择身份证有效期");
            return false;
        }
        if (isNull(shopNameText)) {
            toast("请输入商铺名称");
            return false;
        }
        // shopTypeText holds the classification value, not the displayed name, so a type shown
        // only as text without a stored value still fails here.
        if (isNull(shopTypeText)) {
            toast("请选择商品主营类型");
            return false;
        }
        if (isNull(shopCity)) {
            toast("请选择地区");
            return false;
        }

        if (isNull(shopAddressText)) {
            toast("请输入详细地址");
            return false;
        }
        // Compares against the string "0", so it only catches a city code that is literally "0";
        // an empty shopCityId passes this check.
        if ("0".equals(shopCityId)) {
            toast("请选择所在区域");
            return false;
        }

        if (isNull(personNameText)) {
            toast("请输入联系人姓名");
            return false;
        }
        if (isNull(personMobileText)) {
            toast("请输入联系人电话");
            return false;
        }
        if (isNull(personEmailText)) {
            toast("请输入联系人邮箱");
            return false;
        }
        if (isNull(bankCardNumsText)) {
            toast("请输入银行卡号");
            return false;
        }
        // Both bank region values must be non-zero. The picker sets cardCityId to 0 when the
        // chosen province has no cities, which fails here.
        if (cardCityId == 0 || cardProvinceId == 0) {
            toast("请选择开户地址");
            return false;
        }
        if (isNull(bankCardZhiText)) {
            toast("请输入开户支行");
            return false;
        }
        if (isNull(bankCardMobileText)) {
            toast("请输入预留手机号");
            return false;
        }
        if (isNull(bankCardNameText)) {
            toast("请输入银行名称");
            return false;
        }
        // Image ids restored from saved info count as uploaded, so a prefilled form can pass
        // without new photos.
        if (isNull(idCardRenxiang)) {
            toast("请上传身份证人像照");
            return false;
        }
        if (isNull(idCardGuohui)) {
            toast("请上传身份证国徽照");
            return false;
        }
        if (isNull(bankCardImgText)) {
            toast("请上传银行卡照片");
            return false;
        }
        if (isNull(photoMentouText)) {
            toast("请上传店铺门头照");
            return false;
        }
        if (isNull(photoShopText)) {
            toast("请上传店铺照");
            return false;
        }
        if (isNull(photoShouyinText)) {
            toast("请上传店收银头照");
            return false;
        }
        if (isNull(photoSign)) {
            toast("请上传签名");
            return false;
        }
        return true;
    }

    /**
     * Bottom sheet with a year-month-day picker; both buttons only close the sheet and neither
     * reads the picked date.
     */
    private void setDateDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_dateselect) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Removes the sheet's tab handle view from its parent when the dialog has one, so
                // the bound layout is shown without it; the other bottom sheets repeat this step.
                if (dialog.getDialogImpl().imgTab != null) {
                    ViewGroup parent = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                    parent.removeView(dialog.getDialogImpl().imgTab);
                }
                DateTimePicker dateTimePicker=v.findViewById(R.id.dateTimePicker);
                dateTimePicker.setLayout(R.layout.layout_date_picker_yearmonthday);
                TextView cancel = v.findViewById(R.id.cancel);
                TextView submit = v.findViewById(R.id.submit);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAllowInterceptTouch(false).show();
    }

    /**
     * Bottom sheet opened from the question link, showing a static layout with a close button.
     */
    private void setMobileDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bankmobile) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ViewGroup parent = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                    parent.removeView(dialog.getDialogImpl().imgTab);
                }
                ImageView close = v.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAllowInterceptTouch(false).show();
    }

    /**
     * Wheel picker over businessClassificationEntities. Picking an option applies it immediately
     * through the listener, so submit only closes the sheet, while cancel clears both the stored
     * value and the displayed name.
     */
    private void setShopTypeDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_wheelselect) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ViewGroup parent = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                    parent.removeView(dialog.getDialogImpl().imgTab);
                }
                OptionWheelLayout wheelLayout = v.findViewById(R.id.wheel_option);
                wheelLayout.setData(businessClassificationEntities);
                TextView cancel = v.findViewById(R.id.cancel);
                TextView submit = v.findViewById(R.id.submit);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shopTypeText="";
                        shopType.setText("");
                        dialog.dismiss();
                    }
                });
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                wheelLayout.setDefaultPosition(0);
                wheelLayout.setOnOptionSelectedListener(new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int index, Object item) {
                        // The index comes from the same list passed to setData, so name and value
                        // stay paired.
                        shopTypeText = businessClassificationEntities.get(index).getValue();
                        shopType.setText(businessClassificationEntities.get(index).getName());
                    }
                });
            }
        }).setAllowInterceptTouch(false).show();
    }

    /**
     * Three-level region picker that reuses bankCityAdapter. It starts from the cached top-level
     * list and installs an OnAreaCallback that updates the province, city and area tabs as the
     * adapter listener advances. The tabs let the user step back to an earlier level.
     */
    private void setSyxAddressDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bankaddress) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                if (dialog.getDialogImpl().imgTab != null) {
                    ViewGroup parent = (ViewGroup) dialog.getDialogImpl().imgTab.getParent();
                    parent.removeView(dialog.getDialogImpl().imgTab);
                }
                ImageView close = v.findViewById(R.id.close);
                TextView tvProvince = v.findViewById(R.id.province);
                TextView tvCity = v.findViewById(R.id.city);
                TextView tvArea = v.findViewById(R.id.area);
                View areaView=v.findViewById(R.id.areaView);
                View provinceView=v.findViewById(R.id.provinceView);
                View cityView=v.findViewById(R.id.cityView);
                RecyclerView recyclerView = v.findViewById(R.id.recycle);
                recyclerView.setLayoutManager(new LinearLayoutManager(me));
                recyclerView.setAdapter(bankCityAdapter);
                // Every opening starts from the cached provinces, even if the adapter was last
                // showing cities or areas.
                bankCityAdapter.setNewData(sxyBankCityEntityList);
                // The adapter listener and getSxyAddressData reach this dialog only through this
                // callback, so it must be installed before the first tap.
                setCallBack(new OnAreaCallback() {
                    @Override
                    public void noData() {
                        dialog.dismiss();
                    }

                    @Override
                    public void getProvince(String province) {
                        // Each level change scrolls back to the top of the freshly loaded list.
                        recyclerView.scrollToPosition(0);
                        tvProvince.setText(province);
                        tvCity.setVisibility(View.VISIBLE);
                        tvProvince.setTextColor(getColor(R.color.color222));
                        cityView.setVisibility(View.VISIBLE);
                        provinceView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void getCity(String city) {
                        recyclerView.scrollToPosition(0);
                        tvCity.setText(city);
                        tvArea.setVisibility(View.VISIBLE);
                        tvCity.setTextColor(getColor(R.color.color222));
                        cityView.setVisibility(View.INVISIBLE);
                        areaView.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void getArea(String area) {
                        // Choosing an area completes the selection; the adapter listener has
                        // already set shopAddress and shopAreaId.
                        tvArea.setText(area);
                        dialog.dismiss();
                    }
                });
                // Returns to the province level: clears sb, resets all tab labels and reloads the
                // cached province list without a request.
                tvProvince.setOnClickListener(view->{
                    sb.setLength(0);
                    sxyNums=0;
                    tvProvince.setText("请选择");
                    tvCity.setText("请选择");
                    tvArea.setText("请选择");
                    tvProvince.setTextColor(getColorS(R.color.addressText));
                    provinceView.setVisibility(View.VISIBLE);
                    tvCity.setVisibility(View.INVISIBLE);
                    cityView.setVisibility(View.INVISIBLE);
                    tvArea.setVisibility(View.INVISIBLE);
                    areaView.setVisibility(View.INVISIBLE);
                    bankCityAdapter.setNewData(sxyBankCityEntityList);
                });
                // Returns to the city level. sb is reseeded with the province tab text so the next
                // city and area names append after it, and the cities of shopProvinceId are
                // requested again.
                tvCity.setOnClickListener(view->{
                    sb.setLength(0);
                    sxyNums=1;
                    sb.append(tvProvince.getText().toString());
                    tvCity.setText("请选择");
                    tvArea.setText("请选择");
                    tvCity.setTextColor(getColorS(R.color.addressText));
                    provinceView.setVisibility(View.INVISIBLE);
                    tvCity.setVisibility(View.VISIBLE);
                    cityView.setVisibility(View.VISIBLE);
                    tvArea.setVisibility(View.INVISIBLE);
                    areaView.setVisibility(View.INVISIBLE);
                    getSxyAddressData(toInt(shopProvinceId),"");
                });
                // Closing clears the partial name so a reopened dialog does not append onto an
                // abandoned selection.
                close.setOnClickListener(view->{
                    sb.setLength(0);
                    dialog.dismiss();
                });
            }
        }).setAllowInterceptTouch(false).show();
    }

    /**
     * Fetches the business classifications and opens the wheel dialog only when the response
     * status is true.
     */
    private void getBusinessClassification() {

        String url = "http://shop-api.example/api";
        OkGo.<JddResponse<List<BusinessClassificationEntity>>>post(url)
                .params("method", "shop.getBusinessClassification")
                .execute(new JsonCallback2<JddResponse<List<BusinessClassificationEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BusinessClassificationEntity>>> response) {
                        if (response.body().status) {
                            businessClassificationEntities = response.body().data;
                            setShopTypeDialog();
                        }
                    }
                });
    }

    /**
     * Two-level picker for the bank account region built from the lists filled by initJsonData.
     * Example: picking province index 0 and city index 2 sets cardProvinceId to the value of
     * options1Items.get(0) and cardCityId to the value of options2Items.get(0).get(2). The label
     * shows the two names separated by three spaces, followed by three spaces for the empty third
     * level.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MerchantRegisterActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String tx2 = options2Items.size() > 0 && options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getLabel() : "";
                // initJsonData only adds empty lists at the third level, so tx3 stays "" for data
                // loaded by getAddressData.
                String tx3 = options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? options3Items.get(options1).get(options2).get(options3).getLabel() : "";
                cardProvinceId = options1Items.get(options1).getValue();
                // A province with no cities yields 0, which checkData later rejects.
                cardCityId = options2Items.get(options1).size() > 0 ? options2Items.get(options1).get(options2).getValue() : 0;
                String tx4 = tx + "   " + tx2 + "   " + tx3;
                bankCardAddress.setText(tx4);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only the first two levels are handed to the picker.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }


    /**
     * Turns the province tree into the picker's parallel lists. Index i in options2Items and
     * options3Items belongs to province i, and each city is copied into a new object with only its
     * label and value. The lists are appended to, not cleared, and the province list itself is
     * used as options1Items.
     */
    private void initJsonData(List<Province> provinceList) {
        options1Items = provinceList;
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<Province.ChildrenBeanX> childrenBeanXES = new ArrayList<>();
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> CityChildrenBeanX = new ArrayList<>();
            for (int c = 0; c < provinceList.get(i).getChildren().size(); c++) {
                String CityName = provinceList.get(i).getChildren().get(c).getLabel();

                int CityValue = provinceList.get(i).getChildren().get(c).getValue();

                Province.ChildrenBeanX childrenBeanX = new Province.ChildrenBeanX();
                childrenBeanX.setLabel(CityName);
                childrenBeanX.setValue(CityValue);
                childrenBeanXES.add(childrenBeanX);
                // One empty third-level list per city keeps options3Items the same shape as
                // options2Items.
                CityChildrenBeanX.add(new ArrayList<>());
            }
            options2Items.add(childrenBeanXES);
            options3Items.add(CityChildrenBeanX);
        }
    }

    /**
     * The response data goes straight to initJsonData without checking the status flag.
     */
    private void getAddressData() {
        String url = "http://shop-api.example/api";
        OkGo.<JddResponse<List<Province>>>post(url)
                .params("method", "shop.getSxyBankArea")
                .execute(new JsonCallback<JddResponse<List<Province>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<Province>>> response) {
                        initJsonData(response.body().data);
                    }
                });
    }

    /**
     * Sends an uploaded image id for recognition. The type follows the upload slot: 1 for the
     * portrait side, 2 for the emblem side, 3 for the bank card. On success it fills the matching
     * fields, which the user can still edit before submitting.
     */
    private void getOCRData(int type,String img_id) {
        String url = "http://shop-api.example/api";

        OkGo.<JddResponse<OCRentity>>post(url)
                .params("method", "shop.characterRecognition")
                .params("image_id", img_id)
                .params("type",type)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        if (response.body().status){
                            switch (type){
                                case 1:
                                    editIdCardName.setText(response.body().data.getName());
                                    editIdCardNums.setText(response.body().data.getNum());
                                    // The name and address are also kept in fields because
                                    // saveUser sends idCardAddressText, which the form has no
                                    // field for.
                                    idCardNameText=response.body().data.getName();
                                    idCardAddressText=response.body().data.getAddress();
                                    signPersonName.setText("我是"+idCardNameText+"，我自愿在首信易支付开户");
                                    // The same statement is written to both signature text views,
                                    // with the recognised name coloured inside it.
                                    TextViewExKt.setSpecificTextColor(signPersonName,Color.parseColor("#FF5627"),idCardNameText);
                                    signPersonName2.setText("我是"+idCardNameText+"，我自愿在首信易支付开户");
                                    TextViewExKt.setSpecificTextColor(signPersonName2,Color.parseColor("#FF5627"),idCardNameText);
                                    break;
                                case 2:
                                    // Dates are put into the fields as returned; getDateStr
                                    // expects them as eight digits, year, month and day, when
                                    // checkData runs.
                                    editIdCardDateStart.setText(response.body().data.getStart_date());
                                    editIdCardDateEnd.setText(response.body().data.getEnd_date());
                                    break;
                                case 3:
                                    bankCardType.setText(response.body().data.getBank_name());
                                    editBankCardNums.setText(response.body().data.getCard_num());
                                    break;
                            }
                        }
                    }
                });
    }

    // Turns yyyyMMdd into yyyy-MM-dd; "长期" maps to a far-future date
    private String getDateStr(String dateStr){
        // Checked before the length test because this two-character value would otherwise be
        // rejected as too short.
        if ("长期".equals(dateStr)){
            return "2099-12-31";
        }
        // Characters past the eighth are ignored, so "20200115xx" still becomes "2020-01-15".
        if (dateStr.length()<8){
            toast("您输入的日期有误");
            return "";
        }
        return dateStr.substring(0,4)+"-"+dateStr.substring(4,6)+"-"+dateStr.substring(6,8);
    }


    /**
     * Fetches the children of a region. Parent 0 is the top level, which is only cached and not
     * shown. Any other parent replaces the adapter's list with its children. An empty child list
     * means the tapped region is the last level, so the picker finishes there.
     */
    private void getSxyAddressData(int parentId,String parentName) {
        String url = "http://shop-api.example/api";
        OkGo.<JddResponse<List<SXYBankCityEntity>>>post(url)
                .params("method", "shop.sxyAreaChildren")
                .params("parent_id", parentId)
                .execute(new JsonCallback<JddResponse<List<SXYBankCityEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<SXYBankCityEntity>>> response) {
                        if (response.body().status){
                            if (response.body().data.size()==0){
                                // When a level has no children, the tapped region's own id becomes
                                // shopAreaId. For example, a city without areas is sent as both
                                // the city code and the area code.
                                shopAddressAreaText=sb.toString();
                                shopAreaId=parentId+"";
                                shopAddress.setText(shopAddressAreaText);
                                // Closes the region dialog through the current callback once the
                                // selection is complete.
                                onAreaCallback.noData();
                                hasShopAddress=true;
                            }else{
                                hasShopAddress=false;
                                if (parentId==0){
                                    sxyBankCityEntityList=response.body().data;
                                }else {
                                    bankCityAdapter.setNewData(response.body().data);
                                }
                            }
                        }
                    }
                });
    }

    private void setCallBack(OnAreaCallback onAreaCallback) {
        this.onAreaCallback = onAreaCallback;
    }


    /**
     * Second step of the submit chain. It re-validates, sends the bank details using the identity
     * card name as the account name, and continues to saveShop only on a true status. On a false
     * status it shows the server message and hides the waiting dialog.
     */
    private void saveBank(){
        if (!checkData()){
            return;
        }
            String url = "http://shop-api.example/api";
            OkGo.<JddResponse<OCRentity>>post(url)
                    .params("method", "shop.saveBank")
                    .params("token", getToken())
                    .params("img_path", bankCardImgText)
                    .params("account_name", idCardNameText)
                    .params("card_number", bankCardNumsText)
                    .params("bank_name", bankCardNameText)
                    .params("account_bank", bankCardZhiText)
                    .params("province_code", cardProvinceId)
                    .params("city_code", cardCityId)
                    .params("mobile", bankCardMobileText)
                    .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse<OCRentity>> response) {
                            Log.e("kkkkk", "onSuccess: 22222");
                            if (response.body().status) {
                                saveShop();
                            } else {
                                toast(response.body().msg);
                                waitingDialog.dismiss();
                            }
                        }
                    });
    }


    /**
     * First step of the submit chain. The waiting dialog appears only after validation passes, and
     * a true status leads on to saveBank.
     */
    private void saveUser() {
        if (!checkData()){
            return;
        }
        waitingDialog.show();
            String url = "http://shop-api.example/api";
            OkGo.<JddResponse<OCRentity>>post(url)
                    .params("method", "shop.saveUser")
                    .params("token", getToken())
                    .params("shop_type",1)
                    .params("pros_path", idCardRenxiang)
                    .params("cons_path", idCardGuohui)
                    .params("real_name", idCardNameText)
                    .params("id_card", idCardNumText)
                    .params("start_date", idCardStartText)
                    .params("end_date", idCardEndText)
                    .params("user_address", idCardAddressText)
                    .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                        @Override
                        public void onSuccess(Response<JddResponse<OCRentity>> response) {
                            Log.e("kkkkk", "onSuccess: 11111");
                            if (response.body().status) {
                                saveBank();
                            } else {
                                toast(response.body().msg);
                                waitingDialog.dismiss();
                            }
                        }
                    });
    }

    /**
     * Final step. No request is made: it hides the waiting dialog, passes the signature image id
     * and shop type 1 to FaceSwipingActivity and closes this screen.
     */
    private void saveSignature() {
        if (!checkData()){
            return;
        }
            Log.e("kkkkk", "onSuccess: 44444");
            waitingDialog.dismiss();
            jump(FaceSwipingActivity.class, new JumpParameter().put("signimg", photoSign).put("shop_type", 1));
           finish();
    }

    /**
     * Third step. It sends the shop details, photo ids and coordinates, then calls saveSignature
     * on a true status, or shows the server message and hides the waiting dialog.
     */
    private void saveShop(){
        if (!checkData()){
            return;
        }
        String lat2 = String.valueOf(lat);
        String lng2 = String.valueOf(lng);
        // Coordinates are cut to their first 9 characters of text; for example 30.123456789
        // becomes "30.123456" and 116.40739812 becomes "116.40739". A minus sign counts toward the
        // 9.
        String lat3 = String.valueOf(lat).length() > 9 ? String.valueOf(lat).substring(0, 9) : lat2;
        String lng3 = String.valueOf(lng).length() > 9 ? String.valueOf(lng).substring(0, 9) : lng2;
        String url = "http://shop-api.example/api";
        OkGo.<JddResponse<OCRentity>>post(url)
           .params("method", "shop.saveShop")
           .params("token", getToken())
           .params("shop_name", shopNameText)
           .params("province_code", shopProvinceId)
           .params("city_code", shopCityId)
           .params("area_code", shopAreaId)
           .params("address", shopAddressText)
           .params("business_classification", shopTypeText)
           .params("header_path", photoMentouText)
           .params("indoor_path", photoShopText)
           .params("cashier_path", photoShouyinText)
           .params("link_username", personNameText)
           .params("link_mobile", personMobileText)
           .params("link_email", personEmailText)
           .params("lat", lat3)
           .params("lng", lng3)
           .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
               @Override
               public void onSuccess(Response<JddResponse<OCRentity>> response) {
                   Log.e("kkkkk", "onSuccess: 33333");
                   if (response.body().status) {
                       saveSignature();
                   } else {
                       toast(response.body().msg);
                       waitingDialog.dismiss();
                   }
               }
           });
    }

    /**
     * Loads any previously saved registration. The form is prefilled only when the status is true.
     */
    private void getSaveShopInfo() {
        String url = "http://shop-api.example/api";
        OkGo.<JddResponse<SaveShopInfoEntity>>post(url)
                .params("method", "shop.getShopinfo")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<SaveShopInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<SaveShopInfoEntity>> response) {
                        if (response.body().status) {
                            saveShopInfoEntity = response.body().data;
                            setSaveShopData();
                        }
                    }
                });
    }

    /**
     * Prefills each section only if the server returned it, and restores both the visible values
     * and the stored ids, so checkData can pass without retyping or re-uploading. Sections that
     * are absent keep whatever the user or OCR already entered.
     */
    private void setSaveShopData() {
        if (saveShopInfoEntity.getUser() != null) {
            editIdCardNums.setText(saveShopInfoEntity.getUser().getId_card());
            editIdCardName.setText(saveShopInfoEntity.getUser().getReal_name());
            idCardNameText=saveShopInfoEntity.getUser().getReal_name();
            // Saved dates arrive dashed and are stored as they are. The fields show them without
            // dashes, so getDateStr converts "2020-01-15" to "20200115" and back to "2020-01-15"
            // on submit.
            idCardStartText=saveShopInfoEntity.getUser().getStart_date();
            idCardEndText=saveShopInfoEntity.getUser().getEnd_date();
            editIdCardDateStart.setText(saveShopInfoEntity.getUser().getStart_date().replaceAll("-", ""));
            editIdCardDateEnd.setText(saveShopInfoEntity.getUser().getEnd_date().replaceAll("-", ""));
            editIdCardName.setText(saveShopInfoEntity.getUser().getReal_name());
            Glide.with(me).load(saveShopInfoEntity.getUser().getPros_path_url()).into(cardRenxiang);
            Glide.with(me).load(saveShopInfoEntity.getUser().getCons_path_url()).into(cardGuohui);
            idCardRenxiang = saveShopInfoEntity.getUser().getPros_path_id();
            idCardGuohui = saveShopInfoEntity.getUser().getCons_path_id();
            renxiangAdd.setVisibility(View.GONE);
            renxiangText.setVisibility(View.GONE);
            guohuiAdd.setVisibility(View.GONE);
            guohuiText.setVisibility(View.GONE);
            signPersonName.setText("我是"+idCardNameText+"，我自愿在首信易支付开户");
            TextViewExKt.setSpecificTextColor(signPersonName,Color.parseColor("#FF5627"),idCardNameText);
            signPersonName2.setText("我是"+idCardNameText+"，我自愿在首信易支付开户");
            TextViewExKt.setSpecificTextColor(signPersonName2,Color.parseColor("#FF5627"),idCardNameText);
        }

        if (saveShopInfoEntity.getBank() != null) {
            editBankCardNums.setText(saveShopInfoEntity.getBank().getCard_number());
            editBankCardZhi.setText(saveShopInfoEntity.getBank().getAccount_bank());
            editBankCardMobile.setText(saveShopInfoEntity.getBank().getMobile());
            // Codes are converted to ints here because the picker stores them as ints and
            // checkData compares them with 0.
            cardProvinceId=toInt(saveShopInfoEntity.getBank().getProvince_code());
            cardCityId=toInt(saveShopInfoEntity.getBank().getCity_code());
            bankCardType.setText(saveShopInfoEntity.getBank().getBank_name());
            bankCardImgText = saveShopInfoEntity.getBank().getImg_path_id();
            Glide.with(me).load(saveShopInfoEntity.getBank().getImg_path_url()).into(bankCardImg);
            bankCardAdd.setVisibility(View.GONE);
            bankCardText.setVisibility(View.GONE);
            bankCardAddress.setText(saveShopInfoEntity.getBank().getProvince() +" "+saveShopInfoEntity.getBank().getCity());
        }

        if (saveShopInfoEntity.getShop() != null) {
            editShopAddress.setText(saveShopInfoEntity.getShop().getAddress());
            // Region names are joined with no separator, matching the text the region picker
            // builds in sb.
            shopAddress.setText(saveShopInfoEntity.getShop().getProvince() +
                    saveShopInfoEntity.getShop().getCity() +
                    saveShopInfoEntity.getShop().getArea());
            shopProvinceId=saveShopInfoEntity.getShop().getProvince_code();
            shopCityId=saveShopInfoEntity.getShop().getCity_code();
            shopAreaId=saveShopInfoEntity.getShop().getArea_code();
            editShopAddress.setText(saveShopInfoEntity.getShop().getAddress());
            editPersonName.setText(saveShopInfoEntity.getShop().getLink_username());
            editPersonMobile.setText(saveShopInfoEntity.getShop().getLink_mobile());
            editPersonEmail.setText(saveShopInfoEntity.getShop().getLink_email());
            shopType.setText(saveShopInfoEntity.getShop().getBusiness_classification_str());
            shopTypeText=saveShopInfoEntity.getShop().getBusiness_classification();
            shopName.setText(saveShopInfoEntity.getShop().getShop_name());

            photoMentouText = saveShopInfoEntity.getShop().getHeader_path_id();
            // Shop photos are previewed with rounded corners of radius 20; the card and signature
            // previews elsewhere in the file are loaded without that transform.
            Glide.with(me).load(saveShopInfoEntity.getShop().getHeader_path_url())
                    .transform(new RoundedCorners(20)).into(mentouImg);
            mentouAdd.setVisibility(View.GONE);
            mentouText.setVisibility(View.GONE);

            photoShopText = saveShopInfoEntity.getShop().getIndoor_path_id();
            Glide.with(me).load(saveShopInfoEntity.getShop().getIndoor_path_url())
                    .transform(new RoundedCorners(20)).into(dianpuImg);
            dianpuAdd.setVisibility(View.GONE);
            dianpuText.setVisibility(View.GONE);

            photoShouyinText = saveShopInfoEntity.getShop().getCashier_path();
            Glide.with(me).load(saveShopInfoEntity.getShop().getCashier_path_url())
                    .transform(new RoundedCorners(20)).into(shouyinImg);
            shouyinAdd.setVisibility(View.GONE);
            shouyinText.setVisibility(View.GONE);
        }
    }
}
