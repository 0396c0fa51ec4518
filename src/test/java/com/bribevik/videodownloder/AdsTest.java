/*
 * Sets the static ad flags on SML_Ziontech_Const, builds the start screen through
 * StartScreenTest.start and checks its native ads, banners and interstitials. Interstitials are
 * counted through the log: each show() of either InterstitialAd class here logs one entry under
 * the tag InterstitialAd. ShadowLog.clear in setUp resets that count for each test. The flags are
 * static, so tearDown writes back the values saved at construction to keep later tests in the same
 * process unaffected.
 */
package com.bribevik.videodownloder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevik.videodownloder.localAd.SML_AdViewExitActivity;
import com.bribevik.videodownloder.localAd.SML_TapToStartActivity;
import com.bribevik.videodownloder.localAd.SML_Ziontech_Const;
import com.facebook.ads.AdOptionsView;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Ads in "admob" and "fb" mode, before Tap to Start and the exit screen, through stubs/. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Field initializers run before any test changes these static fields, so they capture the
     * values that tearDown restores.
     */
    private final String savedMode = SML_Ziontech_Const.CHECK_AD;
    private final String savedThree = SML_Ziontech_Const.add_three;
    private final String savedTen = SML_Ziontech_Const.add_ten;

    @Before
    public void setUp() {
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        SML_Ziontech_Const.CHECK_AD = savedMode;
        SML_Ziontech_Const.add_three = savedThree;
        SML_Ziontech_Const.add_ten = savedTen;
    }

    private static SML_TapToStartActivity start(String mode) {
        SML_Ziontech_Const.CHECK_AD = mode;
        // The activity comes back after setup, and the ad classes here call their listeners at
        // once on load, so any ad loaded during setup is already in place.
        return StartScreenTest.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void assertInterstitialsShownThenStarted(Activity activity, int shown, Class<?> started) {
        // The log count runs on through a whole test, so shown is the running total, not the count
        // for the latest step.
        assertEquals(shown, ShadowLog.getLogsForTag("InterstitialAd").size());
        // getNextStartedActivity takes the oldest queued intent, so each call checks the activity
        // started after the latest show.
        assertEquals(started.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void admobModeShowsTheNativeAdTemplate() {
        TemplateView template = start("admob").findViewById(R.id.admobnativetemplate);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertNotNull(template.getNativeAd());
    }

    @Test
    public void fbModeFillsTheNativeAdUnit() {
        ViewGroup container = start("fb").findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View unit = container.getChildAt(0);
        // The advertiser name is "Test ad " plus the placement id, so this title ties the unit to
        // placement native2.
        assertEquals("Test ad " + SML_Ziontech_Const.native2, text(unit, R.id.native_ad_title));
        assertEquals("This is a test ad.", text(unit, R.id.native_ad_body));
        assertEquals("Test ad", text(unit, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(unit, R.id.native_ad_sponsored_label));
        View callToAction = unit.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals("Open", text(unit, R.id.native_ad_call_to_action));
        ViewGroup choices = unit.findViewById(R.id.ad_choices_container);
        // Exactly one AdOptionsView must sit in the choices container, so adding it twice would
        // fail here.
        assertEquals(1, choices.getChildCount());
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
    }

    @Test
    public void bannersGoIntoTheAdView() {
        // Mode "none" is used so that l_adview is empty before the two calls, as the index checks
        // assume.
        SML_TapToStartActivity activity = start("none");
        ViewGroup adView = activity.findViewById(R.id.l_adview);
        // Each call appends one banner, so the Google banner lands at index 0 and the Facebook
        // banner at index 1, in call order.
        activity.loadbanner();
        assertTrue(adView.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        activity.loadfbbanner();
        assertTrue(adView.getChildAt(1) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void admobInterstitialShowsBeforeEachTapToStartAndBeforeExit() {
        // With both flags on, the running count is expected to reach 1 and 2 after the two taps
        // and 3 after back.
        SML_Ziontech_Const.add_three = "on";
        SML_Ziontech_Const.add_ten = "on";
        SML_TapToStartActivity activity = start("admob");
        activity.findViewById(R.id.btn_taptostart).performClick();
        assertInterstitialsShownThenStarted(activity, 1, Main2Activity.class);
        activity.findViewById(R.id.btn_taptostart).performClick();
        assertInterstitialsShownThenStarted(activity, 2, Main2Activity.class);
        activity.onBackPressed();
        assertInterstitialsShownThenStarted(activity, 3, SML_AdViewExitActivity.class);
    }

    @Test
    public void fbInterstitialShowsBeforeTapToStartAndBeforeExit() {
        SML_Ziontech_Const.add_three = "on";
        SML_TapToStartActivity activity = start("fb");
        activity.findViewById(R.id.btn_taptostart).performClick();
        assertInterstitialsShownThenStarted(activity, 1, Main2Activity.class);

        // A fresh activity with add_three cleared checks the exit path on its own; the log is not
        // cleared, so the total goes from 1 to 2.
        SML_Ziontech_Const.add_three = "";
        SML_Ziontech_Const.add_ten = "on";
        activity = start("fb");
        activity.onBackPressed();
        assertInterstitialsShownThenStarted(activity, 2, SML_AdViewExitActivity.class);
    }
}
