/*
 * Runs a five-step merchant registration form in one screen: identity card, business licence,
 * settlement bank account, shop details, then a signature. Every entered value is kept in fields
 * of this activity. The integer step decides which section setStep shows and which save method the
 * next and submit buttons call. Each save method first copies and checks one section with
 * checkData, then posts it with OkGo; on a true status it increments step and redraws. Before an
 * image pick starts, imgType is set, so the upload listener registered in initView can route the
 * returned id to the right field and, for document photos, into getOCRData to prefill text boxes.
 * On start, saved progress is loaded into the form and a province and city list is fetched for the
 * bank-address picker.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.view.text.TextViewExKt;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.TimelineBean;
import com.velrenia.yyw.callback.OnAreaCallback;
import com.velrenia.yyw.entity.OCRentity;
import com.velrenia.yyw.entity.Province;
import com.velrenia.yyw.entity.SXYBankCityEntity;
import com.velrenia.yyw.entity.SaveShopInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BankCityAdapter;
import com.velrenia.yyw.ui.view.SignatureView;
import com.velrenia.yyw.ui.view.TimeLineView;
import com.velrenia.yyw.utilss.MMKVUtil;
import com.velrenia.yyw.utilss.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The kongzue annotations give the layout resource for this screen, a white navigation bar and the
 * dark status-bar theme flag; the views below are bound from that layout.
 */
@Layout(R.layout.activity_enterprise_register)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class EnterpriseRegisterActivity extends BActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.bankCardAddress)
    TextView bankCardAddress;
    @BindView(R.id.bankCardLine)
    ShapeRelativeLayout bankCardLine;
    @BindView(R.id.bankCardAdd)
    ImageView bankCardAdd;
    @BindView(R.id.bankCardText)
    TextView bankCardText;
    @BindView(R.id.bankCardImg)
    ImageView bankCardImg;
    @BindView(R.id.busCardLine)
    ShapeRelativeLayout busCardLine;
    @BindView(R.id.busCardAdd)
    ImageView busCardAdd;
    @BindView(R.id.busCardText)
    TextView busCardText;
    @BindView(R.id.busCardImg)
    ImageView busCardImg;
    @BindView(R.id.shopName)
    EditText shopName;
    @BindView(R.id.shopType)
    TextView shopType;
    @BindView(R.id.shopAddress)
    TextView shopAddress;
    @BindView(R.id.mentouImg)
    ImageView mentouImg;
    @BindView(R.id.mentouAdd)
    ImageView mentouAdd;
    @BindView(R.id.mentouText)
    TextView mentouText;
    @BindView(R.id.mentouLine)
    ShapeConstraintLayout mentouLine;
    @BindView(R.id.dianpuImg)
    ImageView dianpuImg;
    @BindView(R.id.dianpuAdd)
    ImageView dianpuAdd;
    @BindView(R.id.dianpuText)
    TextView dianpuText;
    @BindView(R.id.dianpuLine)
    ShapeConstraintLayout dianpuLine;
    @BindView(R.id.guohuiAdd)
    ImageView guohuiAdd;
    @BindView(R.id.guohuiText)
    TextView guohuiText;
    @BindView(R.id.guohuiLine)
    ShapeConstraintLayout guohuiLine;
    @BindView(R.id.editIdCardAddress)
    EditText editIdCardAddress;
    @BindView(R.id.shouyinImg)
    ImageView shouyinImg;
    @BindView(R.id.timeLine)
    TimeLineView timeLine;
    @BindView(R.id.shouyinAdd)
    ImageView shouyinAdd;
    @BindView(R.id.shouyinText)
    TextView shouyinText;
    @BindView(R.id.shouyinLine)
    ShapeConstraintLayout shouyinLine;
    @BindView(R.id.renxiangAdd)
    ImageView renxiangAdd;
    @BindView(R.id.renxiangText)
    TextView renxiangText;
    @BindView(R.id.renxiangLine)
    ShapeConstraintLayout renxiangLine;
    @BindView(R.id.editShopAddress)
    EditText editShopAddress;
    @BindView(R.id.editPersonName)
    EditText editPersonName;
    @BindView(R.id.bankCardType)
    EditText bankCardType;
    @BindView(R.id.editBankCardZhi)
    EditText editBankCardZhi;
    @BindView(R.id.editBankCardNums)
    EditText editBankCardNums;
    @BindView(R.id.kahaoTv)
    TextView kahaoTv;
    @BindView(R.id.yinhangTv)
    TextView yinhangTv;
    @BindView(R.id.bankLine)
    LinearLayout bankLine;
    @BindView(R.id.shopLine)
    LinearLayout shopLine;
    @BindView(R.id.editBusName)
    EditText editBusName;
    @BindView(R.id.editBusPersonName)
    EditText editBusPersonName;
    @BindView(R.id.editBusCode)
    EditText editBusCode;
    @BindView(R.id.cardhasName)
    TextView cardhasName;
    @BindView(R.id.signImg2)
    ImageView signImg2;
    @BindView(R.id.signImg)
    ImageView signImg;
    @BindView(R.id.signText)
    TextView signText;
    @BindView(R.id.signLine)
    LinearLayout signLine;
    @BindView(R.id.signLine2)
    LinearLayout signLine2;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.mouBankCard)
    TextView mouBankCard;
    @BindView(R.id.bottomLine)
    ConstraintLayout bottomLine;
    @BindView(R.id.timeLineLine)
    RelativeLayout timeLineLine;
    @BindView(R.id.legalperson)
    TextView legalperson;
    @BindView(R.id.legalperson2)
    TextView legalperson2;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.editBankCardMobile)
    EditText editBankCardMobile;
    @BindView(R.id.editIdCardDateStart)
    EditText editIdCardDateStart;
    @BindView(R.id.editIdCardDateEnd)
    EditText editIdCardDateEnd;
    @BindView(R.id.editIdCardNums)
    EditText editIdCardNums;
    @BindView(R.id.editIdCardName)
    EditText editIdCardName;
    @BindView(R.id.editBusArea)
    TextView editBusArea;
    @BindView(R.id.editBusStaff)
    TextView editBusStaff;
    @BindView(R.id.faceButton)
    ShapeButton faceButton;
    @BindView(R.id.faceLine)
    LinearLayout faceLine;
    @BindView(R.id.next)
    ShapeButton next;
    @BindView(R.id.submit)
    ShapeButton submit;
    @BindView(R.id.cancel)
    ShapeButton cancel;
    @BindView(R.id.sign)
    RelativeLayout sign;
    @BindView(R.id.sign2)
    RelativeLayout sign2;
    @BindView(R.id.editPersonMobile)
    EditText editPersonMobile;
    @BindView(R.id.editPersonEmail)
    EditText editPersonEmail;
    @BindView(R.id.cardRenxiang)
    ImageView cardRenxiang;
    @BindView(R.id.cardGuohui)
    ImageView cardGuohui;
    @BindView(R.id.upLoadLine)
    ShapeLinearLayout upLoadLine;
    @BindView(R.id.busLine)
    LinearLayout busLine;
    @BindView(R.id.qiyeLine)
    RelativeLayout qiyeLine;
    @BindView(R.id.qiyeMingchen)
    EditText qiyeMingchen;
    @BindView(R.id.idCardLine)
    LinearLayout idCardLine;
    /**
     * Text values that checkData copies out of the form and the save methods then send; they hold
     * the last checked values, not the live contents of the views, until checkData runs again.
     */
    private String shopNameText;
    private String shopTypeText;
    private String shopAddressText;
    private String photoMentouText;
    private String photoShopText;
    private String personNameText;
    private String personMobileText;
    private String personEmailText;
    private String photoShouyinText;
    /**
     * Server id of the uploaded signature snapshot, set by the upload listener for imgType 7;
     * saveSignature and checkData(3) both refuse to go on while it is empty.
     */
    private String photoSign;
    /**
     * Server id of the bank image, from an imgType 3 upload or from saved data; checkData(2)
     * requires it.
     */
    private String bankCardImgText;
    private String bankCardNumsText;
    private String bankCardNameText;
    /**
     * Server id of the business licence image, from an imgType 8 upload or from saved data;
     * checkData(1) requires it.
     */
    private String busImgText;
    private String busNameText;
    private String busPersonNameText;
    private String busCodeText;
    /**
     * Name chain of the chosen shop area, written only when getSxyAddressData finds that the
     * chosen level has no children.
     */
    private String shopAddressAreaText;
    /**
     * Which slot the next upload result fills: 1 cardRenxiang, 2 cardGuohui, 3 bankCardImg, 4
     * mentouImg, 5 dianpuImg, 6 shouyinImg, 7 the signature, 8 busCardImg. onClick sets it just
     * before each pick, and the signature dialog sets it just before its upload.
     */
    private int imgType;
    private String idCardRenxiang;
    private String idCardGuohui;
    private String idCardNameText;
    private String idCardNumText;
    private String idCardStartText;
    private String idCardEndText;
    private String idcardCardAddress;
    /**
     * Merchant kind read from the launching intent. The value 2 selects the individual wording and
     * bank OCR type 3. Any other value gets the enterprise title and OCR type 5, and 3 also shows
     * the company-name row.
     */
    private int shop_type;
    /**
     * Shop coordinates from the intent, or from MMKV when the intent's lat is 0; saveShop sends
     * their string form cut to nine characters.
     */
    private double lat;
    private double lng;
    private String idCardAddressText;
    private String bankCardAddressText;
    private String bankCardZhiText;
    private String bankCardMobileText;
    /**
     * Saved registration data from the server, used only by setSaveShopData to prefill the form.
     */
    private SaveShopInfoEntity saveShopInfoEntity;
    /**
     * True once the shop-area chain has reached a level with no children, and reset to false
     * whenever a fetched level still has children.
     */
    private boolean hasShopAddress = false;
    //表明是第几步
    private int step = 0;
    /**
     * Depth in the shop-area dialog: 0 picks a province, 1 a city, 2 an area. Each item click acts
     * on the current depth and then increments it, and the province and city tabs set it back to 0
     * or 1.
     */
    private int sxyNums = 0;
    /**
     * Shop area ids kept as strings because saveShop sends them unchanged. A new province pick
     * clears the city and area ids, so no id from the previous province is kept.
     */
    private String shopProvinceId = "";
    private String shopCityId = "";
    private String shopAreaId = "";
    /**
     * Collects the chosen province, city and area names, in order, for the shopAddress text. It is
     * cleared on a new province pick, on the province tab and when the dialog is closed.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * One adapter shared by every opening of the shop-area dialog; its item clicks are handled in
     * initView.
     */
    private BankCityAdapter bankCityAdapter;
    /**
     * Top-level area list (parent 0), kept so the province tab can restore it without a new
     * request; getSxyAddressData(0, "") fills it.
     */
    private List<SXYBankCityEntity> sxyBankCityEntityList;
    /**
     * Selling-area and staff-size codes, A, B or C once chosen. The initial "d" matches none of
     * these, so the dialogs start with no box checked and setSaveShopData shows an empty label.
     */
    private String busAreaNumsText = "d";
    private String busStaffText = "d";
    /**
     * Account holder name sent as account_name by saveBank; OCR type 5 and saveBank both overwrite
     * it from the company-name field.
     */
    private String qiyeText;
    /**
     * Bank account city and province values from the two-level picker or from saved data; 0 means
     * nothing chosen and makes checkData(2) fail.
     */
    private int cardCityId = 0;
    private int cardProvinceId = 0;

    @Override
    public void initView() {
        // The title bar's left button closes the screen without saving the section on view.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

        });
        // Draws the timeline while step is still 0, so the first point is current and the other
        // four are pending.
        timeLine.setPointStrings(setTimeLineData(), 1f);
        // Receives each finished upload as a displayable url and a server id. Later requests send
        // only the id; the url only feeds the preview.
        setImgListener(new getImgurl() {
            @Override
            public void geturl(String urls, String ids) {
                // imgType was set by the tap that started this pick, so it picks the field,
                // preview and OCR kind. If a second pick starts before this result arrives, the
                // result goes to the slot set last.
                switch (imgType) {
                    case 1:
                        idCardRenxiang = ids;
                        Glide.with(me).load(urls).into(cardRenxiang);
                        renxiangAdd.setVisibility(View.GONE);
                        renxiangText.setVisibility(View.GONE);
                        // The front of the identity card is read with OCR type 1, which fills
                        // name, number and address.
                        getOCRData(1, ids);
                        break;
                    case 2:
                        idCardGuohui = ids;
                        Glide.with(me).load(urls).into(cardGuohui);
                        guohuiAdd.setVisibility(View.GONE);
                        guohuiText.setVisibility(View.GONE);
                        // The back of the identity card is read with OCR type 2, which fills the
                        // validity start and end dates.
                        getOCRData(2, ids);
                        break;
                    case 3:
                        bankCardImgText = ids;
                        Glide.with(me).load(urls).into(bankCardImg);
                        bankCardAdd.setVisibility(View.GONE);
                        bankCardText.setVisibility(View.GONE);

                        // For shop_type 2 the image is read as a bank card (type 3: bank name and
                        // card number). For other types it is read as an account document (type 5:
                        // bank, branch, account and company name).
                        if (shop_type == 2) {
                            getOCRData(3, ids);
                        } else {
                            getOCRData(5, ids);
                        }
                        break;
                    case 4:
                        photoMentouText = ids;
                        // Shop photos get rounded corners of 20 pixels; document previews are
                        // loaded without a transform.
                        Glide.with(me).load(urls).transform(new RoundedCorners(20)).into(mentouImg);
                        mentouAdd.setVisibility(View.GONE);
                        mentouText.setVisibility(View.GONE);
                        break;
                    case 5:
                        photoShopText = ids;
                        Glide.with(me).load(urls).transform(new RoundedCorners(20)).into(dianpuImg);
                        dianpuAdd.setVisibility(View.GONE);
                        dianpuText.setVisibility(View.GONE);
                        break;
                    case 6:
                        photoShouyinText = ids;
                        Glide.with(me).load(urls).transform(new RoundedCorners(20)).into(shouyinImg);
                        shouyinAdd.setVisibility(View.GONE);
                        shouyinText.setVisibility(View.GONE);
                        break;
                    case 7:
                        // setSignatureDialog already loaded the signature into signImg and
                        // signImg2, so here only the id is stored and the hint hidden.
                        photoSign = ids;
                        signText.setVisibility(View.GONE);
                        break;
                    case 8:
                        busImgText = ids;
                        Glide.with(me).load(urls).into(busCardImg);
                        busCardAdd.setVisibility(View.GONE);
                        busCardText.setVisibility(View.GONE);
                        // The business licence is read with OCR type 4, which fills the enterprise
                        // name, registration code and legal person.
                        getOCRData(4, ids);
                        break;
                }
            }
        });

        // Item clicks move through province, city and area. The lists come from getSxyAddressData,
        // and the dialog's labels are updated through onAreaCallback.
        bankCityAdapter = new BankCityAdapter(R.layout.item_bankcardcitytext);
        bankCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts on the level currently listed. A province pick restarts the name chain and
                // clears the lower ids and shown address. A city pick appends its name, and an
                // area pick appends and writes the whole chain into shopAddress. Example: picking
                // P, then C, then A leaves sb as "PCA" and sxyNums at 3.
                switch (sxyNums) {
                    case 0:
                        sb.setLength(0);
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        // onAreaCallback belongs to the open dialog; it moves the dialog's tab
                        // highlight to the next level.
                        onAreaCallback.getProvince(bankCityAdapter.getData().get(position).getName());
                        shopProvinceId = bankCityAdapter.getData().get(position).getId() + "";
                        shopCityId = "";
                        shopAreaId = "";
                        shopAddress.setText("");
                        break;
                    case 1:
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        onAreaCallback.getCity(bankCityAdapter.getData().get(position).getName());
                        shopCityId = bankCityAdapter.getData().get(position).getId() + "";
                        break;
                    case 2:
                        sb.append(bankCityAdapter.getData().get(position).getName());
                        shopAddress.setText(sb.toString());
                        onAreaCallback.getArea(bankCityAdapter.getData().get(position).getName());
                        shopAreaId = bankCityAdapter.getData().get(position).getId() + "";
                        break;
                }
                // Depth moves on before the child request, so the list that arrives is handled as
                // the next level. If that request returns no children, getSxyAddressData ends the
                // chain and uses this item's id as the area id.
                sxyNums++;
                getSxyAddressData(bankCityAdapter.getData().get(position).getId(), bankCityAdapter.getData().get(position).getName());
            }
        });
    }

    @Override
    public void initData(JumpParameter intentData) {
        // shop_type decides titles, hints, OCR kind and which texts the later steps show.
        shop_type = intentData.getInt("shop_type");
        // Type 3 shows the company-name row and switches the bank labels and hint to a corporate
        // account.
        if (shop_type == 3) {
            qiyeLine.setVisibility(View.VISIBLE);
            bankCardType.setHint("请输入对公银行账户");
            kahaoTv.setText("银行账户");
            yinhangTv.setText("开户银行");
        }
        lat = intentData.getDouble("lat");
        lng = intentData.getDouble("lng");
        // A lat of exactly 0 counts as absent, and then both coordinates are read from MMKV; lng
        // is never checked on its own.
        if (lat == 0) {
            lat = MMKVUtil.get().getDouble("lat");
            lng = MMKVUtil.get().getDouble("lng");
        }
        if (shop_type == 2) {
            titleBar.setTitle("个体商户");
        } else {
            titleBar.setTitle("企业注册");
        }
    }

    @Override
    public void setEvent() {
        // Both requests start at once and finish independently, so the prefill and the picker data
        // can arrive in either order.
        getSaveShopInfo();
        getAddressData();
    }

    /**
     * Builds the five timeline points for the current step: points before step get status 2, the
     * point at step gets 1, later points get 0. Example: step 2 gives 2, 2, 1, 0, 0. For a step
     * outside 0 to 4 no setStatus call is made.
     */
    private List<TimelineBean> setTimeLineData() {
        List<TimelineBean> list = new ArrayList<>();
        TimelineBean timelineBean1 = new TimelineBean();
        timelineBean1.setText("基本信息");
        TimelineBean timelineBean2 = new TimelineBean();
        timelineBean2.setText("企业信息");
        TimelineBean timelineBean3 = new TimelineBean();
        timelineBean3.setText("结算信息");
        TimelineBean timelineBean4 = new TimelineBean();
        timelineBean4.setText("店铺信息");
        TimelineBean timelineBean5 = new TimelineBean();
        timelineBean5.setText("身份核实");
        switch (step) {
            case 0:
                timelineBean1.setStatus(1);
                timelineBean2.setStatus(0);
                timelineBean3.setStatus(0);
                timelineBean4.setStatus(0);
                timelineBean5.setStatus(0);
                break;
            case 1:
                timelineBean1.setStatus(2);
                timelineBean2.setStatus(1);
                timelineBean3.setStatus(0);
                timelineBean4.setStatus(0);
                timelineBean5.setStatus(0);
                break;
            case 2:
                timelineBean1.setStatus(2);
                timelineBean2.setStatus(2);
                timelineBean3.setStatus(1);
                timelineBean4.setStatus(0);
                timelineBean5.setStatus(0);
                break;
            case 3:
                timelineBean1.setStatus(2);
                timelineBean2.setStatus(2);
                timelineBean3.setStatus(2);
                timelineBean4.setStatus(1);
                timelineBean5.setStatus(0);
                break;
            case 4:
                timelineBean1.setStatus(2);
                timelineBean2.setStatus(2);
                timelineBean3.setStatus(2);
                timelineBean4.setStatus(2);
                timelineBean5.setStatus(1);
                break;
        }
        list.add(timelineBean1);
        list.add(timelineBean2);
        list.add(timelineBean3);
        list.add(timelineBean4);
        list.add(timelineBean5);
        return list;
    }


    /**
     * Shows a bottom sheet with a drawing pad. Submit saves the drawing, puts it into both
     * signature previews, and 600 ms later uploads a picture of signLine2 as the signature.
     */
    private void setSignatureDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_signature) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView reset = v.findViewById(R.id.reset);
                ShapeButton cancel = v.findViewById(R.id.cancel);
                ShapeButton submit = v.findViewById(R.id.submit);
                SignatureView signView = v.findViewById(R.id.signView);
                // Close and cancel only dismiss the sheet; nothing drawn is kept.
                close.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                // Reset clears the pad, and the sheet stays open.
                reset.setOnClickListener(view -> {
                    signView.clear();
                });
                cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                submit.setOnClickListener(view -> {
                    // A pad never touched is refused with a prompt rather than saving a blank
                    // image.
                    if (signView.getTouched()) {
                        try {
                            // Writes the drawing as a timestamped PNG under /sdcard/yyw; the path
                            // returned is used only for the two previews below.
                            String path = signView.save("/sdcard/yyw/" + System.currentTimeMillis() + ".png", true, 10);
                            // The same file is shown in signImg and in signImg2, so the later
                            // capture of signLine2 can include the signature.
                            Glide.with(me).load(path)
                                    .into(signImg);
                            Glide.with(me).load(path)
                                    .into(signImg2);
                            signText.setVisibility(View.GONE);
                            // The wait dialog covers the 600 ms pause and is dismissed inside the
                            // delayed task.
                            WaitDialog.show("");
                            // The capture runs 600 ms after the Glide loads were started, which
                            // gives the previews time to show the new drawing before signLine2 is
                            // turned into an image.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The temporary PNG is removed once the previews have had time
                                    // to load it. The upload uses a new image made from the view,
                                    // not this file.
                                    File file = new File(path);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    WaitDialog.dismiss();
                                    // imgType 7 must be set before uploadImg, so the upload
                                    // listener in initView stores the result in photoSign.
                                    imgType = 7;
                                    uploadImg(new File(Utils.viewSaveToImage(signLine2, me, "yyw/signall", false)));
                                    dialog.dismiss();
                                }
                            }, 600);
                        } catch (IOException e) {
                            e.printStackTrace();
                            toast("签名保存失败，请重试");
                        }
                    } else {
                        toast("请先签名");
                    }

                });
            }
        }).setAllowInterceptTouch(false)
                .show();
    }

    /**
     * Asks the server to read text from an uploaded image, given by its id. type picks both the
     * recognition kind and the fields the result fills. Fields are written whenever the reply
     * arrives, so a late reply replaces anything typed meanwhile.
     */
    private void getOCRData(int type, String imgPath) {
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<OCRentity>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.characterRecognition")
                .params("image_id", imgPath)
                .params("type", type)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        if (response.body().status) {
                            switch (type) {
                                case 1:
                                    editIdCardName.setText(response.body().data.getName());
                                    editIdCardNums.setText(response.body().data.getNum());
                                    // The address is also kept in idCardAddressText, though
                                    // checkData(0) reads it from the view again.
                                    idCardAddressText = response.body().data.getAddress();
                                    editIdCardAddress.setText(idCardAddressText);
                                    break;
                                case 2:
                                    editIdCardDateStart.setText(response.body().data.getStart_date());
                                    editIdCardDateEnd.setText(response.body().data.getEnd_date());
                                    break;
                                case 3:
                                    bankCardType.setText(response.body().data.getBank_name());
                                    editBankCardNums.setText(response.body().data.getCard_num());
                                    break;
                                case 4:
                                    editBusName.setText(response.body().data.getName());
                                    editBusCode.setText(response.body().data.getReg_num());
                                    editBusPersonName.setText(response.body().data.getPerson());
                                    break;
                                case 5:
                                    //开户行
                                    Log.e("11111", "onSuccess: " + response.body().data);
                                    // Type 5 returns one combined bank string; the value is logged
                                    // before it is split.
                                    String bankName = response.body().data.getDataBean().getKaihuyinhang();
                                    // Splits at the word for bank: "X银行Y支行" gives ["X", "Y支行"], so
                                    // the bank field gets "X银行" and the branch "Y支行". "X银行" alone
                                    // gives ["X"], because trailing empty parts are dropped, so
                                    // only the bank is set.
                                    String[] bankText = bankName.split("银行");
                                    if (bankText.length >= 1) {
                                        bankCardType.setText(bankText[0] + "银行");
                                    }
                                    if (bankText.length >= 2) {
                                        bankCardType.setText(bankText[0] + "银行");
                                        editBankCardZhi.setText(bankText[1]);
                                    }
                                    editBankCardNums.setText(response.body().data.getDataBean().getZhanghao());
                                    // The company name fills the company-name view and qiyeText;
                                    // saveBank reads the view again before sending.
                                    qiyeMingchen.setText(response.body().data.getDataBean().getMingcheng());
                                    qiyeText = response.body().data.getDataBean().getMingcheng();
                                    break;
                            }
                        } else {
                            // A false status shows the server message and leaves every field
                            // unchanged.
                            toast(response.body().msg);
                        }

                    }
                });
    }

    /**
     * Turns eight characters into dashed form by position: "12345678" becomes "1234-56-78". Only
     * the first eight characters are used, so a longer input loses the rest.
     */
    private String getDateStr(String prevDate) {
        // The long-term marker maps to the fixed end value in the code rather than being split by
        // position.
        if ("长期".equals(prevDate)) {
            return "2099-12-31";
        }
        // Shorter input shows a toast and returns "". checkData then finds the value empty and
        // stops with its own validity prompt.
        if (prevDate.length() < 8) {
            toast("您输入的日期有误");
            return "";
        }
        return prevDate.substring(0, 4) + "-" + prevDate.substring(4, 6) + "-" + prevDate.substring(6, 8);
    }

    /**
     * Set by setSyxAddressDialog each time it opens, so it always refers to the sheet shown last.
     * The item-click listener and getSxyAddressData report progress through it.
     */
    private OnAreaCallback onAreaCallback;

    /**
     * Shows a bottom sheet for picking the shop's province, city and area, one level at a time,
     * with a tab per level. Item clicks are handled by the shared adapter's listener set in
     * initView.
     */
    private void setSyxAddressDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bankaddress) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Removes the sheet's imgTab view from its parent so it is not shown in this
                // sheet.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                ImageView close = v.findViewById(R.id.close);
                TextView province = v.findViewById(R.id.province);
                TextView city = v.findViewById(R.id.city);
                TextView area = v.findViewById(R.id.area);
                View areaView = v.findViewById(R.id.areaView);
                View provinceView = v.findViewById(R.id.provinceView);
                View cityView = v.findViewById(R.id.cityView);
                RecyclerView recyclerView = v.findViewById(R.id.recycle);
                recyclerView.setLayoutManager(new LinearLayoutManager(me));
                // The shared adapter starts from the cached top-level list, which
                // getSxyAddressData(0, "") fills after the bank step succeeds.
                recyclerView.setAdapter(bankCityAdapter);
                bankCityAdapter.setNewData(sxyBankCityEntityList);
                // Registers this sheet's labels as the target of onAreaCallback, replacing the
                // callback of any earlier sheet.
                setCallBack(new OnAreaCallback() {
                    @Override
                    public void noData() {
                        dialog.dismiss();
                    }

                    @Override
                    public void getProvince(String ProvinceText) {
                        // A province was picked: the list goes back to the top for the city level,
                        // and the highlight moves to the city tab.
                        recyclerView.scrollToPosition(0);
                        province.setText(ProvinceText);
                        city.setVisibility(View.VISIBLE);
                        province.setTextColor(getColor(R.color.color222));
                        cityView.setVisibility(View.VISIBLE);
                        provinceView.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void getCity(String CityText) {
                        recyclerView.scrollToPosition(0);
                        city.setText(CityText);
                        area.setVisibility(View.VISIBLE);
                        city.setTextColor(getColor(R.color.color222));
                        cityView.setVisibility(View.INVISIBLE);
                        areaView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void getArea(String AreaText) {
                        // An area was picked: its name is shown and the sheet closes. The child
                        // request started by the click still runs, and getSxyAddressData's
                        // empty-list branch may dismiss again.
                        area.setText(AreaText);
                        dialog.dismiss();
                    }
                });
                // The province tab restarts the whole choice: names and depth are reset, lower
                // tabs hidden, and the cached top list shown again. The stored ids keep their old
                // values until a new province is picked.
                province.setOnClickListener(view -> {
                    sb.setLength(0);
                    sxyNums = 0;
                    province.setText("请选择");
                    city.setText("请选择");
                    area.setText("请选择");
                    province.setTextColor(getColorS(R.color.addressText));
                    provinceView.setVisibility(View.VISIBLE);
                    city.setVisibility(View.INVISIBLE);
                    cityView.setVisibility(View.INVISIBLE);
                    area.setVisibility(View.INVISIBLE);
                    areaView.setVisibility(View.INVISIBLE);
                    bankCityAdapter.setNewData(sxyBankCityEntityList);
                });
                // The city tab keeps the province: sb restarts from the province tab's text, depth
                // goes back to 1, and the cities of shopProvinceId are fetched again.
                city.setOnClickListener(view -> {
                    sb.setLength(0);
                    sxyNums = 1;
                    sb.append(province.getText().toString());
                    city.setText("请选择");
                    area.setText("请选择");
                    city.setTextColor(getColorS(R.color.addressText));
                    provinceView.setVisibility(View.INVISIBLE);
                    city.setVisibility(View.VISIBLE);
                    cityView.setVisibility(View.VISIBLE);
                    area.setVisibility(View.INVISIBLE);
                    areaView.setVisibility(View.INVISIBLE);
                    getSxyAddressData(toInt(shopProvinceId), "");
                });
                // Closing drops the partly built name chain, while sxyNums and the ids keep their
                // values.
                close.setOnClickListener(v1 -> {
                    sb.setLength(0);
                    dialog.dismiss();
                });
            }
        }).setAllowInterceptTouch(false)
                .show();
    }

    /**
     * Fetches the child areas of parentId. For parent 0 the result only replaces the cached top
     * list; for any other parent it replaces the adapter's items. An empty result means the chosen
     * level has no children: the collected names become the address, parentId becomes the area id,
     * and the sheet is told to close.
     */
    private void getSxyAddressData(int parentId, String Name) {
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<List<SXYBankCityEntity>>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.sxyAreaChildren")
                .params("parent_id", parentId)
                .execute(new JsonCallback<JddResponse<List<SXYBankCityEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<SXYBankCityEntity>>> response) {
                        if (response.body().status) {
                            if (response.body().data.size() == 0) {
                                shopAddressAreaText = sb.toString();
                                // Example: a city with no districts ends here with the city's own
                                // id as shopAreaId and sb holding only province and city names.
                                shopAreaId = parentId + "";
                                shopAddress.setText(shopAddressAreaText);
                                hasShopAddress = true;
                                onAreaCallback.noData();
                            } else {
                                hasShopAddress = false;
                                // For parent 0 the adapter is left untouched, so an open sheet
                                // keeps its list until the province tab is pressed.
                                if (parentId == 0) {
                                    sxyBankCityEntityList = response.body().data;
                                } else {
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
     * Copies one section's inputs into fields and checks them in a fixed order, showing a toast
     * for the first problem and returning false. mode 0 is identity, 1 business licence, 2 bank, 3
     * shop; any other mode returns true without checks. Each save method sends the copied fields,
     * so it must call this first.
     */
    private boolean checkData(int mode) {
        if (mode == 0) {
            idCardNameText = editIdCardName.getText().toString().trim();
            idCardNumText = editIdCardNums.getText().toString().trim();
            // Dates go through getDateStr, which may already have shown a toast for a short value
            // before the empty check below fails.
            idCardStartText = getDateStr(editIdCardDateStart.getText().toString());
            idCardEndText = getDateStr(editIdCardDateEnd.getText().toString());
            idCardAddressText = editIdCardAddress.getText().toString();
            if (isNull(idCardNameText)) {
                toast("请输入姓名");
                return false;
            } else if (isNull(idCardNumText)) {
                toast("请输入身份证号码");
                return false;
            } else if (isNull(idCardStartText)) {
                toast("请选择身份证有效期");
                return false;
            } else if (isNull(idCardEndText)) {
                toast("请选择身份证有效期");
                return false;
            } else if (isNull(idCardRenxiang)) {
                toast("请上传身份证人像照");
                return false;
            } else if (isNull(idCardGuohui)) {
                toast("请上传身份证国徽照");
                return false;
            } else if (isNull(idCardAddressText)) {
                toast("请输入证件地址");
                return false;
            }
        } else if (mode == 1) {
            busNameText = editBusName.getText().toString().trim();
            busPersonNameText = editBusPersonName.getText().toString().trim();
            busCodeText = editBusCode.getText().toString().trim();
            // The licence image is checked first here, before the typed fields.
            if (isNull(busImgText)) {
                toast("请上传营业执照");
                return false;
            } else if (isNull(busNameText)) {
                toast("请输入企业名称");
                return false;
            } else if (isNull(busPersonNameText)) {
                toast("请输入法人姓名");
                return false;
            } else if (isNull(busCodeText)) {
                toast("请输入统一社会信用代码");
                return false;
            } else if (isNull(busAreaNumsText)) {
                toast("请选择营业面积");
                return false;
            } else if (isNull(busStaffText)) {
                toast("请选择公司员工规模");
                return false;
            }
        } else if (mode == 3) {
            shopNameText = shopName.getText().toString().trim();
            shopAddressText = editShopAddress.getText().toString().trim();
            personNameText = editPersonName.getText().toString().trim();
            personMobileText = editPersonMobile.getText().toString().trim();
            personEmailText = editPersonEmail.getText().toString().trim();
            // The region is checked through the shown text, not the ids, so a prefilled label
            // passes even if the ids came from saved data.
            String areaText = shopAddress.getText().toString().trim();
            if (isNull(shopNameText)) {
                toast("请输入商铺名称");
                return false;
            } else if (isNull(shopTypeText)) {
                toast("请选择商品主营类型");
                return false;
            } else if (isNull(areaText)) {
                toast("请选择地区");
                return false;
            } else if (isNull(shopAddressText)) {
                toast("请输入详细地址");
                return false;
            } else if ("0".equals(shopCityId)) {
                toast("请选择所在区域");
                return false;
            } else if (isNull(personNameText)) {
                toast("请输入联系人姓名");
                return false;
            } else if (isNull(personMobileText)) {
                toast("请输入联系人电话");
                return false;
            } else if (isNull(personEmailText)) {
                toast("请输入联系人邮箱");
                return false;
            } else if (isNull(photoMentouText)) {
                toast("请上传店铺门头照");
                return false;
            } else if (isNull(photoShopText)) {
                toast("请上传店铺照");
                return false;
            } else if (isNull(photoShouyinText)) {
                toast("请上传店收银头照");
                return false;
            } else if (isNull(photoSign)) {
                toast("请上传签名");
                return false;
            }
        } else if (mode == 2) {
            bankCardNumsText = editBankCardNums.getText().toString().trim();
            bankCardNameText = bankCardType.getText().toString().trim();
            bankCardZhiText = editBankCardZhi.getText().toString().trim();
            bankCardMobileText = editBankCardMobile.getText().toString().trim();
            if (isNull(bankCardNumsText)) {
                toast("请输入银行卡号");
                return false;
            } else if (cardCityId == 0 || cardProvinceId == 0) {
                toast("请选择开户地址");
                return false;
            } else if (isNull(bankCardZhiText)) {
                toast("请输入开户支行");
                return false;
            } else if (isNull(bankCardMobileText)) {
                toast("请输入预留手机号");
                return false;
            } else if (isNull(bankCardNameText)) {
                toast("请输入银行名称");
                return false;
            } else if (isNull(bankCardImgText)) {
                toast("请上传银行卡照片");
                return false;
            }
        }
        return true;
    }

    /**
     * Saves the settlement account (step 2). Only a true status moves on, after starting the load
     * of the top-level shop-area list for the next step.
     */
    private void saveBank() {
        if (checkData(2) == false) {
            return;
        }
        // The company name is copied into qiyeText even when blank; only shop_type 3 requires it,
        // and other types send the blank value as account_name.
        String companyNameText = qiyeMingchen.getText().toString();
        qiyeText = companyNameText;
        if (shop_type == 3 && isNull(companyNameText)) {
            toast("请输入企业名称");
            return;
        }
        WaitDialog.show("");
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<OCRentity>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.saveBank")
                .params("token", getToken())
                .params("img_path", bankCardImgText)
                .params("card_number", bankCardNumsText)
                .params("bank_name", bankCardNameText)
                .params("account_bank", bankCardZhiText)
                .params("province_code", cardProvinceId)
                .params("city_code", cardCityId)
                .params("mobile", bankCardMobileText)
                .params("account_name", qiyeText)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        WaitDialog.dismiss();
                        if (response.body().status) {
                            // The top-level area list needed by the shop step's region sheet is
                            // loaded here, just before the shop step is shown.
                            getSxyAddressData(0, "");
                            step++;
                            setStep();
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Saves the identity section (step 0) with the ids of both card images and the checked text
     * values; success prepares the bank step's texts and advances.
     */
    private void saveUser() {
        if (checkData(0) == false) {
            return;
        }
        WaitDialog.show("");
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<OCRentity>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.saveUser")
                .params("token", getToken())
                .params("shop_type", shop_type)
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
                        WaitDialog.dismiss();
                        if (response.body().status) {
                            // For shop_type 2 the bank step asks for the holder's card and shows
                            // the name in a highlight colour; other types are asked for an account
                            // document.
                            if (shop_type == 2) {
                                cardhasName.setText(idCardNameText);
                                mouBankCard.setText("上传“" + idCardNameText + "”的结算卡照片");
                                TextViewExKt.setSpecificTextColor(mouBankCard, Color.parseColor("#FF5627"), idCardNameText);
                            } else {
                                bankCardText.setText("上传开户许可证");
                                cardhasName.setText(idCardNameText);
                                mouBankCard.setText("上传开户许可证，请确保上传的图片内容清晰");
                            }
                            step++;
                            setStep();
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Final step: hands the signature id and shop_type to FaceCameraActivity and finishes this
     * activity, so the back key does not return to the form.
     */
    private void saveSignature() {
        if (isNull(photoSign)) {
            toast("请上传签名");
            return;
        }
        jump(FaceCameraActivity.class, new JumpParameter()
                .put("signimg", photoSign)
                .put("shop_type", shop_type)
        );
        finish();
    }

    /**
     * Saves the shop section (step 3) with the area ids, photo ids and contact fields checked by
     * checkData(3), plus trimmed coordinates.
     */
    private void saveShop() {
        if (checkData(3) == false) {
            return;
        }
        WaitDialog.show("");
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<OCRentity>> postRequest = OkGo.post(url);
        // Coordinates are sent as text cut to nine characters, without rounding: 12.3456789012
        // becomes "12.345678", 123.456789012 becomes "123.45678". The number of decimals kept
        // depends on how many digits come before the point.
        String Lat = String.valueOf(lat);
        String Lng = String.valueOf(lng);
        if (String.valueOf(this.lat).length() > 9) {
            Lat = String.valueOf(this.lat).substring(0, 9);
        }
        if (String.valueOf(this.lng).length() > 9) {
            Lng = String.valueOf(this.lng).substring(0, 9);
        }
        postRequest.params("method", "shop.saveShop")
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
                .params("lat", Lat)
                .params("lng", Lng)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        WaitDialog.dismiss();
                        if (response.body().status) {
                            step++;
                            setStep();
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });

    }

    /**
     * Saves the business licence section (step 1), including the A, B or C codes picked in
     * setBusDialog.
     */
    private void saveBusCard() {
        if (checkData(1) == false) {
            return;
        }
        WaitDialog.show("");
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<OCRentity>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.saveEnterprise")
                .params("token", getToken())
                .params("business_license_path", busImgText)
                .params("enterprise_name", busNameText)
                .params("operator_name", busPersonNameText)
                .params("social_credit", busCodeText)
                .params("selling_area", busAreaNumsText)
                .params("staff_size", busStaffText)
                .execute(new JsonCallback<JddResponse<OCRentity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OCRentity>> response) {
                        WaitDialog.dismiss();
                        if (response.body().status) {
                            // Builds the legal-person statement from the saved enterprise and
                            // person names and highlights both names in legalperson and
                            // legalperson2.
                            legalperson.setText("我是" + busNameText + "的法定代表人（或负责人）" + busPersonNameText + "，我自愿在首信易开户");
                            TextViewExKt.setSpecificTextColor(legalperson, Color.parseColor("#FF5627"), busNameText);
                            TextViewExKt.setSpecificTextColor(legalperson, Color.parseColor("#FF5627"), busPersonNameText);
                            legalperson2.setText("我是" + busNameText + "的法定代表人（或负责人）" + busPersonNameText + "，我自愿在首信易开户");
                            TextViewExKt.setSpecificTextColor(legalperson2, Color.parseColor("#FF5627"), busNameText);
                            TextViewExKt.setSpecificTextColor(legalperson2, Color.parseColor("#FF5627"), busPersonNameText);
                            step++;
                            setStep();
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Shows an information sheet whose only control is a close button; it is opened from the
     * question view.
     */
    private void setMobileDialog() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_bankmobile) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Removes the sheet's imgTab view from its parent, as in the area sheet.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                ImageView close = v.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAllowInterceptTouch(false)
                .show();
    }


    @OnClicks({R.id.bankCardAddress, R.id.support, R.id.faceButton, R.id.mentouLine, R.id.dianpuLine,
            R.id.signLine, R.id.bankCardLine, R.id.busCardLine, R.id.shouyinLine, R.id.renxiangLine,
            R.id.shopType, R.id.shopAddress, R.id.question, R.id.guohuiLine, R.id.next, R.id.submit, R.id.cancel,
            R.id.editBusArea, R.id.editBusStaff})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bankCardAddress:
                showPickerView();
                break;
            // Each opening starts again at the province level, but sb, the ids and the shown
            // address keep their values until a province is picked.
            case R.id.shopAddress:
                sxyNums = 0;
                setSyxAddressDialog();
                break;
            // next and submit run the same save for the current step. setStep shows submit only at
            // step 0 and next from step 1 on.
            case R.id.next:
            case R.id.submit:
                switch (step) {
                    case 0:
                        saveUser();
                        break;
                    case 1:
                        saveBusCard();
                        break;
                    case 2:
                        saveBank();
                        break;
                    case 3:

                        saveShop();
                        break;
                    case 4:
                        saveSignature();
                        break;
                }
                break;
            // Goes back one section without saving; entered values stay in the views and fields.
            case R.id.cancel:
                step--;
                setStep();
                break;
            case R.id.shopType:
                // Opens the type list for a result. The returned name is shown, while the value is
                // what saveShop sends; null data, returned with no choice, changes nothing.
                jump(BusinessTypeActivity.class, new OnJumpResponseListener() {
                    @Override
                    public void OnResponse(JumpParameter data) {
                        if (data != null) {
                            shopType.setText(data.getString("name"));
                            shopTypeText = data.getString("value");
                        }
                    }
                });
                break;
            // Each photo tap sets imgType first, so the upload listener knows which slot the
            // result fills; the number passed to getImgPermission differs per slot.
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
            case R.id.renxiangLine:
                imgType = 1;
                getImgPermission(2);
                break;
            case R.id.editBusArea:
                setBusDialog(1);
                break;
            case R.id.editBusStaff:
                setBusDialog(2);
                break;
            case R.id.guohuiLine:
                imgType = 2;
                getImgPermission(3);
                break;
            case R.id.bankCardLine:
                imgType = 3;
                getImgPermission(4);
                break;
            case R.id.busCardLine:
                imgType = 8;
                getImgPermission(1);
                break;
            case R.id.question:
                setMobileDialog();
                break;
            // faceButton runs the same final step as next at step 4.
            case R.id.faceButton:
                saveSignature();
                break;
            case R.id.signLine:
                // The signature sheet opens only if every requested permission is granted; with no
                // onDenied handling, a refusal does nothing here.
                XXPermissions.with(me)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    setSignatureDialog();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Loads any registration data saved earlier; on a true status it fills the form through
     * setSaveShopData.
     */
    private void getSaveShopInfo() {
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<SaveShopInfoEntity>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.getShopinfo")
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
     * Prefills each section the server returned, skipping null sections. It sets both the views
     * and the ids the save methods send, and leaves step unchanged, so the form still opens at the
     * identity section.
     */
    private void setSaveShopData() {
        if (saveShopInfoEntity.getUser() != null) {
            editIdCardNums.setText(saveShopInfoEntity.getUser().getId_card());
            editIdCardName.setText(saveShopInfoEntity.getUser().getReal_name());
            editIdCardAddress.setText(saveShopInfoEntity.getUser().getUser_address());
            // Dates are stored with dashes but shown without them: "1234-56-78" shows as
            // "12345678", which getDateStr turns back into "1234-56-78" on the next check.
            idCardStartText = saveShopInfoEntity.getUser().getStart_date();
            idCardEndText = saveShopInfoEntity.getUser().getEnd_date();
            editIdCardDateStart.setText(saveShopInfoEntity.getUser().getStart_date().replaceAll("-", ""));
            editIdCardDateEnd.setText(saveShopInfoEntity.getUser().getEnd_date().replaceAll("-", ""));
            editIdCardName.setText(saveShopInfoEntity.getUser().getReal_name());
            Glide.with(me).load(saveShopInfoEntity.getUser().getPros_path_url()).into(cardRenxiang);
            Glide.with(me).load(saveShopInfoEntity.getUser().getCons_path_url()).into(cardGuohui);
            // The image ids, not the urls, are what saveUser sends, so filling them lets the step
            // pass without uploading again.
            idCardRenxiang = saveShopInfoEntity.getUser().getPros_path_id();
            idCardGuohui = saveShopInfoEntity.getUser().getCons_path_id();
            renxiangAdd.setVisibility(View.GONE);
            renxiangText.setVisibility(View.GONE);
            guohuiAdd.setVisibility(View.GONE);
            guohuiText.setVisibility(View.GONE);
            idCardNameText = saveShopInfoEntity.getUser().getReal_name();
            // Uses the same wording as a successful saveUser, so the bank step reads the same
            // whether the name came from saved data or a new save.
            if (shop_type == 2) {
                mouBankCard.setText("上传“" + idCardNameText + "”的结算卡照片");
                TextViewExKt.setSpecificTextColor(mouBankCard, Color.parseColor("#FF5627"), idCardNameText);
            } else {
                bankCardText.setText("上传开户许可证");
                mouBankCard.setText("上传开户许可证，请确保上传的图片内容清晰");
            }
        }
        if (saveShopInfoEntity.getEnterprise() != null) {
            editBusName.setText(saveShopInfoEntity.getEnterprise().getEnterprise_name());
            editBusCode.setText(saveShopInfoEntity.getEnterprise().getSocial_credit());
            editBusPersonName.setText(saveShopInfoEntity.getEnterprise().getOperator_name());
            // Codes are replaced only when the server sent a non-empty one; otherwise the "d"
            // value stays.
            if (!isNull(saveShopInfoEntity.getEnterprise().getStaff_size())) {
                busStaffText = saveShopInfoEntity.getEnterprise().getStaff_size();
            }
            if (!isNull(saveShopInfoEntity.getEnterprise().getSelling_area())) {
                busAreaNumsText = saveShopInfoEntity.getEnterprise().getSelling_area();
            }
            // Maps A, B and C to the same labels setBusDialog writes; any other code shows an
            // empty label.
            switch (busStaffText) {
                default:
                    editBusStaff.setText("");
                    break;
                case "A":
                    editBusStaff.setText("100人以上");
                    break;
                case "B":
                    editBusStaff.setText("50-100人\u0020\u0028含）");
                    break;
                case "C":
                    editBusStaff.setText("50人以下");
                    break;
            }
            switch (busAreaNumsText) {
                default:
                    editBusArea.setText("");
                    break;
                case "A":
                    editBusArea.setText("500平米以上");
                    break;
                case "B":
                    editBusArea.setText("200-500平米\u0020\u0028含）");
                    break;
                case "C":
                    editBusArea.setText("200平米以下");
                    break;
            }
            Glide.with(me).load(saveShopInfoEntity.getEnterprise().getBusiness_license_path_url()).into(busCardImg);
            busImgText = saveShopInfoEntity.getEnterprise().getBusiness_license_path_id();
            busCardAdd.setVisibility(View.GONE);
            busCardText.setVisibility(View.GONE);
            busNameText = saveShopInfoEntity.getEnterprise().getEnterprise_name();
            busPersonNameText = saveShopInfoEntity.getEnterprise().getOperator_name();
            legalperson.setText("我是" + busNameText + "的法定代表人（或负责人）" + busPersonNameText + "，我自愿在首信易开户");
            TextViewExKt.setSpecificTextColor(legalperson, Color.parseColor("#FF5627"), busNameText);
            TextViewExKt.setSpecificTextColor(legalperson, Color.parseColor("#FF5627"), busPersonNameText);
            legalperson2.setText("我是" + busNameText + "的法定代表人（或负责人）" + busPersonNameText + "，我自愿在首信易开户");
            TextViewExKt.setSpecificTextColor(legalperson2, Color.parseColor("#FF5627"), busNameText);
            TextViewExKt.setSpecificTextColor(legalperson2, Color.parseColor("#FF5627"), busPersonNameText);
        }
        if (saveShopInfoEntity.getBank() != null) {
            editBankCardNums.setText(saveShopInfoEntity.getBank().getCard_number());
            editBankCardZhi.setText(saveShopInfoEntity.getBank().getAccount_bank());
            editBankCardMobile.setText(saveShopInfoEntity.getBank().getMobile());
            // The codes arrive as text and go through toInt, so the bank-address check sees them
            // as set when they convert to a non-zero number.
            cardProvinceId = toInt(saveShopInfoEntity.getBank().getProvince_code());
            cardCityId = toInt(saveShopInfoEntity.getBank().getCity_code());
            bankCardType.setText(saveShopInfoEntity.getBank().getBank_name());
            qiyeMingchen.setText(saveShopInfoEntity.getBank().getAccount_name());
            bankCardImgText = saveShopInfoEntity.getBank().getImg_path_id();
            Glide.with(me).load(saveShopInfoEntity.getBank().getImg_path_url()).into(bankCardImg);
            bankCardAdd.setVisibility(View.GONE);
            bankCardText.setVisibility(View.GONE);
            // Shows the saved province and city separated by a space, while the picker writes
            // names separated by three spaces.
            bankCardAddress.setText(saveShopInfoEntity.getBank().getProvince() + " " + saveShopInfoEntity.getBank().getCity());
        }
        if (saveShopInfoEntity.getShop() != null) {
            // The shop section is filled only when a city is present, so a record without one
            // leaves the whole shop step empty.
            if (!isNull(saveShopInfoEntity.getShop().getCity())) {
                editShopAddress.setText(saveShopInfoEntity.getShop().getAddress());
                shopAddress.setText(saveShopInfoEntity.getShop().getProvince() + saveShopInfoEntity.getShop().getCity() + saveShopInfoEntity.getShop().getArea());
                shopProvinceId = saveShopInfoEntity.getShop().getProvince_code();
                shopCityId = saveShopInfoEntity.getShop().getCity_code();
                shopAreaId = saveShopInfoEntity.getShop().getArea_code();
                editPersonName.setText(saveShopInfoEntity.getShop().getLink_username());
                editPersonMobile.setText(saveShopInfoEntity.getShop().getLink_mobile());
                editPersonEmail.setText(saveShopInfoEntity.getShop().getLink_email());
                shopType.setText(saveShopInfoEntity.getShop().getBusiness_classification_str());
                shopTypeText = saveShopInfoEntity.getShop().getBusiness_classification();
                shopName.setText(saveShopInfoEntity.getShop().getShop_name());
                photoMentouText = saveShopInfoEntity.getShop().getHeader_path_id();
                Glide.with(me).load(saveShopInfoEntity.getShop().getHeader_path_url()).transform(new RoundedCorners(20)).into(mentouImg);
                mentouAdd.setVisibility(View.GONE);
                mentouText.setVisibility(View.GONE);
                photoShopText = saveShopInfoEntity.getShop().getIndoor_path_id();
                Glide.with(me).load(saveShopInfoEntity.getShop().getIndoor_path_url()).transform(new RoundedCorners(20)).into(dianpuImg);
                dianpuAdd.setVisibility(View.GONE);
                dianpuText.setVisibility(View.GONE);
                photoShouyinText = saveShopInfoEntity.getShop().getCashier_path();
                Glide.with(me).load(saveShopInfoEntity.getShop().getCashier_path_url()).transform(new RoundedCorners(20)).into(shouyinImg);
                shouyinAdd.setVisibility(View.GONE);
                shouyinText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the two-level province and city picker for the bank account address, using the lists
     * built by initJsonData.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Builds the shown text from up to three labels separated by three spaces. The area
            // lists built by initJsonData are always empty, so the third part is always "".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "")
                        + "   " +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2).getLabel() : "") + "   "
                        + (options2Items.size() > 0 && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getLabel() : "");
                // Stores the numeric values, not the labels. A province with no cities gives
                // cardCityId 0, which checkData(2) refuses.
                cardProvinceId = options1Items.get(options1).getValue();
                cardCityId = options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getValue() : 0;
                bankCardAddress.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Only the province and city lists are passed, so the picker never offers an area column.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    //省
    private List<Province> options1Items = new ArrayList<>();
    //市
    private ArrayList<ArrayList<Province.ChildrenBeanX>> options2Items = new ArrayList<>();
    //区
    private ArrayList<ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    //初始化省市选择器数据
    private void initJsonData(List<Province> addressEntity) {
        // Builds parallel lists: options2Items.get(i) holds the cities of province i, copied with
        // label and value only, and options3Items.get(i).get(j) is an empty list for each city j.
        // Both lists are appended to, never cleared.
        options1Items = addressEntity;
        for (int i = 0; i < addressEntity.size(); i++) {//遍历省份
            ArrayList<Province.ChildrenBeanX> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<Province.ChildrenBeanX.ChildrenBean>> province_AreaList = new ArrayList<>();//该省的地区列表（第三级）
            for (int j = 0; j < addressEntity.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                String CityName = addressEntity.get(i).getChildren().get(j).getLabel();
                int CityCode = addressEntity.get(i).getChildren().get(j).getValue();
                Province.ChildrenBeanX cityBean = new Province.ChildrenBeanX();
                cityBean.setLabel(CityName);        //添加城市
                cityBean.setValue(CityCode);
                cityList.add(cityBean);
                province_AreaList.add(new ArrayList<>());//该城市的地区列表（为空）
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
            // Dismisses the wait dialog once per province; the picker does not depend on it.
            WaitDialog.dismiss();
        }
    }

    /**
     * Shows a three-choice sheet: type 1 for selling area, any other value for staff size. A
     * choice stores code A, B or C for the first, second or third box, writes the matching label
     * and closes the sheet.
     */
    private void setBusDialog(int type) {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_companydata) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                ImageView close = v.findViewById(R.id.close);
                TextView title = v.findViewById(R.id.title);
                CheckBox checkbox1 = v.findViewById(R.id.checkbox1);
                CheckBox checkbox2 = v.findViewById(R.id.checkbox2);
                CheckBox checkbox3 = v.findViewById(R.id.checkbox3);
                if (type == 1) {
                    title.setText("选择营业面积");
                    checkbox1.setText("500平米以上");
                    checkbox2.setText("200-500平米\u0020\u0028含）");
                    checkbox3.setText("200平米以下");
                    // Checks the box matching the stored code; the initial "d" or any other value
                    // leaves all three unchecked.
                    switch (busAreaNumsText) {
                        case "A":
                            checkbox1.setChecked(true);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(false);
                            break;
                        case "B":
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(true);
                            checkbox3.setChecked(false);
                            break;
                        case "C":
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(true);
                            break;
                        default:
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(false);
                            break;
                    }
                } else {
                    title.setText("选择公司规模");
                    checkbox1.setText("100人以上");
                    checkbox2.setText("50-100人\u0020\u0028含）");
                    checkbox3.setText("50人以下");
                    switch (busStaffText) {
                        case "A":
                            checkbox1.setChecked(true);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(false);
                            break;
                        case "B":
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(true);
                            checkbox3.setChecked(false);
                            break;
                        case "C":
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(true);
                            break;
                        default:
                            checkbox1.setChecked(false);
                            checkbox2.setChecked(false);
                            checkbox3.setChecked(false);
                            break;
                    }
                }
                // Tapping a box both sets the code and closes the sheet, so exactly one code is
                // kept per choice.
                checkbox1.setOnClickListener(view -> {
                    if (type == 1) {
                        busAreaNumsText = "A";
                        editBusArea.setText("500平米以上");
                    } else {
                        busStaffText = "A";
                        editBusStaff.setText("100人以上");
                    }
                    dialog.dismiss();
                });
                checkbox2.setOnClickListener(view -> {
                    if (type == 1) {
                        busAreaNumsText = "B";
                        editBusArea.setText("200-500平米\u0020\u0028含）");
                    } else {
                        busStaffText = "B";
                        editBusStaff.setText("50-100人\u0020\u0028含）");
                    }
                    dialog.dismiss();
                });
                checkbox3.setOnClickListener(view -> {
                    if (type == 1) {
                        busAreaNumsText = "C";
                        editBusArea.setText("200平米以下");
                    } else {
                        busStaffText = "C";
                        editBusStaff.setText("50人以下");
                    }
                    dialog.dismiss();
                });
                // Closing keeps the previous code and label.
                close.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
            }
        }).setAllowInterceptTouch(false)
                .show();
    }

    /**
     * Fetches the province and city tree for the bank-address picker and passes the data to
     * initJsonData without checking the status.
     */
    private void getAddressData() {
        String url = "https://app-server.example/api";
        PostRequest<JddResponse<List<Province>>> postRequest = OkGo.post(url);
        postRequest.params("method", "shop.getSxyBankArea")
                .execute(new JsonCallback<JddResponse<List<Province>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<Province>>> response) {
                        initJsonData(response.body().data);
                    }
                });
    }

    /**
     * Shows only the section for the current step and sets the buttons: step 0 has submit only,
     * steps 1 to 4 have next and cancel. Step 3 shows the shop and signature sections together,
     * and step 4 shows faceLine and hides the bottom bar.
     */
    private void setStep() {
        switch (step) {
            case 0:
                idCardLine.setVisibility(View.VISIBLE);
                bankLine.setVisibility(View.GONE);
                busLine.setVisibility(View.GONE);
                signLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.GONE);
                next.setVisibility(View.GONE);
                cancel.setVisibility(View.GONE);
                submit.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                idCardLine.setVisibility(View.GONE);
                bankLine.setVisibility(View.GONE);
                busLine.setVisibility(View.VISIBLE);
                signLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.GONE);
                next.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                submit.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                idCardLine.setVisibility(View.GONE);
                bankLine.setVisibility(View.VISIBLE);
                busLine.setVisibility(View.GONE);
                signLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.GONE);
                next.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                submit.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                idCardLine.setVisibility(View.GONE);
                bankLine.setVisibility(View.GONE);
                busLine.setVisibility(View.GONE);
                signLine.setVisibility(View.VISIBLE);
                shopLine.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                submit.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
                break;
            case 4:
                idCardLine.setVisibility(View.GONE);
                bankLine.setVisibility(View.GONE);
                busLine.setVisibility(View.GONE);
                signLine.setVisibility(View.GONE);
                shopLine.setVisibility(View.GONE);
                faceLine.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
                cancel.setVisibility(View.VISIBLE);
                submit.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.GONE);
                break;
        }
        // Redraws the timeline for the new step and passes step + 1, so step 0 gives 1, the same
        // as the 1f used in initView.
        timeLine.setPointStrings(setTimeLineData(), step + 1);
    }

}
