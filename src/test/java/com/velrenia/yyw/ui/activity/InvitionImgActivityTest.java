package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InvitionImgActivityTest {
    @Test
    public void savesTheChosenPoster() {
        String url = Shop.start().url();
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), InvitionImgActivity.class,
                new JumpParameter().put("list", List.of(url + "/images/f39c12-600x900.png", url + "/images/16a085-600x900.png"))
                        .put("img", url + "/b2c/common/qr?url=x").put("code", "111"), null);
        InvitionImgActivity posters = Robolectric.buildActivity(InvitionImgActivity.class, intent).setup().get();
        Shop.await();
        posters.banner.setCurrentItem(2);
        Shop.await();
        posters.download.performClick();
        Screen.image(posters.img2);
        Forms.wait(600);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(posters.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yyw").listFiles();
        assertEquals(1, saved.length);
        assertEquals(posters.shareLine.getWidth(), BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
        Bitmap drawn = ((BitmapDrawable) posters.img2.getDrawable()).getBitmap();
        assertEquals(0xFF16A085, drawn.getPixel(1, 1));
    }
}
