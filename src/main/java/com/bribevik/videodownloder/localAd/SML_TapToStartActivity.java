/*
 * Picks an ad network at startup from SML_Ziontech_Const.CHECK_AD. For "admob" or "fb" it starts
 * loading that network's interstitial and native ad, and for "qureka" it only shows or hides the
 * play layout. It also fills a four-column grid of promoted apps from
 * MyApplication.arrAdDataStart, and tapping an item opens that package's store page. Button
 * handlers and onBackPressed first write pendingAction, then either show a loaded interstitial,
 * whose close callback calls runPendingAction, or call runPendingAction directly. callUrl and
 * onResume share linkOpened so that the action runs after the user comes back from an external
 * link.
 */
package com.bribevik.videodownloder.localAd;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.bribevik.videodownloder.Main2Activity;
import com.bribevik.videodownloder.MyApplication;
import com.bribevik.videodownloder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Start screen that runs ad-gated actions. Each button stores an action code in pendingAction. If
 * an interstitial is shown, runPendingAction runs that action when the ad closes; otherwise it
 * runs at once.
 */
public class SML_TapToStartActivity extends AppCompatActivity {
    private static final String TAG = "SML_TapToStartActivity";
    ImageView btnTapToStart, ShareAPP, btnRateApp;
    Dialog dialog;
    /**
     * Set to the current instance in onCreate. onDestroy clears it only while it still points at
     * the instance being destroyed, so an older instance's teardown never wipes a newer one's
     * reference.
     */
    public static SML_TapToStartActivity homeActivity;
    ImageView local_moreapp;
    /**
     * onCreate assigns MyApplication.arrAdDataStart to this field, so the adapter and both click
     * listeners read that same list, and a grid position is used directly as an index into it.
     */
    public static ArrayList<MyApplication.AdDataStart> arrAdDataMain = new ArrayList<>();
    private Activity activity;
    Context ctx;
    RelativeLayout playLay;
    String string;
    private Context mContext;
    public boolean vibratee = false;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    private LinearLayout nativeAdContainer;
    private Vibrator vibrator;
    /**
     * Action code for runPendingAction: 1 opens Main2Activity, 3 shares, 4 shows the app dialog, 5
     * rates, 6 opens the exit screen. Any other value, including 2 and the initial 0, does
     * nothing.
     */
    private int pendingAction = 0;
    /**
     * Set to 1 by callUrl so that onResume runs the pending action once after returning from the
     * opened link.
     */
    int linkOpened = 0;

    /**
     * Creates the Audience Network interstitial for inter3 and starts an asynchronous load. The ad
     * is shown later only if the tap or back handler finds isAdLoaded() true. A load error is only
     * logged, so those handlers then run the action without an ad.
     */
    public void LoadFBInter() {
        interstitialAd = new InterstitialAd(this, SML_Ziontech_Const.inter3);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "onInterstitialDismissed ");
                // Runs the action chosen before show(). The ad is not reloaded here, so later taps
                // find isAdLoaded() false and go straight to runPendingAction.
                runPendingAction();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "onError " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "onAdLoaded ");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Adds a 320x50 Audience Network banner to l_adview. If findViewById returns null, the
     * resulting NullPointerException is caught and no banner appears.
     */
    public void loadfbbanner() {
        try {
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.l_adview);

            AdView adView = new AdView(this, SML_Ziontech_Const.banner2, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception e) {
        }
    }

    /**
     * Loads one Audience Network native ad into the nativeAd field. inflateAd runs only from the
     * load callback, so the container stays hidden until an ad arrives.
     */
    public void loadNativeAd() {
        nativeAd = new NativeAd(this, SML_Ziontech_Const.native2);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for any ad other than the one held in the field, for example an
                // older request whose nativeAd reference was replaced by a later call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier registration of this ad before its views are registered again below.
        nativeAd.unregisterView();

        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        nativeAdContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // Inflated with attachToRoot false and then added to nativeAdContainer explicitly. Each
        // call appends one more unit to the container.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdLayout, false);
        nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Emptied first so that repeated inflation keeps a single AdChoices view at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and call-to-action button are registered as clickable; the media and icon
        // views are passed separately so the SDK can fill them.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

    }

    /**
     * Requires mInterstitialAd to exist already, so it is only reached through loadInter and its
     * close callback.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Creates the AdMob interstitial and requests the first ad. Any exception during setup is
     * swallowed, which leaves the ad unloaded, so handlers fall back to running the action
     * directly.
     */
    public void loadInter() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        try {
            mInterstitialAd.setAdUnitId(SML_Ziontech_Const.ADMOB_INTER_AD);
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // The chosen action runs first, and a new ad is then requested so that a later
                    // tap can show an interstitial again.
                    runPendingAction();
                    requestNewInterstitial();
                }

                @Override
                public void onAdLoaded() {

                }
            });
            requestNewInterstitial();
        } catch (Exception e) {
        }
    }

    /**
     * Builds a standard AdMob banner and appends it to l_adview. Failures are swallowed, so the
     * screen simply shows no banner.
     */
    public void loadbanner() {
        try {
            com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.setAdUnitId(SML_Ziontech_Const.ADMOB_BANNER_AD);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.loadAd(adRequest);
            LinearLayout adContainer = (LinearLayout) findViewById(R.id.l_adview);
            adContainer.addView(mAdView);
        } catch (Exception e) {
        }
    }

    /**
     * Initializes MobileAds with the app ID and then loads one unified native ad. The template
     * view is made visible only inside the load callback.
     */
    public void loadnative() {

        MobileAds.initialize(this, SML_Ziontech_Const.ADMOB_APP_ID);


        AdLoader adLoader = new AdLoader.Builder(this, SML_Ziontech_Const.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded
                            (UnifiedNativeAd unifiedNativeAd) {
                        TemplateView template = findViewById(R.id.admobnativetemplate);

                        template.setVisibility(View.VISIBLE);
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapstart);

        mContext = this;
        activity = this;
        ctx = this;
        homeActivity = this;
        btnTapToStart = findViewById(R.id.btn_taptostart);
        playLay = findViewById(R.id.plyLayout);

        ShareAPP = findViewById(R.id.btn_shareapp);
        local_moreapp = findViewById(R.id.local_moreapp);
        btnRateApp = findViewById(R.id.btn_moreapp);

        // The comparison ignores case, so "FB" also selects Audience Network. A value matching
        // none of the three branches loads no ads and leaves playLay as the layout defines it.
        if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("admob")) {
            loadInter();
            loadnative();
        } else if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("fb")) {
            LoadFBInter();
            loadNativeAd();
        } else if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("qureka")) {
            // Under "qureka", an AppLink of "none" hides the play layout; any other value shows
            // it, and tapping it opens that link.
            if (SML_Ziontech_Const.AppLink.equalsIgnoreCase("none")) {
                playLay.setVisibility(View.GONE);
            } else
                playLay.setVisibility(View.VISIBLE);
        }

        arrAdDataMain = MyApplication.arrAdDataStart;

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.ad_recycle_view_trending);

        mRecyclerView.setHasFixedSize(true);

        // Freezes layout requests and scrolling of the grid, so it shows the items as first laid
        // out.
        mRecyclerView.setLayoutFrozen(true);

        // Four columns, so for example ten apps fill rows of 4, 4 and 2.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        mRecyclerView.setLayoutManager(mLayoutManager);
        AdViewAdapter_Start mAdapter = new AdViewAdapter_Start(mContext);
        mRecyclerView.setAdapter(mAdapter);

        SML_ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new SML_ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                String AppNameL = arrAdDataMain.get(position).getApp_name();
                String PackageNameL = arrAdDataMain.get(position).getPackage_name();

                gotoAppStore(AppNameL, PackageNameL);
            }
        });

        Log.e("link", SML_Ziontech_Const.AppLink);
        btnTapToStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 1;
                // An interstitial is tried only when the configured network matches and add_three
                // is "on". For example, CHECK_AD "fb" with add_three "off" opens Main2Activity at
                // once.
                if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("admob") && SML_Ziontech_Const.add_three.equalsIgnoreCase("on")) {
                    // mInterstitialAd is created only in the admob branch of onCreate, which this
                    // condition also requires.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        runPendingAction();
                    }
                } else if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("fb") && SML_Ziontech_Const.add_three.equalsIgnoreCase("on")) {
                    // interstitialAd is created only when CHECK_AD was "fb" during onCreate, hence
                    // the null check.
                    if (!(interstitialAd == null) && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        runPendingAction();
                    }
                } else {
                    runPendingAction();
                }
            }
        });

        playLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the link returns, onResume runs pending action 2, which matches no
                // branch.
                pendingAction = 2;
                callUrl();
            }

        });

        ShareAPP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Share, more-apps and rate go straight to runPendingAction without any
                // interstitial, but still record the code so that a later onResume repeats it.
                pendingAction = 3;
                runPendingAction();
            }
        });

        local_moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 4;
                runPendingAction();
            }
        });

        btnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingAction = 5;
                runPendingAction();
            }
        });
    }

    /**
     * Reads the outer arrAdDataMain on every call rather than keeping its own list, so the item
     * count and contents follow that field.
     */
    public class AdViewAdapter_Start extends RecyclerView.Adapter<SML_AdViewHolderView> {
        Context context;

        public AdViewAdapter_Start(Context ctx) {
            this.context = ctx;
        }

        @Override
        public SML_AdViewHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem_exit, parent, false);
            return new SML_AdViewHolderView(v);
        }

        @Override
        public void onBindViewHolder(SML_AdViewHolderView holder, final int position) {
            // An exception for one item is swallowed, which leaves that holder's views as they
            // were.
            try {
                Log.e("locla path", arrAdDataMain.get(position).getApp_icon());
                // Glide shows the logo drawable while the icon loads and also if loading fails.
                Glide.with(mContext).load(arrAdDataMain.get(position).getApp_icon()).centerCrop().placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.appicon);
                holder.appname.setText(arrAdDataMain.get(position).getApp_name());
                holder.appname.setTextSize(11);
                // Selecting the view lets marquee text scroll if the item layout enables it.
                holder.appname.setSelected(true);
            } catch (Exception e) {
            }
        }


        @Override
        public int getItemCount() {
            return arrAdDataMain.size();
        }
    }

    /**
     * Shows a dialog listing the same promoted apps in a four-column grid. The dialog is kept in a
     * field so that onBackPressed can close it before doing anything else.
     */
    public void showLocalAdd() {
        dialog = new Dialog(mContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        RecyclerView mRecyclerView = (RecyclerView) dialog.findViewById(R.id.ad_recycle_view);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutFrozen(true);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);


        mRecyclerView.setLayoutManager(mLayoutManager);
        AdViewAdapter_Start mAdapter = new AdViewAdapter_Start(mContext);
        mRecyclerView.setAdapter(mAdapter);
        // The dialog is already showing at this point, so an empty list briefly opens it and then
        // closes it with a toast.
        if (mAdapter.getItemCount() == 0) {
            dialog.dismiss();
            Toast.makeText(activity, "No More Apps Availble", Toast.LENGTH_SHORT).show();
        }

        SML_ItemClickSupport.addTo(mRecyclerView).setOnItemClickListener(new SML_ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {

                String AppNameL = arrAdDataMain.get(position).getApp_name();
                String PackageNameL = arrAdDataMain.get(position).getPackage_name();

                gotoAppStore(AppNameL, PackageNameL);
            }
        });
    }

    public void callPage() {

        startActivity(new Intent(this, Main2Activity.class));
    }

    /**
     * Tries the market: URI first and falls back to the web store page when no app handles it.
     */
    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store in its own task and keep it out of this app's history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
            Log.e("raet app", "successfully");
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * The flag is set before startActivity so that the next onResume sees it and runs the pending
     * action.
     */
    public void callUrl() {
        linkOpened = 1;
        // AppLink is parsed as given and opened with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SML_Ziontech_Const.AppLink)));
    }

    /**
     * Dispatches on pendingAction. It is not reset here, so a later call from onResume repeats the
     * last action.
     */
    private void runPendingAction() {
        if (pendingAction == 1) {
            callPage();
        } else if (pendingAction == 3) {
            shareApp();
        } else if (pendingAction == 4) {
            showLocalAdd();
        } else if (pendingAction == 5) {
            rateApp();
        } else if (pendingAction == 6) {
            // Opens the exit screen without a transition animation.
            Intent exitIntent = new Intent(mContext, SML_AdViewExitActivity.class);
            exitIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(exitIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (homeActivity == this) {
            homeActivity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before dispatching so that each return from the link runs the pending action only
        // once.
        if (linkOpened == 1) {
            linkOpened = 0;

            runPendingAction();
        }
    }

    /**
     * Builds a plain-text share with the app label as subject and a Play Store link built from
     * this package name, then offers a chooser.
     */
    public void shareApp() {
        int applicationNameId = this.getApplicationInfo().labelRes;
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, activity.getString(applicationNameId));

        String storeLink = "https://play.google.com/store/apps/details?id=" + this.getPackageName();

        share.putExtra(android.content.Intent.EXTRA_TEXT, "Install this cool application:  " + storeLink);
        startActivity(Intent.createChooser(share, "Share link:"));
    }

    /**
     * Opens the Play Store page of the given package.
     */
    private void gotoAppStore(String appName, String packageName) {
        // Tries the web URL first and falls back to market: only on ActivityNotFoundException, the
        // reverse order of rateApp.
        try {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    /**
     * Back closes an open promoted-apps dialog first. Otherwise it records action 6 and follows
     * the same interstitial gating as the start button, but under the add_ten switch.
     * super.onBackPressed is never called, so back does not finish this activity here.
     */
    @Override
    public void onBackPressed() {
        if (!(dialog == null) && dialog.isShowing()) {
            dialog.dismiss();
        } else {
            pendingAction = 6;
            if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("admob") && SML_Ziontech_Const.add_ten.equalsIgnoreCase("on")) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    runPendingAction();
                }
            } else if (SML_Ziontech_Const.CHECK_AD.equalsIgnoreCase("fb") && SML_Ziontech_Const.add_ten.equalsIgnoreCase("on")) {
                if (!(interstitialAd == null) && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    runPendingAction();
                }
            } else {
                runPendingAction();
            }
        }
    }

}
