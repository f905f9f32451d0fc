/*
 * Points summary screen. It shows the current point balance and a list of point types, and each
 * type opens its record list. Both requests run in `onResume`, so the balance and the list are
 * fetched again each time the screen returns to the foreground. The `send` button, which leads to
 * points conversion, is shown or hidden by a per-user flag that comes back with the balance.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClick;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.IntegralTypes2Entity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.IntegralTypes2Adapter;

import java.util.List;

@Layout(R.layout.activity_integral)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(b = 255, g = 255, r = 255)
public class IntegralActivity extends BActivity {
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.send)
    ShapeTextView send;
    /**
     * Holds the point types. The click handler reads the tapped item from this adapter's own data,
     * so no separate list has to be kept in sync.
     */
    IntegralTypes2Adapter integralTypes2Adapter;
    @Override
    public void initView() {
        recycle.setLayoutManager(new LinearLayoutManager(me));
        integralTypes2Adapter = new IntegralTypes2Adapter(R.layout.item_integraltype,null);
        recycle.setAdapter(integralTypes2Adapter);
        integralTypes2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the type's id and title on to the record screen, which uses them as its
                // filter and heading.
                jump(IntegralOrderActivity.class,new JumpParameter().put("id",integralTypes2Adapter.getData().get(position).getId()).put("title",integralTypes2Adapter.getData().get(position).getTitle()));
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume rather than once in `setEvent`, so a conversion made
        // on another screen shows up when the user comes back.
        getUserInfo();
        getIntegral();
    }

    private void getUserInfo(){
        OkGo.<JddResponse<UserInfoEntity>>post("http://app-host.example/api")
                .params("method","user.info")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<UserInfoEntity>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                        if (response.body().status){
                          // The balance is updated only when the response status is true. On a
                          // false status, both the previous text and the button state stay as they
                          // were.
                          balance.setText(getPoint(toDouble(response.body().data.getPoint())));
                          // A flag value of exactly 1 shows the conversion entry, and any other
                          // value hides it.
                          if (response.body().data.getShow_point_to_balance()== 1){
                            send.setVisibility(View.VISIBLE);
                          }else {
                            send.setVisibility(View.GONE);
                          }
                        }
                    }
                });
    }

    private void getIntegral(){
        OkGo.<JddResponse<List<IntegralTypes2Entity>>>post("http://app-host.example/api")
                .params("method","user.points_type_list")
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse<List<IntegralTypes2Entity>>>(me,1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<IntegralTypes2Entity>>> response) {
                        // Each response replaces the whole list, because this request has no
                        // paging.
                        integralTypes2Adapter.setNewData(response.body().data);
                    }
                });
        
    }

    @OnClick(R.id.send)
    public void onClick(){
        jump(IntegralToMoneyActivity.class);
    }


}
