/*
 * Loads every business class once and keeps the full list in memory, then shows only the entries
 * whose names contain the text in the search box. Each edit and each fresh load runs filter, which
 * always starts again from the full list. Because the adapter holds just the filtered subset, a
 * tap reads the shown entry at that position and returns its name and value to the opener.
 */
package com.velrenia.yyw.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.interfaces.DarkStatusBarTheme;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.NavigationBarBackgroundColor;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.BusinessClassificationEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BActivity;
import com.velrenia.yyw.ui.adapter.BusinessTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Picks the shop's business class (shop.getBusinessClassification), narrowed by the text typed in
 * eit. A tap answers the opener with "name" and "value"; cancel closes without an answer.
 */
@Layout(R.layout.activity_business_type)
@DarkStatusBarTheme(true)
@NavigationBarBackgroundColor(r = 255, g = 255, b = 255)
public class BusinessTypeActivity extends BActivity {

    @BindView(R.id.eit)
    EditText eit;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * The full server list. filter reads it but never changes it, so clearing the search box
     * brings every entry back.
     */
    private final List<BusinessClassificationEntity> all = new ArrayList<>();
    private BusinessTypeAdapter adapter;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Starts with no rows until the first filter call.
        adapter = new BusinessTypeAdapter(R.layout.item_businesstypetext);
        recycle.setLayoutManager(new LinearLayoutManager(me));
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Indexes the filtered rows, not all, so the entry returned is the one the user
                // sees.
                BusinessClassificationEntity item = adapter.getData().get(position);
                setResponse(new JumpParameter().put("name", item.getName()).put("value", item.getValue()));
                finish();
            }
        });
        eit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters again on every edit; trimming means spaces alone count as an empty key
                // and show everything.
                filter(s.toString().trim());
            }
        });
    }

    @Override
    public void initData(JumpParameter jumpParameter) {
    }

    @Override
    public void setEvent() {
        getBusinessClassification();
    }

    private void getBusinessClassification() {
        OkGo.<JddResponse<List<BusinessClassificationEntity>>>post("http://shop-api.example/api")
                .params("method", "shop.getBusinessClassification")
                .execute(new JsonCallback<JddResponse<List<BusinessClassificationEntity>>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<List<BusinessClassificationEntity>>> response) {
                        if (response.body().status) {
                            // Cleared before addAll so that a second load does not duplicate
                            // entries.
                            all.clear();
                            all.addAll(response.body().data);
                            // Applies any text typed before the answer arrived.
                            filter(eit.getText().toString().trim());
                        } else {
                            // On a refused status the list stays as it was and only the server's
                            // msg is shown.
                            toast(response.body().msg);
                        }
                    }
                });
    }

    /**
     * Keeps, in their original order, the entries whose name contains key as a case-sensitive
     * substring; an empty key keeps all. For example, key "ab" keeps "abc" and "cab" but not
     * "Abc".
     */
    private void filter(String key) {
        List<BusinessClassificationEntity> shown = new ArrayList<>();
        for (BusinessClassificationEntity item : all) {
            if (key.isEmpty() || item.getName().contains(key)) {
                shown.add(item);
            }
        }
        adapter.setNewData(shown);
    }

    /**
     * Closes without setResponse, so the opener gets no name or value.
     */
    public void onClick() {
        finish();
    }
}
