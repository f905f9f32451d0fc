/*
 * Shows the user's bank cards in a list and reloads them from the server each time the screen
 * resumes. Tapping a card returns it to the caller only when the screen was opened with the "bank"
 * extra set to true. Row buttons delete a card, which reloads the list, or mark a card as default,
 * which only shows the server message. The list field holds the same data given to the adapter,
 * and the click handlers look rows up in it by adapter position. Two fields define a right-side
 * swipe menu and its click handler.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BankEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.List;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_bank)
@NavigationBarBackgroundColor(r = 255,b = 255,g = 255)
public class BankActivity extends BActivity {


    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    private Intent intent;
    private BankAdapter adapter;
    /**
     * True when the caller opened this screen to pick a card; it defaults to false, so without the
     * extra a card tap neither returns a result nor closes the screen.
     */
    private boolean bank;
    /**
     * Replaced by the server list on every successful load; handlers use list.get(position), so it
     * must match the rows the adapter shows.
     */
    private List<BankEntity> list = new ArrayList<>();

    @Override
    public void initView() {
        intent = getIntent();
         bank = intent.getBooleanExtra("bank", false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(me);
        recycle.setLayoutManager(linearLayoutManager);
        // The adapter starts with no rows; they arrive from getData, which onResume triggers.
        adapter = new BankAdapter(R.layout.item_bankl,null);
        recycle.setAdapter(adapter);
        // Shown whenever the adapter has no cards, such as before the first load finishes or when
        // the user has none.
        adapter.setEmptyView(getEmptyView());
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Child clicks are routed by the id of the tapped view: the card body picks the card, and
        // the two buttons delete it or make it the default, each using the card id at that
        // position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.content:
                        if (bank){
                            Log.e("111", "onItemClick: 11111");
                            Intent intent1 = new Intent();
                            intent1.putExtra("bank",list.get(position));
                            // The caller gets result code 20 with the chosen BankEntity under
                            // "bank". putExtra accepts it only because BankEntity is Serializable
                            // or Parcelable.
                            setResult(20,intent1);
                            finish();
                        }
                        break;
                    case R.id.tv_delete:
                       delCard(list.get(position).getId());
                        break;
                    case R.id.tv_defult:
                        setDafult(list.get(position).getId());
                        break;
                }
            }
        });

        // A tap on the whole row follows the same pick-and-return path as a tap on the content
        // view.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (bank){
                    Log.e("111", "onItemClick: 11111");
                    Intent intent1 = new Intent();
                    intent1.putExtra("bank",list.get(position));
                    setResult(20,intent1);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }

    @OnClick({R.id.add})
    public void onViewClicked() {
        // No result is awaited here; the new card appears because onResume reloads the list on
        // return.
        jump(AddbankActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs on every resume, not just once, so cards added in AddbankActivity show
        // up on return.
        getData();
    }

    private  void getData(){
        // Each call goes to one endpoint, and the "method" parameter selects the action; the token
        // identifies the user.
        OkGo.<JddResponse<List<BankEntity>>>post("https://shop.example/api")//设置请求地址
                .params("method", "user.getbankcardlist") //设置参数
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<List<BankEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BankEntity>>> response) {
                        // Passing data to the adapter and then to list keeps both on the same
                        // list, so positions line up.
                        adapter.setNewData(response.body().data);
                        list = response.body().data;
                    }
                });
    }
    private void setDafult(int id){
        // Only the server message is shown; the list is not reloaded, so any default marker in the
        // rows stays unchanged until the next resume.
        OkGo.<JddResponse>post("https://shop.example/api")//设置请求地址
                .params("method", "user.setdefaultbankcard") //设置参数
                .params("token", getToken())
                .params("id",id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                    }
                });
    }

    private  void delCard(int id){
        OkGo.<JddResponse>post("https://shop.example/api")//设置请求地址
                .params("method", "user.removebankcard") //设置参数
                .params("token",getToken())
                .params("id",id)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        toast(response.body().msg);
                        // Reloading after a delete keeps list positions in step with the rows, so
                        // later taps do not point at the removed card.
                        getData();
                    }
                });
    }
    /**
     * Each row gets a right menu with two items of 52 by 87 dp, converted through dip2px: "set as
     * default" first, then "delete".
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = dip2px(52);
            int height = dip2px(87);

            SwipeMenuItem defult = new SwipeMenuItem(me)
                    .setBackground(R.drawable.rightbtn1)
                    .setText("设\n为\n默\n认")
                    .setTextColor(0xffffffff)
                    .setWidth(width)
                    .setHeight(height);

            swipeRightMenu.addMenuItem(defult);

            SwipeMenuItem delete = new SwipeMenuItem(me)
                    .setBackground(R.drawable.rightbtn2)
                    .setText("删\n除")
                    .setTextColor(0xffffffff)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(delete);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu closes before the request is sent, whichever action runs.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // The action depends only on the menu direction: -1 deletes the card at this position
            // and 1 makes it the default.
            if (direction == -1){
                delCard(list.get(position).getId());
            }else if (direction ==1){
                setDafult(list.get(position).getId());
            }
        }
    };
}
