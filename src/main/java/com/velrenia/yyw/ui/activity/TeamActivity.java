/*
 * Loads the user's team summary from user.myteam. For users whose level is not 0, it also loads a
 * paged member list from user.zhi_list. The type field picks direct (1) or indirect (2) members,
 * and page holds the next page to fetch. Tab switches, pull-to-refresh and load-more all go
 * through getList, which sends both fields as they stand when it is called. The summary also
 * supplies the number that the call button dials. Level-0 users get the no-VIP block, and no list
 * request is made for them.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.MyTeamEntity;
import com.velrenia.yyw.entity.TeamMemberListEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.TeamMemberAdapter;
import com.velrenia.yyw.ui.view.CircleImageView;

import butterknife.ButterKnife;

/**
 * My team: the inviter at the top (call dials them), the direct and indirect member counts, and
 * the chosen one's members paged below. A level 0 user sees linenovip instead of the lists.
 */
@Layout(R.layout.activity_team)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class TeamActivity extends BActivity {
    CircleImageView img;
    TextView name;
    TextView mobile;
    TextView zhitui;
    View view11;
    RelativeLayout zhituiRela;
    TextView jiantui;
    View view12;
    RelativeLayout jiantuiRela;
    LinearLayout line1;
    RecyclerView recycle;
    SmartRefreshLayout smart;
    TextView noviptv;
    LinearLayout linenovip;
    ImageView call;
    TextView levelname;
    TitleBar titlebar;
    TextView shopName;
    private TeamMemberAdapter adapter;
    /**
     * 1 = direct members, 2 = indirect.
     */
    private int type = 1;
    /**
     * Next page to request. Refresh and tab switches reset it to 1, and each successful reply
     * raises it by one while count_page is larger.
     */
    private int page = 1;
    /**
     * Mobile number from the team summary. It stays null until the summary loads, and the call
     * button does nothing while it is empty.
     */
    private String tel;

    @Override
    public void initView() {
        // ButterKnife.bind runs first, before any view field is used below.
        ButterKnife.bind(this);
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        recycle.setLayoutManager(new LinearLayoutManager(me));
        adapter = new TeamMemberAdapter(R.layout.item_teammember, null);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getEmptyView());
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current type, so the success handler
                // replaces the list rather than appending to it.
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
    }

    @Override
    public void setEvent() {
        getTeam();
        // getLevel() decides the layout. Level 0 shows the no-VIP block and skips the list; any
        // other level loads page 1 of direct members.
        if (getLevel() == 0) {
            line1.setVisibility(View.GONE);
            linenovip.setVisibility(View.VISIBLE);
        } else {
            getList();
        }
    }

    private void getTeam() {
        OkGo.<JddResponse<MyTeamEntity>>post("https://shop.example/api")
                .params("method", "user.myteam")
                .params("token", getToken())
                .execute(new JsonCallback<JddResponse<MyTeamEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MyTeamEntity>> response) {
                        if (response.body().status) {
                            MyTeamEntity team = response.body().data;
                            // Glide falls back to the default head icon if the avatar fails to
                            // load.
                            Glide.with(me).load(team.getAvatar()).error(R.mipmap.icon_head).into(img);
                            name.setText(team.getNickname());
                            mobile.setText(team.getMobile());
                            levelname.setText(team.getLevel_name());
                            shopName.setText(team.getShop_name());
                            // The same mobile shown in the header is kept for the call button.
                            tel = team.getMobile();
                            // Tab labels carry the counts; for example, 12 direct members shows
                            // 直推(12).
                            zhitui.setText("直推(" + team.getZhitui_nums() + ")");
                            jiantui.setText("间推(" + team.getJiantui_nums() + ")");
                        }
                    }
                });
    }

    private void getList() {
        OkGo.<JddResponse<TeamMemberListEntity>>post("https://shop.example/api")
                .params("method", "user.zhi_list")
                .params("token", getToken())
                .params("type", type)
                .params("page", page)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<TeamMemberListEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<TeamMemberListEntity>> response) {
                        // The refresh spinner is stopped on every reply, whether its status is
                        // true or false.
                        smart.finishRefresh();
                        if (response.body().status) {
                            if (page == 1) {
                                adapter.setNewData(response.body().data.getList());
                            } else {
                                adapter.addData(response.body().data.getList());
                            }
                            // count_page is the total page count. With 3 pages, the replies to
                            // pages 1 and 2 advance page to 2 and 3, and the reply to page 3 marks
                            // no more data.
                            if (response.body().data.getCount_page() > page) {
                                page++;
                                smart.finishLoadMore();
                            } else {
                                smart.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // A failed status ends the load-more as failed and leaves page
                            // unchanged, so the next load-more asks for the same page.
                            smart.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Handles taps on the two tab rows and the call button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhituiRela:
            case R.id.jiantuiRela:
                // Switching tabs sets the type, shows the underline under the chosen tab, and
                // restarts the list at page 1 with no-more-data cleared. For example, tapping the
                // indirect row sends type 2, page 1.
                type = view.getId() == R.id.zhituiRela ? 1 : 2;
                view11.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
                view12.setVisibility(type == 2 ? View.VISIBLE : View.INVISIBLE);
                page = 1;
                smart.resetNoMoreData();
                getList();
                break;
            case R.id.call:
                if (!isNull(tel)) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still
                    // places the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
                break;
        }
    }
}
