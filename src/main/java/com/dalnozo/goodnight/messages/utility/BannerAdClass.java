/*
 * Places one banner ad into a caller-supplied layout. It prefers an AdMob banner and falls back to
 * a Facebook banner when the AdMob id is empty or its request fails. loadAd and loadAd1 run the
 * same flow, but loadAd reads the first pair of ids from SNConfig and loadAd1 reads the second
 * pair. Ids are read when a method is called, not when the object is built, so SNConfig must be
 * filled first.
 */
package com.dalnozo.goodnight.messages.utility;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdClass {

    Context context;
    /**
     * Must be a RelativeLayout: both load methods cast it before adding or removing views, so any
     * other view type throws ClassCastException.
     */
    View container;
    /**
     * Holds only the latest AdMob view; the Facebook banners are created in local variables and
     * never stored here.
     */
    AdView adView;
    public BannerAdClass(Context context, View container){
        this.context=context;
        this.container=container;
    }

    public void loadAd() {

        // An empty AdMob id skips AdMob entirely and goes to the Facebook branch below, so with
        // both ids empty nothing is added to the container.
        if (!SNConfig.admob_banner.isEmpty()){
            adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(SNConfig.admob_banner);

            ((RelativeLayout) container).addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // The listener is attached after the request starts, and its failure callback replaces
            // the container's contents with a Facebook banner.
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Fall back to a Facebook banner when the AdMob request fails
                    if (!SNConfig.fb_banner.isEmpty())
                    {
                        ((RelativeLayout) container).removeAllViews();
                        // This local shadows the field of the same name, so the field still refers
                        // to the AdMob view that failed.
                        com.facebook.ads.AdView adView;
                        adView = new com.facebook.ads.AdView(context, SNConfig.fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
                        ((RelativeLayout) container).addView(adView);

// Request an ad
                        adView.loadAd();
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });



        }
        else{
            // Without an AdMob id, the Facebook banner is the only option. If its id is also
            // empty, the container is left as it was, with no views removed.
            if (!SNConfig.fb_banner.isEmpty())
            {
                ((RelativeLayout) container).removeAllViews();
                com.facebook.ads.AdView adView;
                adView = new com.facebook.ads.AdView(context, SNConfig.fb_banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
                ((RelativeLayout) container).addView(adView);

// Request an ad
                adView.loadAd();
            }
        }

    }

    /**
     * Same flow as loadAd but with admob_banner1 and fb_banner1. Calling both methods on one
     * instance adds both banners to the same container and leaves the field holding the second
     * AdMob view.
     */
    public void loadAd1() {

        if (!SNConfig.admob_banner1.isEmpty()){
            adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(SNConfig.admob_banner1);

            ((RelativeLayout) container).addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // Fall back to a Facebook banner when the AdMob request fails
                    if (!SNConfig.fb_banner1.isEmpty())
                    {
                        ((RelativeLayout) container).removeAllViews();
                        com.facebook.ads.AdView adView;
                        adView = new com.facebook.ads.AdView(context, SNConfig.fb_banner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
                        ((RelativeLayout) container).addView(adView);

// Request an ad
                        adView.loadAd();
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdClosed() {
                }
            });



        }
        else{
            if (!SNConfig.fb_banner1.isEmpty())
            {
                ((RelativeLayout) container).removeAllViews();
                com.facebook.ads.AdView adView;
                adView = new com.facebook.ads.AdView(context, SNConfig.fb_banner1, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
                ((RelativeLayout) container).addView(adView);

// Request an ad
                adView.loadAd();
            }
        }

    }
}
