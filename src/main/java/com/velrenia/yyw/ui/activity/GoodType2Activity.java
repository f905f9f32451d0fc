package com.velrenia.yyw.ui.activity;

import com.alibaba.fastjson.JSONObject;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.R;

/**
 * The goods of one category (where), as the home nav links open them: GoodTypeActivity's list,
 * sort bar and drawer, whose brand and price narrow the category's goods (a category chosen in the
 * drawer takes its place).
 */
@Layout(R.layout.activity_good_type2)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class GoodType2Activity extends GoodTypeActivity {
    private int where;

    @Override
    public void initData(JumpParameter parameter) {
        super.initData(parameter);
        where = parameter.getInt("where");
    }

    @Override
    protected JSONObject filter() {
        JSONObject filter = super.filter();
        if (!filter.containsKey("cat_id")) {
            filter.put("cat_id", where + "");
        }
        return filter;
    }
}
