package com.velrenia.yyw.ui.activity;

import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.velrenia.yyw.R;

import butterknife.ButterKnife;

/**
 * Brand-zone goods detail ("id"): the goods detail on the brand layout, bound by its
 * GoodsPinpaiDetailActivity_ViewBinding.
 */
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
@Layout(R.layout.activity_goodspinpai_detail)
public class GoodsPinpaiDetailActivity extends GoodsDetailActivity {

    @Override
    public void initView() {
        ButterKnife.bind(this);
        super.initView();
    }
}
