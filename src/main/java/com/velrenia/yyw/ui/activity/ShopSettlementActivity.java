/*
 * Inflates the settlement layout directly in onCreate with setContentView. It extends
 * AppCompatActivity rather than BActivity, binds no views and loads no data.
 */
package com.velrenia.yyw.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.velrenia.yyw.R;

@DarkStatusBarTheme(true)
@Layout(R.layout.activity_shop_settlement)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class ShopSettlementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_settlement);
    }
}
