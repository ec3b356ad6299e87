package com.renravik.guideforfrpbypass.Button3

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {
    init {
        // The menu's button animations then wait for real frames instead of moving the clock on.
        ShadowView.setUseRealViewAnimations(true)
    }

    private fun logged(message: String) =
        ShadowLog.getLogsForTag("CButtonpage_Main").count { it.msg == message }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun adIsShownOneSecondAfterItLoads() {
        // Resumed but not yet drawn, so no frame moves the clock on.
        Robolectric.buildActivity(CButtonpage_Main::class.java).create().start().resume()
        idleFor(0)
        assertEquals(1, logged("Interstitial ad is loaded and ready to be displayed!"))
        idleFor(999)
        assertEquals(0, logged("Interstitial ad displayed."))
        idleFor(1)
        assertEquals(1, logged("Interstitial ad displayed."))
    }

    @Test
    fun screenFinishedWithinThatSecondShowsNoAd() {
        val menu = Robolectric.buildActivity(CButtonpage_Main::class.java).setup()
        menu.pause().stop().destroy()
        idleFor(2000)
        assertEquals(1, logged("Interstitial ad is loaded and ready to be displayed!"))
        assertEquals(0, logged("Interstitial ad displayed."))
    }
}
