/*
 * Cart screen that lists cart items, lets the user select them, change their quantities and either
 * check out or delete the selection, with the total amount shown from the server. The
 * comma-separated ids string is the shared selection state. Item taps and the select-all row
 * rebuild it, getData sends it with each cart request, checkout passes it to CreatOrderActivity
 * and delete sends it to cart.del. The cart reloads on every resume when getLoginIndex() is true,
 * on pull-to-refresh, and after each quantity change or delete. The title bar's right button
 * switches btnType between checkout mode and delete mode.
 */
package com.velrenia.yyw.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.baseframework.interfaces.BindView;
import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.interfaces.OnClicks;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.velrenia.yyw.R;
import com.velrenia.yyw.entity.CertEntity;
import com.velrenia.yyw.network.JddResponse;
import com.velrenia.yyw.network.JsonCallback;
import com.velrenia.yyw.ui.BFragment;
import com.velrenia.yyw.ui.activity.CreatOrderActivity;
import com.velrenia.yyw.ui.adapter.CertAdapter;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_main33)
public class Main33Fragment extends BFragment {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    com.scwang.smart.refresh.layout.SmartRefreshLayout smart;
    @BindView(R.id.checkall)
    CheckBox checkall;
    @BindView(R.id.textviewall)
    TextView textviewall;
    @BindView(R.id.checkline)
    RelativeLayout checkline;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.heji)
    LinearLayout heji;

    public Main33Fragment() {
    }
    private CertAdapter adapter;
    /**
     * Comma-separated ids of the selected items, for example "5,8"; it is empty when nothing is
     * selected.
     */
    private String ids="";
    /**
     * 1 means the bottom button checks out; 2 means it deletes. Only the title bar right click
     * flips it.
     */
    private int btnType=1;
    @Override
    public void initView() {

    }

    /**
     * Items on screen. getData(true) replaces it with the server list and gives the same object to
     * the adapter, so click positions index it.
     */
    private List<CertEntity.ListBean> list =new ArrayList<>();
    @Override
    public void initData() {
        adapter=new CertAdapter(R.layout.item_cert);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(me, RecyclerView.VERTICAL, false);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setAdapter(adapter);
        adapter.setEmptyView(getCertEmptyView());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's selection flag, then rebuilds the selection from the
                // whole list.
                if (list.get(position).isCertselect()){
                    list.get(position).setCertselect(false);
                }else {
                    list.get(position).setCertselect(true);
                }
                // Example: items with ids 5, 7 and 8, with the first and third selected, give ids
                // "5,8" and selneumber 2.
                ids="";
                int selneumber=0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCertselect()==true){
                        selneumber +=1;
                        if (ids.length()>0){
                            ids=ids+","+list.get(i).getId();
                        }else {
                            ids=ids+list.get(i).getId();
                        }
                    }
                    // The check runs on every pass, so the value left on the select-all box comes
                    // from the last item: it is checked only when every item is selected.
                    if (selneumber==list.size()){
                        checkall.setChecked(true);
                    }else {
                        checkall.setChecked(false);
                    }
                }
                // Redraws the rows so their checkboxes match the flags.
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the plus and minus buttons in a row are handled; each one sends a quantity
                // change for that row.
                switch (view.getId()){
                    case R.id.buyadd:
                        setNums(position, true);
                        break;
                    case R.id.buyreduce:
                        setNums(position, false);
                        break;
                }
            }
        });
        titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                // Mode 1 switches to delete mode: the right title becomes "完成", the button text
                // becomes "删除" and the total row is hidden. The other branch restores checkout
                // mode.
                if (btnType==1){
                    titlebar.setRightTitle("完成");
                    btn.setText("删除");
                    btnType=2;
                    heji.setVisibility(View.GONE);
                }else {
                    heji.setVisibility(View.VISIBLE);
                    titlebar.setRightTitle("编辑");
                    btn.setText("结算");
                    btnType=1;
                }
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh does a full reload, which also drops the current selection.
                getData(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each return to the screen, but only when getLoginIndex() is true.
        if (getLoginIndex()){
            getData(true);
        }
    }

    /**
     * With isgetAll true, the list, the selection and the select-all box are cleared before the
     * request, so ids is sent empty. With false, the selection is kept and only the amount is
     * refreshed.
     */
    private void getData(boolean isgetAll) {
        Log.e("1111", "getData: "+ids );
        if (isgetAll){
            list.clear();
            ids="";
            checkall.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        // The current ids go with the request; the amount in the response is written to the price
        // text.
        OkGo.<JddResponse<CertEntity>>post("https://shop.example/api")
                .params("method","cart.getlist")
                .params("display","all")
                .params("token",getToken())
                .params("ids",ids)
                .execute(new JsonCallback<JddResponse<CertEntity>>(me, 1) {
                    @Override
                    public void onSuccess(final Response<JddResponse<CertEntity>> response) {
                        smart.finishRefresh();
                        if (response.body().data != null){
                            // This unbraced if covers only the nested list check. The list and the
                            // adapter are replaced only on a full reload with a non-empty list,
                            // while the price updates in both cases.
                            if (isgetAll)
                                if (response.body().data.getList()!= null && !(response.body().data.getList().size() == 0)){
                                    list=response.body().data.getList();
                                    adapter.setNewData(response.body().data.getList());
                                }
                            price.setText("¥"+ response.body().data.getAmount());
                        }
                    }
                });
    }

    @OnClicks({R.id.checkline, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkline:
                // The select-all row acts on the box's current state. Selecting marks every item
                // and joins the ids with commas, for example "5,7,8"; unselecting clears every
                // flag and leaves ids empty.
                ids="";
                if (checkall.isChecked() == true) {
                    checkall.setChecked(false);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCertselect(false);
                        ids="";
                    }
                } else {
                    checkall.setChecked(true);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCertselect(true);
                        if (i<list.size()-1){
                            ids=ids+list.get(i).getId()+",";
                        }else {
                            ids=ids+list.get(i).getId();
                        }
                    }
                }
                // The request keeps the new selection and refreshes the amount shown for it.
                getData(false);
                break;
            case R.id.btn:
                // Checkout mode does nothing when isNull(ids) is true; otherwise it opens order
                // creation with the selected ids.
                if (btnType==1){
                    if (isNull(ids)){
                        return;
                    }
                    jump(CreatOrderActivity.class,new JumpParameter().put("ids",ids));
                }else {
                    // Delete mode asks for confirmation first and calls delCert from the OK
                    // button.
                    MessageDialog.show("提示","确定删除所选商品吗？","确定","取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            delCert();
                            return false;
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setEvent() {

    }

    private void setNums(int num,boolean isAdd){
        // The item object is captured before the request, so the success callback updates that
        // same object even if the list is replaced first.
        final CertEntity.ListBean item=list.get(num);
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method","cart.setnums")
                .params("id",list.get(num).getId())
                .params("token",getToken())
                .params("nums",setSum(list.get(num).getNums(),isAdd))
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(final Response<JddResponse> response) {
                        if (response.body().status==true){
                           // The local quantity is recomputed with the same rule. Whatever the
                           // status, the full reload below then replaces the list.
                           item.setNums(setSum(item.getNums(),isAdd));
                            adapter.notifyDataSetChanged();
                        }else {
                            toast(response.body().msg);
                        }
                        getData(true);
                    }
                });
    }
    private void delCert(){
        OkGo.<JddResponse>post("https://shop.example/api")
                .params("method","cart.del")
                .params("ids",ids)
                .params("token",getToken())
                .execute(new JsonCallback<JddResponse>(me, 1) {
                    @Override
                    public void onSuccess(final Response<JddResponse> response) {
                        if (response.body().status==true){
                            // The full reload runs whether the delete succeeded or not, so the
                            // list on screen matches the server afterwards.
                            ids="";
                        }
                        getData(true);
                    }
                });
    }
    // New quantity after one step up or down; never drops below 1
    private int setSum(int num,boolean isAdd){
        // Starts at 1 as the floor. Examples: 4 with add gives 5, 4 with reduce gives 3, and 1 or
        // 0 with reduce gives 1.
        int a =1;
        if (isAdd){
            a=1;
            a=num+a;
        }else {
            if (num>1){
                a=num-1;
            }else {
                a=1;
            }
        }
        return a;
    }
}
