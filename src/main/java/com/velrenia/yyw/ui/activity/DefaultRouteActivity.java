/*
 * Default landing screen for JMLink deep links. It shows the JPUSH_APPKEY metadata value, each
 * extra of the launching intent as "key - value" lines, and the parameters JMLinkAPI returns. Each
 * of the last two views is filled only when its source has entries.
 */
package com.velrenia.yyw.ui.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.jmlinksdk.api.annotation.JMLinkDefaultRouter;

import com.velrenia.yyw.R;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@JMLinkDefaultRouter
public class DefaultRouteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jmlink_demo_activity_default);

        ((TextView)findViewById(R.id.appkey)).setText(getAppkey());

        // Values are read with getSerializable and printed through their string form; with no
        // extras the params view keeps its layout text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Set<String> keySet = bundle.keySet();
            if (keySet != null && keySet.size() > 0) {
                StringBuilder sb = new StringBuilder();
                Iterator<String> it = keySet.iterator();
                String key = null;
                while (it.hasNext()) {
                    key = it.next();
                    sb.append(key).append(" - ").append(bundle.getSerializable(key)).append("\n");
                }
                ((TextView)findViewById(R.id.params)).setText(sb);
            }
        }
        Map<String,String> params = JMLinkAPI.getInstance().getParams();
        if (params.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String,String> item : params.entrySet()) {
                sb.append(item.getKey()).append(" - ").append(item.getValue()).append("\n");
            }
            ((TextView)findViewById(R.id.dynpParams)).setText(sb);
        }
    }

    /**
     * Reads JPUSH_APPKEY from the app's manifest metadata. It returns null when the key is absent;
     * on any exception, such as missing metadata, it logs the error and returns the empty initial
     * value.
     */
    private String getAppkey() {
        String result = "";
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            result = info.metaData.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
