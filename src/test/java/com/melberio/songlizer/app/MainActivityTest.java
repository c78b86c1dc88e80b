/*
 * Drives MainActivity under Robolectric and checks the six-page gallery: titles, page colours and
 * typefaces, refresh on a now-playing broadcast, long-press sticker capture, and a bus post to a
 * fragment without views. StickerData's SONG and ARTIST are static and outlive each test, so
 * launch resets them before the activity starts. The helper page selects a position, runs pending
 * main-thread work and returns that fragment's view.
 */
package com.melberio.songlizer.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melberio.songlizer.R;
import com.melberio.songlizer.StickerData;
import com.melberio.songlizer.UILApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void launch() {
        // Without this reset a value left by an earlier test, such as the broadcast's "Song",
        // would show on page 0.
        StickerData.SONG = "-";
        StickerData.ARTIST = "-";
        activity = Robolectric.setupActivity(MainActivity.class);
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private View page(int position) {
        pager.setCurrentItem(position);
        // Lets queued main-thread work, such as pending layout and fragment transactions, run
        // before the page is read.
        shadowOf(Looper.getMainLooper()).idle();
        // For a position the adapter already holds, instantiateItem returns the existing fragment,
        // so this reads the live page instead of building a new one.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // The page's root, the panel's parent: the support library wraps it in a frame of its own.
    private static int background(View page) {
        return ((ColorDrawable) ((View) page.findViewById(R.id.panel).getParent()).getBackground()).getColor();
    }

    @Test
    public void galleryHoldsSixPagesWithTheirTitles() {
        assertEquals(6, pager.getAdapter().getCount());
        page(1);
        // The strip is taken as the pager's first child; its child 1 is the centre title, the
        // current page's, here position 1.
        PagerTitleStrip strip = (PagerTitleStrip) pager.getChildAt(0);
        assertEquals("ipw", ((TextView) strip.getChildAt(1)).getText().toString());
    }

    @Test
    public void pagesShowTheirEntries() {
        View ipb = page(0);
        TextView song = (TextView) ipb.findViewById(R.id.song_name);
        assertEquals("-", song.getText().toString());
        assertEquals(Color.BLACK, song.getCurrentTextColor());
        assertEquals(Color.WHITE, background(ipb));
        View ipw = page(1);
        assertEquals(Color.WHITE, ((TextView) ipw.findViewById(R.id.advice_text)).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.dark_main_color), background(ipw));
        TextView cb1 = (TextView) page(2).findViewById(R.id.artist_name);
        assertNotEquals(song.getTypeface(), cb1.getTypeface());
        assertEquals(song.getTypeface(), ((TextView) ipw.findViewById(R.id.song_name)).getTypeface());
    }

    @Test
    public void nowPlayingBroadcastRefreshesEveryBuiltPage() {
        // Page 0's view is kept before the jump: with the pager's default of one offscreen page
        // per side, moving to 3 tears page 0 down, so this old view must keep "-".
        TextView destroyed = (TextView) page(0).findViewById(R.id.song_name);
        // false skips the smooth scroll so the jump finishes at once.
        pager.setCurrentItem(3, false);
        activity.sendBroadcast(new Intent("com.android.music.metachanged").putExtra("track", "Song").putExtra("artist", "Artist"));
        shadowOf(Looper.getMainLooper()).idle();
        // Positions 2 and 3 lie in the kept range around page 3 (2 to 4), so their existing views
        // must show the broadcast values.
        for (int position = 2; position < 4; position++) {
            View page = page(position);
            assertEquals("Song", text(page, R.id.song_name));
            assertEquals("Artist", text(page, R.id.artist_name));
        }
        assertEquals("-", destroyed.getText().toString());
    }

    @Test
    public void longPressAddsTheCurrentPanelAsSticker() {
        View panel = page(0).findViewById(R.id.panel);
        // SONG changes with no bus post, so the test expects the long press itself to reread
        // StickerData before the capture.
        StickerData.SONG = "Changed";
        panel.performLongClick();
        assertEquals("Changed", text(page(0), R.id.song_name));
        BitmapDrawable sticker = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.sticker)).getDrawable();
        // Matching width and height ties the bitmap to the panel, not to the whole page.
        assertEquals(panel.getWidth(), sticker.getBitmap().getWidth());
        assertEquals(panel.getHeight(), sticker.getBitmap().getHeight());
        assertEquals(View.GONE, pager.getVisibility());
    }

    @Test
    public void busEventBeforeViewsAreBuiltIsIgnored() {
        ShowRoomFragment fragment = ShowRoomFragment.newInstance(0, "ipb");
        // Only onCreate runs, so onCreateView never builds the views; the test passes if the post
        // throws nothing.
        fragment.onCreate(null);
        UILApplication.getEventBus().post("event");
    }

    @Test
    public void maxMemIsTheHeapLimit() {
        assertEquals(Runtime.getRuntime().maxMemory(), StickerData.getMaxMem());
    }
}
