/*
 * Handles data messages from the push SDK's compatible callback service by passing the application
 * context, not the service context, to the superclass, then logging the message content.
 */
package com.velrenia.yyw.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

/**
 * @Description: OPPO
 */
public class OppoPushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        Log.e("AAAAAAA2", "processMessage: "+dataMessage.getContent());

    }

}
