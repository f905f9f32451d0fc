/*
 * Shows a group-buy product page. Each onResume fetches the group-buy record, and setData fills
 * the banner (a video slide first when a video id exists), the prices, the group terms, the
 * countdowns, the favourite icon and the spec picker. Tapping the solo or group row sets buyType
 * and groupid and opens a bottom sheet for the quantity. That sheet's confirm button posts
 * cart.add, and the returned ids go to CreatOrderActivity. Picking another spec re-fetches that
 * product's price and stock through getGuigeData, and the scroll listener swaps the header between
 * a transparent look and a solid one with pinned tabs.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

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
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.bean.GoodsBnnerBean;
import com.velrenia.yyw.bean.MessageEvent;
import com.velrenia.yyw.entity.GoodsCommentEntity;
import com.velrenia.yyw.entity.GoodsDetailEntity;
import com.velrenia.yyw.entity.GoodsGroupDetailEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.SpecEntity;
import com.velrenia.yyw.entity.TabEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.GoodsBannerAdapter;
import com.velrenia.yyw.ui.adapter.MultipleTypesAdapter;
import com.velrenia.yyw.ui.adapter.MyPagerAdapter;
import com.velrenia.yyw.ui.dialog.ShareImageDialog;
import com.velrenia.yyw.ui.dialog.Sharedialog;
import com.velrenia.yyw.ui.fragment.GoodsDetail1Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail2Fragment;
import com.velrenia.yyw.ui.fragment.GoodsDetail3Fragment;
import com.velrenia.yyw.ui.view.SelfHeightViewPagerN;
import com.velrenia.yyw.ui.view.shoppingselect.BigClassification;
import com.velrenia.yyw.ui.view.shoppingselect.OnSelectedListener;
import com.velrenia.yyw.ui.view.shoppingselect.ShoppingSelectView;
import com.velrenia.yyw.ui.viewholder.VideoHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_goods_groupdetail)
public class GoodsGroupDetailActivity extends BActivity {
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.dian)
    ImageView dian;
    @BindView(R.id.tishi2)
    TextView tishi2;
    @BindView(R.id.tishi1)
    TextView tishi1;
    @BindView(R.id.groupFaqian)
    TextView groupFaqian;
    @BindView(R.id.groupFahuo)
    TextView groupFahuo;
    @BindView(R.id.groupIntegral)
    TextView groupIntegral;
    @BindView(R.id.groupSum)
    TextView groupSum;
    @BindView(R.id.countdownviewtop)
    CountdownView countdownviewtop;
    @BindView(R.id.countdownviewtopLine)
    LinearLayout countdownviewtopLine;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.addcert)
    TextView addcert;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.buystock)
    TextView buystock;
    @BindView(R.id.buyprice)
    TextView buyprice;
    @BindView(R.id.buypoldrice)
    TextView buypoldrice;
    @BindView(R.id.buyreduce)
    ImageView buyreduce;
    @BindView(R.id.buyadd)
    ImageView buyadd;
    @BindView(R.id.buyinput)
    TextView buyinput;
    @BindView(R.id.buybtn)
    TextView buybtn;
    @BindView(R.id.buyclose)
    ImageView buyclose;
    @BindView(R.id.buyimg)
    ImageView buyimg;
    @BindView(R.id.goodscontent)
    TextView goodscontent;
    @BindView(R.id.goodsstock)
    TextView goodsstock;
    @BindView(R.id.goodsoldprice)
    TextView goodsoldprice;
    @BindView(R.id.goodprice)
    TextView goodprice;
    @BindView(R.id.goodstitle)
    TextView title;
    @BindView(R.id.imgshare)
    ImageView imgshare;
    @BindView(R.id.imgCollect)
    ImageView imgCollect;
    @BindView(R.id.bigimg)
    Banner bigimg;
    @BindView(R.id.goodsname)
    TextView goodsname;
    /**
     * Read from the "id" jump parameter in initData; while it is zero, getData returns without
     * sending a request.
     */
    private int goodsID;


    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.viewpage)
    SelfHeightViewPagerN viewPager;
    /**
     * Pages for viewPager, in the same order as mTitles, so a tab index is also a page index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private GoodsDetail3Fragment fragment3;
    private GoodsDetail2Fragment fragment2;
    private GoodsDetail1Fragment fragment1;
    /**
     * Drives the purchase bottom sheet; its callback shows the overlay view while the sheet is
     * dragged or expanded and hides it once collapsed.
     */
    private BottomSheetBehavior behavior;
    /**
     * Sent as order_type to cart.add and passed on to the order screen: the solo row sets 1 and
     * either group row sets 2.
     */
    private int buyType = 1;
    /**
     * Forwarded as groupId to the order screen: 0 after the solo row, 1 after a group row.
     */
    private int groupid = 0;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.tablayout2)
    CommonTabLayout tablayout2;
    @BindView(R.id.topBg)
    RelativeLayout topBg;

    @BindView(R.id.inputLine)
    LinearLayout inputLine;

    @BindView(R.id.countdownview)
    CountdownView countdownview;

    @BindView(R.id.buyText)
    TextView buyText;
    @BindView(R.id.nest_scrollview)
    NestedScrollView nestScrollview;
    @BindView(R.id.lineGroup)
    LinearLayout lineGroup;
    @BindView(R.id.lineSpec)
    LinearLayout lineSpec;
    @BindView(R.id.tvSpecContent)
    TextView tvSpecContent;
    @BindView(R.id.shopSelect)
    ShoppingSelectView shopSelect;
    @BindView(R.id.tvSpecTitle)
    TextView tvSpecTitle;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.collcet)
    LinearLayout collcet;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.relaBuy)
    RelativeLayout relaBuy;
    @BindView(R.id.lineGroup1)
    LinearLayout lineGroup1;

    private GoodsBannerAdapter adapter;
    private String vxShare;
    /**
     * Sent as the url parameter of the share request.
     */
    private String share_link;
    /**
     * Filled from the share response before the share dialog opens, then shown and downloaded by
     * the image dialog.
     */
    private String shareImg;

    /**
     * Tab labels; both tab bars are built from the same mTabEntities list made from these.
     */
    private String[] mTitles = {"图文详情", "产品参数"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Compared with the literal "true" in setData to choose the filled or empty collect icon.
     */
    private String isfav;
    /**
     * Product sent to cart.add and goods.getproductinfo; it starts as the record's product id and
     * changes when a spec option is picked.
     */
    private int product_id;
    private String agreeText;
    /**
     * Upper bound for the quantity in setSum and showSum; setData takes the goods stock, and a
     * spec change replaces it with that product's stock.
     */
    private int stock;
    /**
     * Last loaded record; the solo and group row clicks read prices from it, so they rely on
     * setData having run.
     */
    private GoodsGroupDetailEntity goodsGroupDetailEntity;

    @Override
    public void initView() {
        // Builds both share dialogs and links them. sharedialog hands any choice other than type 1
        // on to the image dialog, and the image dialog's button downloads shareImg.
        sharedialog = new Sharedialog(me);

        sharedialog.setListener(new Sharedialog.OnbtnClickListerer() {
            @Override
            public void getshare(int type) {
                // Type 1 gets no handling here; every other type shows the poster, whose URL
                // share() stored just before opening this dialog.
                if (type != 1) {
                    shareImageDialog.setImage(shareImg);
                    Log.e("1111", "getshare: " + shareImg);
                    shareImageDialog.show();
                }
            }
        });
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
                // getLocalVisibleRect overwrites the rect filled by getHitRect and returns true
                // while any part of the inline tablayout is on screen.
                Rect rect = new Rect();
                nestScrollview.getHitRect(rect);
                if (tablayout.getLocalVisibleRect(rect)) {
                    // Inline tabs visible: the pinned copy is hidden and the header stays
                    // transparent with the share icon.
                    tablayout2.setVisibility(View.GONE);
                    topBg.setBackgroundColor(getColor(R.color.color00white));
                    title.setVisibility(View.GONE);
                    back.setImageResource(R.mipmap.icon_goodback);
                    share.setVisibility(View.VISIBLE);
                } else if (scrollY > 1000) {
                    share.setVisibility(View.GONE);
                    back.setImageResource(R.mipmap.icon_goodsback);
                    title.setVisibility(View.VISIBLE);
                    tablayout2.setVisibility(View.VISIBLE);
                    topBg.setBackgroundColor(getColor(R.color.white));
                } else {
                    share.setVisibility(View.VISIBLE);
                    back.setImageResource(R.mipmap.icon_goodback);
                    title.setVisibility(View.GONE);
                    tablayout2.setVisibility(View.GONE);
                    topBg.setBackgroundColor(getColor(R.color.color00white));
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        goodsID = parameter.getInt("id");
        //中间划线
        buypoldrice.setPaintFlags(buypoldrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsoldprice.setPaintFlags(goodsoldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Two pages only; fragment3 is never created here.
        fragment1 = new GoodsDetail1Fragment(goodsID);
        fragment2 = new GoodsDetail2Fragment(goodsID);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        // Both tab bars get the same entities, so either one can drive the pager.
        tablayout.setTabData(mTabEntities);
        tablayout2.setTabData(mTabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments));
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every path that changes the page (either tab bar or a swipe) also calls
                // resetHeight with the new position.
                viewPager.setCurrentItem(position);
                viewPager.resetHeight(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tablayout2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                viewPager.resetHeight(position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves both tab bars, so the pinned and inline copies always show the
                // same tab.
                tablayout.setCurrentTab(position);
                tablayout2.setCurrentTab(position);
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);
        // A limit of 3 exceeds the two pages, so neither page is destroyed when it goes off
        // screen.
        viewPager.setOffscreenPageLimit(3);
        behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the collapsed, dragging and expanded states change the overlay; the other
                // states leave it as it is.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        view.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        view.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        view.setVisibility(View.VISIBLE);
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

    }

    @Override
    public void setEvent() {
        // Loads the shared settings once: the agreement text used by setAgree and the first tip
        // line.
        getDefultSetting();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // getData runs on every resume, so the record is re-requested and setData re-run each time
        // the page returns to the front.
        getData();
        if (player != null) {
            player.onVideoResume();
        }
    }

    private void getData() {
        if (goodsID == 0) return;
        OkGo.<JddResponse<GoodsGroupDetailEntity>>post("https://shop.example/api")
                .params("method", "pintuan.goodsinfo")
                .params("id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<GoodsGroupDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GoodsGroupDetailEntity>> response) {
                        // A failed status toasts the server message and closes the page; success
                        // passes the data to setData.
                        if (response.body().status) {
                            setData(response.body().data);
                        } else {
                            toast(response.body().msg);
                            finish();
                        }
                    }
                });
    }


    /**
     * The player is not set here; the banner listener takes it from the current VideoHolder on the
     * first page change.
     */
    MultipleTypesAdapter videoadapter;
    StandardGSYVideoPlayer player;

    private void setData(GoodsGroupDetailEntity goodsGroupDetailEntity) {
        // Null data closes the page before any field is touched.
        if (goodsGroupDetailEntity == null) {
            finish();
            return;
        }
        this.goodsGroupDetailEntity = goodsGroupDetailEntity;
        vxShare = goodsGroupDetailEntity.getWx_share_link();
        share_link = goodsGroupDetailEntity.getShare_link();
        // Posted sticky, so an EventBus subscriber that registers after this call still receives
        // the intro.
        EventBus.getDefault().postSticky(new MessageEvent(goodsGroupDetailEntity.getIntro()));
        goodsname.setText(goodsGroupDetailEntity.getName());
        goodprice.setText("¥" + goodsGroupDetailEntity.getPintuan_price());
        goodsoldprice.setText("¥" + goodsGroupDetailEntity.getPrice());
        goodscontent.setText(goodsGroupDetailEntity.getBrief());
        goodsstock.setText(goodsGroupDetailEntity.getGroup_config().getGroup_peoples() + "人团，团数量：" + goodsGroupDetailEntity.getGroup_config().getGroup_nums() + "个");
        List<GoodsBnnerBean> goodsBnnerBeans = new ArrayList<>();
        // With a video id, slide 0 is a viewType 2 video slide using the first album image as its
        // cover; the album images follow as viewType 1. Example: a video and 3 images give 4
        // slides, with the video at position 0.
        if (!isNull(goodsGroupDetailEntity.getVideo_id())) {
            GoodsBnnerBean videoGoodsBnnerBean = new GoodsBnnerBean();
            videoGoodsBnnerBean.setViewType(2);
            if (goodsGroupDetailEntity.getAlbum() != null) {
                videoGoodsBnnerBean.setImageUrl(goodsGroupDetailEntity.getAlbum().get(0));
            }

            videoGoodsBnnerBean.setVideo(goodsGroupDetailEntity.getVideo_id());
            goodsBnnerBeans.add(videoGoodsBnnerBean);
        }
        for (int i = 0; goodsGroupDetailEntity.getAlbum() != null && i < goodsGroupDetailEntity.getAlbum().size(); i++) {
            GoodsBnnerBean goodsBnnerBean = new GoodsBnnerBean();
            goodsBnnerBean.setViewType(1);
            goodsBnnerBean.setImageUrl(goodsGroupDetailEntity.getAlbum().get(i));
            goodsBnnerBeans.add(goodsBnnerBean);
        }
        videoadapter = new MultipleTypesAdapter(me, goodsBnnerBeans);

        bigimg.setAdapter(videoadapter)
                .addBannerLifecycleObserver(me)
                .setIndicator(new CircleIndicator(me));
        bigimg.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);

                // The first page change captures the player from the banner's current holder if
                // that holder is a VideoHolder. After that, moving to any slide other than 0
                // resets and pauses it.
                if (player == null) {
                    RecyclerView.ViewHolder holder = bigimg.getAdapter().getViewHolder();
                    if (holder instanceof VideoHolder) {
                        VideoHolder videoHolder = (VideoHolder) holder;
                        player = videoHolder.player;
                    }
                } else {
                    if (position != 0) {
                        player.onVideoReset();
                        player.onVideoPause();

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        stock = goodsGroupDetailEntity.getStock();
        isfav = goodsGroupDetailEntity.getIsfav();
        title.setText(goodsGroupDetailEntity.getName());
        // Remaining time in milliseconds. Example: 1 day, 2 h, 3 min, 4 s gives 86,400,000 +
        // 7,200,000 + 180,000 + 4,000 = 93,784,000 ms.
        long time = goodsGroupDetailEntity.getPintuan_rule().getLasttime().getDay() * 24L * 60 * 60 * 1000 + goodsGroupDetailEntity.getPintuan_rule().getLasttime().getHour() * 60 * 60 * 1000 + goodsGroupDetailEntity.getPintuan_rule().getLasttime().getMinute() * 60 * 1000 + goodsGroupDetailEntity.getPintuan_rule().getLasttime().getSecond() * 1000;
        Log.e("1111", "setData: "+goodsGroupDetailEntity.getGroup_config().getCurrent_number()+"___"+goodsGroupDetailEntity.getGroup_config().getParticipate_in());
        // Group status 1: the bottom countdown runs with its own label, and both group rows are
        // set non-clickable.
        if (goodsGroupDetailEntity.getGroup_config().getGroup_status()==1) {
            // With zero days left, the first flag hides the day field of the countdown, and a 10
            // dp left margin is added.
            if (goodsGroupDetailEntity.getPintuan_rule().getLasttime().getDay() == 0) {
                countdownview.customTimeShow(false, true, true, true, false);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) countdownview.getLayoutParams();
                layoutParams.leftMargin = dip2px(10);
                countdownview.setLayoutParams(layoutParams);
            }
            countdownview.start(time);
            countdownview.setVisibility(View.VISIBLE);
            lineGroup.setClickable(false);
            lineGroup1.setClickable(false);
            buyText.setText("开团倒计时");
        } else {
            countdownviewtopLine.setVisibility(View.VISIBLE);
            countdownviewtop.start(time);
            buy.setVisibility(View.VISIBLE);

            if (goodsGroupDetailEntity.getGroup_config().getParticipate_in() == 0) {
                buy.setText("¥" + goodsGroupDetailEntity.getPintuan_price());
                buy.setClickable(true);
            } else {
                buy.setText("还差" + goodsGroupDetailEntity.getGroup_config().getCurrent_number() + "人成团");
                buy.setClickable(false);
            }
        }
        addcert.setText("¥" + goodsGroupDetailEntity.getPrice());
        Glide.with(me).load(goodsGroupDetailEntity.getImage_url()).into(buyimg);
        buyprice.setText("¥" + goodsGroupDetailEntity.getPrice());
        buypoldrice.setText("¥" + goodsGroupDetailEntity.getMktprice());
        buystock.setText("库存：" + goodsGroupDetailEntity.getProduct().getStock());
        // The bottom countdown is started with the same time whichever branch ran above.
        countdownview.start(time);
        groupSum.setText(goodsGroupDetailEntity.getGroup_config().getGroup_peoples() + "人成团");
        groupFahuo.setText(goodsGroupDetailEntity.getGroup_config().getPrize_peoples() + "人拼中发货");
        groupIntegral.setText("" + goodsGroupDetailEntity.getGroup_config().getNot_yet());
        // Refund count = group size minus winners. Example: 10 people with 3 winners shows 7.
        groupFaqian.setText((goodsGroupDetailEntity.getGroup_config().getGroup_peoples() - goodsGroupDetailEntity.getGroup_config().getPrize_peoples()) + "人未中退款");
        if (isfav.equals("true")) {
            imgCollect.setImageResource(R.mipmap.icon_goodcollect1);
        } else {
            imgCollect.setImageResource(R.mipmap.icon_goodcollect);
        }
        // Without new_spec the picker is hidden and the record's product id is used as is.
        if (isNull(goodsGroupDetailEntity.getNew_spec())) {
            lineSpec.setVisibility(View.GONE);
            product_id = goodsGroupDetailEntity.getProduct().getId();
        } else {
            lineSpec.setVisibility(View.VISIBLE);

            // Options come from the default spec values in key order; the one flagged default
            // fills tvSpecContent.
            List<SpecEntity.DataBean> list = sortByKey(goodsGroupDetailEntity.getProduct().getDefault_spes_desc().getValues());
            for (SpecEntity.DataBean data : list) {
                if (data.isIs_default()) {
                    tvSpecContent.setText(data.getName());
                }
            }
            // All options go into a single category, each keeping its product id and its default
            // flag as the checked state.
            List<BigClassification> bigClassificationList = new ArrayList<>();
            BigClassification bigClassification = new BigClassification();
            bigClassification.setTitle("规格");
            //小分类
            List<BigClassification.SmallClassification> smallList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                //小分类
                BigClassification.SmallClassification smallClassification = new BigClassification.SmallClassification();
                smallClassification.setName(list.get(i).getName());
                smallClassification.setProductid(list.get(i).getProduct_id());
                smallClassification.setCheck(list.get(i).isIs_default());
                smallList.add(smallClassification);
            }
            bigClassification.setList(smallList);
            bigClassificationList.add(bigClassification);
            product_id = goodsGroupDetailEntity.getProduct().getId();
            shopSelect.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(String bigClassificationText, String smallClassificationText) {
                    Log.e("111111111", "onSelected: ");
                    // Matches the picked option by name; if two options share a name, the last
                    // match sets product_id.
                    for (BigClassification.SmallClassification data : smallList) {
                        if (data.getName().equals(smallClassificationText)) {
                            product_id = data.getProductid();
                        }
                    }
                    //刷新规格数据
                    getGuigeData();

                }
            });
            shopSelect.setData(bigClassificationList);
        }
        // The browsing footprint is recorded only for a logged-in user.
        if (getLoginIndex()) {
            setfoot();
        }

    }

    /**
     * Requests price and stock for product_id with type pintuan; the result goes to setguigeData
     * without a status check.
     */
    private void getGuigeData() {
        OkGo.<JddResponse<GoodsDetailEntity.ProductBean>>post("https://shop.example/api")
                .params("method", "goods.getproductinfo")
                .params("token", getToken())
                .params("id", product_id)
                .params("type", "pintuan")
                .execute(new JsonCallback<JddResponse<GoodsDetailEntity.ProductBean>>(me, 1) {

                    @Override
                    public void onSuccess(Response<JddResponse<GoodsDetailEntity.ProductBean>> response) {
                        setguigeData(response.body().data);
                    }
                });
    }

    /**
     * Null data leaves the page unchanged. Otherwise it replaces the prices, image and stock with
     * those of the chosen product.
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
        // Resets the quantity to 1 and re-checks the +/- buttons against the new stock.
        showSum(1);
    }

    /**
     * Builds SpecEntity entries in sorted key order. Arrays.sort compares the String keys as text,
     * so keys "2", "10", "1" come out as "1", "10", "2".
     */
    private List sortByKey(Map<String, GoodsGroupDetailEntity.ProductBean.DefaultSpesDescBean.DataBeanss> df) {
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
                        String text = "买家评论(" + response.body().data.getCount() + ")";
                        mTitles[2] = text;
                        mTabEntities.set(2, new TabEntity(mTitles[2]));
                        tablayout2.setTabData(mTabEntities);
                        tablayout.setTabData(mTabEntities);
                    }
                });

    }

    private Sharedialog sharedialog;
    private ShareImageDialog shareImageDialog;

    /**
     * Asks the server for a share image URL for this goods and page; the reply becomes shareImg
     * before sharedialog opens, so the image dialog shows the latest URL.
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
                        shareImg = response.body().data;
                        sharedialog.show();
                    }
                });
    }

    @OnClick({R.id.back, R.id.buybtn, R.id.buyclose,R.id.buy,R.id.lineDandu,R.id.kefu, R.id.agree, R.id.buyadd, R.id.buyreduce, R.id.share, R.id.collcet,R.id.lineGroup,R.id.view,R.id.lineGroup1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.view:
                // Tapping the dim overlay collapses the sheet and hides the overlay at once.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                view.setVisibility(View.GONE);

                break;
            case R.id.buy:
                break;
            case R.id.share:
                // Share and collect do nothing unless getLogin returns true.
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
            case R.id.lineDandu:
                buyprice.setText("¥" + goodsGroupDetailEntity.getPrice());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                buyType = 1;
                groupid = 0;
                break;
            case R.id.lineGroup1:

            // lineGroup1 falls through to lineGroup, so both rows open the sheet at the group
            // price.
            case R.id.lineGroup:
                // Group purchase needs the agreement checkbox ticked; otherwise it toasts and
                // leaves the sheet closed.
                if (!checkbox.isChecked()) {
                    toast("请同意并勾选拼团须知");
                    return;
                }
                buyprice.setText("¥" + goodsGroupDetailEntity.getPintuan_price());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                buyType = 2;
                groupid = 1;
                break;
            case R.id.buybtn:
                // Sends the cart request and collapses the sheet straight away, without waiting
                // for the response.
                if (!getLogin())return;
                certAdd();
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.buyclose:
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.agree:
                setAgree();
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
     * Empty input counts as 0. Example with stock 5: 5 plus one stays 5, 3 minus one gives 2, and
     * 1 minus one stays 1.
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
        // A quantity at or above stock is clamped to stock and + is disabled. With stock 0 the
        // field shows 0 and both buttons are disabled.
        if (sum >= stock) {
            buyadd.setClickable(false);
            buyadd.setImageResource(R.mipmap.icon_add);
            buyinput.setText("" + stock);
            sum = stock;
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
        buyinput.setText("" + sum);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /*
     * 收藏/取消收藏
     * */
    private void collect() {
        // Toggles the favourite on the server. The icon is emptied only when the success message
        // equals the cancel literal; any other success message shows the filled icon.
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method", "user.goodscollection")
                .params("goods_id", goodsID)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        if (response.body().status) {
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
        // Records a browsing footprint; the response is ignored.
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
        // The body is parsed with Gson straight into SettingEntity, not through the JddResponse
        // wrapper used elsewhere.
        OkGo.<String>get("http://shop.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        SettingEntity item = gson.fromJson(response.body(), SettingEntity.class);
                        agreeText = item.getPin_xz();
                        tishi1.setText(item.getGoods_show_word().get(0));
                    }
                });
    }

    private void certAdd() {
        // The displayed quantity text is sent unchanged as nums.
        String num = buyinput.getText().toString();
        OkGo.<JddResponse<String>>post("https://shop.example/api")
                .params("method", "cart.add")
                .params("order_type", buyType)
                .params("product_id", product_id)
                .params("is_now", "1")
                .params("token", getToken())
                .params("nums", num)
                .execute(new JsonCallback<JddResponse<String>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<String>> response) {
                        if (response.body().status) {
                            // On success, the page closes and the order screen opens with the
                            // returned ids, buyType, groupid and goodsID.
                            finish();
                            jump(CreatOrderActivity.class, new JumpParameter().put("ids", response.body().data).put("order_type", buyType).put("groupId",groupid).put("goodsId",goodsID));
                        } else {
                            toast(response.body().msg);
                        }
                    }
                });
    }

    private void setAgree() {
        // If the agreement text has not loaded yet, a toast asks the user to retry and the
        // settings are requested again.
        if (isNull(agreeText)) {
            toast("获取失败请重试");
            getDefultSetting();
            return;
        }
        // Shows the agreement text in a bottom-aligned dialog with a dimmed mask and a close
        // button.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_agreebottom) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView content = v.findViewById(R.id.content);
                content.setText(agreeText);
                ImageView close = v.findViewById(R.id.close);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(getResources().getColor(R.color.black30));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the captured banner video, which onResume resumes.
        if (player != null) {
            player.onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video player when the page is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            // Clears the player's callbacks before the default back handling closes the page.
            player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }


}
