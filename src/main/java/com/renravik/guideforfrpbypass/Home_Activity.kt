package com.renravik.guideforfrpbypass

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.renravik.guideforfrpbypass.Button1.AButtonpage_Main
import com.renravik.guideforfrpbypass.Button2.BButtonpage_Main
import com.renravik.guideforfrpbypass.Button3.CButtonpage_Main
import com.renravik.guideforfrpbypass.Button4.DButtonpage_Main

class Home_Activity : AppCompatActivity() {

    var exit = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        newToolbar()

        val navigationView = findViewById<NavigationView>(R.id.newnavigation_menu)
        navigationView.setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(it: MenuItem): Boolean {

                // Returning true marks the item as handled. Unknown ids return false and are left
                // to default handling.
                when (it.itemId) {
                    R.id.nav_home -> {
                        // Every handled branch closes the drawer, so it is not still open when the
                        // user comes back from another app.
                        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                            GravityCompat.START
                        )
                    }

                    R.id.nav_more_app -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
                        )
                        openStore(intent)
                        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                            GravityCompat.START
                        )
                    }
                    R.id.nav_rate -> {

                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
                        )
                        openStore(intent)
                        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                            GravityCompat.START
                        )
                    }
                    R.id.nav_send -> {

                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "visit examplestore..."
                        )
                        i.putExtra(
                            Intent.EXTRA_TEXT,
                            "market://details?id=com.renravik.guideforfrpbypass"
                        )
                        // createChooser shows the picker on every share instead of reusing a
                        // remembered default app.
                        startActivity(Intent.createChooser(i, "Share Via"))

                        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                            GravityCompat.START
                        )
                    }
                    R.id.nav_share -> {

                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "visit examplestore..."
                        )
                        i.putExtra(
                            Intent.EXTRA_TEXT,
                            "market://details?id=com.renravik.guideforfrpbypass"
                        )
                        startActivity(Intent.createChooser(i, "Share Via"))

                        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                            GravityCompat.START
                        )
                    }
                    else -> return false
                }
                return true
            }
        })

        findViewById<View>(R.id.more_app).setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
            )
            openStore(intent)
        }

        findViewById<View>(R.id.contolbar_rate).setOnClickListener {
            Toast.makeText(this@Home_Activity, "Thanks for the rating", Toast.LENGTH_SHORT).show()
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
            )
            openStore(intent)

        }

        findViewById<View>(R.id.contolbar_share).setOnClickListener {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(
                Intent.EXTRA_SUBJECT,
                "visit examplestore..."
            )
            i.putExtra(
                Intent.EXTRA_TEXT,
                "market://details?id=com.renravik.guideforfrpbypass"
            )
            startActivity(Intent.createChooser(i, "Share Via"))
        }

        findViewById<View>(R.id.contolbar_info).setOnClickListener {
           // The dialog body is inflated from the activity_about layout. Its one neutral button
           // opens the store listing.
           val ab = AlertDialog.Builder(this@Home_Activity)
            // this is set the view from XML inside AlertDialog
            ab.setView(R.layout.activity_about)

            ab.setNeutralButton(
                R.string.alert,
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, id: Int) {
                        Toast.makeText(this@Home_Activity, "Thanks check for update!", Toast.LENGTH_SHORT).show()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
                        )
                        openStore(intent)
                    }
                })

            // create and show the alert dialog
            ab.show()

        }
        // Each main button opens its own page activity on top of this one, so back returns here.
        findViewById<View>(R.id.mainbtn1).setOnClickListener {
            startActivity(Intent(this@Home_Activity, AButtonpage_Main::class.java))
        }
        findViewById<View>(R.id.mainbtn2).setOnClickListener {
            startActivity(Intent(this@Home_Activity, BButtonpage_Main::class.java))
        }
        findViewById<View>(R.id.mainbtn3).setOnClickListener {
            startActivity(Intent(this@Home_Activity, CButtonpage_Main::class.java))
        }
        findViewById<View>(R.id.mainbtn4).setOnClickListener {
            startActivity(Intent(this@Home_Activity, DButtonpage_Main::class.java))
        }

        findViewById<ImageView>(R.id.image_view).setImageResource(R.drawable.ic_more_vert_black_24dp)
        // The popup is built once here, anchored to image_view, and the click listener below
        // reuses this same instance on every tap.
        val menu = PopupMenu(this, findViewById(R.id.image_view))
        menu.inflate(R.menu.option_menu)
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener{
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.amitone -> {
                        Toast.makeText(this@Home_Activity, "Thanks for the rating", Toast.LENGTH_SHORT).show()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
                        )
                        openStore(intent)
                        return true
                    }
                    R.id.amittow -> {
                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "visit examplestore..."
                        )
                        i.putExtra(
                            Intent.EXTRA_TEXT,
                            "http://play.google.com/store/apps/details?id=com.renravik.guideforfrpbypass"
                        )
                        startActivity(Intent.createChooser(i, "Share Via"))
                        return true
                    }
                    R.id.amitthree -> {

                        val alertDialog = AlertDialog.Builder(this@Home_Activity)
                        alertDialog.setTitle("More apps")

                        // on pressing ok button
                        alertDialog.setNegativeButton("Ok",
                            object : DialogInterface.OnClickListener {
                                // This empty handler still lets "Ok" dismiss the dialog. The
                                // dialog has a title only, with no message or list.
                                override fun onClick(di: DialogInterface, i: Int) {
                                }
                            })

                        alertDialog.show()
                        return true
                    }
                    R.id.amitfour -> {
                        startActivity(Intent(this@Home_Activity, AboutActivity::class.java))
                        return true
                    }
                    R.id.amitfive -> {
                        val alertDialog = AlertDialog.Builder(this@Home_Activity)
                        // This is the same exit prompt as onBackPressed but shorter. "Yes!" is a
                        // neutral button here instead of a positive one.
                        alertDialog.setTitle(" Do you want to exit..?")
                        alertDialog.setNeutralButton("Yes!",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, i: Int) {
                                    finish()
                                }
                            })
                        alertDialog.setNegativeButton("No!",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, i: Int) {
                                }
                            })
                        alertDialog.show()
                        return true
                    }
                    else -> return false
                }
            }
        })

        findViewById<ImageView>(R.id.image_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // force the popup menu to show its item icons via its internal helper
                try {
                    // The popup shows no item icons by default, so this reaches into PopupMenu's
                    // private "mPopup" helper by reflection and calls its
                    // "setForceShowIcon(true)". If the field or method is not found, the exception
                    // is only printed and the menu still opens, just without icons.
                    val field = PopupMenu::class.java.getDeclaredField("mPopup")
                    field.isAccessible = true
                    val menuPopupHelper = field.get(menu)
                    val setForceIcons = menuPopupHelper.javaClass.getDeclaredMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // This is in finally so the menu opens whether or not the reflection step
                    // worked.
                    menu.show()

                }

            }
        })

    }


    fun newToolbar() {

        // The toolbar must become the support action bar before the toggle is built around it.
        setSupportActionBar(findViewById(R.id.newToolbar))
        // Passing the toolbar lets the toggle put the drawer icon in it and open or close
        // newmyDrawerLayout on tap.
        val mDrawerToggle = ActionBarDrawerToggle(
            this@Home_Activity,
            findViewById<DrawerLayout>(R.id.newmyDrawerLayout),
            findViewById<Toolbar>(R.id.newToolbar),
            R.string.open,
            R.string.close
        )
        findViewById<DrawerLayout>(R.id.newmyDrawerLayout).addDrawerListener(mDrawerToggle)
        // syncState draws the icon to match the drawer's current open or closed state. It runs
        // after the listener is added so later slides keep it in step.
        mDrawerToggle.syncState()

    }


    // Opens a store link, or says so when no app on the device can open it.
    private fun openStore(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app found to open the store", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onBackPressed() {
        // Back is handled in order. An open drawer is closed first and nothing else happens. The
        // exit dialog is only reached when the drawer is already closed and exit is false.
        if (findViewById<DrawerLayout>(R.id.newmyDrawerLayout).isDrawerOpen(GravityCompat.START))
            findViewById<DrawerLayout>(R.id.newmyDrawerLayout).closeDrawer(
                GravityCompat.START
            ) else if (!exit) {

            val alertDialog = AlertDialog.Builder(this@Home_Activity)
            alertDialog.setIcon(R.drawable.ic_warning_black)
            alertDialog.setTitle(" Do you want to exit..?")
            // The dialog cannot be dismissed with back or an outside tap, so the user has to pick
            // one of the three buttons.
            alertDialog.setCancelable(false)
            alertDialog.setMessage("If you like the app, give it 5 stars")
            // Rating opens the store listing but does not finish the activity, so the app is still
            // here when the user returns.
            alertDialog.setNeutralButton("Give a rating",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {

                        Toast.makeText(this@Home_Activity, "Thanks for rating us ", Toast.LENGTH_SHORT)
                            .show()
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.renravik.guideforfrpbypass")
                        )
                        openStore(intent)
                    }
                })
            // An empty listener still closes the dialog, because AlertDialog buttons dismiss it by
            // default. The activity stays open.
            alertDialog.setNegativeButton("No",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {

                    }
                })
            // Only "Yes" ends the activity. finish() closes this screen, not any activity started
            // from it.
            alertDialog.setPositiveButton("Yes",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        finish()
                    }
                })
            alertDialog.show()
        }
    }
}
