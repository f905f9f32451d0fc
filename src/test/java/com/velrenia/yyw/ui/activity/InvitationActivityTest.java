/*
 * Checks the invitation screen: the invite code text, the QR and poster images, copying the code,
 * sharing, and saving a chosen poster. setUp grants photo permissions and logs in a member whose
 * code is 111, since saving writes picture files. Images are awaited through Screen.image, poster
 * colours are read from one pixel, and the save and share flows are driven by confirm, which
 * answers the storage dialog. The files a save leaves behind are counted in the app's external
 * Pictures/yyw folder.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.JsonPrimitive;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Screen;
import com.velrenia.yyw.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class InvitationActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = Shop.start();
        Forms.grantPhotoPermissions();
        Shop.login("13811000111");
    }

    private static InvitationActivity open() {
        // Builds the activity with no extras and waits on Shop.await so the code and poster calls
        // have answered before fields are read.
        InvitationActivity invite = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        Shop.await();
        return invite;
    }

    /** The colour the image view's picture shows. */
    private static int colour(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Pixel (1,1) sits inside the picture, so a solid poster background shows up as its colour
        // in ARGB.
        return shown.getPixel(1, 1);
    }

    /** Taps the button, then 确定 in the storage question. */
    private static void confirm(InvitationActivity invite, int buttonId) {
        invite.findViewById(buttonId).performClick();
        Shop.await();
        // The dialog has to be the latest one shown, so it is read only after the tap and the
        // first wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        Shop.await();
    }

    private static File[] saved(Context context) {
        File[] files = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yyw").listFiles();
        // listFiles returns null when the folder does not exist yet. Mapping that to an empty
        // array lets "nothing saved" be asserted as length 0.
        return files == null ? new File[0] : files;
    }

    @Test
    public void showsTheCodeQrAndPosterAndCopiesTheCode() {
        InvitationActivity invite = open();
        assertEquals("邀请码:111", invite.mycode.getText().toString());
        Screen.image(invite.code);
        Screen.image(invite.img3);
        Screen.image(invite.shareBg);
        Screen.image(invite.img2);
        // Only img2 is checked for colour. The other images only need to finish loading through
        // Screen.image.
        assertEquals(0xFFF39C12, colour(invite.img2));
        assertEquals("邀请码：111", invite.text.getText().toString());

        invite.copy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("111", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharingWaitsForThePosterThenHandsItToWeChat() {
        // Replaces the first poster background in the server's seed before open, so the screen
        // loads a picture that cannot be fetched.
        server.store().seed.getAsJsonArray("poster_backgrounds").set(0, new JsonPrimitive("http://shop.example/images/missing.png"));
        InvitationActivity invite = open();
        Screen.image(invite.img3);
        confirm(invite, R.id.wxshare);
        // With the poster missing, share gives the "请稍后再试" toast and saves no file.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved(invite).length);

        server.store().seed.getAsJsonArray("poster_backgrounds").set(0, new JsonPrimitive("http://shop.example/images/f39c12-600x900.png"));
        invite = open();
        Screen.image(invite.img2);
        confirm(invite, R.id.wxshare);
        // With a loadable poster, one file is saved, and the toast only has to start with the
        // "分享失败:" prefix, so the text after it is not fixed.
        Forms.wait(600);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败:"));
        assertEquals(1, saved(invite).length);
    }

    @Test
    public void savesTheChosenPoster() {
        InvitationActivity invite = open();
        // Download opens InvitionImgActivity instead of saving directly. The poster page is built
        // from that started intent.
        confirm(invite, R.id.download);
        InvitionImgActivity posters = Robolectric.buildActivity(InvitionImgActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        Shop.await();
        // Picks banner page 2 before tapping download, so the saved picture is checked as that
        // poster's colour and not the first one's.
        posters.banner.setCurrentItem(2);
        Shop.await();
        posters.download.performClick();
        Screen.image(posters.img2);
        Forms.wait(600);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0xFF16A085, colour(posters.img2));
        assertEquals(1, saved(posters).length);
        assertEquals("邀请码：111", posters.text.getText().toString());
    }
}
