/*
 * Robolectric tests for the profile screen, signed in as the store user with mobile 13800000001.
 * setUp logs that user in on the server and writes the token and the login flag to MMKV before any
 * screen is built. One test edits nickname and sex, saves from the title bar and reopens; the
 * other picks a new avatar through the album option and checks the upload. Results are checked on
 * the server's own Store.User object, so its fields show what each save changed.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.utilss.MMKVUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private ShopServer server;
    private Store.User user;

    @Before
    public void setUp() {
        server = Shop.start();
        user = server.store().userByMobile("13800000001");
        MMKVUtil.get().putString("token", server.store().login(user));
        MMKVUtil.get().putBoolean("login", true);
    }

    private MineActivity open() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        Shop.await();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameAndSexAreSavedAndShownAgain() {
        MineActivity activity = open();
        assertEquals("测试用户", text(activity, R.id.nickName));
        assertEquals("13800000001", text(activity, R.id.mobile));
        // Sex is stored as a number and shown as text. After the second wheel entry is picked, the
        // stored value is 2 and the text is 女.
        assertEquals("男", text(activity, R.id.sex));
        assertEquals("1990-01-01", text(activity, R.id.birthday));

        ((EditText) activity.findViewById(R.id.nickName)).setText("新昵称");
        activity.findViewById(R.id.sexLine).performClick();
        Shop.await();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.wheel)).getChildAt(1).performClick(); // 女
        ShadowDialog.getLatestDialog().findViewById(R.id.btnok).performClick();
        assertEquals("女", text(activity, R.id.sex));
        // Title bar child 2 is clicked to save, and the screen finishes once the save is awaited.
        activity.titlebar.getChildAt(2).performClick(); // 保存
        Shop.await();
        assertTrue(activity.isFinishing());
        assertEquals("新昵称", user.nickname);
        assertEquals(2, user.sex);

        // A fresh screen loads the profile again and shows the saved values.
        MineActivity again = open();
        assertEquals("新昵称", text(again, R.id.nickName));
        assertEquals("女", text(again, R.id.sex));
    }

    @Test
    public void newAvatarIsUploadedAndSet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MineActivity activity = open();
        activity.findViewById(R.id.img).performClick();
        Shop.await();
        // text2 is looked up from the window's root view and clicked to take the album path, which
        // starts an activity for a result.
        View album = activity.getWindow().getDecorView().getRootView().findViewById(R.id.text2);
        album.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;

        // A real 40×40 PNG is written to the cache dir so the upload has an actual file to send.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> photos = new ArrayList<>();
        // The Photo carries only the path, with a null Uri.
        photos.add(new Photo("photo.png", null, photo.getPath()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        Shop.await();

        // Exactly one upload reaches the server. The avatar is set to the server URL, then
        // /uploads/, then that upload's name.
        assertEquals(1, server.store().uploads.size());
        assertEquals(server.url() + "/uploads/" + server.store().uploads.get(0).name, user.avatar);
    }
}
