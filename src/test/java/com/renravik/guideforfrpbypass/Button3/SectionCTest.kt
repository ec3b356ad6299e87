package com.renravik.guideforfrpbypass.Button3

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.renravik.guideforfrpbypass.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SectionCTest {
    private val pages = listOf(
        cb_new_btnpage_1::class.java, cb_new_btnpage_2::class.java, cb_new_btnpage_3::class.java,
        cb_new_btnpage_4::class.java, cb_new_btnpage_5::class.java, cb_new_btnpage_6::class.java,
        cb_new_btnpage_7::class.java, cb_new_btnpage_8::class.java, cb_new_btnpage_9::class.java,
        cb_new_btnpage_10::class.java, cb_new_btnpage_11::class.java, cb_new_btnpage_12::class.java,
        cb_new_btnpage_13::class.java, cb_new_btnpage_14::class.java, cb_new_btnpage_15::class.java,
        cb_new_btnpage_16::class.java,
    )

    @Test
    fun eachMenuButtonOpensItsOwnPage() {
        val menu = Robolectric.buildActivity(CButtonpage_Main::class.java).setup().get()
        pages.forEachIndexed { index, page ->
            val id = menu.resources.getIdentifier("buttonidinthree_${index + 1}", "id", menu.packageName)
            menu.findViewById<View>(id).performClick()
            assertEquals(page.name, shadowOf(menu).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun eachPageOpensWithItsToolbarAndUpGoesBackToTheMenu() {
        for (page in pages) {
            val activity: AppCompatActivity = Robolectric.buildActivity(page).setup().get()
            assertNotNull(activity.findViewById(R.id.myToolbar))
            assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)

            // The host can't carry out navigateUpTo: Up is handled, towards the menu the manifest names.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
            assertEquals(CButtonpage_Main::class.java.name, activity.supportParentActivityIntent!!.component!!.className)
        }
    }
}
