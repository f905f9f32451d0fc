// Stand-in for HeyTap push's DataMessageCallbackService (not served here): only the members this app calls;
// a plain stand-in: a Service whose processMessage the app overrides; nothing delivers messages here.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
