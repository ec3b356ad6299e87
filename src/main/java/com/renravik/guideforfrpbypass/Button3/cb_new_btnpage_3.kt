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
 * The deprecated Handler() binds to the looper of the thread creating this activity, so
 * showAdRunnable runs on the main thread.
 */
@Suppress("DEPRECATION")
    class cb_new_btnpage_3: AppCompatActivity() {
    private var interstitialAd: InterstitialAd? = null
    private val tag = "cb_new_btnpage_3"
    internal var handler = Handler()
    internal var showAdRunnable = Runnable {
        // Check if interstitialAd has been loaded successfully
        if (interstitialAd != null && interstitialAd!!.isAdLoaded) {
            // Check if ad is already expired or invalidated, and do not show ad if that is the case.
            if (interstitialAd!!.isAdInvalidated) {
                return@Runnable
            }
            // Show the ad
            interstitialAd!!.show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cb_sy_dul_btn_c)

        // This must precede supportActionBar, which is null otherwise; the !! calls also need
        // myToolbar in the layout.
        setSupportActionBar(findViewById(R.id.myToolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // Initialize the ad
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial) )
        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // A failed load is only logged: there is no retry, and showAdRunnable is never posted.
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.errorMessage)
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
        }

        // The listener is set before loadAd so the onAdLoaded callback that schedules the show is
        // not missed.
        interstitialAd!!.setAdListener(interstitialAdListener)
        interstitialAd!!.loadAd()
    }
    private fun showAdWithDelay() {
        // Example: an ad loaded at time t is shown at t + 1000 ms if it is still valid.
        handler.postDelayed(showAdRunnable, 1000)
    }
    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Drops a pending showAdRunnable so no show runs after the activity is destroyed.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
