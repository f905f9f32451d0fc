/*
 * Shows the material library: a banner image and a two-column grid of material categories fetched
 * from source.source_type. initDatas creates the grid adapter and its click handling, and
 * setEvents attaches it to the bound RecyclerView and fetches, so initDatas must run first.
 * Tapping a category opens MaterialTypeActivity with that category's id and, as the title, its
 * type_name.
 */
package com.velrenia.yyw.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.baseframework.BaseBindingFragment;
import com.kongzue.baseframework.util.JumpParameter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.velrenia.yyw.databinding.FragmentMaterialBinding;
import com.velrenia.yyw.entity.MaterialTabEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.activity.MainActivity;
import com.velrenia.yyw.ui.activity.MaterialTypeActivity;
import com.velrenia.yyw.ui.adapter.MaterialTabAdapter;

/**
 * 素材库
 */
public class FragmentMaterial extends BaseBindingFragment<MainActivity, FragmentMaterialBinding> {
    /**
     * Created in initDatas and attached in setEvents.
     */
    private MaterialTabAdapter materialTabAdapter;

    @Override
    public void initDatas() {
        materialTabAdapter = new MaterialTabAdapter();
        materialTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id and title from the adapter's current data at the clicked position.
                jump(MaterialTypeActivity.class, new JumpParameter()
                        .put("id", materialTabAdapter.getData().get(position).getId())
                        .put("title", materialTabAdapter.getData().get(position).getType_name())
                );
            }
        });

    }


    @Override
    public void setEvents() {
        binding.recycle.setLayoutManager(new GridLayoutManager(me, 2));
        binding.recycle.setAdapter(materialTabAdapter);
        getData();
    }


    private void getData() {
        // Sends no token or paging; one request loads everything shown.
        OkGo.<JddResponse<MaterialTabEntity>>post("http://shop.example/api")
                .params("method", "source.source_type")
                .execute(new JsonCallback<JddResponse<MaterialTabEntity>>(me, 1) {
                    @Override
                    public void onSuccess(Response<JddResponse<MaterialTabEntity>> response) {
                        // When status is false, both the banner and the grid are left untouched.
                        if (response.body().status) {
                            Glide.with(me)
                                    .load(response.body().data.getSource_img())
                                    .into(binding.img);
                            // addData appends to whatever the adapter already holds.
                            materialTabAdapter.addData(response.body().data.getType_list());
                        }
                    }
                });
    }
}
