package com.renravik.guideforfrpbypass.Button3

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.renravik.guideforfrpbypass.R

/**
 * Menu screen with sixteen buttons, each opening its own cb_new_btnpage_N activity. It also loads
 * one full-screen ad, which is shown one second after it finishes loading.
 */
class CButtonpage_Main : AppCompatActivity() {
    private var interstitialAd: InterstitialAd? = null
    private val tag = "CButtonpage_Main"
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * same thread as the ad callbacks and lifecycle methods.
     */
    internal var handler = Handler()
    internal var showAdRunnable: Runnable = object : Runnable {
        override fun run() {
            // Shows the ad only if it is still loaded and valid. If it expired or was destroyed
            // during the one-second wait, the runnable does nothing.
            if (interstitialAd != null && interstitialAd!!.isAdLoaded && !interstitialAd!!.isAdInvalidated) {
                interstitialAd!!.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cbuttonpage_main)
        val myToolbar = findViewById<Toolbar>(R.id.myToolbar)
        setSupportActionBar(myToolbar)
        val backicon = supportActionBar
        // Non-null only because setSupportActionBar ran just above with this layout's toolbar. A
        // layout without myToolbar fails here.
        backicon!!.setDisplayHomeAsUpEnabled(true)
        backicon.setDisplayShowHomeEnabled(true)

        //ANIMATION
        val fade: Animation = AnimationUtils.loadAnimation(this, R.anim.fade)
        // Each Animation instance is shared by every button it is assigned to, so those buttons
        // animate together. Buttons 1 to 10 alternate between fade and trans.
        val trans: Animation = AnimationUtils.loadAnimation(this, R.anim.trans)

        //1.
        findViewById<Button>(R.id.buttonidinthree_1).apply {
            animation = fade
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_1::class.java)
                startActivity(intent)
            }
        }

        //2.
        findViewById<Button>(R.id.buttonidinthree_2).apply {
            animation = trans
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_2::class.java)
                startActivity(intent)
            }
        }

        //3.
        findViewById<Button>(R.id.buttonidinthree_3).apply {
            animation = fade
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_3::class.java)
                startActivity(intent)
            }
        }

        //4.
        findViewById<Button>(R.id.buttonidinthree_4).apply {
            animation = trans
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_4::class.java)
                startActivity(intent)
            }
        }

        //5.
        findViewById<Button>(R.id.buttonidinthree_5).apply {
            animation = fade
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_5::class.java)
                startActivity(intent)
            }
        }

        //6.
        findViewById<Button>(R.id.buttonidinthree_6).apply {
            animation = trans
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_6::class.java)
                startActivity(intent)
            }
        }

        //7.
        findViewById<Button>(R.id.buttonidinthree_7).apply {
            animation = fade
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_7::class.java)
                startActivity(intent)
            }
        }

        //8.
        findViewById<Button>(R.id.buttonidinthree_8).apply {
            animation = trans
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_8::class.java)
                startActivity(intent)
            }
        }

        //9.
        findViewById<Button>(R.id.buttonidinthree_9).apply {
            animation = fade
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_9::class.java)
                startActivity(intent)
            }
        }

        //10.
        findViewById<Button>(R.id.buttonidinthree_10).apply {
            animation = trans
            setOnClickListener {
                val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_10::class.java)
                startActivity(intent)
            }
        }

        //11.
        findViewById<Button>(R.id.buttonidinthree_11).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_11::class.java)
            startActivity(intent)
        }

        //12.
        findViewById<Button>(R.id.buttonidinthree_12).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_12::class.java)
            startActivity(intent)
        }

        //13.
        findViewById<Button>(R.id.buttonidinthree_13).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_13::class.java)
            startActivity(intent)
        }

        //14.
        findViewById<Button>(R.id.buttonidinthree_14).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_14::class.java)
            startActivity(intent)
        }

        //15.
        findViewById<Button>(R.id.buttonidinthree_15).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_15::class.java)
            startActivity(intent)
        }

        //16.
        findViewById<Button>(R.id.buttonidinthree_16).setOnClickListener {
            val intent = Intent(this@CButtonpage_Main, cb_new_btnpage_16::class.java)
            startActivity(intent)
        }
        // The listener is attached before loadAd, so onAdLoaded cannot fire unobserved.
        interstitialAd = InterstitialAd(this, getString(R.string.facebook_intertial))
        interstitialAd!!.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                Log.e(tag, "Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                Log.e(tag, "Interstitial ad dismissed.")
            }

            // A failed load is not retried; the screen simply shows no ad.
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(tag, "Interstitial ad failed to load: " + adError.errorMessage)
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!")
                // The ad is shown after a delay rather than at once. The pending show is cancelled
                // in onDestroy.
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
        // Wait 1000 ms before showAdRunnable checks and shows the ad.
        handler.postDelayed(showAdRunnable, 1000)
    }

    override fun onDestroy() {
        if (interstitialAd != null) {
            interstitialAd!!.destroy()
        }
        // Cancels a pending show so it never runs after the activity is gone. This runs on the
        // main thread, like the runnable, so no show can slip in between destroy and removal.
        handler.removeCallbacks(showAdRunnable)
        super.onDestroy()
    }
}
