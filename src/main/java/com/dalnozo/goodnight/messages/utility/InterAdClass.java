/*
 * Preloads interstitial ads from AdMob and Facebook, then shows one before starting an activity.
 * The constructor's target picks which of two id sets from SNConfig get loaded. InterAdShow uses
 * the first set and InterAdShow1 the second; each tries AdMob first, then Facebook, and otherwise
 * starts the intent at once. The intent from a show call is kept in nextIntent and started by
 * whichever ad's close callback fires, after that ad is reloaded.
 */
package com.dalnozo.goodnight.messages.utility;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterAdClass {



    private Context context;
    InterstitialAd admobInter;
    InterstitialAd admobInter1;

    com.facebook.ads.InterstitialAd fbInter;
    com.facebook.ads.InterstitialAd fbInter1;

    /**
     * Read by all four close callbacks and overwritten by each show call, so a dismissal starts
     * the intent from the most recent show call, or nothing if that intent was null.
     */
    Intent nextIntent;
	/**
	 * Target 0 loads the first set, 1 loads the second, and 2 loads both, because case 2 falls
	 * through into case 1. InterAdShow needs target 0 or 2, and InterAdShow1 needs 1 or 2;
	 * otherwise the matching ad fields stay null and the show call throws NullPointerException.
	 */
	public InterAdClass(Context context, int target) {
		this.context = context;
		switch (target){
            case 0:
                myAdLoad(context);
                myFbAdLoad(context);
                break;

            case 2:
                myAdLoad(context);
                myFbAdLoad(context);
                // falls through: target 2 loads both ad sets

            case 1:
                myAdLoad1(context);
                myFbAdLoad1(context);
                break;
        }




	}



	private void myAdLoad(Context context) {
		admobInter = new InterstitialAd(context);
		try {
			admobInter.setAdUnitId(SNConfig.admob_inter);
			admobInter.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					// Reloading on close means the next show call can find a fresh ad ready; the
					// pending intent starts only after the ad has gone.
					requestNewInterstitial();
					if (nextIntent != null){
						// Uses the stored context and depends on the FLAG_ACTIVITY_NEW_TASK added
						// in the show method, which lets a non-activity context start the
						// activity.
						InterAdClass.this.context.startActivity(nextIntent);
					}

				}
			});
			requestNewInterstitial();
		} catch (Exception e) {
		}
	}

    private void myAdLoad1(Context context) {
        admobInter1 = new InterstitialAd(context);
        try {
            admobInter1.setAdUnitId(SNConfig.admob_inter1);
            admobInter1.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    requestNewInterstitial1();
                    if (nextIntent != null){
                        InterAdClass.this.context.startActivity(nextIntent);
                    }

                }
            });
            requestNewInterstitial1();
        } catch (Exception e) {
        }
    }

    private void myFbAdLoad(Context context) {
        // The id is read once here, so later changes to fb_inter do not affect this ad object.
        fbInter = new com.facebook.ads.InterstitialAd(context, SNConfig.fb_inter);
        // Set listeners for the Interstitial Ad
        fbInter.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // On dismissal the ad is reloaded for the next show, then the stored intent, if any,
            // is started, the same as the AdMob close handling.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                fbInter.loadAd();
                if (nextIntent != null){
                    InterAdClass.this.context.startActivity(nextIntent);
                }

            }

            // Load errors are not retried here; the only reload happens in the dismiss callback
            // above.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        fbInter.loadAd();
    }

        /**
         * Mirror of myFbAdLoad for fb_inter1, reloading fbInter1 when it is dismissed.
         */
        private void myFbAdLoad1(Context context) {
            fbInter1 = new com.facebook.ads.InterstitialAd(context, SNConfig.fb_inter1);
            // Set listeners for the Interstitial Ad
            fbInter1.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    fbInter1.loadAd();
                    if (nextIntent != null){
                        InterAdClass.this.context.startActivity(nextIntent);
                    }

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            fbInter1.loadAd();
        }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInter.loadAd(adRequest);

    }

    private void requestNewInterstitial1() {
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInter1.loadAd(adRequest);

    }

    /**
     * Shows the first ready ad from the first set, AdMob before Facebook; if neither is loaded,
     * the intent starts at once. Example: AdMob is not loaded, Facebook is loaded, and an intent
     * is given, so the Facebook ad shows and the intent starts only when it is dismissed. With a
     * null intent and no ad loaded, nothing happens.
     */
    public void InterAdShow(Intent i) {
			if (i != null){
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			// The intent, or null, is kept so the dismiss callback starts only this call's intent.
			nextIntent=i;
			if (admobInter.isLoaded()) {
				admobInter.show();
			}
			else if (fbInter.isAdLoaded()) {
				fbInter.show();
			}
			else{
				if (i != null)
					context.startActivity(i);
			}

	}

    /**
     * Same as InterAdShow but with the second set, so the constructor must have been given target
     * 1 or 2.
     */
    public void InterAdShow1(Intent i) {
        if (i != null){
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        nextIntent=i;
        if (admobInter1.isLoaded()) {
            admobInter1.show();
        }
        else if (fbInter1.isAdLoaded()) {
            fbInter1.show();
        }
        else{
            if (i != null)
                context.startActivity(i);
        }

    }
}
