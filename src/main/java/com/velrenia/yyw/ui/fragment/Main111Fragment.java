/*
 * Builds the shop home screen. A pull-to-refresh page load fills the image banner, two horizontal
 * nav rows, scrolling notice titles and a category strip. A second request then pages hot goods
 * for the selected category into a two-column staggered grid. getData fetches the page and hands
 * it to setData, which rebuilds adapters and click handlers and starts the first goods fetch;
 * getGoodsData appends pages into listBeans, which the grid adapter and its click handler share,
 * while page, typeid and goodsRequest carry paging state between category taps and load-more. Taps
 * route by link value to goods, brand, web or invitation screens, most behind a login check.
 */
package com.velrenia.yyw.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IndexGoodTypeEntity;
import com.velrenia.yyw.entity.IndexNewEntity;
import com.velrenia.yyw.entity.ScreenEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.EmptyActivity;
import com.velrenia.yyw.ui.activity.GoodTypeActivity;
import com.velrenia.yyw.ui.activity.GoodsDetailActivity;
import com.velrenia.yyw.ui.activity.GoodsKindsActivity;
import com.velrenia.yyw.ui.activity.GoodsPinpaiDetailActivity;
import com.velrenia.yyw.ui.activity.InvitationActivity;
import com.velrenia.yyw.ui.activity.MessageActivity;
import com.velrenia.yyw.ui.activity.MsgListActivity;
import com.velrenia.yyw.ui.activity.NGroupActivity;
import com.velrenia.yyw.ui.activity.SearchOtherActivity;
import com.velrenia.yyw.ui.activity.WebviewActivity;
import com.velrenia.yyw.ui.adapter.IndexTextAdapter;
import com.velrenia.yyw.ui.adapter.IndexTop2Adapter;
import com.velrenia.yyw.ui.adapter.IndexTopAdapter;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.adapter.MainBannerAdapter;
import com.velrenia.yyw.ui.dialog.Indexdialog;
import com.velrenia.yyw.utilss.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Layout(R.layout.fragment_main111)
public class Main111Fragment extends BFragment {


    @BindView(R.id.recycleButton)
    RecyclerView recycleButton;
    @BindView(R.id.recyclenew)
    RecyclerView recyclenew;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.scorllview)
    NestedScrollView scrollView;
    @BindView(R.id.smart2)
    SmartRefreshLayout smart2;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    /**
     * Starts as an empty object so the scroll listener can read a message status before the first
     * page load. Each successful getData replaces it.
     */
    IndexNewEntity entity = new IndexNewEntity();
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    private IndexTopAdapter topadapter;
    private IndexTop2Adapter indexnewadapter;
    @BindView(R.id.recycleGoods)
    RecyclerView recycleGoods;
    private IndexTypeAdapter adapter;
    /**
     * Goods shown in the grid. The same list is handed to the adapter with setNewData, so
     * positions from grid clicks index straight into it. It is cleared on every category switch.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    /**
     * Next goods page to request. It is reset to 1 when a category is chosen and raised after each
     * answer that has a list, so load-more continues where the last page ended.
     */
    private int page = 1;
    public IndexTextAdapter indexTextAdapter;
    @BindView(R.id.indextype)
    ImageView indextype;
    @BindView(R.id.topsearch)
    TextView topsearch;

    private int hasmsg = 0;
    @BindView(R.id.searchline)
    LinearLayout searchline;
    @BindView(R.id.mainmsg)
    ImageView mainmsg;
    @BindView(R.id.mainpinpai)
    ImageView mainpinpai;
    private Indexdialog indexdialog;
    /**
     * Category id used by load-more. It stays empty until setData picks the first category, so a
     * load-more before that sends an empty cat_id.
     */
    private String typeid = "";
    /**
     * This counts goods requests, so only the answer to the latest one is applied.
     */
    private int goodsRequest = 0;
    @BindView(R.id.banner)
    Banner banner;
    private MainBannerAdapter bannerAdapter;
    @BindView(R.id.topview)
    View topview;

    @Override
    public void initView() {
        // Binding has to happen before any view field below is used.
        ButterKnife.bind(this, getView());
        indexdialog = new Indexdialog(me);

        // Two columns stacked vertically, so items of different heights pack without gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recycleGoods.setLayoutManager(manager);
        // Starts with no data; getGoodsData fills it through setNewData.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycleGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Items without a link open natively: brand items (is_band 1) go to the brand page
                // and all others to the goods page. Items with a link open in the web view only
                // when getLogin is true, with "&uid=" and the stored uid appended to the link.
                if (isNull(listBeans.get(position).getLink_url())) {
                    if (listBeans.get(position).getIs_band() == 1) {
                        jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
                    } else {
                        jump(GoodsDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
                    }
                } else {
                    if (getLogin()) {
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", listBeans.get(position).getLink_url() + "&uid=" + SpUtils.getUid(me));
                        startActivity(intent);
                    }
                }
            }
        });
        // Pulling the outer layout reloads the whole page. Through setData, that reload also
        // restarts the goods list at page 1.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Load-more on the inner layout asks for the next page of the current category without
        // clearing the list.
        smart2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getGoodsData(typeid);
            }
        });
        Rect rect = new Rect();

        // Recolours the top bar on every scroll change. The message icon also depends on the
        // loaded status. Above the threshold, status 0 shows icon_mainmmsg1 and any other status
        // shows icon_mainmmsg2. Below it, status 0 shows icon_mainmsg and any other status shows
        // icon_mainmsg1.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // past 200px the top bar switches to the opaque style
                if (scrollView.getScrollY() > 200) {
                    searchline.setBackgroundColor(getColorS(R.color.white));
                    topsearch.setHintTextColor(getColorS(R.color.color999));

                    Drawable nav_up = getResources().getDrawable(R.mipmap.icon_indexsearch2);
                    topsearch.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    if (entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmmsg1);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmmsg2);
                    }
                    indextype.setImageResource(R.mipmap.icon_mainkkind);
                } else {
                    Drawable nav_up = getResources().getDrawable(R.mipmap.icon_indexsearch);
                    topsearch.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    searchline.setBackgroundColor(getColorS(R.color.color00white));
                    topsearch.setHintTextColor(getColorS(R.color.white));

                    if (entity.getMsg_status() == 0) {
                        msg.setImageResource(R.mipmap.icon_mainmsg);
                    } else {
                        msg.setImageResource(R.mipmap.icon_mainmsg1);
                    }
                    indextype.setImageResource(R.mipmap.icon_maintype);
                }
            }
        });

    }

    @Override
    public void initData() {
        getGroupNews();
    }

    /**
     * Requests one page of hot goods for a category id, where "0" means no category filter.
     * Example: isold "12" on page 3 sends a ScreenEntity with cat_id 12 and hot 1 as the where
     * JSON, with page 3 and limit 10.
     */
    private void getGoodsData(String isold) {

        // Shows the refresh indicator while the request runs; finishRefresh in the callback clears
        // it.
        smart2.autoRefresh();
        ScreenEntity rec = new ScreenEntity();
        if (!isold.equals("0")) {
            rec.setCat_id("" + isold);
        }
        rec.setHot("1");
        String contents = JSON.toJSONString(rec);
        // The number is taken before sending so the callback can compare it with the counter.
        // Example: tapping category A sends request 1, then tapping B sends request 2. If A's
        // answer arrives last, 1 != 2 and it is dropped, so its goods never mix into B's list.
        final int request = ++goodsRequest;
        Map<String, String> maps = new HashMap<String, String>();

        // these category ids are requested with the user's token
        if ("001".equals(isold) || "002".equals(isold) || "003".equals(isold)) {
            maps.put("token", getToken());
        }
        Log.e("111", "getGoodsData: " + contents);

        OkGo.<JddResponse<IndexGoodTypeEntity>>post("https://shop.example//api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", contents)
                .params(maps)
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        // A dropped answer does not touch the indicator; the callback of the newer
                        // request finishes it.
                        if (request != goodsRequest) {
                            return;
                        }
                        smart2.finishRefresh();
                        if (response.body().status) {
                            // A null list counts as the end of the data: the page is not advanced
                            // and load-more is closed. An empty but non-null list still advances
                            // the page and leaves load-more open.
                            if (response.body().data.getList() != null) {
                                page++;
                                listBeans.addAll(response.body().data.getList());
                                // Passing listBeans keeps the adapter's data and the click
                                // handler's lookups on the same list.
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
        // Loading the home page here starts the chain that ends in the first goods fetch.
        getData();
    }

    /**
     * Loads the home page layout with the user's token. A true status replaces entity and rebuilds
     * every section through setData. A false status leaves the previous data on screen.
     */
    private void getData() {
        OkGo.<JddResponse<IndexNewEntity>>post("https://shop.example//api")
                .params("method", "pages.get_pages_data")
                .params("code", "mobile_home")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {
                        // The pull-to-refresh indicator is finished whatever the status.
                        refresh.finishRefresh();
                        if (response.body().status) {
                            // The field is replaced before setData so the scroll listener reads
                            // this answer's message status.
                            entity = response.body().data;

                            if (entity.getGoods_cate() != null) {
                                // This marks the first category as selected to match the initial
                                // fetch at the end of setData. It needs a non-empty list.
                                entity.getGoods_cate().get(0).setSelect(true);
                            }

                            setData(entity);
                            // The notice dialog is shown once, after the first successful load
                            // that has a notice. setMsg clears isFirst, so pull-to-refresh never shows it again. It
                            // reads the first notice, so it is shown only when a notice exists.
                            if (isFirst && entity.getNotice() != null && !entity.getNotice().isEmpty()) {
                                setMsg(entity.getNotice().get(0).getTitle());

                            }
                        }

                    }
                });
    }

    private void getGroupNews() {
        OkGo.<JddResponse<IndexNewEntity>>post("https://shop.example//api")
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
     * Rebuilds every home section from one page answer. Each call creates new adapters and
     * replaces the click listeners, which read the entity passed in here, the same object getData
     * stored in the field. It ends by resetting paging and fetching goods for the first category.
     */
    private void setData(IndexNewEntity entity) {

        // The image list has to be non-null here. Positions from banner clicks index into this
        // same list.
        bannerAdapter = new MainBannerAdapter(entity.getImgSlide().getList(), me);

        banner.setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(me));

        banner.setIndicator(new RectangleIndicator(me));
        // dp2px turns density-independent sizes into pixels for this screen: a 12dp wide selected
        // indicator and 4dp gaps.
        banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12f));
        banner.setIndicatorSpace((int) BannerUtils.dp2px(4f));

        banner.setIndicatorSelectedColor(getColorS(R.color.white));
        banner.setIndicatorRadius(5);

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Every banner tap needs a login; without one the tap does nothing.
                if (!getLogin()) {
                    return;
                }
                //邀请好友
                if ("邀请好友".equals(entity.getImgSlide().getList().get(position).getLinkValue())) {
                    jump(InvitationActivity.class);
                } else if (!isNull(entity.getImgSlide().getList().get(position).getLinkValue())) {
                    //不为空
                    if (entity.getImgSlide().getList().get(position).getLinkValue().startsWith("https://yywapp")) {
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", entity.getImgSlide().getList().get(position).getLinkValue() + "&uid=" + SpUtils.getUid(me));

                        startActivity(intent);
                    } else if (entity.getImgSlide().getList().get(position).getLinkValue().startsWith("http")) {
                        Intent intent = new Intent(me, WebviewActivity.class);

                        intent.putExtra("url", entity.getImgSlide().getList().get(position).getLinkValue());

                        startActivity(intent);
                    } else if (entity.getImgSlide().getList().get(position).getLinkValue().length() >= 3 && entity.getImgSlide().getList().get(position).getLinkValue().startsWith("1")) {
                        jump(GoodsDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getImgSlide().getList().get(position).getLinkValue().substring(2))));
                    } else if (entity.getImgSlide().getList().get(position).getLinkValue().length() >= 3 && entity.getImgSlide().getList().get(position).getLinkValue().startsWith("2")) {
                        jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getImgSlide().getList().get(position).getLinkValue().substring(2))));
                    }
                } else {
                    //空
                    jump(EmptyActivity.class);
                }

            }
        });

        hasmsg = entity.getMsg_status();
        // Sets the message icon for the unscrolled bar; the scroll listener swaps it again once
        // the page moves.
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
        //recycleBefore
        LinearLayoutManager manager = new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false);
        // The first nav row goes into recycleButton; the second row's adapter is attached to
        // recyclenew further down.
        recycleButton.setLayoutManager(manager);
        topadapter = new IndexTopAdapter(R.layout.item_indextop, entity.getCu_nav().getNav().getOne_nav());
        indexnewadapter = new IndexTop2Adapter(R.layout.item_indextop2, entity.getCu_nav().getNav().getTwo_nav());
        recycleButton.setAdapter(topadapter);

        // Second-row taps use the same link rules as the banner, except that an empty link does
        // nothing instead of opening EmptyActivity.
        indexnewadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (!getLogin()) {
                    return;
                }
                if ("邀请好友".equals(entity.getCu_nav().getNav().getTwo_nav().get(position).getLink())) {
                    jump(InvitationActivity.class);
                } else if (!isNull(entity.getCu_nav().getNav().getTwo_nav().get(position).getLink())) {
                    //不为空
                    if (entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().startsWith("https://yywapp")) {
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", entity.getCu_nav().getNav().getTwo_nav().get(position).getLink() + "&uid=" + SpUtils.getUid(me));

                        startActivity(intent);
                    } else if (entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().startsWith("http")) {
                        Intent intent = new Intent(me, WebviewActivity.class);

                        intent.putExtra("url", entity.getCu_nav().getNav().getTwo_nav().get(position).getLink());

                        startActivity(intent);
                    } else if (entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().length() >= 3 && entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().startsWith("1")) {
                        jump(GoodsDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().substring(2))));
                    } else if (entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().length() >= 3 && entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().startsWith("2")) {
                        jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getCu_nav().getNav().getTwo_nav().get(position).getLink().substring(2))));
                    }
                }

            }
        });

        topadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // String.valueOf turns a null link into the text "null", so it falls to default
                // instead of throwing in the switch. Codes 1 to 8 open fixed screens without a
                // login check: 1 and 7 both open GoodTypeActivity with type 0 and 1, 5 opens the
                // group screen and 8 the category screen. Any other link goes through the login
                // check and the banner-style link rules, where an empty link does nothing.
                switch (String.valueOf(entity.getCu_nav().getNav().getOne_nav().get(position).getLink())) {
                    case "1":
                        jump(GoodTypeActivity.class,new JumpParameter().put("type",0));
                        break;
                    case "2":
                        jump(EmptyActivity.class);
                        break;
                    case "3":
                        jump(EmptyActivity.class);
                        break;
                    case "4":
                        jump(EmptyActivity.class);
                        break;
                    case "5":
                        jump(NGroupActivity.class);
                        break;
                    case "6":
                        jump(EmptyActivity.class);
                        break;
                    case "7":
                        jump(GoodTypeActivity.class,new JumpParameter().put("type",1));
                        break;
                    case "8":
                        jump(GoodsKindsActivity.class);
                        break;
                    default:
                        if (!getLogin()) {
                            return;
                        }
                        if ("邀请好友".equals(entity.getCu_nav().getNav().getOne_nav().get(position).getLink())) {
                            jump(InvitationActivity.class);
                        } else if (!isNull(entity.getCu_nav().getNav().getOne_nav().get(position).getLink())) {
                            //不为空
                            if (entity.getCu_nav().getNav().getOne_nav().get(position).getLink().startsWith("https://yywapp")) {
                                Intent intent = new Intent(me, WebviewActivity.class);
                                intent.putExtra("url", entity.getCu_nav().getNav().getOne_nav().get(position).getLink() + "&uid=" + SpUtils.getUid(me));

                                startActivity(intent);
                            } else if (entity.getCu_nav().getNav().getOne_nav().get(position).getLink().startsWith("http")) {
                                Intent intent = new Intent(me, WebviewActivity.class);

                                intent.putExtra("url", entity.getCu_nav().getNav().getOne_nav().get(position).getLink());

                                startActivity(intent);
                            } else if (entity.getCu_nav().getNav().getOne_nav().get(position).getLink().length() >= 3 && entity.getCu_nav().getNav().getOne_nav().get(position).getLink().startsWith("1")) {
                                jump(GoodsDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getCu_nav().getNav().getOne_nav().get(position).getLink().substring(2))));
                            } else if (entity.getCu_nav().getNav().getOne_nav().get(position).getLink().length() >= 3 && entity.getCu_nav().getNav().getOne_nav().get(position).getLink().startsWith("2")) {
                                jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", Integer.parseInt(entity.getCu_nav().getNav().getOne_nav().get(position).getLink().substring(2))));
                            }
                        }
                        break;
                }

            }
        });
        //recycleshouye信息
        LinearLayoutManager manager1 = new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false);
        recyclenew.setLayoutManager(manager1);
        recyclenew.setAdapter(indexnewadapter);
        //recycleType

        LinearLayoutManager manager2 = new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false);
        recycleType.setLayoutManager(manager2);

        // The adapter gets the same category objects whose select flags getData and the tap
        // handler below set.
        indexTextAdapter = new IndexTextAdapter(R.layout.item_indextext, entity.getGoods_cate());

        // Titles are copied in notice order, so a text banner position maps to the same index in
        // getNotice, which the click handler relies on.
        if (entity.getNotice() != null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < entity.getNotice().size(); i++) {
                list.add(entity.getNotice().get(i).getTitle());
            }

            tvBanner.setDatas(list);
            // With fewer than two titles there is nothing to rotate, so the animation is stopped.
            if (list.size() < 2) {
                tvBanner.stopViewAnimator();
            }

        }

        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                // Opens the message screen with type 1 and the id of the tapped notice.
                jump(MessageActivity.class, new JumpParameter()
                        .put("type", 1)
                        .put("id", entity.getNotice().get(position).getId()));
            }
        });

        // Both top icons are loaded from URLs in the page answer rather than from local resources.
        Glide.with(me).load(entity.getCu_nav().getPin_pai().getUrl()).
                into(mainpinpai);
        Glide.with(me).load(entity.getCu_nav().getGong_gao().getUrl()).
                into(mainmsg);

        recycleType.setAdapter(indexTextAdapter);

        // Selecting a category clears every select flag, sets the tapped one, then resets page and
        // list so the new category starts at page 1. typeid is updated before the fetch so a later
        // load-more asks for the same category.
        indexTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                for (int i = 0; i < entity.getGoods_cate().size(); i++) {
                    entity.getGoods_cate().get(i).setSelect(false);
                }
                entity.getGoods_cate().get(position).setSelect(true);
                indexTextAdapter.notifyDataSetChanged();

                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                typeid = entity.getGoods_cate().get(position).getId() + "";
                getGoodsData(entity.getGoods_cate().get(position).getId() + "");

            }
        });

        // Does for the first entry what a category tap does, matching the select flag set in
        // getData. When the page has no categories this is skipped and the old goods stay in the
        // grid.
        if (entity.getGoods_cate() != null) {
            typeid = entity.getGoods_cate().get(0).getId() + "";
            page = 1;
            listBeans.clear();
            adapter.notifyDataSetChanged();
            getGoodsData(entity.getGoods_cate().get(0).getId() + "");
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stays true until setMsg runs; getData reads it so the notice dialog appears at most once per
     * fragment instance.
     */
    private boolean isFirst = true;

    /**
     * Shows the notice text in a centred dialog over a dark mask. The first button only closes it.
     * The second calls the host's setCenter callback before closing, so setListener has to have
     * been called by then.
     */
    private void setMsg(String content) {
        //弹出公告弹窗

        isFirst = false;

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_notice2) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView content1 = v.findViewById(R.id.content);
                content1.setText(content);

                TextView btn1, btn2;
                btn1 = v.findViewById(R.id.btn1);
                btn2 = v.findViewById(R.id.btn2);
                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCenter.jump();
                        dialog.dismiss();
                    }
                });
            }


        }).setAlign(CustomDialog.ALIGN.CENTER).
                setMaskColor(getResources().getColor(R.color.black30));
    }

    @OnClick({R.id.topsearch, R.id.msg, R.id.mainpinpai, R.id.mainmsg, R.id.indextype})
    public void onClick(View view) {
        // Search opens SearchOtherActivity with type 1, and the message icon needs a login. The
        // brand icon opens GoodTypeActivity with type 0, the same target as nav code 1. The
        // category icon opens GoodsKindsActivity, like nav code 8.
        switch (view.getId()) {
            case R.id.topsearch:
                //点击搜索
                jump(SearchOtherActivity.class, new JumpParameter().put("type", 1));

                break;
            case R.id.msg:
                if (getLogin()) {
                    jump(MsgListActivity.class);
                }
                break;
            case R.id.mainpinpai:
                //品牌店铺，goodtype
                jump(GoodTypeActivity.class, new JumpParameter().put("type", 0));
                break;
            case R.id.mainmsg:

                break;
            case R.id.indextype:
                //分类界面

                jump(GoodsKindsActivity.class);
                break;
        }
    }

    /**
     * Set by the host through setListener; only the notice dialog's second button reads it.
     */
    setCenter setCenter;

    public void setListener(setCenter setCenter) {
        this.setCenter = setCenter;


    }

    /**
     * Callback the host implements to react to the notice dialog's second button.
     */
    public interface setCenter {
        void jump();
    }
}
