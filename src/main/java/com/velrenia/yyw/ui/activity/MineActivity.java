/*
 * Shows and edits the user's profile: avatar, nickname, sex and birthday, with username and mobile
 * shown read-only. setEvent loads the current values from user.info. The sex dialog and the date
 * picker update the labels and the Sexs code locally, and the right title button sends them
 * through user.editinfo, closing the screen when the server reports success. A new avatar arrives
 * through the setImgListener callback, which stores the URL and id, shows the image and
 * immediately posts user.changeavatar with that id.
 */
package com.velrenia.yyw.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.UploadImgEntity;
import com.velrenia.yyw.entity.UserInfoEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.dialog.SexDialog;
import com.velrenia.yyw.ui.view.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 个人信息
 */
@DarkStatusBarTheme(true)
@Layout(R.layout.activity_mine)
@NavigationBarBackgroundColor(r = 255,g = 255,b = 255)
public class MineActivity extends BActivity {

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.nickName)
    EditText nickName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.bitrhLine)
    RelativeLayout bitrhLine;
    @BindView(R.id.sexLine)
    RelativeLayout sexLine;
    /**
     * URL of the avatar currently shown. It is set from user.info, from the image callback and by
     * upload.
     */
    private String headImg;
    /**
     * Id sent as "avatar" by uploadHead. Only the image callback sets it.
     */
    private String headImgId;
    /**
     * Sex code, where 1, 2 and 3 map to the three labels. It is filled by user.info and by the
     * dialog, and sent as "sex" by uoData. Any other code leaves the sex label unchanged.
     */
    private int Sexs;
    private SexDialog sexDialog;

    TimePickerView pvTime;
    public Calendar startDate;
    public Calendar endDate;
    @Override
    public void initView() {
        sexDialog=new SexDialog(me);
        sexDialog.setListener(new SexDialog.OnSexChangeListtener() {
            @Override
            public void getsex(int sexs) {
                Sexs=sexs;
                switch (sexs){
                    case 1:
                        sex.setText("男");
                        break;
                    case 2:
                        sex.setText("女");
                        break;
                    case 3:
                        sex.setText("未知");
                        break;
                }
            }
        });
        // The picker range runs from January 1900 up to the present moment, so a future birthday
        // cannot be picked. The other date fields of the start keep today's values.
        startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1900);
        startDate.set(Calendar.MONTH, 0);
        endDate = Calendar.getInstance();

        pvTime = new TimePickerBuilder(me, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // A picked date of 5 March 1990 becomes "1990-03-05". Only the label changes here;
                // uoData later sends that text unchanged as "birthday".
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String time = format.format(date);

                birthday.setText(time);
            }

        }).setRangDate(startDate,endDate).build();
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                uoData();
            }
        });
        // Receives a URL and id from the base activity's image flow, which getImgPermission(1)
        // starts from the avatar click.
        setImgListener(new getImgurl() {
            @Override
            public void geturl(String url, String id) {
                headImg=url;
                headImgId=id;
                Glide.with(me).load(url).into(img);
                // The avatar change is saved at once, unlike the other fields, which wait for the
                // right title button.
                uploadHead();
            }
        });
    }

    @Override
    public void initData(JumpParameter parameter) {

    }

    @Override
    public void setEvent() {

        getUserInfo();
    }

    private void getUserInfo(){
        PostRequest<JddResponse<UserInfoEntity>> request= OkGo.<JddResponse<UserInfoEntity>>post("https://app.example/api")
                .params("method","user.info")
                .params("token",getToken());
        request.execute(new JsonCallback<JddResponse<UserInfoEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<UserInfoEntity>> response) {
                if(response.body().status){
                    // Shows icon_head until the avatar loads or when it cannot load.
                    Glide.with(me).load(response.body().data.getAvatar()).placeholder(R.mipmap.icon_head).into(img);
                    // Seeding the labels and Sexs from the server means saving without edits sends
                    // the current values back unchanged.
                    birthday.setText(response.body().data.getBirthday());
                    nickName.setText(response.body().data.getNickname());
                    userName.setText(response.body().data.getUsername());
                    Sexs=response.body().data.getSex();
                    headImg=response.body().data.getAvatar();
                    mobile.setText(response.body().data.getMobile());

                    switch (response.body().data.getSex()){
                        case 1:
                            sex.setText("男");
                            break;
                        case 2:
                            sex.setText("女");
                            break;
                        case 3:
                            sex.setText("未知");
                            break;
                    }
                }
            }
        });
    }

    @OnClicks({R.id.img, R.id.sexLine,R.id.bitrhLine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                getImgPermission(1);
                break;
            case R.id.bitrhLine:
                // The picker was built once in initView, so each click reopens the same instance
                // with the same range.
                pvTime.show();
                break;
            case R.id.sexLine:
               sexDialog.show();
                break;
        }
    }

    /**
     * Posts the file to images.upload, then shows the returned URL and calls uploadHead. The
     * response status is not checked before data is read.
     */
    private void upload(File file) {
        PostRequest<JddResponse<UploadImgEntity>> request= OkGo.<JddResponse<UploadImgEntity>>post("http://app.example/api")
                .params("method","images.upload")
                .params("upfile",file);
        request.execute(new JsonCallback<JddResponse<UploadImgEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<UploadImgEntity>> response) {
                headImg=response.body().data.getUrl();
                Glide.with(me).load(headImg).into(img);
                uploadHead();
            }
        });

    }

    private void uploadHead(){
        PostRequest<JddResponse<UploadImgEntity>> request= OkGo.<JddResponse<UploadImgEntity>>post("https://app.example/api")
                .params("method","user.changeavatar")
                .params("avatar",headImgId)
                .params("token",getToken());
        // The result is ignored, so the user gets no message for this request.
        request.execute(new JsonCallback<JddResponse<UploadImgEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<UploadImgEntity>> response) {

            }
        });

    }

    /**
     * Sends the current birthday and nickname text plus Sexs. The server message is shown in every
     * case, and the screen closes only when status is true.
     */
    private void uoData(){
        PostRequest<JddResponse<UploadImgEntity>> request=
                OkGo.<JddResponse<UploadImgEntity>>post("https://app.example/api")
                .params("method","user.editinfo")
                .params("birthday",birthday.getText().toString())
                .params("nickname",nickName.getText().toString())
                .params("sex",Sexs)
                .params("token",getToken());
        request.execute(new JsonCallback<JddResponse<UploadImgEntity>>(me,1) {
            @Override
            public void onSuccess(Response<JddResponse<UploadImgEntity>> response) {
               toast(response.body().msg);
               if(response.body().status){
                   finish();
               }
            }
        });
    }
}
