/*
 * Shows one source item, looked up by the id it was opened with, as either a looping video player
 * or a cover-image banner, and lets the user copy its text, open its page in a WeChat mini
 * program, or download its media. getData fills sourceDetailEntity, and the share, copy and
 * download handlers do nothing until it is set. A download tap posts a page-view call and opens a
 * progress dialog. The dialog puts its callbacks into the shared listener field, then calls
 * downloadVideo once per file. downloadVideo's network callbacks pass progress, finish and error
 * to whatever listener is stored at that moment. Video playback is paused and resumed with the
 * activity, and all players are released when it is destroyed.
 */
package com.velrenia.yyw.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.util.BannerUtils;
import com.velrenia.yyw.R;
import com.velrenia.yyw.databinding.ActivityMaterialDetailBinding;
import com.velrenia.yyw.entity.SourceDetailEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.SourceBannerAdapter;

import java.io.File;
import java.util.List;

public class MaterialDetailActivity extends BActivity<ActivityMaterialDetailBinding> {

    /**
     * Sent as source_id by both getData and addTime, so both requests refer to the item chosen in
     * the list screen.
     */
    private String id;
    private String title;
    private SourceBannerAdapter sourceBannerAdapter;
    private SourceDetailEntity sourceDetailEntity;
    /**
     * Starts at 1, is set to 1 on each progress callback and to 2 when a download finishes, or
     * when setDownloadDialog2 finds its file already present.
     */
    private int downLoadStatus = 1;
    /**
     * Goes to 1 on the first progress callback and back to 0 in finish or when a download fails.
     * The bottom dialog's close button ignores taps while it is 1.
     */
    private int downLoadvideo = 0; // 0可操作 1不可操作

    @Override
    public void initView() {
        // Starts with no data; getData supplies the cover list only when the item has no video.
        sourceBannerAdapter = new SourceBannerAdapter(null, me);
        binding.banner.setAdapter(sourceBannerAdapter);
        // getData's success callback builds the player from this builder, so it has to exist
        // before that response arrives.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
        id = jumpParameter.getString("id");
        title = jumpParameter.getString("title");
        binding.titleBar.setTitle(title);
    }

    @Override
    public void setEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        binding.share.setOnClickListener(v -> goWx2());
        // Each tap that gets past the null check opens the dialog and also posts a page-view
        // increment, whatever the download's outcome.
        binding.download.setOnClickListener(v -> {
            if (sourceDetailEntity == null) return;
            setDownloadDialog();
            addTime();
        });
        binding.copy.setOnClickListener(v -> {
            if (sourceDetailEntity == null) return;
            copy(sourceDetailEntity.getContent());
            log(sourceDetailEntity.getContent());
            toast("复制成功");
        });
        // The indicator stays hidden until getData shows the banner and makes it visible.
        binding.banner.setIndicator(binding.indicator, false);
        binding.banner.setIndicatorNormalColor(Color.parseColor("#E1E1E1"));
        binding.banner.setIndicatorSelectedColor(Color.parseColor("#990008"));
        binding.banner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(5));
        binding.banner.setIndicatorHeight(BannerUtils.dp2px(5));

        // Runs after the click handlers are attached, so the handlers are in place by the time the
        // response fills sourceDetailEntity.
        getData();
    }


    private void goWx2() {
        if (sourceDetailEntity == null) return;
        IWXAPI api2 = WXAPIFactory.createWXAPI(me, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req2 = new WXLaunchMiniProgram.Req();
        req2.userName = "YOUR_MINI_PROGRAM_ID";
        // For an item id of 42, the path becomes "/pages/source/details?source_id=42".
        req2.path = "/pages/source/details" + "?source_id=" + sourceDetailEntity.getId();
        Log.e("1111111111", "goWx2: " + req2.path);
        req2.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
        api2.sendReq(req2);
    }

    private void addTime() {
        // The response is ignored; the empty onSuccess only satisfies the callback.
        PostRequest<JddResponse<SourceDetailEntity>> postRequest = OkGo.post("http://source-api.example/api");
        postRequest = postRequest.params("method", "source.addPv");
        postRequest = postRequest.params("source_id", id);
        postRequest.execute(new JsonCallback<JddResponse<SourceDetailEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<SourceDetailEntity>> response) {
            }
        });
    }


    private void getData() {
        PostRequest<JddResponse<SourceDetailEntity>> postRequest = OkGo.post("http://source-api.example/api");
        postRequest = postRequest.params("method", "source.getSourceDetail");
        postRequest = postRequest.params("source_id", id);
        postRequest.execute(new JsonCallback<JddResponse<SourceDetailEntity>>(me, 1) {
            @Override
            public void onSuccess(Response<JddResponse<SourceDetailEntity>> response) {
                // When status is false, nothing is shown and sourceDetailEntity stays null, so
                // share, copy and download stay inert.
                if (response.body().status) {
                    sourceDetailEntity = response.body().data;
                    binding.title.setText(response.body().data.getTitle());
                    binding.content.setText(response.body().data.getContent());
                    // For example, a pv of 9999 shows "下载量:9999", while 10000 or more shows
                    // "下载量:1万+".
                    binding.downloadTimes.setText(response.body().data.getPv() < 10000 ? "下载量:" + response.body().data.getPv() : "下载量:1万+");
                    if (isNull(sourceDetailEntity.getContent())) {
                        binding.copy.setVisibility(View.GONE);
                    }
                    // A video URL selects the player and hides the banner indicator. Without one,
                    // the covers feed the banner. The video branch reads the first cover as the
                    // poster, so it needs at least one entry in cover_arr.
                    if (!isNull(response.body().data.getVideo_url())) {
                        gsyVideoOptionBuilder.setIsTouchWiget(false)
                                .setUrl(response.body().data.getVideo_url())
                                .setCacheWithPlay(false)
                                .setRotateViewAuto(true)
                                .setLockLand(true)
                                .setLooping(true)
                                .setShowFullAnimation(true)
                                .setNeedLockFull(true)
                                .build(binding.player);
                        binding.player.loadCoverImage(response.body().data.getCover_arr().get(0), R.mipmap.logo);
                        binding.player.setVisibility(View.VISIBLE);
                        binding.indicator.setVisibility(View.GONE);
                    } else {
                        sourceBannerAdapter.setDatas(response.body().data.getCover_arr());
                        binding.banner.setVisibility(View.VISIBLE);
                        binding.indicator.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background; onResume continues it from the
        // same point.
        if (binding.player != null) {
            binding.player.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.player != null) {
            binding.player.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all GSY players, not only binding.player, so no playback or decoder outlives
        // the screen.
        GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        if (binding.player != null) {
            // Detaches the player's callbacks before the activity closes, so none of them reach a
            // finishing activity.
            binding.player.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    /**
     * Shows the progress dialog and starts the downloads: the video if there is one, otherwise
     * every cover image. All files report to the single listener set here, so the first file to
     * finish or fail dismisses the dialog.
     */
    private void setDownloadDialog() {
        new CustomDialog(new OnBindView<CustomDialog>(R.layout.dialog_downloadprogress) {

            @Override
            public void onBind(CustomDialog dialog, View v) {
                // These views are local to this dialog; the listener below holds onto them, so
                // progress is drawn only into the most recently bound dialog.
                TextView progressTv = v.findViewById(R.id.progress);
                ProgressBar progressBar = v.findViewById(R.id.progressBar);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(100);
                // Replaces the shared listener. Downloads started from an earlier dialog now
                // report to this one.
                setProgressListener(new getProgress() {
                    @Override
                    public void progress(Progress progress) {
                        downLoadvideo = 1;
                        Log.e("8888888888", "progress: " + progress.currentSize + "___" + (int) (progress.fraction * 100));
                        downLoadStatus = 1;
                        progressBar.setProgress((int) (progress.fraction * 100));
                        // For example, currentSize 5,242,880 bytes and fraction 0.5 give a bar at
                        // 50 and the text "下载中5.00MB/50%".
                        progressTv.setText("下载中" + String.format("%.2f", (double) progress.currentSize / 1024 / 1024) + "MB" + "/" + (int) (progress.fraction * 100) + "%");
                    }

                    @Override
                    public void finish() {
                        // Re-enables the bottom dialog's close button and marks the download
                        // complete before this dialog closes.
                        downLoadvideo = 0;
                        downLoadStatus = 2;
                        dialog.dismiss();
                        toast("下载完成");
                    }

                    @Override
                    public void error() {
                        dialog.dismiss();
                        toast("下载失败");
                    }
                });
                // A video item downloads one file with index 0. Otherwise the covers download in
                // parallel, and index i keeps their file names apart.
                if (!isNull(sourceDetailEntity.getVideo_url())) {
                    downloadVideo(sourceDetailEntity.getVideo_url(), 0);
                } else {
                    for (int i = 0; i < sourceDetailEntity.getCover_arr().size(); i++) {
                        downloadVideo(sourceDetailEntity.getCover_arr().get(i), i);
                    }
                }

            }
        }).show();
    }

    /**
     * A non-cancelable bottom sheet variant of the download dialog, which can switch to a "done"
     * state and offers a button that opens the gallery app.
     */
    private void setDownloadDialog2() {
        new BottomDialog(new OnBindView<BottomDialog>(R.layout.dialog_downvideo) {

            @Override
            public void onBind(BottomDialog dialog, View v) {
                // Removes the dialog's built-in imgTab view from its parent, so only the custom
                // layout is shown.
                if (dialog.getDialogImpl().imgTab != null) {
                    ((ViewGroup) dialog.getDialogImpl().imgTab.getParent()).removeView(dialog.getDialogImpl().imgTab);
                }
                TextView progressTv = v.findViewById(R.id.progress);
                ImageView close = v.findViewById(R.id.close);
                TextView xiangce = v.findViewById(R.id.xiangce);
                TextView title = v.findViewById(R.id.title);
                ProgressBar progressBar = v.findViewById(R.id.progressBar);
                ShapeConstraintLayout download = v.findViewById(R.id.download);
                progressBar.setVisibility(View.VISIBLE);
                title.setText("下载中");
                progressBar.setMax(100);
                // If this fixed file exists, the sheet opens straight in its completed state
                // without downloading. Otherwise it shows progress and goes through
                // checkPermission.
                File file2 = new File("/sdcard/zhenda/", ".mp4");
                if (file2.exists()) {
                    xiangce.setVisibility(View.VISIBLE);
                    progressTv.setVisibility(View.GONE);
                    progressBar.setVisibility(View.INVISIBLE);
                    downLoadStatus = 2;
                    title.setText("下载完成");
                } else {
                    progressTv.setVisibility(View.VISIBLE);
                    xiangce.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    downLoadStatus = 1;
                    checkPermission();
                }
                // Does not override error, so a failed download leaves this sheet's views
                // unchanged; the default error() does nothing.
                setProgressListener(new getProgress() {
                    @Override
                    public void progress(Progress progress) {
                        downLoadvideo = 1;
                        Log.e("8888888888", "progress: " + progress.currentSize + "___" + (int) (progress.fraction * 100));
                        downLoadStatus = 1;
                        progressTv.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress((int) (progress.fraction * 100));
                        progressTv.setText("下载中" + String.format("%.2f", (double) progress.currentSize / 1024 / 1024) + "MB" + "/" + (int) (progress.fraction * 100) + "%");
                    }

                    @Override
                    public void finish() {
                        downLoadvideo = 0;
                        downLoadStatus = 2;
                        xiangce.setVisibility(View.VISIBLE);
                        progressTv.setVisibility(View.GONE);
                        progressBar.setVisibility(View.INVISIBLE);
                        title.setText("下载完成");
                    }
                });
                // Opens the device's gallery app through the APP_GALLERY category, then closes the
                // sheet.
                xiangce.setOnClickListener(v1 -> {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_APP_GALLERY);
                    startActivity(intent);
                    dialog.dismiss();
                });
                close.setOnClickListener(v1 -> {
                    if (downLoadvideo == 1) return;
                    dialog.dismiss();
                });
            }
        }).setAllowInterceptTouch(false).setCancelable(false).show();
    }

    /**
     * Only checks the permission and never requests it. When it is already granted, this starts
     * downloadVideo with an empty URL and index 0; otherwise it does nothing.
     */
    private void checkPermission() {
        if (XXPermissions.isGranted(me, Permission.MANAGE_EXTERNAL_STORAGE)) {
            downloadVideo("", 0);
        }
    }

    /**
     * error() defaults to a no-op, so an implementation can leave it out, as setDownloadDialog2's
     * does.
     */
    private interface getProgress {
        void progress(Progress progress);

        void finish();

        default void error() {
        }
    }

    /**
     * Read when each network callback fires, not when the download starts, so the listener set
     * most recently receives events from all downloads still running.
     */
    private getProgress listener;

    private void setProgressListener(getProgress listener) {
        this.listener = listener;
    }

    public String getFileExtensionFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }

        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');

        // 确保找到了点号，并且点号在斜杠之后，并且点号不是URL的最后一个字符
        if (dotIndex > slashIndex && dotIndex < url.length() - 1) {
            return url.substring(dotIndex + 1).split("\\?")[0].split("#")[0]; // 移除任何后续的查询参数或锚点
        }

        return ""; // 如果没有找到扩展名或URL格式不规范，返回空字符串
    }

    /**
     * Requests storage permission on every call and downloads only when all requested permissions
     * are granted. Files go to /sdcard/yyw/ as "yyw<current millis>_<index>.<ext>", the index
     * keeping apart the covers started in the same millisecond.
     */
    private void downloadVideo(String url, int index) {
        Log.e("7777777777", "progress: " + "111111" + url);
        XXPermissions.with(me)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only part of the permissions granted, no request is made and the
                        // listener gets no call, so the progress dialog stays open.
                        if (all) {
                            // Holds the extension, not a name. When the URL has none it falls back
                            // to "jpg", so a cover at index 2 becomes "yyw<millis>_2.jpg".
                            String fileName = getFileExtensionFromUrl(url);
                            if (fileName.isEmpty()) {
                                fileName = "jpg";
                            }
                            OkGo.<File>get(url)
                                    .execute(new FileCallback("/sdcard/yyw/", "yyw" + System.currentTimeMillis() + "_" + index + "." + fileName) {
                                        @Override
                                        public void onSuccess(Response<File> response) {
                                            // The listener hears of completion before the media
                                            // scan. Passing null MIME types leaves the type to the
                                            // scanner, and scanning the saved path lets gallery
                                            // apps list the new file.
                                            if (listener != null) {
                                                listener.finish();
                                            }
                                            //设置获取存储卡地址的URL数组
                                            String[] paths = {response.body().getAbsolutePath()};
                                            //mimeType
                                            String[] types = null;
                                            //刷新扫描
                                            MediaScannerConnection.scanFile(me, paths, types, null);
                                        }

                                        @Override
                                        public void downloadProgress(Progress progress) {
                                            // The super call keeps FileCallback's own progress
                                            // handling; the listener only adds UI on top.
                                            super.downloadProgress(progress);
                                            if (listener != null) {
                                                listener.progress(progress);
                                            }
                                            Log.e("7777777777", "progress: " + progress.currentSize);
                                        }

                                        @Override
                                        public void onError(Response<File> response) {
                                            super.onError(response);
                                            // Resets before the listener runs, so the bottom
                                            // sheet's close button works again after a failure.
                                            downLoadvideo = 0;
                                            if (listener != null) {
                                                listener.error();
                                            }
                                        }
                                    });
                        }
                    }
                });
    }


}
