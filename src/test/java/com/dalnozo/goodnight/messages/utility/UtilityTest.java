/*
 * Robolectric tests of the sqlite_db ad-id table, BannerAdClass's choice between AdMob and
 * Facebook banners, InterAdClass's starting of the next activity, and the picture view's zoom and
 * drag. Ad loads here never fill, and an AdMob banner reports its failure through a callback
 * posted to the main looper. So each banner step idles that looper before checking which view is
 * shown. SNConfig's banner ids are static and shared between tests, so they are reset before each
 * one.
 */
package com.dalnozo.goodnight.messages.utility;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnozo.goodnight.messages.PictureServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearIds() {
        // MainActivityTest also writes these static fields. Blanking the banner ids keeps one
        // test's ids from steering another test's banner.
        SNConfig.admob_banner = SNConfig.admob_banner1 = SNConfig.fb_banner = SNConfig.fb_banner1 = "";
    }

    @Test
    public void storeReturnsRowsInColumnOrderAndDeleteEmptiesIt() {
        sqlite_db db = new sqlite_db(app);
        // Two rows are written, and the test expects them back in insertion order, so moveToLast
        // reaches the second.
        db.insert("1", "2", "3", "4", "5", "6", "7", "8");
        db.insert("a", "b", "c", "d", "e", "f", "g", "h");
        Cursor cursor = db.show();
        assertArrayEquals(new String[]{"admob_banner", "admob_inter", "admob_banner1", "admob_inter1",
                "fb_banner", "fb_inter", "fb_banner1", "fb_inter1"}, cursor.getColumnNames());
        assertEquals(2, cursor.getCount());
        cursor.moveToLast();
        assertEquals("a", cursor.getString(0));
        assertEquals("h", cursor.getString(7));
        cursor.close();

        db.delete();
        // After delete the table has no rows, so MainActivity's moveToFirst would be false and
        // SNConfig would stay unchanged.
        assertEquals(0, db.show().getCount());
    }

    @Test
    public void bannerUsesAdMobFirstAndFacebookWhenAdMobHasNoIdOrFails() {
        SNConfig.admob_banner = "admob";
        SNConfig.fb_banner = "fb";
        RelativeLayout container = new RelativeLayout(app);
        // With an AdMob id, the AdMob view goes in first. Its failure arrives only when the looper
        // is idled, after which the Facebook view replaces it rather than joining it.
        new BannerAdClass(app, container).loadAd();
        assertOnlyChild(container, com.google.android.gms.ads.AdView.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyChild(container, com.facebook.ads.AdView.class);

        SNConfig.admob_banner = "";
        View before = container.getChildAt(0);
        // A blank AdMob id goes straight to a fresh Facebook view, which replaces the existing
        // child.
        new BannerAdClass(app, container).loadAd();
        assertOnlyChild(container, com.facebook.ads.AdView.class);
        assertTrue(container.getChildAt(0) != before);

        SNConfig.fb_banner = "";
        before = container.getChildAt(0);
        // With neither id set, loadAd leaves the container as it was.
        new BannerAdClass(app, container).loadAd();
        assertSame(before, container.getChildAt(0));

        // loadAd1 reads the second ids; with no Facebook id the failed AdMob view stays.
        SNConfig.admob_banner1 = "admob1";
        // A fresh container each time, so children from earlier steps cannot satisfy the checks.
        new BannerAdClass(app, container = new RelativeLayout(app)).loadAd1();
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyChild(container, com.google.android.gms.ads.AdView.class);
        SNConfig.fb_banner1 = "fb1";
        new BannerAdClass(app, container = new RelativeLayout(app)).loadAd1();
        shadowOf(Looper.getMainLooper()).idle();
        assertOnlyChild(container, com.facebook.ads.AdView.class);
    }

    @Test
    public void interstitialWithNothingLoadedStartsTheNextActivityAtOnce() {
        InterAdClass ads = new InterAdClass(app, 2);
        ads.InterAdShow(new Intent("next"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("next", started.getAction());
        // The started Intent carries exactly FLAG_ACTIVITY_NEW_TASK, which Android requires when
        // an activity is started from the application context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        ads.InterAdShow1(new Intent("next1"));
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("next1", started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());

        // A null Intent starts nothing.
        ads.InterAdShow(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void closingAnAdShownWithNoIntentStartsNothing() {
        InterAdClass ads = new InterAdClass(app, 0);
        // Marks the AdMob interstitial loaded, so InterAdShow shows it. Its show() reports the ad
        // closed at once, and the test expects that close to start the given Intent.
        ads.admobInter.loaded = true;
        ads.InterAdShow(new Intent("next"));
        assertEquals("next", shadowOf(app).getNextStartedActivity().getAction());
        // The ad is still marked loaded, so this close must start nothing, not even the earlier
        // Intent again.
        ads.InterAdShow(null);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pictureFromUrlIsShownAPinchZoomsItAndADragMovesIt() throws Exception {
        CustomeImageView view = new CustomeImageView(app);
        // Gives the view its 400 by 400 size before the picture arrives, so there is something to
        // fit into.
        view.layout(0, 0, 400, 400);
        try (PictureServer server = new PictureServer()) {
            view.setImageUrl(server.url());
            PictureServer.waitForPicture(view);
        }
        float fitted = valueOf(view, Matrix.MSCALE_X);
        // Action bits that name pointer index 1, since the pointer index sits above
        // ACTION_POINTER_INDEX_SHIFT.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0));
        // The second finger goes down with the pair at x = 75 and x = 325, a span of 250.
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 125));
        // Each move widens the span by 50, from 300 to 500, which the scale detector reads as
        // zooming in.
        for (int half = 150; half <= 250; half += 25) {
            view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, half));
        }
        assertTrue(valueOf(view, Matrix.MSCALE_X) > fitted);

        // The finger left at x = -50 drags the zoomed picture 250 to the right.
        float x = valueOf(view, Matrix.MTRANS_X);
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 250));
        // One finger at x = 200. The translation is measured from the position recorded when the
        // other finger lifted.
        view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0));
        assertEquals(x + 250, valueOf(view, Matrix.MTRANS_X), 0.01);
    }

    private static void assertOnlyChild(RelativeLayout container, Class<?> type) {
        assertEquals(1, container.getChildCount());
        assertTrue(type.isInstance(container.getChildAt(0)));
    }

    /**
     * Reads one of the matrix's nine entries, such as MSCALE_X for the horizontal scale or
     * MTRANS_X for the horizontal offset.
     */
    private static float valueOf(CustomeImageView view, int index) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[index];
    }

    /** One finger at (200, 200), or two at half a span either side of it. */
    private static MotionEvent touch(int action, int half) {
        // half 0 means a single pointer. Otherwise pointer 0 sits at 200 - half and pointer 1 at
        // 200 + half, both at y = 200.
        int count = half == 0 ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 200 + (i == 0 ? -half : half);
            coords[i].y = 200;
        }
        // Both times are 0, meta and button state 0, x and y precision 1, and device, edge flags,
        // source and flags 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
