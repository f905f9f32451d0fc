/*
 * Shows one goods item, found by the id passed to the screen, and lets the user choose a spec and
 * a quantity in a bottom sheet to buy at once or add to the cart. initData builds three tab pages
 * and two tab bars that follow the pager. Each onResume reloads the details through getData;
 * setData fills the header, posts the intro as a sticky event and builds the spec selector.
 * Choosing a spec changes product_id and refetches price and stock, which bound the quantity that
 * the +/- buttons produce. The request made by the sheet's button depends on isCert, which is set
 * by whichever button opened the sheet.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.MessageEvent;
import com.velrenia.yyw.entity.GoodsCommentEntity;
import com.velrenia.yyw.entity.GoodsDetailEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.SpecEntity;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.GoodsBannerAdapter;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.dialog.ShareImageDialog;
import com.velrenia.yyw.ui.dialog.Sharedialog;
import com.velrenia.yyw.ui.fragment.GoodsDetail1Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail2Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail3Fragment;
import com.velrenia.yyw.ui.view.SelfHeightViewPagerN;
import com.velrenia.yyw.ui.view.TagTextView;
import com.velrenia.yyw.ui.view.shoppingselect.BigClassification;
import com.velrenia.yyw.ui.view.shoppingselect.OnSelectedListener;
import com.velrenia.yyw.ui.view.shoppingselect.ShoppingSelectView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Goods detail ("id"): album, prices, intro/params/comments tabs, spec and quantity in the bottom
 * sheet, buy now or add to the cart, favourite, share, customer service.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_goods_detail)
public class GoodsDetailActivity extends BActivity {
    /**
     * Album carousel; its adapter and indicator are set in setData once the details arrive.
     */
    @BindView(R.id.bigimg)
    Banner bigimg;
    @BindView(R.id.goodprice)
    TextView goodprice;
    @BindView(R.id.goodsstock)
    TextView goodsstock;
    @BindView(R.id.goodsoldprice)
    TextView goodsoldprice;
    @BindView(R.id.goodsname)
    TagTextView goodsname;
    @BindView(R.id.goodscontent)
    TextView goodscontent;
    /**
     * Tab bar inside the scrolling content; while it is on screen, the copy in the top bar
     * (tablayout2) stays hidden.
     */
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    /**
     * Hosts the three detail pages; resetHeight is called with the new position whenever a tab or
     * page is selected.
     */
    @BindView(R.id.viewpage)
    SelfHeightViewPagerN viewPager;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.collcet)
    LinearLayout collcet;
    @BindView(R.id.cert)
    LinearLayout cert;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.buyimg)
    ImageView buyimg;
    @BindView(R.id.buyprice)
    TextView buyprice;
    @BindView(R.id.buypoldrice)
    TextView buypoldrice;
    @BindView(R.id.buystock)
    TextView buystock;
    @BindView(R.id.buyclose)
    ImageView buyclose;
    @BindView(R.id.buyreduce)
    ImageView buyreduce;
    @BindView(R.id.buyinput)
    EditText buyinput;
    @BindView(R.id.buyadd)
    ImageView buyadd;
    @BindView(R.id.buybtn)
    TextView buybtn;
    /**
     * Bottom sheet holding spec, price, stock and quantity, driven through behavior.
     */
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.relaBuy)
    LinearLayout relaBuy;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.certNums)
    TextView certNums;
    @BindView(R.id.tvSpecTitle)
    TextView tvSpecTitle;
    @BindView(R.id.tvSpecContent)
    TextView tvSpecContent;
    @BindView(R.id.lineSpec)
    LinearLayout lineSpec;
    @BindView(R.id.tishi1)
    TextView tishi1;
    @BindView(R.id.tishi2)
    TextView tishi2;
    @BindView(R.id.shopSelect)
    ShoppingSelectView shopSelect;
    /**
     * Overlay shown while the sheet is dragged or expanded; tapping it collapses the sheet.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.nest_scrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.goodstitle)
    TextView goodstitle;
    @BindView(R.id.topBg)
    RelativeLayout topBg;
    @BindView(R.id.tablayout2)
    CommonTabLayout tablayout2;
    @BindView(R.id.inputLine)
    LinearLayout inputLine;
    @BindView(R.id.fugou)
    TextView fugou;
    @BindView(R.id.imgshare)
    ImageView imgshare;

    /**
     * Read from the "id" parameter; a value of 0 makes getData send nothing.
     */
    private int goodsID;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Created in initData from bottomSheet; every open and close of the sheet goes through it.
     */
    private BottomSheetBehavior behavior;
    /**
     * Which way the sheet's button goes: false buys now, true adds to the cart.
     */
    private boolean isCert;
    /**
     * Set by setData; sent with the user.share request and used for link sharing.
     */
    private String share_link;
    /**
     * Filled from the user.share response before the share dialog is shown, so the image dialog
     * always gets the latest value.
     */
    private String shareImg;
    /**
     * Main image of the goods, taken from the details and passed to getImgBitmap.
     */
    private String imageUrl;
    /**
     * The third title is rewritten with the comment count once getCommentData succeeds.
     */
    private String[] mTitles = {"图文详情", "产品参数", "买家评论"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Starts as the default product from the details and is replaced when a spec is chosen;
     * cart.add always sends this value.
     */
    private int product_id;
    /**
     * Stock of the current product; the upper limit that setSum and showSum use for the quantity.
     */
    private int stock;
    private Sharedialog sharedialog;
    private ShareImageDialog shareImageDialog;

    /**
     * Sets up both share dialogs and the scroll listener that switches the top bar between its
     * transparent and its solid look.
     */
    @Override
    public void initView() {
        sharedialog = new Sharedialog(me);
        sharedialog.setListener(new Sharedialog.OnbtnClickListerer() {
            @Override
            public void getshare(int type) {
                // Type 1 shares the goods page link with name, brief and the result of
                // getImgBitmap(imageUrl); any other type opens the image dialog with shareImg.
                if (type == 1) {
                    dowmLoadImg(share_link, "", goodsname.getText().toString(), goodscontent.getText().toString(), getImgBitmap(imageUrl));
                } else {
                    shareImageDialog.setImage(shareImg);
                    shareImageDialog.show();
                }
            }
        });
        // Created after the first dialog's listener is registered; that listener only runs on a
        // later click, by which time this field is set.
        shareImageDialog = new ShareImageDialog(me);
        shareImageDialog.setListener(new ShareImageDialog.OnbtnClickListerer() {
            @Override
            public void getshare() {
                dowmLoadImg(shareImg, "");
            }
        });
        nestScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect rect = new Rect();
                nestScrollview.getHitRect(rect);
                // getLocalVisibleRect returns true when any part of the in-content tab bar is on
                // screen; it also writes into rect, replacing the hit rect stored in it just
                // before.
                if (tablayout.getLocalVisibleRect(rect)) {
                    tablayout2.setVisibility(View.GONE);
                    topBg.setBackgroundColor(getColor(R.color.color00white));
                    goodstitle.setVisibility(View.GONE);
                    back.setImageResource(R.mipmap.icon_goodback);
                    share.setVisibility(View.VISIBLE);
                } else if (scrollY > 1000) {
                    share.setVisibility(View.GONE);
                    back.setImageResource(R.mipmap.icon_goodsback);
                    goodstitle.setVisibility(View.VISIBLE);
                    tablayout2.setVisibility(View.VISIBLE);
                    topBg.setBackgroundColor(getColor(R.color.white));
                } else {
                    share.setVisibility(View.VISIBLE);
                    back.setImageResource(R.mipmap.icon_goodback);
                    goodstitle.setVisibility(View.GONE);
                    tablayout2.setVisibility(View.GONE);
                    topBg.setBackgroundColor(getColor(R.color.color00white));
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        goodsID = parameter.getInt("id");
        // the intro page takes the last goods' intro when it registers: not this goods' until it arrives
        EventBus.getDefault().removeStickyEvent(MessageEvent.class);
        //中间划线
        buypoldrice.setPaintFlags(buypoldrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Both market price views, on the page and in the sheet, draw their text struck through.
        goodsoldprice.setPaintFlags(goodsoldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Each page receives goodsID and does its own loading; the order here matches mTitles.
        mFragments.add(new GoodsDetail1Fragment(goodsID));
        mFragments.add(new GoodsDetail2Fragment(goodsID));
        mFragments.add(new GoodsDetail3Fragment(goodsID));
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // Both bars share one entity list, so getCommentData can change an entry and re-set it on
        // both.
        tablayout.setTabData(mTabEntities);
        tablayout2.setTabData(mTabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        // One listener serves both bars: picking a tab moves the pager, and its onPageSelected
        // then marks the same tab on both bars.
        OnTabSelectListener tabs = new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                viewPager.resetHeight(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        };
        tablayout.setOnTabSelectListener(tabs);
        tablayout2.setOnTabSelectListener(tabs);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
                tablayout2.setCurrentTab(position);
                viewPager.resetHeight(position);
            }
        });
        viewPager.setCurrentItem(0);
        // A limit of 3 exceeds the two neighbours any page can have, so all three pages are kept
        // alive rather than rebuilt on switching.
        viewPager.setOffscreenPageLimit(3);
        // BottomSheetBehavior.from needs bottomSheet to sit in a CoordinatorLayout with a bottom
        // sheet behaviour; otherwise it throws.
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Settling and hidden states leave the overlay as it was; only collapsed hides it,
                // while dragging and expanded show it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    view.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @Override
    public void setEvent() {
        // The settings text and comment count load once; the details load in onResume instead, so
        // they refresh each time the screen returns to the front.
        getDefultSetting();
        getCommentData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        if (goodsID == 0) return;
        OkGo.<JddResponse<GoodsDetailEntity>>post("https://shop.example/api")
                .params("method", "goods.getdetial")
                .params("id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GoodsDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsDetailEntity>> response) {
                        // A false status shows the server message and closes the screen.
                        if (response.body().status) {
                            setData(response.body().data);
                        } else {
                            toast(response.body().msg);
                            finish();
                        }
                    }
                });
    }

    private void setData(GoodsDetailEntity goodsDetailEntity) {
        // Missing data closes the screen, since every later step reads fields of this object.
        if (goodsDetailEntity == null) {
            finish();
            return;
        }
        share_link = goodsDetailEntity.getShare_link();
        imageUrl = goodsDetailEntity.getImage_url();
        getImgBitmap(imageUrl);
        // Posted sticky so that the intro page, whenever it registers, gets the intro of this
        // goods; initData removed the previous one for the same reason.
        EventBus.getDefault().postSticky(new MessageEvent(goodsDetailEntity.getIntro()));
        List<String> tags = new ArrayList<>();
        // Only is_band equal to 1 adds the brand tag; otherwise the name shows with no tag.
        if (goodsDetailEntity.getIs_band() == 1) {
            tags.add("品牌专区");
        }
        goodsname.setContentAndTag(goodsDetailEntity.getName(), tags);
        goodstitle.setText(goodsDetailEntity.getName());
        goodscontent.setText(goodsDetailEntity.getBrief());
        goodsstock.setText("库存：" + goodsDetailEntity.getStock());
        bigimg.setAdapter(new GoodsBannerAdapter(goodsDetailEntity.getAlbum()))
                .addBannerLifecycleObserver(me)
                .setIndicator(new CircleIndicator(me));
        // The favourite flag is compared as the string "true"; any other value, null included,
        // shows the outline icon.
        if ("true".equals(goodsDetailEntity.getIsfav())) {
            imgCollect.setImageResource(R.mipmap.icon_goodcollect1);
        } else {
            imgCollect.setImageResource(R.mipmap.icon_goodcollect);
        }
        product_id = goodsDetailEntity.getProduct().getId();
        // Fills prices, sheet image and stock from the default product and resets the quantity to
        // 1.
        setguigeData(goodsDetailEntity.getProduct());
        // The spec line and selector are only built when isNull does not report new_spec as empty;
        // the options themselves come from the default product's spec values.
        if (isNull(goodsDetailEntity.getNew_spec())) {
            lineSpec.setVisibility(View.GONE);
        } else {
            lineSpec.setVisibility(View.VISIBLE);
            List<SpecEntity.DataBean> list = sortByKey(goodsDetailEntity.getProduct().getDefault_spes_desc().getValues());
            List<BigClassification> bigClassificationList = new ArrayList<>();
            BigClassification bigClassification = new BigClassification();
            bigClassification.setTitle("规格");
            //小分类
            List<BigClassification.SmallClassification> smallList = new ArrayList<>();
            for (SpecEntity.DataBean data : list) {
                // The option marked as default supplies the spec line text and starts checked; if
                // none is marked, the line keeps its earlier text.
                if (data.isIs_default()) {
                    tvSpecContent.setText(data.getName());
                }
                BigClassification.SmallClassification smallClassification = new BigClassification.SmallClassification();
                smallClassification.setName(data.getName());
                smallClassification.setProductid(data.getProduct_id());
                smallClassification.setCheck(data.isIs_default());
                smallList.add(smallClassification);
            }
            bigClassification.setList(smallList);
            bigClassificationList.add(bigClassification);
            // Looks up the product id by option name; with duplicate names the last match wins,
            // and with no match product_id stays unchanged.
            shopSelect.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(String bigClassificationText, String smallClassificationText) {
                    for (BigClassification.SmallClassification data : smallList) {
                        if (data.getName().equals(smallClassificationText)) {
                            product_id = data.getProductid();
                        }
                    }
                    tvSpecContent.setText(smallClassificationText);
                    //刷新规格数据
                    getGuigeData();
                }
            });
            shopSelect.setData(bigClassificationList);
        }
        // Browsing history and cart count are only requested when getLoginIndex returns true.
        if (getLoginIndex()) {
            setfoot();
            getCertNums();
        }
    }

    /**
     * Fetches price, image and stock for the current product_id. The body data goes to
     * setguigeData without checking status; null data is ignored there.
     */
    private void getGuigeData() {
        OkGo.<JddResponse<GoodsDetailEntity.ProductBean>>post("https://shop.example/api")
                .params("method", "goods.getproductinfo")
                .params("token", getToken())
                .params("id", product_id)
                .execute(new JsonCallback<JddResponse<GoodsDetailEntity.ProductBean>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsDetailEntity.ProductBean>> response) {
                        setguigeData(response.body().data);
                    }
                });
    }

    /**
     * Updates the header and the sheet together, then calls showSum(1): with stock 5 this shows 1,
     * enables + and disables -.
     */
    private void setguigeData(GoodsDetailEntity.ProductBean productBean) {
        if (productBean == null) {
            return;
        }
        goodprice.setText("¥" + productBean.getPrice());
        goodsoldprice.setText("¥" + productBean.getMktprice());
        Glide.with(me).load(productBean.getImage_path()).into(buyimg);
        buyprice.setText("¥" + productBean.getPrice());
        buypoldrice.setText("¥" + productBean.getMktprice());
        buystock.setText("库存：" + productBean.getStock());
        stock = productBean.getStock();
        showSum(1);
    }

    /**
     * Map keys are sorted in natural string order, so keys "1", "10", "2" give options in that
     * order, not numeric order; only is_default, name and product_id are copied.
     */
    private List<SpecEntity.DataBean> sortByKey(Map<String, GoodsDetailEntity.ProductBean.DefaultSpesDescBean.DataBeanss> df) {
        Object[] key = df.keySet().toArray();
        Arrays.sort(key);
        List<SpecEntity.DataBean> list = new ArrayList<>();
        for (int i = 0; i < key.length; i++) {
            SpecEntity.DataBean dataBean = new SpecEntity.DataBean();
            dataBean.setIs_default(df.get(key[i]).isIs_default());
            dataBean.setName(df.get(key[i]).getName());
            dataBean.setProduct_id(df.get(key[i]).getProduct_id());
            list.add(dataBean);
        }
        return list;
    }

    /**
     * Loads only the first page of comments, limit 10, and uses only the total count, e.g. a count
     * of 25 turns the third tab into "买家评论(25)".
     */
    private void getCommentData() {
        OkGo.<JddResponse<GoodsCommentEntity>>post("http://shop.example/api")
                .params("method", "goods.getgoodscomment")
                .params("page", 1)
                .params("goods_id", goodsID)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<GoodsCommentEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsCommentEntity>> response) {
                        if (!response.body().status || response.body().data == null) return;
                        mTitles[2] = "买家评论(" + response.body().data.getCount() + ")";
                        mTabEntities.set(2, new TabEntity(mTitles[2]));
                        // Both bars are given the list again so the new title shows on each.
                        tablayout2.setTabData(mTabEntities);
                        tablayout.setTabData(mTabEntities);
                    }
                });
    }

    /**
     * Requests a share image for this goods and share_link; on success it stores the image and
     * opens the share dialog. Callers check login first.
     */
    private void share() {
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "user.share")
                .params("token", getToken())
                .params("client", "1")
                .params("page", "2")
                .params("params[goods_id]", goodsID)
                .params("type", "3")
                .params("url", share_link)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            shareImg = response.body().data;
                            sharedialog.show();
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Routes every bound click; share, favourite and the sheet button act only when getLogin
     * returns true.
     */
    @OnClick({R.id.back, R.id.buybtn, R.id.buyclose, R.id.buy, R.id.cert, R.id.kefu, R.id.buyadd, R.id.buyreduce, R.id.share, R.id.collcet, R.id.view, R.id.lineSpec})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view:
            case R.id.buyclose:
                // Overlay and close button both collapse the sheet without sending anything.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.buy:
                // The flag must be set before expanding, since the sheet's button reads it later
                // to choose the request.
                isCert = false;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.cert:
                isCert = true;
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.lineSpec:
                onViewClicked();
                break;
            case R.id.share:
                if (getLogin())
                    share();
                break;
            case R.id.kefu:
                cpoyWX();
                break;
            case R.id.collcet:
                if (getLogin())
                    collect();
                break;
            case R.id.buybtn:
                // Without login the sheet stays open and nothing is sent.
                if (!getLogin()) return;
                // True sends the plain cart add (addCert); false sends the buy-now add (certAdd).
                if (isCert) {
                    addCert();
                } else {
                    certAdd();
                }
                // Collapses as soon as the request is sent, before any response.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.buyadd:
                setSum(true);
                break;
            case R.id.buyreduce:
                setSum(false);
                break;
        }
    }

    /**
     * The spec line opens the sheet to pick a spec.
     */
    public void onViewClicked() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Reads the typed quantity, treating an empty field as 0. With stock 3, + from 3 stays 3, +
     * from 0 gives 1, and - from 0 or 1 gives 1.
     */
    private void setSum(boolean b) {
        String text = buyinput.getText().toString();
        int current = text.isEmpty() ? 0 : Integer.parseInt(text);
        int sum = 1;
        if (b) {
            sum = current < stock ? current + 1 : stock;
        } else {
            sum = current > 1 ? current - 1 : 1;
        }
        showSum(sum);
    }

    /** The quantity, with + and - usable only while it can still go up to the stock or down to 1. */
    private void showSum(int sum) {
        // When stock is 0 or less, even a quantity of 1 disables +.
        if (sum >= stock) {
            buyadd.setClickable(false);
            buyadd.setImageResource(R.mipmap.icon_add);
        } else {
            buyadd.setClickable(true);
            buyadd.setImageResource(R.mipmap.icon_add1);
        }
        if (sum <= 1) {
            buyreduce.setClickable(false);
            buyreduce.setImageResource(R.mipmap.icon_reduce);
        } else {
            buyreduce.setClickable(true);
            buyreduce.setImageResource(R.mipmap.icon_reduce1);
        }
        // The field text is always replaced, so typed text is normalised whenever a button or
        // product update calls this.
        buyinput.setText("" + sum);
    }

    /*
     * 收藏/取消收藏
     * */
    private void collect() {
        // Toggles the favourite on the server; the reply message decides which icon to show.
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method", "user.goodscollection")
                .params("goods_id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        if (response.body().status) {
                            // A message equal to this fixed text shows the outline icon; any other
                            // successful reply shows the filled one.
                            if (response.body().msg.equals("取消收藏成功")) {
                                imgCollect.setImageResource(R.mipmap.icon_goodcollect);
                            } else {
                                imgCollect.setImageResource(R.mipmap.icon_goodcollect1);
                            }
                        }
                    }
                });
    }

    /*
     * 添加足迹
     * */
    private void setfoot() {
        // Records this goods in the user's browsing history; the reply is not read.
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method", "user.addgoodsbrowsing")
                .params("goods_id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                    }
                });
    }

    private void getDefultSetting() {
        // Loads shop settings with Gson and shows the first goods_show_word entry in tishi1.
        OkGo.<String>get("http://shop.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SettingEntity item = new Gson().fromJson(response.body(), SettingEntity.class);
                        tishi1.setText(item.getGoods_show_word().get(0));
                    }
                });
    }

    /*
     * 立即购买
     * */
    private void certAdd() {
        // Sends cart.add with is_now "1" and the quantity exactly as typed. On success it closes
        // this screen and opens order creation with the returned data as "ids", order type 1 and
        // the goods id.
        String num = buyinput.getText().toString();
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "cart.add")
                .params("order_type", 1)
                .params("product_id", product_id)
                .params("is_now", "1")
                .params("token", getToken())
                .params("nums", num)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            finish();
                            jump(CreatOrderActivity.class, new JumpParameter().put("ids", response.body().data).put("order_type", 1).put("goodsId", goodsID));
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /*
     * 加入购物车
     * */
    private void addCert() {
        // Same cart.add call without is_now; the server message is shown either way, and on
        // success the cart badge is refreshed.
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "cart.add")
                .params("order_type", 1)
                .params("product_id", product_id)
                .params("token", getToken())
                .params("nums", buyinput.getText().toString())
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        toast(response.body().msg);
                        if (response.body().status) {
                            getCertNums();
                        }
                    }
                });
    }

    /*
     * 购物车数量
     * */
    private void getCertNums() {
        // The badge only changes on a successful reply with data; it is shown for counts above 0
        // and hidden for 0 or less.
        OkGo.<JddResponse<Integer>>post("https://shop.example/api")
                .params("method", "cart.getnumber")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<Integer>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<Integer>> response) {
                        if (response.body().status && response.body().data != null) {
                            certNums.setText("" + response.body().data);
                            certNums.setVisibility(response.body().data > 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
}
