/*
 * Lets the user search other users by keyword, open a transfer screen for a chosen result, and
 * keep their own point and shopping-voucher balances for an amount dialog. On start, setEvent
 * fetches the user's info into point and card. The search button reads the field and posts a
 * search whose result list replaces the adapter data. Tapping a child view of a result row jumps
 * to SendRedActivity with that row's id, nickname, mobile and avatar. showDialogs builds the
 * amount dialog; its OK button sends points or vouchers depending on its type argument, and the
 * local balance is lowered when the server reports success.
 */
package com.velrenia.yyw.ui.activity;

import android.view.KeyEvent;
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
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.SendIntegralEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.SendIntegralListAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_send_integral)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class SendIntegralActivity extends BActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.btn)
    TextView btn;
    /**
     * Created with null data in initView; only getData fills it, by replacing the whole list.
     */
    private SendIntegralListAdapter sendIntegralListAdapter;
    /**
     * Sent as the page number of every search; nothing shown changes it, so each search asks for
     * the first 10 results.
     */
    private int page = 1;
    /**
     * Holds the same list object last handed to the adapter by getData.
     */
    private List<SendIntegralEntity.ListBean> list = new ArrayList<>();
    /**
     * Captured from the search field only when the button is pressed, so typing alone does not
     * change what is searched.
     */
    private String keyword;
    private int type;//1赠送积分，其他赠送购物券
    /**
     * These views belong to the most recently bound dialog; the OK listener reads editText, so it
     * relies on onBind having run for that dialog.
     */
    EditText editText;
    private TextView textView;
    /**
     * Local balances: filled by getUserInfo, lowered by successful gives, and read when a dialog
     * is bound to show what is left.
     */
    private double point;
    private double card;
    /**
     * An empty entity until the user.info response replaces it.
     */
    private UserInfoEntity entity = new UserInfoEntity();

    @Override
    public void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(me);
        recycle.setLayoutManager(manager);
        sendIntegralListAdapter = new SendIntegralListAdapter(R.layout.item_sendintegrallist, null);
        recycle.setAdapter(sendIntegralListAdapter);
        // The empty view also shows before the first search, because the adapter starts with no
        // data.
        sendIntegralListAdapter.setEmptyView(getEmptyView());
        sendIntegralListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string because SendRedActivity reads "uid" with
                // getString; position indexes the adapter's current data, so it matches the row
                // tapped in the latest results.
                jump(SendRedActivity.class, new JumpParameter().put("uid", sendIntegralListAdapter.getData().get(position).getId() + "")
                        .put("name", sendIntegralListAdapter.getData().get(position).getNickname())
                        .put("mobile", sendIntegralListAdapter.getData().get(position).getMobile())
                        .put("avatar", sendIntegralListAdapter.getData().get(position).getAvatar()));
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        // Defaults to 0 when no "type" extra is passed, which selects the voucher branch rather
        // than points.
        type = parameter.getInt("type", 0);
    }

    @Override
    public void setEvent() {
        // Balances are fetched once here; after that only successful gives change them locally.
        getUserInfo();
    }


    @OnClick(R.id.btn)
    public void onViewClicked() {
        keyword = search.getText().toString();
        // The keyboard is hidden before the request so it does not cover the results.
        hideIME(search);
        getData();
    }

    /**
     * The type parameter shadows the field, so the dialog and its OK button branch on the
     * argument, not on the value from initData.
     */
    private void showDialogs(int id, int type) {

        MessageDialog.show("提示", "", "确定", "取消")
                .setCustomView(new OnBindView<MessageDialog>(R.layout.dialog_sendintegral) {
                    @Override
                    public void onBind(MessageDialog dialog, View v) {
                        editText = v.findViewById(R.id.edit);
                        textView = v.findViewById(R.id.surplus);
                        // The balance text is fixed at bind time; a give that succeeds while the
                        // dialog is open does not update it.
                        if (type == 1) {
                            textView.setText("可赠送积分" + point);
                        } else {
                            textView.setText("可赠送数量" + card);
                        }
                        editText.setOnKeyListener(new View.OnKeyListener() {
                            @Override
                            public boolean onKey(View v, int keyCode, KeyEvent event) {
                                // The keyboard is hidden on every key-down in the amount field;
                                // both branches return false so the key is not consumed and still
                                // reaches the EditText.
                                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                    hideIME(editText);
                                    return false;
                                }
                                return false;
                            }
                        });
                    }
                })
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The raw text is passed on; the send methods do the integer parsing.
                        String price = editText.getText().toString();
                        if (type == 1) {
                            sendIntegral(price, id);
                        } else {
                            sendcard(price, id);
                        }
                        return false;
                    }
                });


    }

    private void getData() {
        OkGo.<JddResponse<SendIntegralEntity>>post("https://app.example/api")
                .params("method", "points.search")
                .params("page", page)
                .params("limit", 10)
                .params("token", getToken())
                .params("search", keyword)
                .execute(new JsonCallback<JddResponse<SendIntegralEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<SendIntegralEntity>> response) {
                        // setNewData replaces rather than appends, so each search result replaces
                        // the previous one on screen.
                        sendIntegralListAdapter.setNewData(response.body().data.getList());
                        list = response.body().data.getList();
                    }
                });
    }

    private void getUserInfo() {
        OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method", "user.info")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        entity = response.body().data;
                        point = toDouble(entity.getPoint());
                        card = Double.parseDouble(entity.getShopping_voucher());
                    }
                });
    }

    private void sendIntegral(String price, int id) {
        // Parsed before the request so the callback can subtract the same whole amount that was
        // sent as the "point" parameter.
        int sendpoint = Integer.parseInt(price);
        OkGo.<JddResponse>post("https://app.example/api")
                .params("method", "points.give")
                .params("point", price)
                .params("token", getToken())
                .params("uid", id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                        if (response.body().status) {
                            // Only on a true status, e.g. point 100.0 and price "30" leaves 70.0
                            // for the next dialog.
                            point = point - sendpoint;
                        }
                    }
                });
    }

    private void sendcard(String price, int id) {
        // Parsed up front so the callback subtracts the amount sent as "nums".
        int sendpoint = Integer.parseInt(price);
        OkGo.<JddResponse>post("https://app.example/api")
                .params("method", "user.give_shopping")
                .params("nums", price)
                .params("token", getToken())
                .params("give_user_id", id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                        if (response.body().status) {
                            // Mirrors the points case: card 12.0 and price "5" leaves 7.0 after a
                            // successful give.
                            card = card - sendpoint;
                        }
                    }
                });
    }

}
