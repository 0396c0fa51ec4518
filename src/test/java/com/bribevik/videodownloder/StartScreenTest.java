/*
 * Runs the start screen with the ad mode "none" and a two-app list whose packages are made up and
 * whose icon paths do not exist. setUp replaces the static app list and mode, and tearDown puts
 * back the values captured when the test instance was built. The helpers start, grid,
 * assertStoreOpened and handler are package-level, so AdsTest reuses start. Started screens are
 * checked through the shadow's queue of started intents. A test that needs an intent to resolve
 * registers a ResolveInfo and turns on checkActivities, so only the registered intents count as
 * resolvable.
 */
package com.bribevik.videodownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevik.videodownloder.localAd.SML_AdViewExitActivity;
import com.bribevik.videodownloder.localAd.SML_TapToStartActivity;
import com.bribevik.videodownloder.localAd.SML_Ziontech_Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The start screen and the screens it opens, in a mode that loads no ads. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    static final String PACKAGE = "com.bribevik.videodownloder";
    /**
     * The http web store prefix; assertStoreOpened expects it with the package appended, for
     * example STORE + "com.example.second".
     */
    static final String STORE = "http://play.google.com/store/apps/details?id=";

    private final ArrayList<MyApplication.AdDataStart> savedApps = MyApplication.arrAdDataStart;
    private final String savedMode = SML_Ziontech_Const.CHECK_AD;
    private final String savedLink = SML_Ziontech_Const.AppLink;

    @Before
    public void setUp() {
        // A new list rather than clear(), so the saved original list stays intact for tearDown.
        MyApplication.arrAdDataStart = new ArrayList<>();
        // These paths do not exist, so the cells fall back to the logo unless a test writes a real
        // file.
        MyApplication.arrAdDataStart.add(new MyApplication.AdDataStart("First", "com.example.first", "/missing/first.png"));
        MyApplication.arrAdDataStart.add(new MyApplication.AdDataStart("Second", "com.example.second", "/missing/second.png"));
        SML_Ziontech_Const.CHECK_AD = "none";
    }

    @After
    public void tearDown() {
        MyApplication.arrAdDataStart = savedApps;
        SML_Ziontech_Const.CHECK_AD = savedMode;
        SML_Ziontech_Const.AppLink = savedLink;
    }

    static SML_TapToStartActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so the views are laid out
        // and the grid cells exist on return.
        return Robolectric.buildActivity(SML_TapToStartActivity.class).setup().get();
    }

    static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.ad_recycle_view_trending);
    }

    static void assertStoreOpened(Activity activity, String packageName) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + packageName, intent.getDataString());
    }

    @Test
    public void launcherOpensStartScreenWithOneCellPerApp() {
        // The launch intent is resolved from the merged manifest, which shows that the launcher
        // opens the start screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
        assertEquals(SML_TapToStartActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SML_TapToStartActivity> controller = Robolectric.buildActivity(SML_TapToStartActivity.class, launch).setup();
        Activity activity = controller.get();

        for (int id : new int[]{R.id.btn_taptostart, R.id.btn_shareapp, R.id.local_moreapp, R.id.btn_moreapp}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        RecyclerView grid = grid(activity);
        // Four columns, but with two apps only two cells are laid out.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getChildCount());
        assertEquals("First", ((TextView) grid.getChildAt(0).findViewById(R.id.appname)).getText().toString());
        assertEquals("Second", ((TextView) grid.getChildAt(1).findViewById(R.id.appname)).getText().toString());

        // Destroying the activity must clear the static homeActivity reference, which the next
        // line checks.
        controller.destroy();
        assertNull(SML_TapToStartActivity.homeActivity);
    }

    @Test
    public void cellIconLoadsThroughGlideAndFallsBackToLogo() throws Exception {
        // A real 8 by 8 PNG lets the first cell decode an actual bitmap while the second keeps its
        // nonexistent path.
        File icon = File.createTempFile("icon", ".png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MyApplication.arrAdDataStart.set(0, new MyApplication.AdDataStart("First", "com.example.first", icon.getPath()));
        RecyclerView grid = grid(start());
        ImageView loaded = grid.getChildAt(0).findViewById(R.id.appicon);
        ImageView missing = grid.getChildAt(1).findViewById(R.id.appicon);
        // Glide decodes off the main thread, so the loop sleeps 20 ms and drains the main looper,
        // at most 500 times or about 10 seconds. It stops once the missing icon shows the logo and
        // the loaded one does not.
        for (int i = 0; i < 500 && (shadowOf(missing.getDrawable()).getCreatedFromResId() != R.drawable.logo
                || shadowOf(loaded.getDrawable()).getCreatedFromResId() == R.drawable.logo); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.drawable.logo, shadowOf(missing.getDrawable()).getCreatedFromResId());
        assertNotEquals(R.drawable.logo, shadowOf(loaded.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapToStartOpensMain2Activity() {
        SML_TapToStartActivity activity = start();
        activity.findViewById(R.id.btn_taptostart).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), intent.getComponent().getClassName());
        // Building the started intent into Main2Activity confirms that its layout inflates,
        // checked through the main_title view.
        Activity main2 = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        assertNotNull(main2.findViewById(R.id.main_title));
    }

    @Test
    public void shareOffersTheAppsStoreLink() {
        SML_TapToStartActivity activity = start();
        activity.findViewById(R.id.btn_shareapp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so the share fields are read
        // from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected text uses the https store link with two spaces after the colon, unlike the
        // http STORE prefix.
        assertEquals("Install this cool application:  https://play.google.com/store/apps/details?id=" + PACKAGE,
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsDialogListsAppsOpensStoreAndClosesOnBack() {
        SML_TapToStartActivity activity = start();
        activity.findViewById(R.id.local_moreapp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.ad_recycle_view);
        // The dialog's list lays out its cells only once pending main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());

        list.getChildAt(1).performClick();
        assertStoreOpened(activity, "com.example.second");

        // Back while the dialog shows only closes the dialog; unlike back on the bare screen, it
        // starts nothing.
        activity.onBackPressed();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreAppsWithEmptyListShowsToast() {
        SML_TapToStartActivity activity = start();
        // The list is cleared after start, so the grid was built from two apps while the button
        // sees an empty list.
        MyApplication.arrAdDataStart.clear();
        activity.findViewById(R.id.local_moreapp).performClick();
        // A dialog exists but is not showing, and the toast text is matched character for
        // character.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("No More Apps Availble", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendingCellOpensItsStorePage() {
        SML_TapToStartActivity activity = start();
        // No market handler is registered yet, so the cell is expected to open the web store page.
        grid(activity).getChildAt(1).performClick();
        assertStoreOpened(activity, "com.example.second");

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.first"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, handler("com.example.store"));
        shadowOf(activity.getApplication()).checkActivities(true);
        grid(activity).getChildAt(0).performClick();
        assertEquals(market.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * A minimal ResolveInfo: setting a package and a name on activityInfo is enough for the shadow
     * package manager to match it.
     */
    static ResolveInfo handler(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = "Handler";
        return info;
    }

    @Test
    public void rateOpensMarketOrWebStorePage() {
        SML_TapToStartActivity activity = start();
        activity.findViewById(R.id.btn_moreapp).performClick();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + PACKAGE, market.getDataString());
        // Only these three flags are compared; masking hides any other flags on the intent.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, market.getFlags() & flags);

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + PACKAGE));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, handler("com.example.browser"));
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_moreapp).performClick();
        assertStoreOpened(activity, PACKAGE);
    }

    @Test
    public void backOpensExitScreenWhoseButtonLeaves() {
        SML_TapToStartActivity activity = start();
        activity.onBackPressed();
        // Back leaves the start screen running and puts the exit screen on top without animation.
        assertFalse(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SML_AdViewExitActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);

        Activity exit = Robolectric.buildActivity(SML_AdViewExitActivity.class, intent).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        // finishAffinity marks the exit activity as finishing, which is what the button is
        // expected to do.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void playLinkShowsOnlyWithALinkAndOpensItOnce() {
        // Mode "qureka" with AppLink "none" is expected to hide plyLayout, while a real link shows
        // it.
        SML_Ziontech_Const.CHECK_AD = "qureka";
        SML_Ziontech_Const.AppLink = "none";
        assertEquals(View.GONE, start().findViewById(R.id.plyLayout).getVisibility());

        SML_Ziontech_Const.AppLink = "https://games.example/play";
        // The controller is kept so the test can later drive pause and resume on the same
        // activity.
        ActivityController<SML_TapToStartActivity> controller = Robolectric.buildActivity(SML_TapToStartActivity.class).setup();
        View play = controller.get().findViewById(R.id.plyLayout);
        assertEquals(View.VISIBLE, play.getVisibility());
        play.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://games.example/play", intent.getDataString());

        // Coming back from the opened link must not open it again; an empty queue shows nothing
        // new was started.
        controller.pause().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
