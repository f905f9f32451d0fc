/*
 * Reviews an already received order as its buyer. open() starts the screen with the order id,
 * form() lays out the goods list so that the first line's review form exists, and submit() taps
 * the button and waits. One test fills in stars, text and a photo and checks the comment the store
 * appended. The other checks that empty text is refused and that a second review of the same order
 * is refused.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** Reviewing a received order, started as OrderFragment's 评价 would start it. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {
    /**
     * This order starts with is_comment 1 and has 2 once reviewed.
     */
    private static final String RECEIVED = "2025030113000002";
    private Store store;

    @Before
    public void setUp() {
        store = Shop.start().store();
        Shop.login("13813000130");
        Forms.grantPhotoPermissions();
    }

    private static EvaluateActivity open() {
        EvaluateActivity review = Robolectric.buildActivity(EvaluateActivity.class, BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(),
                EvaluateActivity.class, new JumpParameter().put("orderId", RECEIVED), null)).setup().get();
        Shop.await();
        return review;
    }

    /** The review form of the first goods line. */
    private static View form(EvaluateActivity review) {
        RecyclerView list = review.findViewById(R.id.recycle);
        // Until it is measured and laid out, the RecyclerView has created no view holders, so the
        // lookup below would find none; exactly 1080 wide and at most 1920 high is enough for the
        // first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void submit(EvaluateActivity review) {
        review.findViewById(R.id.register_btn).performClick();
        Shop.await();
    }

    @Test
    public void starsTextAndAPhotoBecomeTheGoodsComment() {
        EvaluateActivity review = open();
        View form = form(review);
        ((RatingBar) form.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) form.findViewById(R.id.edit)).setText("茶香浓郁，回购");
        RecyclerView photos = form.findViewById(R.id.recycle);
        // The first cell of the form's own photo list takes the picked photo.
        Forms.pickPhoto(review, photos.getChildAt(0).findViewById(R.id.img), R.id.text2);
        submit(review);

        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(review.isFinishing());
        assertEquals(2, store.order(RECEIVED).is_comment);
        // The new comment is the last entry of goods_comments in the seed data.
        JsonArray comments = store.seed.getAsJsonArray("goods_comments");
        JsonObject mine = comments.get(comments.size() - 1).getAsJsonObject();
        assertEquals(1000, mine.get("goods_id").getAsInt());
        assertEquals(4, mine.get("score").getAsInt());
        assertEquals("茶香浓郁，回购", mine.get("content").getAsString());
        // The photo is stored by its uploaded path.
        assertTrue(mine.getAsJsonArray("images").get(0).getAsString().startsWith("/uploads/"));
    }

    @Test
    public void aReviewNeedsTextAndIsWrittenOnce() {
        EvaluateActivity review = open();
        submit(review);
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open and the order stays unreviewed.
        assertFalse(review.isFinishing());
        assertEquals(1, store.order(RECEIVED).is_comment);

        ((EditText) form(review).findViewById(R.id.edit)).setText("不错");
        submit(review);
        assertTrue(review.isFinishing());
        // A fresh screen on the same order, which the server now refuses.
        review = open();
        ((EditText) form(review).findViewById(R.id.edit)).setText("再评一次");
        submit(review);
        assertEquals("该订单不能评价", ShadowToast.getTextOfLatestToast());
    }
}
