/*
 * Shows a paged, searchable list of users who can receive an identity card, and gives the card to
 * one of them after a confirmation dialog. The screen takes the card's id and level name from its
 * launch parameters, and setEvent loads the first page. Pull-to-refresh, the search button and a
 * successful gift each reset page to 1, clear the list and call getData again. Load-more calls
 * getData with the page that the previous successful response already advanced. The fields page, s
 * and id are shared by every request, so any reload must set them first.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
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
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendVipListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.SendVIPListAdapter;

@Layout(R.layout.activity_send_integral)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@DarkStatusBarTheme(true)
public class SendVipmemberActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Next page to request from the server. It starts at 1 and only moves forward in getData's
     * success branch, when the server reports more pages.
     */
    private int page = 1;
    private SendVIPListAdapter sendVIPListAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Search text sent with each list request. It stays null until the search button is pressed,
     * and later refreshes reuse the last submitted text.
     */
    private String s;
    /**
     * Card id from the launch parameters, sent as candy_id with both the list request and the gift
     * request.
     */
    private int id;
    private String levelname;


    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        sendVIPListAdapter = new SendVIPListAdapter(R.layout.item_sendintegrallist, null);
        recycle.setAdapter(sendVIPListAdapter);
        sendVIPListAdapter.setEmptyView(getEmptyView());
        sendVIPListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows whose is_give equals 1 open the confirmation dialog; child clicks on
                // other rows do nothing. The position indexes the adapter's current data list.
                if (sendVIPListAdapter.getData().get(position).getIs_give() == 1) {
                    showDialogs(sendVIPListAdapter.getData().get(position).getId(), sendVIPListAdapter.getData().get(position).getUsername());
                }
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here, because page already points past the last loaded page.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The old rows are cleared before reloading, so page 1 replaces the list instead
                // of being appended after it.
                page = 1;
                sendVIPListAdapter.getData().clear();
                sendVIPListAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // getData sends this id and showDialogs shows this name, so both must be set before
        // setEvent's first load.
        this.id = parameter.getInt("id");
        this.levelname = parameter.getString("name");
    }

    @Override
    public void setEvent() {
        getData();
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The search text is captured only on this click, not while the user types.
        s = search.getText().toString();
        page = 1;
        sendVIPListAdapter.getData().clear();
        sendVIPListAdapter.notifyDataSetChanged();
        hideIME(search);
        getData();
    }


    private void showDialogs(int id, String name) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_sendvipnotice) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView cancel = v.findViewById(R.id.cancel);
                TextView submit = v.findViewById(R.id.submit);
                TextView content = v.findViewById(R.id.content);
                // Asks whether to give the levelname identity card to the chosen user.
                content.setText("您确定将" + levelname + "身份卡赠送给" + name + "吗");
                cancel.setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                submit.setOnClickListener(v1 -> {
                    // Passes the row's user id as the receiver. The dialog closes right after the
                    // request starts, not when it finishes.
                    sendVip(id);
                    dialog.dismiss();
                });
            }
        }).setMaskColor(getColorS(R.color.black80));
    }

    private void getData() {

        OkGo.<JddResponse<SendVipListEntity>>post("https://shop.example/api")
                .params("method", "giving.search.GivingLevel")
                .params("page", page)
                .params("limit", 10)
                .params("token", getToken())
                .params("search", s)
                .params("candy_id", id)
                .execute(new JsonCallback<JddResponse<SendVipListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<SendVipListEntity>> response) {
                        // Refresh is ended whether or not the server reports success.
                        smart.finishRefresh();
                        if (response.body().status) {
                            // New rows are appended, so callers that want a fresh list must clear
                            // the adapter first.
                            sendVIPListAdapter.addData(response.body().data.getList());
                            // Example: with page_count 3 and page 1, page becomes 2 and the next
                            // load-more asks for page 2. Once page is 3 it stops advancing and
                            // load-more is marked as having no more data.
                            if (response.body().data.getPage_count() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // On a failed status, page stays the same, so the next load-more asks
                            // for the same page again.
                            smart.finishLoadMore();
                        }
                    }
                });
    }

    private void sendVip(int receive_uid) {
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method", "giving.giving.GivingLevel")
                .params("token", getToken())
                .params("receive_uid", receive_uid)
                .params("candy_id", id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        if (response.body().status) {
                            // After a successful gift, the list is reloaded from page 1 so it
                            // matches the server's current state.
                            page = 1;
                            sendVIPListAdapter.getData().clear();
                            getData();
                        }
                        // The server's message is shown for both success and failure.
                        toast(response.body().msg);
                    }
                });
    }
}
