package com.velrenia.yyw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrenia.yyw.ui.activity.BusinessTypeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** What a user does on the registration forms: type, pick a photo, tap a list row, sign. */
public final class Forms {
    private Forms() {
    }

    /** Grants what the forms ask for before picking photos and saving images. */
    public static void grantPhotoPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A view of the window, dialogs shown in it included. */
    public static <T extends View> T find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /** Taps the upload box, then the album button of the menu, and answers the album with a new PNG. */
    public static void pickPhoto(Activity activity, int boxId, int albumButtonId) {
        pickPhoto(activity, activity.findViewById(boxId), albumButtonId);
    }

    /** The same with the upload box given as a view (e.g. a list row's). */
    public static void pickPhoto(Activity activity, View box, int albumButtonId) {
        box.performClick();
        Shop.await();
        find(activity, albumButtonId).performClick();
        Shop.await();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File png = png();
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(png.getName(), Uri.fromFile(png), png.getAbsolutePath()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        Shop.await();
    }

    public static File png() {
        try {
            File file = File.createTempFile("photo", ".png");
            file.deleteOnExit();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the row at position of a list shown in the window. */
    public static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = find(activity, listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Shop.await();
    }

    /** Taps the business class field, searches the class list for query and takes its first row. */
    public static void pickBusinessClass(Activity form, int fieldId, String query) {
        form.findViewById(fieldId).performClick();
        Intent intent = shadowOf(form).getNextStartedActivity();
        ActivityController<BusinessTypeActivity> picking = Robolectric.buildActivity(BusinessTypeActivity.class, intent).setup();
        Shop.await();
        type(picking.get(), R.id.eit, query);
        tapRow(picking.get(), R.id.recycle, 0);
        picking.pause().stop().destroy();
    }

    /** Taps a row of the bank region picker's levels (by position) and confirms. */
    public static void pickBankRegion(Activity form, int fieldId, int province, int city) {
        form.findViewById(fieldId).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("options1")).setValue(province);
        ((NumberPicker) picker.findViewWithTag("options2")).setValue(city);
        ArrayList<View> found = new ArrayList<>();
        picker.findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Shop.await();
    }

    /** Taps the region field and the rows of its levels (by position) until the last level. */
    public static void pickShopRegion(Activity form, int fieldId, int... rows) {
        form.findViewById(fieldId).performClick();
        Shop.await();
        for (int row : rows) tapRow(form, R.id.recycle, row);
    }

    /** Signs on the shown signature pad, confirms, and waits until the signature is uploaded. */
    public static void sign(Activity activity) {
        View pad = find(activity, R.id.signView);
        drawStroke(pad);
        ((View) pad.getParent()).findViewById(R.id.submit).performClick();
        wait(600);
    }

    /** Draws a stroke across the view, as a finger would. */
    private static void drawStroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 140, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 160, 50, 0));
    }

    /** Pulls the list up to load more, once it is idle again, and lets the answer arrive. */
    public static void loadMore(SmartRefreshLayout list) {
        for (int i = 0; i < 10 && !list.autoLoadMore(); i++) wait(500);
        wait(2000);
    }

    /** Lets the main looper run what is due within that time. */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Shop.await();
    }
}
