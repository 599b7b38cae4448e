/*
 * Checks the app's start path under Robolectric. The launcher intent's splash screen sends a first
 * run to the onboarding sliders and later runs to MainActivity. MainActivity, opened from the
 * splash for a free user, goes on to the premium screen. The onboarding's pages and dots are
 * walked, and leaving it by next or skip stores the first-run flag so the next launch() bypasses
 * it. The interstitial flag shared through BaseApp is cleared once the process lifecycle reaches
 * STARTED.
 */
package com.valtavo.tikvpn

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.activities.MainActivity
import com.valtavo.tikvpn.ui.activities.PremiumActivity
import com.valtavo.tikvpn.ui.activities.SlidersActivity
import com.valtavo.tikvpn.ui.activities.SplashActivity
import com.valtavo.tikvpn.ui.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J1 start, J2 onboarding, the Hilt wiring of an activity, J17 process foreground. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter rather than a stored value, so every access reads the application Robolectric set
     * up for the running test; the cast fails unless the manifest's application class is BaseApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp

    /**
     * Builds SplashActivity from the package's launcher intent through setup(), requires it to be
     * finishing already, and returns the intent it started, so a test reads the routing decision
     * from that intent's component and can call this again after changing preferences.
     */
    private fun launch(): Intent {
        // The !! fails the test if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstRunGoesToOnboardingThenMainWithFromSplashOpensPremiumForFreeUser() {
        // With no first-run flag stored yet, the splash routes to the onboarding.
        assertEquals(SlidersActivity::class.java.name, launch().component!!.className)

        // Storing true marks the onboarding as done, so this second launch must route to
        // MainActivity and carry fromSplash set to true.
        app.preferenceManager.put(PreferencesManager.Key.IS_APP_FIRST_RUN, true)
        val toMain = launch()
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(toMain.getBooleanExtra("fromSplash", false))

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        // Runs the main-thread work MainActivity posted, so its reaction to fromSplash has
        // happened before the next started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val premium = shadowOf(main).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // getBooleanExtra defaults to false, so a missing show_interstitial extra fails here.
        assertTrue(premium.getBooleanExtra("show_interstitial", false))

        // Hilt filled the injected field with the app's singleton, and `by viewModels()` got a
        // MainViewModel built by Hilt over the real repository (the server table MainActivity filled).
        assertSame(app.preferenceManager, main.preferencesManager)
        // ViewModelProvider keys by class on the activity's own store, so this returns the
        // instance `by viewModels()` already created rather than a new one.
        val viewModel = ViewModelProvider(main)[MainViewModel::class.java]
        assertEquals(10, viewModel.getServers().size)
    }

    @Test
    fun onboardingPagesDotsNextAndSkipAreRemembered() {
        val sliders = Robolectric.buildActivity(SlidersActivity::class.java).setup().get()
        val pager = sliders.requireViewById<ViewPager2>(R.id.on_boarding_view_pager)
        val dots = sliders.requireViewById<LinearLayout>(R.id.dots)
        // Each getDrawable call returns a new Drawable, but drawables from one resource share
        // their constant state, so the dots are compared by constantState.
        val selected = ContextCompat.getDrawable(sliders, R.drawable.tab_indicator_selected)!!.constantState
        // Idles first so the pager has attached the page's fragment; ViewPager2's fragment adapter
        // tags each fragment "f" plus its item id, which with default ids is the position.
        fun pageTitle(page: Int): CharSequence {
            shadowOf(Looper.getMainLooper()).idle()
            val fragment = sliders.supportFragmentManager.findFragmentByTag("f$page")!!
            return fragment.requireView().requireViewById<TextView>(R.id.title_tv).text
        }

        assertEquals(3, dots.childCount)
        assertEquals(sliders.getString(R.string.stay_secure), pageTitle(0))
        sliders.requireViewById<View>(R.id.next_view).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(sliders.getString(R.string.enjoy_all_round), pageTitle(1))
        assertSame(selected, (dots.getChildAt(1) as ImageView).drawable.constantState)
        assertFalse(selected == (dots.getChildAt(0) as ImageView).drawable.constantState)
        sliders.requireViewById<View>(R.id.next_view).performClick()
        assertEquals(sliders.getString(R.string.get_ready), pageTitle(2))
        // On the last page the skip label changes, yet the flag below stays unset until the user
        // actually leaves.
        assertEquals(sliders.getString(R.string.lets_gets_strarted), sliders.requireViewById<TextView>(R.id.skip_tv).text)
        assertFalse(app.preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_FIRST_RUN, false))

        // Next on the last page leaves the onboarding: it opens MainActivity, finishes the sliders
        // and stores the flag as true.
        sliders.requireViewById<View>(R.id.next_view).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(sliders).nextStartedActivity.component!!.className)
        assertTrue(sliders.isFinishing)
        assertTrue(app.preferenceManager.getBoolean(PreferencesManager.Key.IS_APP_FIRST_RUN, false))

        // Skip leaves from the first page the same way.
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit().clear().commit()
        // With the preferences cleared above, skip on page 0 must open MainActivity and store the
        // flag; the final launch() proves the flag was stored by routing past the onboarding.
        val again = Robolectric.buildActivity(SlidersActivity::class.java).setup().get()
        again.requireViewById<TextView>(R.id.skip_tv).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
    }

    @Test
    fun processComingToForegroundRunsOnMoveToForeground() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel already exists before any activity has run, so it was created while the
        // application itself was being set up.
        assertNotNull(manager.getNotificationChannel("limit_channel_id"))

        // Set to true beforehand, so a later false can only come from the foreground callback.
        BaseApp.setInterShowing(true)
        // Running the androidx.startup provider runs the app's initializers, which attach
        // ProcessLifecycleOwner; the check below shows that this alone leaves the flag untouched.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.valtavo.tikvpn.androidx-startup")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(BaseApp.isInterShowing)

        // The first activity start moves the process to STARTED.
        Robolectric.buildActivity(SlidersActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The first started activity moves the process lifecycle to STARTED, and that move clears
        // the flag.
        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        assertFalse(BaseApp.isInterShowing)
    }
}
