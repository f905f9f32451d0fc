/*
 * Checks the invoice list of a logged-in user's orders, opened with id 0, then a refresh after one
 * more order gets invoice details in the store. The first load must list two invoices, with
 * company fields on the first and the tax code hidden on the second. Setting tax fields on order
 * 2025030113000005 and refreshing must bring the count to three.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.Store;

/** The invoices of the user's orders, started as the Launcher starts it (id=0). */
@RunWith(RobolectricTestRunner.class)
public class InvoiceOrderActivityTest {

    @Test
    public void listsTheInvoicesOfTheOrdersAndRefreshes() {
        Shop.start();
        Shop.login("13813000130");
        // The id goes in as the integer 0 through BaseActivity.jumpIntent, so the activity reads
        // it as a launcher start would.
        InvoiceOrderActivity invoices = Robolectric.buildActivity(InvoiceOrderActivity.class, BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(),
                InvoiceOrderActivity.class, new JumpParameter().put("id", 0), null)).setup().get();
        Shop.await();
        RecyclerView list = invoices.findViewById(R.id.recycle);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView under Robolectric creates no view holders until it is measured and laid
        // out, and findViewHolderForAdapterPosition would return null. A 1080 wide, at most 1920
        // high pass gives room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        View company = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("广州源优科技有限公司", ((TextView) company.findViewById(R.id.tv_taxname)).getText().toString());
        assertEquals("税号：91440101MA5CXXXX1X", ((TextView) company.findViewById(R.id.tv_taxcode)).getText().toString());
        assertEquals("订单编号：2025030113000003", ((TextView) company.findViewById(R.id.orderid)).getText().toString());
        // Row 1 is an invoice with no tax code, so its tax code view is GONE and not left empty.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_taxcode).getVisibility());

        Store.Order another = Shop.server().store().order("2025030113000005");
        // The store's order object is changed in place, with tax_type 2 and a personal title. The
        // next list request returns it without any extra call.
        another.tax_type = 2;
        another.tax_title = "李明";
        ((SmartRefreshLayout) invoices.findViewById(R.id.smart)).autoRefresh();
        // autoRefresh runs asynchronously, so the test waits a second before reading the grown
        // count.
        Forms.wait(1000);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
