package com.renravik.guideforfrpbypass

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fullscreen is set before the layout is inflated, so the splash shows without the status
        // bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        setContentView(R.layout.activity_splash)

        val fade = AnimationUtils.loadAnimation(this, R.anim.fade)
        val trans = AnimationUtils.loadAnimation(this, R.anim.trans)


        findViewById<ImageView>(R.id.myspLogo).apply {
            animation = fade

        }

        findViewById<TextView>(R.id.myCompanyspName).apply {
            animation = trans

        }

        // After 3000 ms the home screen opens and the splash finishes itself, so back from home
        // does not return here. Closing the splash before then cancels it.
        handler.postDelayed(Runnable {

            startActivity(Intent(this@SplashActivity, Home_Activity::class.java))
            finish()
        }, 3000)

    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
