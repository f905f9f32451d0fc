/*
 * Receives pass-through data messages from the push SDK's data-message callback service, lets the
 * superclass handle each one, then logs its text form at error level.
 */
package com.velrenia.yyw.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

/**
 * @Description: 常规通知(透传消息)
 */
public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        Log.e("AAAAAAA", "processMessage: "+dataMessage.toString());
    }

}
