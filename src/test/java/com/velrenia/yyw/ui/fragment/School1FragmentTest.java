/*
 * Covers the business-school video list and a video's page. The main test adds School1Fragment to
 * a Launcher.Host while logged in and checks that it asked for video.get_video_member and lists
 * two videos, only the second marked vip. It then opens the first video, records what the player
 * is given, and posts a comment that must show at the top and land in the store. The other tests
 * open VideoDetailActivity straight from a videoId through open, covering an unknown id and a
 * members-only video.
 */
package com.velrenia.yyw.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.yyw.Launcher;
import com.velrenia.yyw.R;
import com.velrenia.yyw.Shop;
import com.velrenia.yyw.ui.activity.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The business school's videos (nothing hosts the page: shown as the Launcher shows it) and a video's page. */
@RunWith(RobolectricTestRunner.class)
public class School1FragmentTest {

    /**
     * findViewHolderForAdapterPosition only finds bound rows, so the list is first measured
     * (exactly 1080 wide, at most 1920 tall) and laid out; the position asked for must fall among
     * the rows that fit in that height.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aVideoOpensWithItsPlayerAndCommentsAndTakesANewOne() {
        Shop.start();
        Shop.login("13818000080");
        Launcher.Host host = Robolectric.buildActivity(Launcher.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new School1Fragment()).commitNow();
        Shop.await();
        // The fragment's first load must have reached the server before its list is read.
        assertNotNull(Shop.server().store().lastRequest("video.get_video_member"));
        RecyclerView videos = host.findViewById(R.id.recycle);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(View.GONE, row(videos, 0).findViewById(R.id.vip).getVisibility());
        assertEquals(View.VISIBLE, row(videos, 1).findViewById(R.id.vip).getVisibility());
        // Clicking a row starts the video page, which the next line builds from the intent that
        // click started.
        row(videos, 0).performClick();

        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Shop.await();
        assertEquals("开店第一课：选品与定价", text(video.getWindow().getDecorView(), R.id.videotitle));
        List<DataSource> played = new ArrayList<>();
        // Set before the player is clicked: for each data source given to a media player it
        // records the source and reports a 60,000 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
        video.findViewById(R.id.videoplayer).performClick();
        // The first source played is the server's base url joined with the file path, so the page
        // builds the video url from the server address.
        assertEquals(DataSource.toDataSource(Shop.server().url() + "/files/source/intro.mp4"), played.get(0));
        RecyclerView comments = video.findViewById(R.id.recycle);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("期待下一课", text(row(comments, 0), R.id.content));

        // An empty comment is refused with a toast; only after text is entered does send post it.
        video.findViewById(R.id.send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((TextView) video.findViewById(R.id.edit)).setText("收获很大");
        video.findViewById(R.id.send).performClick();
        Shop.await();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // The count goes from 2 to 3, and the new comment is at position 0 with the logged-in
        // user's name, so the list shows the newest comment first.
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("收获很大", text(row(comments, 0), R.id.content));
        assertEquals("云仓店主", text(row(comments, 0), R.id.name));
        // The store's seeded video_comments array grows to three, showing the comment was saved on
        // the server side.
        assertEquals(3, Shop.server().store().seed.getAsJsonArray("video_comments").size());
    }

    /**
     * Opens a video page directly with a videoId jump parameter, as another screen would, and
     * waits before returning it.
     */
    private static VideoDetailActivity open(String id) {
        Intent intent = BaseActivity.jumpIntent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class, new JumpParameter().put("videoId", id), null);
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        Shop.await();
        return video;
    }

    @Test
    public void anUnknownVideoIsToldAndClosed() {
        Shop.start();
        // An id the store does not hold makes the page show a toast and finish itself.
        VideoDetailActivity video = open("4242");
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void aMembersOnlyVideoIsRefusedWithoutAMembershipAndShownToAMember() {
        Shop.start();
        // This account has no membership, so the members-only video is refused and its page
        // finishes.
        Shop.login("13818000082");
        VideoDetailActivity video = open("1801");
        assertEquals("开通会员后观看", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());

        // Logging in as a member and opening the same id builds a new page that stays open and
        // shows the title.
        Shop.login("13818000081");
        video = open("1801");
        assertFalse(video.isFinishing());
        assertEquals("社群运营进阶", text(video.getWindow().getDecorView(), R.id.videotitle));
    }
}
