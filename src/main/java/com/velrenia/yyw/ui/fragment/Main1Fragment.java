/*
 * Builds the shop's home screen and keeps it current: onResume and pull-to-refresh call getData,
 * whose success hands the page entity to setData, which rebuilds the banner, notice, navigation
 * grids, category tabs and red-packet countdown strip. The category tabs drive a paged goods grid
 * through getGoodsData, which shares the page, typeid and listBeans fields and drops replies for a
 * category or page that is no longer current. The red-packet flow runs setRedDialog, which
 * registers a result callback through setRedListener, then a grab tap calls getRed, whose reply
 * comes back through that callback to fill the dialog and start a five-second auto-close timer. A
 * scroll listener swaps the header between a see-through and an opaque style at 200 pixels of
 * scroll.
 */
package com.velrenia.yyw.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.DownLoadSxyEntity;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.entity.IndexNewEntity;
import com.velrenia.yyw.entity.ParkEntity;
import com.velrenia.yyw.entity.ScreenEntity;
import com.velrenia.yyw.entity.SettingEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.EmptyActivity;
import com.velrenia.yyw.ui.activity.GoodType2Activity;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.activity.GoodsKindsActivity;
import com.velrenia.yyw.ui.activity.GoodsPinpaiDetailActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.MsgListActivity;
import com.velrenia.yyw.ui.activity.MyVipActivity;
import com.velrenia.yyw.ui.activity.PinJianActivity;
import com.velrenia.yyw.ui.activity.SearchActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.ui.adapter.IndexChaTableAdapter;
import com.velrenia.yyw.ui.adapter.IndexShopAdapter;
import com.velrenia.yyw.ui.adapter.IndexTextAdapter;
import com.velrenia.yyw.ui.adapter.IndexTopAdapter;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.adapter.MainBannerAdapter;
import com.velrenia.yyw.ui.dialog.ConfirmmDialog;
import com.velrenia.yyw.ui.dialog.Indexdialog;
import com.velrenia.yyw.ui.view.CountDownView;
import com.velrenia.yyw.utilss.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-page fragment whose layout and views are bound by the BaseFramework annotations; most of
 * its state is fields shared between network callbacks, adapter listeners and dialogs, so their
 * order of use matters more than any single method.
 */
@Layout(R.layout.fragment_main1)
public class Main1Fragment extends BFragment {

    @BindView(R.id.recycleGoods)
    RecyclerView recycleGoods;
    @BindView(R.id.scorllview)
    NestedScrollView scrollView;
    @BindView(R.id.topsearch)
    TextView topsearch;
    @BindView(R.id.searchline)
    LinearLayout searchline;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.recycleButton)
    RecyclerView recycleButton;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    @BindView(R.id.recyclenew)
    RecyclerView recyclenew;
    @BindView(R.id.left1Img)
    ImageView left1Img;
    @BindView(R.id.right1Img)
    ImageView right1Img;
    @BindView(R.id.right2Img)
    ImageView right2Img;
    @BindView(R.id.mainpinpai)
    ImageView mainpinpai;
    @BindView(R.id.indextype)
    ImageView indextype;
    @BindView(R.id.mainmsg)
    ImageView mainmsg;
    /**
     * Pull-to-refresh container for the whole page; its refresh reloads page data and, when
     * getLoginIndex() is true, the user info.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MainBannerAdapter bannerAdapter;
    private IndexTopAdapter topadapter;
    /**
     * Category tab adapter, recreated on every setData call over the entity's own goods_cate list,
     * so its select flags are the entity's flags.
     */
    public IndexTextAdapter indexTextAdapter;
    private IndexChaTableAdapter indexChaTableAdapter;
    /**
     * Feeds the three-column grid in recyclenew from the same one_nav list that topadapter shows
     * as a horizontal row.
     */
    private IndexShopAdapter indexShopAdapter;
    private Indexdialog indexdialog;
    /**
     * Goods grid adapter; it starts with no data and is later given listBeans itself through
     * setNewData.
     */
    private IndexTypeAdapter adapter;
    private boolean isFirst = true;
    /**
     * Goods accumulated across pages for the current category; cleared whenever the category
     * changes or setData reloads, and appended to only by fresh replies in getGoodsData.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    /**
     * Next goods page to request; reset to 1 with each category change and raised by one only
     * after a reply with a non-null list.
     */
    private int page = 1;
    private int hasmsg = 0;
    /**
     * Load-more container for the goods grid; its load-more asks for the next page of the category
     * in typeid.
     */
    @BindView(R.id.smart2)
    SmartRefreshLayout smart2;
    /**
     * Id of the selected category as a string, "0" for the recommended list; getGoodsData discards
     * any reply whose request id differs from it.
     */
    private String typeid = "";
    /**
     * Last page data from getData; null until the first successful reply, and read by the scroll
     * listener, banner clicks, tab clicks and onClick.
     */
    private IndexNewEntity entity;
    /**
     * Host callback run by the second button of the setMsg dialog; set through setListener.
     */
    setCenter setCenter;
    @BindView(R.id.shopLoginLine)
    LinearLayout shopLoginLine;
    @BindView(R.id.shopText)
    TextView shopText;
    @BindView(R.id.redLine)
    ConstraintLayout redLine;
    @BindView(R.id.redTime)
    TextView redTime;
    @BindView(R.id.redNotice)
    ShapeTextView redNotice;
    @BindView(R.id.redButton)
    TextView redButton;
    @BindView(R.id.countdownView)
    CountDownView countdownView;

    @BindView(R.id.shouNums)
    TextView shouNums;
    @BindView(R.id.shouAmount)
    TextView shouAmount;
    @BindView(R.id.shouW)
    TextView shouW;
    /**
     * Article id from the shop config, appended to the red-packet rules article URL; filled in
     * only once getDefultSetting's reply arrives.
     */
    private String perk_desc_id;
    /**
     * Permission mode remembered while the location confirm dialog is open, then passed to
     * getLocationPermission when its button is pressed.
     */
    private int locationType;
    private ConfirmmDialog confirmmDialog;

    @Override
    public void initView() {

    }

    /**
     * Wires adapters and listeners once; setData later relies on adapter, topadapter and
     * indexShopAdapter created here and only swaps their data, so those must exist before any
     * getData reply lands.
     */
    @Override
    public void initData() {
        indexdialog = new Indexdialog(me);
        // Two-column vertical staggered grid, so goods cards of differing heights pack into
        // columns.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleGoods.setLayoutManager(manager);
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycleGoods.setAdapter(adapter);
        indexShopAdapter = new IndexShopAdapter();
        indexShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped nav entry's link type and value go to goActivity, which decides the
                // destination.
                goActivity(indexShopAdapter.getData().get(position).getLink_type(), indexShopAdapter.getData().get(position).getLink_value());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a link URL open a detail page, the brand page when is_band is 1,
                // else the goods page; items with a URL open in the web view, only when getLogin()
                // returns true.
                if (isNull(listBeans.get(position).getLink_url())) {
                    if (listBeans.get(position).getIs_band() == 1) {
                        jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
                    } else {
                        jump(GoodsDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
                    }
                } else {
                    if (getLogin()) {
                        Intent intent = new Intent(me, WebviewActivity.class);
                        // The uid saved by getUserInfo is joined with "&", so a link such as
                        // "…?a=1" for user 42 becomes "…?a=1&uid=42".
                        intent.putExtra("url", listBeans.get(position).getLink_url() + "&uid=" + MMKVUtil.get().getInt(MMuserId));
                        startActivity(intent);
                    }
                }
            }
        });
        topadapter = new IndexTopAdapter(R.layout.item_indextop);
        topadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goShop(topadapter.getData().get(position).getLink_type());
            }
        });
        // A pull reloads the page data, which in turn resets the goods list to the first category
        // through setData.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
                if (getLoginIndex()) {
                    getUserInfo();
                }
            }
        });
        // Load-more continues the current category; getGoodsData uses the page field, so no page
        // value is passed here.
        smart2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsData(typeid);
            }
        });
        Rect outRect = new Rect();
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Past 200 pixels of scroll the header turns opaque with dark icons, at or under
                // 200 it returns to the see-through style; for example scrollY 250 gives a white
                // bar and gray hint text.
                if (scrollView.getScrollY() > 200) {
                    searchline.setBackgroundColor(getColorS(R.color.white));
                    topsearch.setHintTextColor(getColorS(R.color.color999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_indexsearch2);
                    topsearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // A missing entity is treated like msg_status 0, so the message icon has a
                    // no-messages variant before the first page reply.
                    if (entity == null || entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmmsg1);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmmsg2);
                    }
                    indextype.setImageResource(R.mipmap.icon_mainkkind);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_indexsearch);
                    topsearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    searchline.setBackgroundColor(getColorS(R.color.color00white));
                    topsearch.setHintTextColor(getColorS(R.color.white));
                    if (entity == null || entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmsg);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmsg1);
                    }
                    indextype.setImageResource(R.mipmap.icon_maintype);
                }
            }
        });


        // Confirm dialog shown before asking for location; its button uses locationType, so
        // callers must set that field before showing it.
        confirmmDialog = new ConfirmmDialog(me);
        confirmmDialog.setData("需要获取您的位置权限");
        confirmmDialog.setListener(new ConfirmmDialog.OnbtnClickListener() {
            @Override
            public void buttons() {
                getLocationPermission(locationType);
            }
        });


        // These two requests run once per view setup, unlike getData, which runs on every resume.
        getGroupNews();
        getDefultSetting();
    }

    /**
     * Loads the shop config as a raw string, parses it with the shared Gson instance into
     * SettingEntity and keeps only perk_desc_id for the rules article links.
     */
    private void getDefultSetting() {
        OkGo.<String>get("http://api.shop.example/api/common/jshopconf")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SettingEntity body = GsonFactory.getSingletonGson().fromJson(response.body(), SettingEntity.class);
                        perk_desc_id = body.getPerk_desc_id();

                    }
                });
    }

    /**
     * Requests ten goods of category s, sorted by sort ascending, with a fastjson-encoded filter;
     * s must not be null because it is compared with equals, and "0" asks for recommended goods
     * while any other id asks for hot goods.
     */
    private void getGoodsData(String s) {
        // Shows the refresh animation on smart2 while the request is in flight; the reply stops it
        // with finishRefresh.
        smart2.autoRefresh();
        ScreenEntity screenEntity = new ScreenEntity();
        if (s.equals("0")) {
            screenEntity.setCat_id("" + s);
            screenEntity.setRecommend("1");
        } else {
            screenEntity.setCat_id(s);
            screenEntity.setHot("1");
        }

        String where = JSON.toJSONString(screenEntity);
        // Page captured at send time; the reply compares it with the live page to spot requests
        // made stale by a category switch or a later load.
        final int reqPage = page;

        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://api.shop.example/api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", where)
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        smart2.finishRefresh();
                        // Example: a request for category "5" page 2 is sent, then the user picks
                        // "7", which sets typeid to "7" and page to 1, so the "5" reply is dropped
                        // here instead of mixing goods of two categories.
                        if (!s.equals(typeid) || reqPage != page) {
                            return;
                        }
                        if (response.body().status) {

                            // A null list is taken as the end of data and turns off further
                            // load-more; a non-null list, even an empty one, advances the page.
                            if (response.body().data.getList() != null) {
                                page++;
                                listBeans.addAll(response.body().data.getList());
                                // The whole accumulated list is set again each time, so the grid
                                // shows every page loaded so far for this category.
                                adapter.setNewData(listBeans);
                                smart2.finishLoadMore();
                            } else {
                                smart2.finishLoadMoreWithNoMoreData();
                            }

                        }
                    }
                });
    }

    @Override
    public void setEvent() {
        // When the strip's countdown ends for a perk with status 1, the grab is opened locally,
        // and a page reload one second later brings in the server's new perk state.
        countdownView.setCountDownEndListener(new CountDownView.CountDownEndListener() {
            @Override
            public void onCountDownEnd() {
                if (entity != null && entity.getPerk_info() != null) {
                    if (entity.getPerk_info().getStatus() == 1) {
                        redbao = true;
                    }
                }
                // The one-second delay runs getData on the main thread after the countdown
                // callback returns.
                runOnMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Whether the red packet can be grabbed now; set from perk status 2 in setData or by the
     * countdown ending while status was 1, and read by setRedDialog for its label and grab tap.
     */
    boolean redbao = false;

    /**
     * Loads the home page data with the token; on a true status it keeps the entity, marks the
     * first category selected and rebuilds the page with setData, and the pull-to-refresh spinner
     * is stopped on every successful reply.
     */
    private void getData() {
        // 首页数据
        OkGo.<JddResponse<IndexNewEntity>>post("https://api.shop.example/api")
                .params("method", "pages.get_pages_data")
                .params("froms", "1")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {
                        if (response.body().status) {
                            entity = response.body().data;
                            // A non-null goods_cate is assumed to hold at least one category; an
                            // empty list would throw on get(0).
                            if (entity.getGoods_cate() != null)
                                entity.getGoods_cate().get(0).setSelect(true);
                            setData(entity);
                        }
                        refresh.finishRefresh();

                    }
                });
    }

    /**
     * Asks for the site settings and hands the Android download URL from a successful reply to
     * openUrl.
     */
    private void downLoadSxy() {
        OkGo.<JddResponse<DownLoadSxyEntity>>post("http://api.shop.example/api")
                .params("method", "pages.getsite")
                .execute(new JsonCallback<JddResponse<DownLoadSxyEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<DownLoadSxyEntity>> response) {
                        if (response.body().status) {
                            openUrl(response.body().data.getAndroid_download_url());

                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Cancels the red dialog's auto-close timer, so its onFinish cannot dismiss a dialog after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Requests the first page of ten group news items; this request carries no token.
     */
    private void getGroupNews() {
        OkGo.<JddResponse<IndexNewEntity>>post("http://api.shop.example/api")
                .params("method", "pages.group_news")
                .params("page", 1)
                .params("limit", "10")
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {

                    }
                });
    }

    /**
     * Rebuilds the whole page from entity; it runs on every getData success, so the banner
     * adapter, tab adapter and click listeners are created anew each time and the goods list goes
     * back to the first category.
     */
    private void setData(IndexNewEntity entity) {

        // No perk info hides the red-packet strip; otherwise status 2 marks the grab as open and
        // any other status as closed.
        if (entity.getPerk_info() == null) {
            redLine.setVisibility(View.GONE);
        } else {
            if (entity.getPerk_info().getStatus() == 2) {
                redbao = true;

            } else {
                redbao = false;
            }
            // Perk id kept for getRed, which sends it with the grab request.
            redId = entity.getPerk_info().getPerk_id();

            redLine.setVisibility(View.VISIBLE);
            // Remaining time from the server seeds the strip's countdown; setRedDialog later
            // copies its remaining seconds so both count down together.
            countdownView.setCountTime(entity.getPerk_info().getRemaining_time())
                    .setTimeTvTextColorHex("#FF1414")
                    .setTimeTvBackgroundColorHex("#EBDCBC")
                    .setColonTvTextColorHex("#FF1414");
            Log.e("111111111", "setData: " + entity.getPerk_info().getStatus());
            // Status 1 means not started yet: the grab button is hidden and the label counts down
            // to the start; any other status shows the button and counts down to the end.
            if (entity.getPerk_info().getStatus() == 1) {
                redButton.setVisibility(View.GONE);
                redTime.setText("距开始还有：");
            } else {
                redButton.setVisibility(View.VISIBLE);
                redTime.setText("\t\t距结束：");
            }
            countdownView.startCountDown();
        }


        bannerAdapter = new MainBannerAdapter(entity.getImgSlide().getList(), me);
        // The circle indicator set here is replaced by the rectangle indicator on the next line,
        // so the rectangle one is what shows.
        banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(me));
        banner.setIndicator(new RectangleIndicator(me));
        banner.setIndicatorSelectedWidth(BannerUtils.dp2px(12));
        banner.setIndicatorSpace(BannerUtils.dp2px(4));
        banner.setIndicatorSelectedColor(getColorS(R.color.white));
        banner.setIndicatorRadius(5);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Routing order matters: the invite-friends label goes to the invite page only
                // after login; a value starting with the web-app prefix gets the uid appended and
                // is tested before the generic "http" check, which it would also match; other http
                // links open as given; link_type 2 parses the value as a goods id; an empty value
                // opens EmptyActivity.
                if ("邀请好友".equals(entity.getImgSlide().getList().get(position).getLink_value())) {
                    if (!getLogin()) {
                        return;
                    }
                    jump(InvitationActivity.class);
                } else {
                    if (!isNull(entity.getImgSlide().getList().get(position).getLink_value())) {
                        if (entity.getImgSlide().getList().get(position).getLink_value().startsWith("https://webapp.example")) {
                            Intent intent = new Intent(me, WebviewActivity.class);
                            intent.putExtra("url", entity.getImgSlide().getList().get(position).getLink_value() + "&uid=" + MMKVUtil.get().getInt(MMuserId));
                            startActivity(intent);
                        } else if (entity.getImgSlide().getList().get(position).getLink_value().startsWith("http")) {
                            Intent intent = new Intent(me, WebviewActivity.class);
                            intent.putExtra("url", entity.getImgSlide().getList().get(position).getLink_value());
                            startActivity(intent);
                        } else if (entity.getImgSlide().getList().get(position).getLink_type() == 2) {
                            // Integer.parseInt throws NumberFormatException if a type-2 slide
                            // carries a non-numeric value.
                            jump(GoodsDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getImgSlide().getList().get(position).getLink_value())));
                        }
                    } else {
                        jump(EmptyActivity.class);
                    }
                }
            }
        });
        // Only the first notice title is shown; getNotice() must return a non-null list here.
        if (entity.getNotice().size() > 0) {
            notice.setText(entity.getNotice().get(0).getTitle());
        }
        // Without scrolling, msg_status 0 shows the plain message icon and any other value the
        // marked one, matching the see-through branch of the scroll listener.
        hasmsg = entity.getMsg_status();
        if (entity.getMsg_status() == 0) {
            msg.setImageResource(R.mipmap.icon_mainmsg);
        } else {
            msg.setImageResource(R.mipmap.icon_mainmsg1);
        }

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false);
        recycleButton.setLayoutManager(manager);
        recycleButton.setAdapter(topadapter);
        // The same one_nav list feeds both the three-column grid and the horizontal top row.
        indexShopAdapter.setNewData(entity.getCu_nav().getOne_nav());
        topadapter.setNewData(entity.getCu_nav().getOne_nav());
        recyclenew.setLayoutManager(new GridLayoutManager(me, 3));
        recyclenew.setAdapter(indexShopAdapter);
        // two_nav is a single image, while three_nav must hold at least two entries for the
        // right-hand images and their clicks in onClick.
        Glide.with(me).load(entity.getCu_nav().getTwo_nav().getUrl()).into(left1Img);
        Glide.with(me).load(entity.getCu_nav().getThree_nav().get(0).getUrl()).into(right1Img);
        Glide.with(me).load(entity.getCu_nav().getThree_nav().get(1).getUrl()).into(right2Img);

        LinearLayoutManager manager1 = new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false);
        recycleType.setLayoutManager(manager1);
        indexTextAdapter = new IndexTextAdapter(R.layout.item_indextext, entity.getGoods_cate());
        recycleType.setAdapter(indexTextAdapter);
        indexTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every select flag, marks the tapped tab, and resets page and listBeans so
                // the new category starts from page 1 with an empty grid.
                for (int i = 0; i < entity.getGoods_cate().size(); i++) {
                    entity.getGoods_cate().get(i).setSelect(false);
                }
                entity.getGoods_cate().get(position).setSelect(true);
                indexTextAdapter.notifyDataSetChanged();
                listBeans.clear();
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // typeid is updated before the request so that the stale check in getGoodsData
                // keeps this reply and drops any still pending for the old category.
                typeid = entity.getGoods_cate().get(position).getId() + "";
                getGoodsData(entity.getGoods_cate().get(position).getId() + "");

            }
        });
        // Initial load of the first category after each rebuild, repeating the same reset done by
        // a tab tap.
        if (entity.getGoods_cate() != null) {
            typeid = entity.getGoods_cate().get(0).getId() + "";
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            getGoodsData(entity.getGoods_cate().get(0).getId() + "");
        }

    }


    /**
     * Shows a centered notice dialog with text s; its second button calls setCenter.jump, so
     * setListener must have been called first or that tap throws a NullPointerException.
     */
    private void setMsg(String s) {
        isFirst = false;
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_notice2) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.content)).setText(s);
                ((TextView) v.findViewById(R.id.btn1)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ((TextView) v.findViewById(R.id.btn2)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCenter.jump();
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getColorS(R.color.black80));
    }


    /**
     * Routes taps on the bound views; the left and right image cases read entity, which stays null
     * until the first successful getData reply.
     */
    @OnClicks({R.id.right1Img, R.id.left1Img, R.id.right2Img, R.id.noticeLine, R.id.mainmsg, R.id.mainpinpai, R.id.topsearch, R.id.indextype, R.id.msg, R.id.redLine, R.id.redNotice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.topsearch:
                jump(SearchActivity.class, new JumpParameter()
                        .put("type", 0));
                break;
            case R.id.indextype:
                jump(GoodsKindsActivity.class, new JumpParameter()
                        .put("type", 0));
                break;
            case R.id.mainpinpai:
                goShop(999);
                break;
            case R.id.left1Img:
                goActivity(entity.getCu_nav().getTwo_nav().getLink_type(), entity.getCu_nav().getTwo_nav().getLink_value());
                break;
            case R.id.right1Img:
                goActivity(entity.getCu_nav().getThree_nav().get(0).getLink_type(), entity.getCu_nav().getThree_nav().get(0).getLink_value());
                break;
            case R.id.right2Img:

                goActivity(entity.getCu_nav().getThree_nav().get(1).getLink_type(), entity.getCu_nav().getThree_nav().get(1).getLink_value());
                break;
            case R.id.msg:
                if (getLogin()) {
                    jump(MsgListActivity.class);
                }
                break;
            case R.id.mainmsg:
                jump(MyVipActivity.class);
                break;
            // Both the notice strip and the red-packet strip open the same red-packet dialog.
            case R.id.noticeLine: //领取红包
                setRedDialog();
                break;
            case R.id.redLine: //领取红包
                setRedDialog();
                break;
            case R.id.redNotice:
                // Opens the red-packet rules article, built from perk_desc_id as loaded by
                // getDefultSetting.
                jump(WebviewActivity.class, new JumpParameter().put("url", "http://api.shop.example/h5/article?id=" + perk_desc_id));
                break;
        }
    }

    /**
     * Maps a link type to a screen: 0 does nothing, 4 opens the goods type list with the parsed id
     * and type 11, 5 opens it with the id alone, 10 opens PinJianActivity with the raw text, and
     * any other type is ignored.
     */
    private void goActivity(int link_type, String link_value) {
        switch (link_type) {
            case 0:
                break;
            case 4:
                // Types 4 and 5 need a numeric link_value; Integer.parseInt throws
                // NumberFormatException otherwise.
                jump(GoodType2Activity.class, new JumpParameter()
                        .put("where", Integer.parseInt(link_value))
                        .put("type", 11));
                break;
            case 5:
                jump(GoodType2Activity.class, new JumpParameter()
                        .put("where", Integer.parseInt(link_value)));
                break;
            case 10:
                jump(PinJianActivity.class, new JumpParameter()
                        .put("text", link_value));
                //拼件
                break;
        }
    }

    private void goShop(int link_type) {
    }

    /**
     * Reloads on every resume, so coming back from a detail screen refreshes the page data and
     * resets the goods list to the first category.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        if (getLoginIndex()) {
            getUserInfo();
        }


    }


    /**
     * The host registers the callback run by the setMsg dialog's second button.
     */
    public void setListener(setCenter setCenter) {
        this.setCenter = setCenter;
    }

    public interface setCenter {
        void jump();
    }

    /**
     * Shows a dialog with the given title, reason and button text; its submit asks for location
     * through getLocationPermission(1), first showing the confirm dialog when XXPermissions
     * reports ACCESS_FINE_LOCATION as not granted.
     */
    private void setImproveinformationDialog(String miaoshu, String reason, String btnname) {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_improveinformation) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView title = v.findViewById(R.id.title);
                TextView text = v.findViewById(R.id.text);
                ShapeButton submit = v.findViewById(R.id.submit);
                submit.setText(btnname);
                text.setText(reason);
                title.setText(miaoshu);
                cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                submit.setOnClickListener(v2 -> {
                    if (!XXPermissions.isGranted(me, "android.permission.ACCESS_FINE_LOCATION")) {
                        // Stored before showing the confirm dialog, whose button reads it.
                        locationType = 1;
                        confirmmDialog.show();
                    } else {
                        getLocationPermission(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getColorS(R.color.black80))
                .show();
    }

    /**
     * Loads the logged-in user and saves the id to MMKV under MMuserId as an int; that stored
     * value becomes the uid appended to web-view links.
     */
    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://api.shop.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status) {
                            userInfoEntity = response.body().data;
                            // The id arrives as a string, so a non-numeric id would throw
                            // NumberFormatException here.
                            MMKVUtil.get().putInt(MMuserId, Integer.parseInt(userInfoEntity.getId()));
                        }
                    }
                });
    }

    private UserInfoEntity userInfoEntity;
    /**
     * Auto-close timer of the red dialog, shared so its buttons and onDestroy can cancel it; a new
     * grab result replaces it after cancelling the old one.
     */
    CountDownTimer timer;

    /**
     * Opens the red-packet dialog, whose countdown continues from the strip's remaining seconds; a
     * grab tap while redbao is true calls getRed and flips the card from bg1 to bg2, and the
     * result arrives through the listener registered below to fill the opened card.
     */
    private void setRedDialog() {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_mainred) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView imgbg1 = v.findViewById(R.id.imgbg1);
                View qiang = v.findViewById(R.id.qiang);
                ImageView imgbg2 = v.findViewById(R.id.imgbg2);
                ImageView img11 = v.findViewById(R.id.img11);
                ImageView close = v.findViewById(R.id.close);
                TextView text5 = v.findViewById(R.id.text5);
                TextView text1 = v.findViewById(R.id.text1);
                TextView text11 = v.findViewById(R.id.text11);
                TextView timeTv = v.findViewById(R.id.timeTv);
                TextView redContent = v.findViewById(R.id.redContent);
                TextView text22 = v.findViewById(R.id.text22);
                TextView button = v.findViewById(R.id.button);
                TextView money = v.findViewById(R.id.money);
                CountDownView countdownView = v.findViewById(R.id.countdownView);
                ConstraintLayout bg1 = v.findViewById(R.id.bg1);
                ConstraintLayout bg2 = v.findViewById(R.id.bg2);
                // Copies the strip's remaining seconds so the dialog's countdown ends at the same
                // moment as the strip's.
                countdownView.setCountTime(Main1Fragment.this.countdownView.getRemainingTotalSeconds())
                        .setTimeTvSize(14)
                        .setTimeTvPaddingDp(6, 3, 6, 3)
                        .setTimeTvRoundRadiusDp(6)
                        .setColonTvMarginDp(10, 0, 10, 0)
                        .setTimeTvTextColorHex("#FDFFC3")
                        .setTimeTvBackgroundColorHex("#4DFFFFFF")
                        .setColonTvTextColorHex("#FDFFC3");
                // The label says the countdown is to the end when the grab is open and to the
                // start otherwise.
                if (redbao) {
                    text1.setText("结束倒计时");
                } else {
                    text1.setText("开始倒计时");
                }
                countdownView.startCountDown();
                countdownView.setCountDownEndListener(new CountDownView.CountDownEndListener() {
                    @Override
                    public void onCountDownEnd() {
                        // If the grab was open, the end means the round is over, so the page is
                        // reloaded and the dialog closed; if it was not, the end means it has
                        // started, so only the label changes.
                        if (redbao) {
                            getData();
                            dialog.dismiss();
                        } else {
                            text1.setText("结束倒计时");
                        }
                    }
                });
                // Both the result button and the close icon cancel the timer before dismissing, so
                // a pending onFinish does not dismiss again later.
                button.setOnClickListener(view -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                    dialog.dismiss();
                });
                close.setOnClickListener(view -> {
                    if (timer != null) {
                        timer.cancel();
                    }
                    dialog.dismiss();
                });
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_park);
                Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_park2);
                redContent.setOnClickListener(v1 -> {
                    jump(WebviewActivity.class, new JumpParameter().put("url", "http://api.shop.example/h5/article?id=" + perk_desc_id));

                });


                // Plays the unopened-packet GIF as soon as the dialog binds.
                Glide.with(me).asGif().load(R.mipmap.redweikai).into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                        imgbg1.setImageDrawable(resource);
                        resource.start();
                    }
                });
                qiang.setOnClickListener(view -> {
                    //抢点击
                    if (redbao) {
                        // The grab request is sent from inside this Glide callback, so it goes out
                        // only once the GIF resource has loaded; the GIF is then stopped and bg1
                        // starts its exit animation.
                        Glide.with(me).asGif().load(R.mipmap.redweikai).into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                                imgbg1.setImageDrawable(resource);
                                getRed();
                                bg1.startAnimation(animation);
                                resource.stop();
                            }
                        });

                        // After 300 ms bg2 animates in while bg1 is hidden, giving the flip from
                        // the closed to the opened card.
                        runOnMainDelayed(new Runnable() {
                            @Override
                            public void run() {

                                bg2.startAnimation(animation2);
                                bg1.setVisibility(View.INVISIBLE);
                                bg2.setVisibility(View.VISIBLE);
                            }
                        }, 300);

                        Glide.with(me).asGif().load(R.mipmap.redyikai).into(new SimpleTarget<GifDrawable>() {
                            @Override
                            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {

                                imgbg2.setImageDrawable(resource);
                                resource.start();
                            }
                        });
                    } else {
                        // While redbao is false a tap only shows a not-started-yet toast and sends
                        // no request.
                        toast("活动还未开始，请耐心等待哦～");
                    }

                });
                // Registers this dialog's result handler in the single listener slot, replacing
                // any handler from a previously opened dialog.
                setRedListener(new getRed() {
                    @Override
                    public void setData(int type, String result) {

                        if (timer != null) {
                            timer.cancel();
                        }
                        // Counts down five seconds in one-second ticks before dismissing; the
                        // label shows whole seconds by integer division, so 3500 ms left reads 3s.
                        timer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                timeTv.setText("自动关闭(" + millisUntilFinished / 1000 + "s" + ")");
                            }

                            @Override
                            public void onFinish() {
                                dialog.dismiss();
                            }
                        }.start();
                        // Result codes: 0 busy, 1 not won, 2 all taken, 3 won with result as the
                        // amount, 4 already joined today; any other code leaves the card texts as
                        // they were.
                        switch (type) {
                            case 0:
                                money.setText("");
                                // 系统繁忙
                                text11.setText("系统繁忙");
                                text22.setText("抢红包人数过多");
                                img11.setImageResource(R.mipmap.mainred0);
                                text5.setText("");
                                button.setText("我知道了");
                                break;
                            case 1:
                                money.setText("");
                                //没抢中
                                text11.setText("很遗憾今日未抢中");
                                text22.setText("请下次再接再厉");
                                img11.setImageResource(R.mipmap.mainred1);
                                text5.setText("");
                                button.setText("我知道了");
                                break;
                            case 2:

                                //抢完了
                                text5.setText("");
                                text11.setText("红包已抢完");
                                text22.setText("很遗憾慢了一点");
                                img11.setImageResource(R.mipmap.mainred2);
                                button.setText("下次快点");
                                money.setText("");
                                break;
                            case 3:
                                //抢到了
                                text11.setText("");
                                text22.setText("");
                                text5.setText("恭喜您抽中手气红包");
                                money.setText(result);
                                button.setText("收下");
                                break;
                            case 4:

                                //参与了
                                text11.setText("今日已经参与抢红包");
                                text22.setText("请关注下期抢红包活动时间");
                                img11.setImageResource(R.mipmap.mainred2);
                                text5.setText("");
                                money.setText("");
                                button.setText("我知道了");
                                break;
                        }

                    }
                });

            }
        }).setMaskColor(getColorS(R.color.black80))
                .show();
    }

    /**
     * Single-slot registration: each call overwrites the previous handler, so only the latest
     * dialog receives grab results.
     */
    private void setRedListener(getRed listener) {
        this.listener = listener;
    }

    /**
     * Null until setRedDialog has bound a dialog; getRed calls it without a check, so a grab reply
     * must come after that binding.
     */
    private getRed listener;

    private interface getRed {
        void setData(int i, String result);
    }

    /**
     * Perk id from the latest setData with perk info; null until then.
     */
    private String redId;

    /**
     * Sends a grab request for redId with the user's token and, on a true status, passes the
     * reply's status code and perk amount to the registered listener.
     */
    private void getRed() {
        OkGo.<JddResponse<ParkEntity>>post("https://api.shop.example/api")
                .params("method", "perk.grabPerk")
                .params("token", getToken())
                .params("perk_id", redId)
                .execute(new JsonCallback<JddResponse<ParkEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<ParkEntity>> response) {
                        if (response.body().status) {
                            listener.setData(response.body().data.getStatus(), response.body().data.getPerk());
                        }
                    }
                });
    }
}
