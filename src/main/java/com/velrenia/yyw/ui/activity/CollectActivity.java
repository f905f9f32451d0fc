/*
 * Shows the user's paged favorites list and lets them open an item or, in edit mode, select items
 * and remove them. getData posts a page request, then either replaces or extends both the field
 * list and the adapter, and finally advances page or closes loading. Refresh and the title bar
 * share that paging state. isShow switches taps between opening a detail screen (2) and toggling
 * selection (1), and the select-all row and delete button act on the select flags kept on the list
 * entries. Removal sends one request per selected goods id, and each success reloads from page 1.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CollectEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.CollectAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_collect)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class CollectActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.textviewall)
    TextView textviewall;
    @BindView(R.id.checkline)
    RelativeLayout checkline;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.bottom_line)
    RelativeLayout bottom_line;
    /**
     * Built with null data in initView and filled only by getData responses.
     */
    private CollectAdapter adapter;
    /**
     * Next page to request. getData sends it and increments it only after a response shows more
     * items remain; refresh and each successful removal set it back to 1 so the next response
     * replaces the rows.
     */
    private int page=1;
    /**
     * Comma-joined ids rebuilt by the select-all row: for entries with ids 4, 7 and 9 it becomes
     * "4,7,9", and it is emptied when select-all is turned off.
     */
    private String ids="";
    /**
     * Mode flag: 1 means edit mode with the bottom bar shown and taps toggling selection, 2 means
     * browse mode where taps open a detail screen; it starts at 2 to match the mode given to the
     * adapter.
     */
    private int isShow=2;
    /**
     * Entries kept alongside the adapter's data; tap positions index into it, so it must stay in
     * the same order as the rows. Its elements are the same objects the adapter shows, so select
     * flags set here appear on redraw.
     */
    private List<CollectEntity.ListBean> list=new ArrayList<>();

    @Override
    public void initView() {
        adapter=new CollectAdapter(R.layout.item_collect,null,2,false);
        LinearLayoutManager manager=new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // In edit mode a tap flips the entry's select flag, then counts selected entries.
                // The comparison runs on every pass, so the last pass decides: select-all ends
                // checked only when every entry is selected (3 of 3 checks it, 2 of 3 clears it).
                if(isShow==1){
                    int count=0;
                    if(list.get(position).isSelect()){
                        list.get(position).setSelect(false);
                    }else {
                        list.get(position).setSelect(true);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isSelect()){
                            count++;
                        }
                        if(count==list.size()){
                            checkall.setChecked(true);
                        }else {
                            checkall.setChecked(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    // Browse mode: is_band 1 opens the brand detail screen, any other value opens
                    // the regular goods detail, both keyed by goods id.
                    if(list.get(position).getIs_band()==1){

                        jump(GoodsPinpaiDetailActivity.class,new JumpParameter().put("id",list.get(position).getGoods_id()));

                    }else {
                        jump(GoodsDetailActivity.class,new JumpParameter().put("id",list.get(position).getGoods_id()));

                    }
                }

            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // Toggles between edit and browse modes: swaps the right title, shows or hides the
                // bottom selection bar, and pushes the new mode to the adapter.
                if(isShow==1){
                    titlebar.setRightTitle("编辑");
                    isShow=2;
                    bottom_line.setVisibility(View.GONE);
                }else {
                    titlebar.setRightTitle("取消");
                    isShow=1;
                    bottom_line.setVisibility(View.VISIBLE);
                }
                adapter.setCheck(isShow);

            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next getData response replace the rows rather than
                // append to them.
                page=1;
                if(list!=null){
                    list.clear();
                }
                adapter.notifyDataSetChanged();
                getData();

            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {

    }

    @Override
    public void setEvent() {
        getData();
    }

    @OnClicks({R.id.checkline, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkline:
                // Select-all: if it was checked, clears every select flag and ids; otherwise sets
                // every flag and joins all ids, adding a comma after every entry but the last.
                ids="";
                if(checkall.isChecked()){
                    checkall.setChecked(false);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                        ids="";
                    }
                }else {
                    checkall.setChecked(true);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                        if (i < list.size() - 1) {
                            ids = ids + list.get(i).getId() + ",";
                        } else {
                            ids = ids + list.get(i).getId() ;
                        }

                    }
                }


                // Redraws so the check marks follow the changed flags.
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn:
                MessageDialog.show("提示", "确定删除收藏吗？",
                        "确定", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                // Sends one removal request per selected entry; with none
                                // selected, nothing is sent.
                                for (int i = 0; i < list.size(); i++) {
                                    if(list.get(i).isSelect()){
                                        collect(list.get(i).getGoods_id());
                                    }
                                }

                                return false;
                            }
                        })
                        ;

                break;
        }
    }
    /**
     * Posts the goods id with the user token under method user.goodscollection. When the response
     * status is true, page is reset and page 1 is reloaded, so several removals in a row each
     * trigger their own reload.
     */
    private void collect(int id){
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method","user.goodscollection")
                .params("goods_id",id)
                .params("token",getToken()).execute(new JsonCallback<JddResponse>(me,1) {

            @Override
            public void onSuccess(Response<JddResponse> response) {
                if(response.body().status){
                    page=1;
                    getData();
                }

            }
        });
    }

    private void getData() {
        OkGo.<JddResponse<CollectEntity>>post("https://shop.example/api")
                .params("method","user.goodscollectionlist")
                .params("token",getToken()).params("limit", 10)
                .params("page", page).execute(new JsonCallback<JddResponse<CollectEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<CollectEntity>> response) {
                // Stops the refresh spinner before the rows are touched.
                smart.finishRefresh();
                // Page 1 replaces both list and the adapter data with the new entries, and later
                // pages append the same entries to both, which keeps positions aligned.
                if (page != 1) {
                    list.addAll(response.body().data.getList());
                    adapter.addData(response.body().data.getList());
                }else {
                    list=new ArrayList<>(response.body().data.getList());
                    adapter.setNewData(response.body().data.getList());
                }
                // The empty view is set after the data so it shows when the result has no rows.
                adapter.setEmptyView(getEmptyView());
                // page advances only while fewer items are loaded than the reported total count.
                // Otherwise the footer is marked as having no more data.
                if(list.size()<response.body().data.getCount()) {
                    // With a count of 25 and 10 per page: 10 < 25 moves to page 2, 20 < 25 moves
                    // to page 3, and at 25 the footer reports no more data.
                    page++;
                    smart.finishLoadMore();
                }else {
                    smart.finishLoadMoreWithNoMoreData();
                }

            }
        });
    }


}
