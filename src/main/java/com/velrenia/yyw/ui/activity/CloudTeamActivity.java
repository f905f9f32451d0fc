/*
 * Sets its content from activity_cloud_team in onCreate and carries the same layout, status bar
 * and navigation bar annotations as its sibling screens, with no other behavior.
 */
package com.velrenia.yyw.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.velrenia.yyw.R;

@Layout(R.layout.activity_cloud_team)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class CloudTeamActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cloud_team);
    }
}
