/*
 * Logs in a seeded user, opens the privilege page, checks the picture shown for that user's level
 * by one pixel, and checks that the back button finishes the activity.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.velrenia.yyw.Screen;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipPrivilegeActivityTest {

    @Test
    public void showsTheLevelsPrivilegeImageAndBackCloses() {
        Shop.start();
        Shop.login("13811000111");
        VipPrivilegeActivity activity = Robolectric.buildActivity(VipPrivilegeActivity.class).setup().get();
        Shop.await();
        // Screen.image runs on the view before its drawable is read; the colour at (10, 10) then
        // tells this level's picture apart from any other.
        Screen.image(activity.imgbg);
        Bitmap shown = ((BitmapDrawable) activity.imgbg.getDrawable()).getBitmap();
        assertEquals(0xFF8A5A2B, shown.getPixel(10, 10));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
