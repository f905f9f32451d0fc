/*
 * Shows one video from the videoId passed at launch. setEvent fires the detail request and the
 * first comment page at once. The detail reply fills the title and cover and builds the player; if
 * it fails, the screen shows the message and closes. Comments are paged by load-more only, and the
 * page advances while the server reports more pages. Posting a comment resets the page, the list
 * and the footer's no-more state, then reloads from page 1. Playback pauses and resumes with the
 * screen, and all players are released on destroy.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.VideoCommentEntity;
import com.velrenia.yyw.entity.VideoDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.VideoCommentAdapter;
import com.velrenia.yyw.ui.view.EmptyVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * A business school video: its player, title and comments (paged), and a comment box.
 */
@Layout(R.layout.activity_video_detail)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class VideoDetailActivity extends BActivity {
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.videoplayer)
    EmptyVideo videoplayer;
    @BindView(R.id.videotitle)
    TextView videotitle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.edit)
    EditText edit;
    /**
     * Sent as "id" in the detail, comment and add-comment requests.
     */
    private String videoId;
    /**
     * Next comment page to request, 1-based. It is advanced only after a page arrives and more
     * remain.
     */
    private int page = 1;
    private VideoCommentAdapter adapter;
    /**
     * Accumulates every page received, and is handed whole to the adapter.
     */
    private List<VideoCommentEntity.ListBean> list = new ArrayList<>();

    @Override
    public void initView() {
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Starts with no data, so the empty view shows until comments arrive.
        adapter = new VideoCommentAdapter(R.layout.item_videocomment, null);
        adapter.setEmptyView(getEmptyView());
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
        // Pull-to-refresh is off; the list is reloaded only after a comment is posted.
        smart.setEnableRefresh(false);
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getComments();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {
        videoId = parameter.getString("videoId");
    }

    @Override
    public void setEvent() {
        getDetail();
        getComments();
    }

    private void getDetail() {
        OkGo.<JddResponse<VideoDetailEntity>>post("https://mall.example/api")
                .params("method", "video.video_detail")
                .params("token", getToken())
                .params("id", videoId)
                .execute(new JsonCallback<JddResponse<VideoDetailEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<VideoDetailEntity>> response) {
                        // Without a detail there is nothing to play, so the screen closes after
                        // showing the message.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            finish();
                            return;
                        }
                        VideoDetailEntity entity = response.body().data;
                        videotitle.setText(entity.getTitle());
                        videoplayer.loadCoverImage(entity.getCover(), R.mipmap.icon_emptycert);
                        // Builds the player for the video URL with touch gestures turned off.
                        new GSYVideoOptionBuilder().setUrl(entity.getVideo_url()).setIsTouchWiget(false).build(videoplayer);
                    }
                });
    }

    private void getComments() {
        OkGo.<JddResponse<VideoCommentEntity>>post("https://mall.example/api")
                .params("method", "video.comment")
                .params("token", getToken())
                .params("id", videoId)
                .params("page", page)
                .params("limit", 10)
                .execute(new JsonCallback<JddResponse<VideoCommentEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<VideoCommentEntity>> response) {
                        // Stops the footer's spinner; page stays unchanged, so the next load-more
                        // retries the same page.
                        if (!response.body().status) {
                            toast(response.body().msg);
                            smart.finishLoadMore();
                            return;
                        }
                        // A null list adds nothing, but the paging check below still runs.
                        if (response.body().data.getList() != null) {
                            list.addAll(response.body().data.getList());
                            // Passes the whole accumulated list rather than the new page, so the
                            // adapter shows every page loaded so far.
                            adapter.setNewData(list);
                        }
                        // With count_page 3: after page 1, page becomes 2 and more can load. After
                        // page 3, the footer is set to no-more-data and load-more stops.
                        if (response.body().data.getCount_page() > page) {
                            page++;
                            smart.finishLoadMore();
                        } else {
                            smart.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @OnClick(R.id.send)
    public void onViewClicked(View view) {
        // Trimmed, so input made only of spaces counts as empty and is rejected.
        String content = edit.getText().toString().trim();
        if (isNull(content)) {
            toast("请输入评论内容");
            return;
        }
        hideIME(edit);
        OkGo.<JddResponse>post("https://mall.example/api")
                .params("method", "video.add_comment")
                .params("token", getToken())
                .params("id", videoId)
                .params("content", content)
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse> response) {
                        // The server's message is shown whether posting succeeded or not.
                        toast(response.body().msg);
                        if (response.body().status) {
                            edit.setText("");
                            // Each reset is needed before reloading. Without clearing the list,
                            // old comments would be appended again. Without resetNoMoreData, a
                            // footer already at its last page would block further loads.
                            page = 1;
                            list.clear();
                            smart.resetNoMoreData();
                            getComments();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Player pause and resume follow the screen's own pause and resume.
        videoplayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoplayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video player, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }
}
