package com.renravik.guideforfrpbypass.Button3

import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.renravik.guideforfrpbypass.R

/**
 * Shows one layout and an interstitial ad that appears only once it has loaded.
 */
class cb_new_btnpage_11 : AppCompatActivity() {

    // Facebook Interstitial Ad
    private var interstitialAd: InterstitialAd? = null

    // Tag for logging
    private val tag = "cb_new_btnpage_11"
    /**
     * Bound to the thread that creates the activity, the main thread here, so showAdRunnable runs
     * there.
     */
    internal var handler = Handler()
    // Runnable used to show the interstitial ad after a delay
    internal var showAdRunnable: Runnable = object : Runnable {
        override fun run() {
            // Re-checked because the ad may be invalidated during the delay.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded() && !interstitialAd!!.isAdInvalidated()) {
                interstitialAd!!.show()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cb_sy_dul_btn_k)
        setSupportActionBar(findViewById(R.id.myToolbar))
        // Needs myToolbar set as the action bar above; a null action bar throws here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Facebook Interstitial Ad
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                showAdWithDelay()
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(tag, "Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(tag, "Interstitial ad impression logged!")
            }
        })
        // Called after setAdListener so onAdLoaded is not missed.
        interstitialAd!!.loadAd()
    }

    private fun showAdWithDelay() {
        // Show the ad after delay of 1 seconds
        handler.postDelayed(showAdRunnable, 1000)
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Drops a pending showAdRunnable so the ad never shows after destroy.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
