/*
 * Creates AdMob ads for the app: one interstitial that is kept loaded for later display, and
 * banner views wrapped in layouts that callers can add to their screens. The constructor starts
 * loading the interstitial at once. Its listener requests a new ad whenever the current one is
 * closed or fails to load, so showFullInterstitial only has something to show once a load has
 * completed. The banner methods build a fresh AdView on each call and start loading it before
 * returning.
 */
package com.ellevan.download.commun;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ellevan.download.MainActivity;

public class ADSNetwork {

	private InterstitialAd interstitialAd;
	private Context context;
	
    /**
     * Interstitial Ad
     */
    public ADSNetwork(Context context){
    	this.context = context;
    	
    	// Any exception thrown while setting up the interstitial is swallowed, so construction
    	// never fails because of ad setup.
    	try {
			findAd();
		} catch (Exception e) {
			
		}
    }
    
    private void findAd(){
    	interstitialAd = new InterstitialAd(context);
        // Insert the Ad Unit ID
    	interstitialAd.setAdUnitId(MainActivity.ADMOB_INTERSTITIAL);
    	
        AdRequest adRequest = new AdRequest.Builder()
                                            .build();
        
        interstitialAd.loadAd(adRequest);
        
        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                 // A shown interstitial cannot be shown again, so a new request is made as soon as
                 // it closes.
                 AdRequest adRequest = new AdRequest.Builder()
                         .build();
				 interstitialAd.loadAd(adRequest);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
				 // Retries at once after a failed load.
				 AdRequest adRequest = new AdRequest.Builder()
						 .build();
				 interstitialAd.loadAd(adRequest);
            }

        });
    }
    
    public void showFullInterstitial(){
		// When no ad has loaded yet, the call does nothing and does not wait.
		if(interstitialAd.isLoaded()) {
		    interstitialAd.show();
		}
    }
    
    /**
     * Banner Ad
     */
    
    @SuppressLint("NewApi")
	public LinearLayout banner(){

        // Create an ad. 
        LinearLayout ll = new LinearLayout(this.context);

        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder()
                                            .build();
        
        ActionBar.LayoutParams lParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	    adView.setLayoutParams(lParams);
        // Must Insert the Ad Unit ID
        adView.setAdUnitId(MainActivity.ADMOB_BANNER);
        // Set the Ad Size 
        adView.setAdSize(AdSize.BANNER);
        // Start loading the ad. 
        adView.loadAd(adRequest);
        
        ll.addView(adView);
        // Return the layout. 
        return ll;
    }
    
    public LinearLayout smartBanner(){

        // Create an ad. 
        LinearLayout ll = new LinearLayout(this.context);

        AdView adView = new AdView(context);
        AdRequest adRequest = new AdRequest.Builder()
                                            .build();
            
        // Must Insert the Ad Unit ID
        adView.setAdUnitId(MainActivity.ADMOB_BANNER);
        // Set the Ad Size 
        adView.setAdSize(AdSize.SMART_BANNER);
        // Start loading the ad. 
        adView.loadAd(adRequest);
        
        // No layout params are set here, so the AdView gets the LinearLayout's default params when
        // it is added.
        ll.addView(adView);
        // Return the layout. 
        return ll;
    }
}
