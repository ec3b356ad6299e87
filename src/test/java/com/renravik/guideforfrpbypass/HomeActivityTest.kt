package com.renravik.guideforfrpbypass

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.renravik.guideforfrpbypass.Button1.AButtonpage_Main
import com.renravik.guideforfrpbypass.Button2.BButtonpage_Main
import com.renravik.guideforfrpbypass.Button3.CButtonpage_Main
import com.renravik.guideforfrpbypass.Button4.DButtonpage_Main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {
    init {
        // Real frames, so the drawer slides shut as it does on a device.
        ShadowView.setUseRealDrawTraversals(true)
    }

    private val home = Robolectric.buildActivity(Home_Activity::class.java).setup().get()
    private val drawer = home.findViewById<DrawerLayout>(R.id.newmyDrawerLayout)
    private val listing = "market://details?id=com.renravik.guideforfrpbypass"

    // Long enough for the drawer's slide.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun next(): Intent? = shadowOf(home).nextStartedActivity

    private fun click(id: Int) {
        home.findViewById<View>(id).performClick()
        idle()
    }

    private fun assertListing(intent: Intent?) {
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals(listing, intent.dataString)
    }

    private fun assertShareChooser(intent: Intent?, text: String) {
        assertEquals(Intent.ACTION_CHOOSER, intent!!.action)
        assertEquals("Share Via", intent.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun drawerItemsActAndCloseTheDrawer() {
        val menu = home.findViewById<NavigationView>(R.id.newnavigation_menu).menu
        val expectations = mapOf<Int, (Intent?) -> Unit>(
            R.id.nav_home to { assertNull(it) },
            R.id.nav_more_app to ::assertListing,
            R.id.nav_rate to ::assertListing,
            R.id.nav_send to { assertShareChooser(it, listing) },
            R.id.nav_share to { assertShareChooser(it, listing) },
        )
        for ((id, expect) in expectations) {
            drawer.openDrawer(GravityCompat.START, false)
            assertTrue(menu.performIdentifierAction(id, 0))
            idle()
            expect(next())
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun controlsOpenListingShareAndAboutDialog() {
        click(R.id.more_app)
        assertListing(next())

        click(R.id.contolbar_rate)
        assertEquals("Thanks for the rating", ShadowToast.getTextOfLatestToast())
        assertListing(next())

        click(R.id.contolbar_share)
        assertShareChooser(next(), listing)

        click(R.id.contolbar_info)
        val about = latestDialog()
        assertTrue(about.isShowing)
        assertEquals(home.getString(R.string.alert), about.getButton(DialogInterface.BUTTON_NEUTRAL).text)
        about.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("Thanks check for update!", ShadowToast.getTextOfLatestToast())
        assertListing(next())
    }

    @Test
    fun storeLinkWithoutAStoreAppShowsAMessageInsteadOfCrashing() {
        shadowOf(home.application).checkActivities(true)
        click(R.id.more_app)
        assertEquals("No app found to open the store", ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
    }

    @Test
    fun sectionButtonsOpenTheirScreens() {
        val sections = mapOf(
            R.id.mainbtn1 to AButtonpage_Main::class.java,
            R.id.mainbtn2 to BButtonpage_Main::class.java,
            R.id.mainbtn3 to CButtonpage_Main::class.java,
            R.id.mainbtn4 to DButtonpage_Main::class.java,
        )
        for ((id, screen) in sections) {
            click(id)
            assertEquals(screen.name, next()!!.component!!.className)
        }
    }

    @Test
    fun overflowPopupItems() {
        click(R.id.image_view)
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(shadowOf(popup).isShowing)
        fun pick(id: Int) {
            assertTrue(popup.menu.performIdentifierAction(id, 0))
            idle()
        }

        pick(R.id.amitone)
        assertEquals("Thanks for the rating", ShadowToast.getTextOfLatestToast())
        assertListing(next())

        pick(R.id.amittow)
        assertShareChooser(next(), "http://play.google.com/store/apps/details?id=com.renravik.guideforfrpbypass")

        pick(R.id.amitthree)
        assertTrue(latestDialog().isShowing)
        assertEquals("More apps", latestDialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)

        pick(R.id.amitfour)
        assertEquals(AboutActivity::class.java.name, next()!!.component!!.className)

        pick(R.id.amitfive)
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(home.isFinishing)
        pick(R.id.amitfive)
        assertEquals("Yes!", latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).text)
        latestDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun backClosesTheDrawerFirstThenAsksBeforeExiting() {
        drawer.openDrawer(GravityCompat.START, false)
        home.onBackPressed()
        idle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertNull(ShadowDialog.getLatestDialog())

        home.onBackPressed()
        val exit = latestDialog()
        assertTrue(exit.isShowing)
        assertFalse(shadowOf(exit).isCancelable)
        assertEquals("Give a rating", exit.getButton(DialogInterface.BUTTON_NEUTRAL).text)
        assertEquals("No", exit.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aboutAndSectionScreensOpen() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(
            about.getString(R.string.app_name),
            (about.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
        )
        for (screen in listOf(AButtonpage_Main::class.java, BButtonpage_Main::class.java, DButtonpage_Main::class.java)) {
            val activity: AppCompatActivity = Robolectric.buildActivity(screen).setup().get()
            assertNotNull(activity.findViewById(R.id.myToolbar))
            assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            assertEquals(Home_Activity::class.java.name, activity.supportParentActivityIntent!!.component!!.className)
        }
    }
}
