package com.renravik.guideforfrpbypass.Button3

import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.renravik.guideforfrpbypass.R

/**
 * Page opened by menu button 6. It shows layout cb_sy_dul_btn_f and loads its own interstitial,
 * which is shown one second after loading.
 */
class cb_new_btnpage_6 : AppCompatActivity() {
    private var interstitialAd: InterstitialAd? = null
    private val tag = "cb_new_btnpage_6"
    internal var handler = Handler()
    internal var showAdRunnable: Runnable = object : Runnable {
        override fun run() {
            // Skips the show if the ad was invalidated or destroyed during the one-second wait.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cb_sy_dul_btn_f)
        val myToolbar = findViewById<Toolbar>(R.id.myToolbar)
        setSupportActionBar(myToolbar)
        val backicon = supportActionBar
        // Relies on setSupportActionBar just above; throws if the layout lacks myToolbar.
        backicon!!.setDisplayHomeAsUpEnabled(true)
        backicon.setDisplayShowHomeEnabled(true)

        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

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
        })
        interstitialAd!!.loadAd()
    }

    private fun showAdWithDelay() {
        handler.postDelayed(showAdRunnable, 1000)
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Drops a pending show so it cannot run after this activity is destroyed.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
