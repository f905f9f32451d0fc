/*
 * Robolectric tests for the material detail screen, each run against a shop server started fresh
 * in setUp. Every test builds the activity from the same id-and-title jump intent its list sends,
 * then calls Shop.await before reading views. The tests cover the video and image layouts, copying
 * text to the clipboard, saving downloads into the yyw folder of external storage, and the share
 * action. Outcomes are read from views, toasts, files on disk, the log, and the download count
 * shown when the screen is reopened.
 */
package com.velrenia.yyw.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Forms;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.view.EmptyVideo;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MaterialDetailActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        // A new server per test gives every test the same data; for example, source 1 shows 下载量:12
        // until a download in that test adds one.
        server = Shop.start();
    }

    /** Opens the source as its type's list does: its id and its title. */
    private static MaterialDetailActivity open(String id, String title) {
        // jumpIntent packs the JumpParameter into the intent the way the app's own navigation
        // does, so the activity finds id and title where it reads them.
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), MaterialDetailActivity.class,
                new JumpParameter().put("id", id).put("title", title), null);
        // setup() drives create, start and resume, which starts loading the source. Shop.await
        // follows so the response has reached the views before the caller asserts.
        MaterialDetailActivity activity = Robolectric.buildActivity(MaterialDetailActivity.class, intent).setup().get();
        Shop.await();
        return activity;
    }

    /**
     * A missing id makes findViewById return null and this throws NullPointerException. An id that
     * is not a TextView throws ClassCastException.
     */
    private static String text(MaterialDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aVideoSourceShowsItsPlayerWithItsCoverAndCopiesItsText() throws Exception {
        MaterialDetailActivity activity = open("1", "新品上市宣传视频");
        assertEquals("新品上市宣传视频", text(activity, R.id.title));
        assertEquals("新品到店，欢迎选购！", text(activity, R.id.content));
        assertEquals("下载量:12", text(activity, R.id.downloadTimes));
        // Source 1 is a video, so only the player is visible; the banner and its page indicator
        // are both GONE.
        EmptyVideo player = activity.findViewById(R.id.player);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.indicator).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());

        // Copy puts the content text, not the title, on the clipboard as item 0 of the primary
        // clip, and confirms with a toast.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("新品到店，欢迎选购！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageSourceShowsItsPicturesAndATextlessOneHasNoCopy() {
        MaterialDetailActivity activity = open("2", "春季新品图集");
        // The screen formats download counts: source 1's 12 is shown as is, while source 2's count
        // is shown abbreviated as 1万+.
        assertEquals("下载量:1万+", text(activity, R.id.downloadTimes));
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.indicator).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.player).getVisibility());
        // getRealCount counts the pictures themselves, not the banner's looping pages. Its 2
        // matches the two files the image download test expects.
        assertEquals(2, banner.getRealCount());

        // Source 3 has no text, so its copy button is GONE.
        MaterialDetailActivity textless = open("3", "店铺海报");
        assertEquals(View.GONE, textless.findViewById(R.id.copy).getVisibility());
    }

    private static File[] saved() {
        // listFiles returns null while the yyw folder does not exist yet; that case becomes an
        // empty array so length checks still work.
        File[] files = new File(Environment.getExternalStorageDirectory(), "yyw").listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void downloadSavesTheVideoUnderSdcardAndCountsIt() {
        Forms.grantPhotoPermissions();
        MaterialDetailActivity activity = open("1", "新品上市宣传视频");
        activity.findViewById(R.id.download).performClick();
        // Forms.wait(500) gives the download time to finish. The toast, the single .mp4 file and
        // its byte length matching the server's intro.mp4 all check the same save.
        Forms.wait(500);
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        File[] files = saved();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".mp4"));
        assertEquals(new File("stubs/shop-server/files/source/intro.mp4").length(), files[0].length());

        // Reopening reads the count from the server again; 下载量:13 is the 12 from before plus this
        // download.
        assertEquals("下载量:13", text(open("1", "新品上市宣传视频"), R.id.downloadTimes));
    }

    @Test
    public void downloadingAnImageSourceSavesEachCover() {
        Forms.grantPhotoPermissions();
        open("2", "春季新品图集").findViewById(R.id.download).performClick();
        Forms.wait(500);
        // One 下载完成 and one file per cover, named with its index.
        assertEquals(2, ShadowToast.shownToastCount());
        File[] files = saved();
        // listFiles gives no order, and File compares by path, so sorting puts the _0 cover before
        // the _1 cover.
        Arrays.sort(files);
        assertEquals(2, files.length);
        assertTrue(files[0].getName().endsWith("_0.png"));
        assertTrue(files[1].getName().endsWith("_1.png"));
    }

    @Test
    public void shareHandsWeChatTheMiniProgramPageAndStays() {
        MaterialDetailActivity activity = open("1", "新品上市宣传视频");
        // Clearing the log first makes entry 0 under the tag the one written by this share click.
        ShadowLog.clear();
        activity.findViewById(R.id.share).performClick();
        Shop.await();
        // The logged message ends with the mini-program page for source_id=1. No activity is
        // started and this one is not finishing, so the user stays on the detail screen.
        assertTrue(ShadowLog.getLogsForTag("1111111111").get(0).msg.endsWith("/pages/source/details?source_id=1"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
