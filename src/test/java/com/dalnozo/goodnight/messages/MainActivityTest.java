/*
 * Robolectric tests of the start screen and of the app's Firebase service entries. The first test
 * stores a row of ad ids, serves a PNG from a local PictureServer and launches MainActivity with
 * its address. It then checks that the ids reach SNConfig, the picture is shown, and the banner
 * holds the Facebook view after the AdMob load fails. The second test resolves each Firebase
 * action through the package manager and starts the matching service.
 */
package com.dalnozo.goodnight.messages;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.RelativeLayout;

import com.dalnozo.goodnight.messages.utility.CustomeImageView;
import com.dalnozo.goodnight.messages.utility.MyMessgaeService;
import com.dalnozo.goodnight.messages.utility.MyService;
import com.dalnozo.goodnight.messages.utility.SNConfig;
import com.dalnozo.goodnight.messages.utility.sqlite_db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startReadsStoredIdsShowsFacebookBannerAfterAdMobFailsAndShowsPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written before launch, so onCreate's first-row read finds exactly these values.
        new sqlite_db(app).insert("ab", "ai", "ab1", "ai1", "fb", "fi", "fb1", "fi1");
        try (PictureServer server = new PictureServer()) {
            Intent intent = new Intent(app, MainActivity.class).putExtra("imgUrl", server.url());
            // setup() drives the activity through create, start and resume, so onCreate's reads
            // and the banner load have run when it returns.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

            assertEquals(asList("ab", "ai", "ab1", "ai1", "fb", "fi", "fb1", "fi1"),
                    asList(SNConfig.admob_banner, SNConfig.admob_inter, SNConfig.admob_banner1, SNConfig.admob_inter1,
                            SNConfig.fb_banner, SNConfig.fb_inter, SNConfig.fb_banner1, SNConfig.fb_inter1));
            // The looper idling inside waitForPicture also drains work posted to the main looper,
            // so the AdMob view's failure has been delivered before the banner is checked.
            PictureServer.waitForPicture((CustomeImageView) activity.findViewById(R.id.image));
            RelativeLayout banner = activity.findViewById(R.id.banner);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        }
    }

    @Test
    public void firebaseActionsResolveThroughTheManifestToServicesThatRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[][] actions = {
                {"com.google.firebase.MESSAGING_EVENT", MyMessgaeService.class.getName()},
                {"com.google.firebase.INSTANCE_ID_EVENT", MyService.class.getName()}};
        for (String[] action : actions) {
            // setPackage limits resolution to this app's own manifest entries. The body extra
            // travels with the start Intent.
            Intent intent = new Intent(action[0]).setPackage(app.getPackageName()).putExtra("body", "good night");
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            assertEquals(action[1], info.serviceInfo.name);

            Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
            // Start id 1 is passed in, and the service must have stopped itself after handling the
            // start for isStoppedBySelf to be true.
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
    }
}
