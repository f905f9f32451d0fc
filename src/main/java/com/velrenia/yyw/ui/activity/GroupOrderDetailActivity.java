/*
 * Shows a group-buy team by its id. setEvent fires two independent requests with the same id.
 * getData fills the goods image, prices, team number and head counts, and getTeam fills a
 * five-column grid of member heads through OrderTeamAdapter. The replies may arrive in either
 * order, since each writes only its own views. A failed detail reply toasts and closes the screen;
 * a failed team reply leaves the grid empty.
 */
package com.velrenia.yyw.ui.activity;

import android.graphics.Paint;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.databinding.ActivityGroupOrderDetailBinding;
import com.velrenia.yyw.entity.GroupHistoryEntity;
import com.velrenia.yyw.entity.OrderTeamEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.OrderTeamAdapter;

/**
 * A team ("id"): its goods, prices and numbers (pintuan.group_history_detail) and its members, a
 * blank head for each free place (pintuan.pintuanteam).
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class GroupOrderDetailActivity extends BActivity<ActivityGroupOrderDetailBinding> {
    /**
     * Team id from the "id" extra, sent as id by both requests.
     */
    private String id;
    /**
     * Member grid adapter, created with no data and filled by getTeam.
     */
    private OrderTeamAdapter adapter;

    @Override
    public void initView() {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // ORing in the flag adds the strike-through and keeps the view's other paint flags, so the
        // regular price shows crossed out beside the group price.
        binding.oldprice.setPaintFlags(binding.oldprice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Five heads per row.
        binding.recycle.setLayoutManager(new GridLayoutManager(me, 5));
        adapter = new OrderTeamAdapter(R.layout.item_orderteam, null);
        binding.recycle.setAdapter(adapter);
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        id = jumpParameter.getString("id");
    }

    @Override
    public void setEvent() {
        getData();
        getTeam();
    }

    private void getData() {
        OkGo.<JddResponse<GroupHistoryEntity.ListBean>>post("http://shop.example/api")
                .params("method", "pintuan.group_history_detail")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<GroupHistoryEntity.ListBean>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<GroupHistoryEntity.ListBean>> response) {
                        // The early return keeps the view code below from reading the data of a
                        // failed reply.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            finish();
                            return;
                        }
                        GroupHistoryEntity.ListBean team = response.body().data;
                        Glide.with(me).load(team.getImage_url()).into(binding.img);
                        binding.name.setText(team.getName());
                        binding.price.setText("¥" + team.getPintuan_price());
                        binding.oldprice.setText("¥" + team.getPrice());
                        binding.teamNums.setText("团号：" + team.getTeam_id());
                        // With group_peoples 5 and current_number 3 the two lines read "5人团" and
                        // "已拼3人".
                        binding.zpeopleNums.setText(team.getGroup_peoples() + "人团");
                        binding.peopleNums.setText("已拼" + team.getCurrent_number() + "人");
                    }
                });
    }

    private void getTeam() {
        OkGo.<JddResponse<OrderTeamEntity>>post("http://shop.example/api")
                .params("method", "pintuan.pintuanteam")
                .params("id", id)
                .execute(new JsonCallback<JddResponse<OrderTeamEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<OrderTeamEntity>> response) {
                        if (response.body().status) {
                            // The reply's team list replaces the grid's contents whole.
                            adapter.setNewData(response.body().data.getTeams());
                        }
                    }
                });
    }
}
