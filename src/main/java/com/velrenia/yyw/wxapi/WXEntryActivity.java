package com.velrenia.yyw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrenia.yyw.event.MsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's return to the app, which the SDK reads from the intent; the screen closes at once.
 * Coming back from the payment mini-program (WXLaunchMiniProgram.Resp) posts MsgEvent(800); WeChat
 * Pay's answer (PayResp, handed to WXPayEntryActivity) posts MsgEvent(200) when paid, else
 * MsgEvent(errCode) (cancelled, failed). The cashier waits for both.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            EventBus.getDefault().post(new MsgEvent(800));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new MsgEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? 200 : resp.errCode));
        }
    }
}
