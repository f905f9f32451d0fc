// Stand-in for JPush's JCommonService (not served here): only the members this app calls;
// a plain stand-in: a Service that does nothing (the app's MyService extends it).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
