/*
 * Builds a shopping home screen from one page payload plus a paged goods list. `initView` binds
 * views and wires pull-to-refresh and load-more; `setEvent` then calls `getData`, whose success
 * calls `setData` to rebuild the image banner, nav grid, notice ticker, promo image and category
 * strip. `setData` ends by resetting paging and calling `getGoodsData` for the first category, and
 * category taps repeat that reset for their own id. `entity`, `listBeans`, `page` and `typeid` are
 * shared between the network callbacks and the click listeners. `setListener` must be called
 * before the dialog shown by `setMsg` can run its second button.
 */
package com.velrenia.yyw.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lzy.okgo.request.PostRequest;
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
import com.velrenia.yyw.ui.adapter.IndexTopAdapter;
import com.velrenia.yyw.ui.adapter.IndexTypeAdapter;
import com.velrenia.yyw.ui.adapter.MainBannerAdapter;
import com.velrenia.yyw.ui.dialog.Indexdialog;
import com.velrenia.yyw.utilss.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.raphets.roundimageview.RoundImageView;

@Layout(R.layout.fragment_main1)
public class Main11Fragment extends BFragment {
    /**
     * Set to false by `setMsg`; `getData` reads it, but nothing is executed inside that check.
     */
    private boolean isFirst = true;
    @BindView(R.id.tv_bannerMsg)
    TextBannerView tvBannerMsg;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.smart2)
    SmartRefreshLayout smart2;
    @BindView(R.id.scorllview)
    NestedScrollView scrollView;
    //轮播广告
    @BindView(R.id.banner)
    Banner banner;
    //头部滚动广告
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    private MainBannerAdapter bannerAdapter;
    private IndexTopAdapter topadapter;

    /**
     * Replaced on each successful `getData`; the click listeners created in `setData` read this
     * field at click time, so they always index into the latest payload.
     */
    IndexNewEntity entity = new IndexNewEntity();
    //顶部按钮
    @BindView(R.id.recycleButton)
    RecyclerView recycleButton;

    @BindView(R.id.img1)
    RoundImageView img1;
    @BindView(R.id.recycleType)
    RecyclerView recycleType;
    public IndexTextAdapter indexTextAdapter;
    @BindView(R.id.recycleGoods)
    RecyclerView recycleGoods;
    private IndexTypeAdapter adapter;
    /**
     * Accumulates every loaded goods page and is the same list handed to the adapter; it is
     * cleared whenever the category changes or the page payload is reloaded.
     */
    private List<IndexGoodTypeEntity.ListBean> listBeans = new ArrayList<>();
    @BindView(R.id.topsearch)
    TextView topsearch;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.kuaibao)
    RelativeLayout kuaibao;
    private LoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    /**
     * Next 1-based page to request; it only advances after a successful response that carries a
     * list.
     */
    private int page = 1;
    /**
     * Id of the selected category as a string, kept so load-more can request more of the same
     * category.
     */
    private String typeid = "";
    @Override
    public void initView() {
        // Fields annotated with `@BindView` are null until this runs, so it must come before any
        // listener setup below.
        ButterKnife.bind(this, getView());

        indexdialog = new Indexdialog(me);
        // Goods are shown two per row.
        GridLayoutManager manager2 = new GridLayoutManager(me, 2, RecyclerView.VERTICAL, false);
        recycleGoods.setLayoutManager(manager2);
        // The adapter starts with no data; `getGoodsData` fills it later through `setNewData`.
        adapter = new IndexTypeAdapter(R.layout.item_indexrecommend, null, 0);
        recycleGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods without a link URL open a native screen: `is_band` equal to 1 opens the
                // brand detail, any other value opens the plain goods detail, both keyed by the
                // item id.
                if (isNull(listBeans.get(position).getLink_url())){
                    if (listBeans.get(position).getIs_band() == 1) {
                        jump(GoodsPinpaiDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));
                    } else {
                        jump(GoodsDetailActivity.class, new JumpParameter().put("id", listBeans.get(position).getId()));

                    }
                }else {
                    // Linked goods open in a web view only when `getLogin` returns true; the uid
                    // is appended with "&", so the link is expected to already carry a query
                    // string.
                    if (getLogin()){
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", listBeans.get(position).getLink_url() + "&uid=" + SpUtils.getUid(me));
                        startActivity(intent);
                    }
                }


            }
        });
        // A pull-to-refresh reloads the whole page payload, which rebuilds every section and
        // restarts the goods list at page 1.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();

            }
        });
        // Load-more reuses the stored `typeid` and the current `page`, so it continues the
        // category chosen most recently.
        smart2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getGoodsData(typeid);
            }
        });


    }

    @Override
    public void initData() {
        getGroupNews();

    }

    /**
     * Requests one page of ten hot goods for the given category and appends them to `listBeans`.
     * For example, category id 5 sends a where of cat_id "5" with hot "1", while "0" sends only
     * hot "1".
     */
    private void getGoodsData(String typeid) {
        // Shows the refresh indicator on the goods list; the success callback closes it with
        // `finishRefresh`.
        smart2.autoRefresh();
        ScreenEntity entitys = new ScreenEntity();

        // "0" means no category filter, so `cat_id` is left unset and the where JSON contains only
        // the hot flag.
        if (!typeid.equals("0")) {
            entitys.setCat_id(typeid + "");
        }

        entitys.setHot("1");
        String where = JSON.toJSONString(entitys);
        Map<String, String> map = new HashMap<>();
        // Only these three ids send the user token along with the request.
        if ("001".equals(typeid) || "002".equals(typeid) || "003".equals(typeid)) {
            map.put("token", getToken());
        }
        Log.e("111", "getGoodsData: " + where);
        OkGo.<JddResponse<IndexGoodTypeEntity>>post("http://shop.example//api")
                .params("method", "goods.getlist")
                .params("page", page)
                .params("limit", "10")
                .params("order", "sort asc")
                .params("where", where)
                .params(map)
                .execute(new JsonCallback<JddResponse<IndexGoodTypeEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexGoodTypeEntity>> response) {
                        smart2.finishRefresh();
                        // A false status ends the load-more spinner without touching `page`, so
                        // the next load-more retries the same page.
                        if (response.body().status) {
                            if (response.body().data.getList() != null) {
                                // Example: the first success with 10 items moves `page` from 1 to
                                // 2, so the next load-more asks for page 2.
                                page++;
                                listBeans.addAll(response.body().data.getList());
                                adapter.setNewData(listBeans);
                                smart2.finishLoadMore();
                            } else {
                                // A null list means the server has nothing more, so further
                                // load-more attempts are disabled.
                                smart2.finishLoadMoreWithNoMoreData();
                            }

                        } else {
                            smart2.finishLoadMore();
                        }

                    }
                });
    }

    @Override
    public void setEvent() {
        // Loads the home payload once the fragment's events are set up; pull-to-refresh calls the
        // same method.
        getData();
    }

    //获取首页数据
    private void getData() {

        // Fetches the data for the page code "mobile_home". On success it marks the first category
        // selected and rebuilds all sections; the refresh indicator is closed on both status
        // outcomes.
        OkGo.<JddResponse<IndexNewEntity>>post("http://shop.example//api")
                .params("method", "pages.get_pages_data")
                .params("code", "mobile_home")
                .execute(new JsonCallback<JddResponse<IndexNewEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<IndexNewEntity>> response) {
                        if (response.body().status) {
                            entity = response.body().data;
                            if (entity.getGoods_cate() != null) {
                                // Preselects the first category so the strip highlights the same
                                // category whose goods `setData` loads; a non-null list is assumed
                                // to have at least one entry.
                                entity.getGoods_cate().get(0).setSelect(true);
                            }
                            setData(entity);
                            if (isFirst) {
                            }
                            refresh.finishRefresh();

                        } else {
                            refresh.finishRefresh();
                        }

                    }
                });

    }

    //获取滚动消息
    private void getGroupNews() {
        // Requests the first ten group news items.
        OkGo.<JddResponse<IndexNewEntity>>post("http://shop.example//api")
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
     * Rebuilds every home section from the payload: new adapters and click listeners are created
     * on each call, replacing those set up by earlier refreshes.
     */
    private void setData(IndexNewEntity entity) {

        bannerAdapter = new MainBannerAdapter(entity.getImgSlide().getList(), me);
        banner.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(me));
        banner.setIndicator(new RectangleIndicator(me));
        //设置选中的宽度
        banner.setIndicatorSelectedWidth((int) BannerUtils.dp2px(12));
        //设置间距
        banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        //设置选中的颜色
        banner.setIndicatorSelectedColor(getColorS(R.color.white));
        banner.setIndicatorRadius(5);
        // Banner taps require login. The link value "邀请好友" opens the invitation screen, values
        // starting with "http" open in a web view, and any other value does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Log.e("11111", "OnBannerClick: " + entity.getImgSlide().getList().get(position).getLinkValue());
                if (!getLogin()) {
                    return;
                }
                if ("邀请好友".equals(entity.getImgSlide().getList().get(position).getLinkValue())) {
                    jump(InvitationActivity.class);
                } else {
                    if (!isNull(entity.getImgSlide().getList().get(position).getLinkValue()) && entity.getImgSlide().getList().get(position).getLinkValue().startsWith("http")) {
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", entity.getImgSlide().getList().get(position).getLinkValue());
                        startActivity(intent);

                    }

                }
            }

        });
        if (entity.getMsg_status() == 1) {
            msg.setImageResource(R.mipmap.icon_mainmsg1);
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

        //顶部按钮
        GridLayoutManager manager = new GridLayoutManager(me, 4, RecyclerView.VERTICAL, false);
        recycleButton.setLayoutManager(manager);
        // The nav grid shows the `one_nav` entries, four per row.
        topadapter = new IndexTopAdapter(R.layout.item_indextop, entity.getCu_nav().getNav().getOne_nav());
        recycleButton.setAdapter(topadapter);
        topadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Fixed link codes "1" to "8" open native screens: "1" and "7" both open the
                // category screen with type 0 and 1 respectively, "5" opens the group-buy area,
                // "8" opens the kinds screen, and "2", "3", "4" and "6" open `EmptyActivity`.
                switch (String.valueOf(entity.getCu_nav().getNav().getOne_nav().get(position).getLink())) {
                    case "1":
                        //所有分类
                        jump(GoodTypeActivity.class, new JumpParameter().put("type", 0));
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
                        //拼团专区
                        jump(NGroupActivity.class);
                        break;
                    case "6":
                        jump(EmptyActivity.class);
                        break;

                    case "7":
                        jump(GoodTypeActivity.class, new JumpParameter().put("type", 1));
                        break;
                    case "8":
                        jump(GoodsKindsActivity.class);
                        break;
                    // Any other link requires login, then opens the `navBar` entry at the same
                    // position in a web view, adding the uid with "?".
                    default:
                        if (!getLogin()) {
                            return;
                        }
                        Intent intent = new Intent(me, WebviewActivity.class);
                        intent.putExtra("url", entity.getNavBar().getList().get(position).getLinkValue()+"?uid=" + SpUtils.getUid(me));
                        startActivity(intent);
                        break;
                }

            }
        });
        // Collects the notice titles for the scrolling ticker, keeping their order so a tapped
        // position maps back to the same notice.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < entity.getNotice().size(); i++) {
            list.add(entity.getNotice().get(i).getTitle());
        }
        Drawable left = getResources().getDrawable(R.mipmap.icon_msg);
        tvBanner.setDatasWithDrawableIcon(list, left, 12, 3);

        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                // Opens the message screen with type 1 and the id of the tapped notice.
                jump(MessageActivity.class, new JumpParameter().put("type", 1).put("id", entity.getNotice().get(position).getId()));
            }
        });
        // Loads the group news image into `img1`; `onViewClicked` sends taps on it to the category
        // screen with type 0.
        Glide.with(me).load(entity.getGroup_news().getImg()).into(img1);

        LinearLayoutManager manager1 = new LinearLayoutManager(me, RecyclerView.HORIZONTAL, false);
        recycleType.setLayoutManager(manager1);
        // Categories scroll horizontally, and their selected flags live in the payload entries
        // themselves.
        indexTextAdapter = new IndexTextAdapter(R.layout.item_indextext, entity.getGoods_cate());
        recycleType.setAdapter(indexTextAdapter);
        indexTextAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one category selected: all flags are cleared, then the tapped one
                // is set and the strip redrawn.
                for (int i = 0; i < entity.getGoods_cate().size(); i++) {
                    entity.getGoods_cate().get(i).setSelect(false);
                }
                entity.getGoods_cate().get(position).setSelect(true);
                indexTextAdapter.notifyDataSetChanged();
                // Empties the goods list and returns to page 1 before fetching, so items from the
                // previous category are not mixed in.
                listBeans.clear();
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // Stored before the request so that a later load-more continues this category.
                typeid = entity.getGoods_cate().get(position).getId() + "";
                getGoodsData(entity.getGoods_cate().get(position).getId() + "");
            }
        });
        // Initial load for the first category, matching the selection made in `getData`; for
        // example id 3 sets `typeid` to "3" and requests page 1.
        if (entity.getGoods_cate() != null) {
            typeid = entity.getGoods_cate().get(0).getId() + "";
            page = 1;
            listBeans.clear();
            this.adapter.notifyDataSetChanged();
            getGoodsData(entity.getGoods_cate().get(0).getId() + "");
        }
    }

    private Indexdialog indexdialog;
    /**
     * Callback set through `setListener`; the second dialog button calls it without a null check.
     */
    setCenter setCenter;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Shows a centered notice dialog with the given text over a 30% black mask. The first button
     * only closes it, while the second calls `setCenter.jump()` and then closes it.
     */
    private void setMsg(String msg) {
        isFirst = false;

        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_notice2) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ((TextView) v.findViewById(R.id.content)).setText(msg);
                v.findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCenter.jump();

                        dialog.dismiss();

                    }
                });

            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(getResources().getColor(R.color.black30));


    }


    /**
     * Handles the three views wired by the generated binding: the image opens categories, the
     * search bar opens search with type 1, and the message icon opens the message list after a
     * login check.
     */
    @OnClick({R.id.img1, R.id.topsearch,R.id.msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                jump(GoodTypeActivity.class, new JumpParameter().put("type", 0));


                break;
            case R.id.msg:
                if (getLogin()){
                    jump(MsgListActivity.class);

                }

                break;
            case R.id.topsearch:
                jump(SearchOtherActivity.class, new JumpParameter().put("type", 1));

                break;
        }
    }

    /**
     * Callback for the second button of the `setMsg` dialog.
     */
    public interface setCenter {
        void jump();
    }

    /**
     * Must be called before `setMsg` runs, since the dialog uses this reference.
     */
    public void setListener(setCenter setCenter) {
        this.setCenter = setCenter;
    }
}
