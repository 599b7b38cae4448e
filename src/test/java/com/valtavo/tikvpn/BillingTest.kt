/*
 * Drives the premium screen and the main screen's no-ads button under Robolectric, then checks
 * what billing leaves behind: the owned purchases, their products and acknowledgement, and the
 * stored IS_APP_ADS_FREE flag. Each test builds a fresh activity, idles the main looper so queued
 * callbacks and delayed posts run, and taps views through the binding or by id.
 * BillingClient.ownedPurchases and testPaysNextFlow are static and outlive a test, so
 * forgetPurchases resets both after each one.
 */
package com.valtavo.tikvpn

import android.app.Activity
import android.os.Looper
import android.view.View
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.valtavo.tikvpn.managers.PreferencesManager.Key
import com.valtavo.tikvpn.ui.activities.MainActivity
import com.valtavo.tikvpn.ui.activities.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J8 premium screen, J9 billing (unpaid by default, a test-made purchase), J17 analytics of a tap. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp

    /**
     * Runs every main-looper task due within the given seconds while moving the clock on. idle()
     * only drains what is already due, while idle(3) also fires posts delayed by up to three
     * seconds.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Without this reset, a purchase made in one test would still be owned in the next, and its
     * single() or isEmpty() check would fail.
     */
    @After
    fun forgetPurchases() {
        BillingClient.ownedPurchases.clear()
        BillingClient.testPaysNextFlow = false
    }

    @Test
    fun plansComeBackUnpaidAndCloseControlsAppearAfterThreeSeconds() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        // Drains what setup queued before anything is tapped.
        idle()
        premium.binding.oneMonthView.performClick()
        premium.binding.removeAdsForLifeTime.performClick()
        idle()
        // testPaysNextFlow is still false, so neither flow ends in a purchase. Because getBoolean
        // reads with default true, the check passes only if false was actually stored for the key,
        // not merely left absent.
        assertTrue(BillingClient.ownedPurchases.isEmpty())
        assertFalse(app.preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, true))

        // The cross starts INVISIBLE and is checked again only after the looper clock has moved
        // three seconds.
        assertEquals(View.INVISIBLE, premium.binding.crossIv.visibility)
        idle(3)
        assertEquals(View.VISIBLE, premium.binding.crossIv.visibility)
        assertEquals(View.VISIBLE, premium.binding.freeTrialTv.visibility)
        premium.binding.freeTrialTv.performClick()
        assertTrue(premium.isFinishing)
        // The free-trial text closes the screen with RESULT_OK and add_more_time set to true.
        assertEquals(Activity.RESULT_OK, shadowOf(premium).resultCode)
        assertTrue(shadowOf(premium).resultIntent.getBooleanExtra("add_more_time", false))
        // The tap's event has to be the last one logged, so nothing may log after it during the
        // click.
        assertEquals("premium_start_using_with_Ads_click",
            FirebaseAnalytics.getInstance(app).loggedEvents.last().first)
    }

    @Test
    fun oneMonthPlanPaidByTestIsAcknowledged() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        idle()
        // This is set after the first idle, so the next flow, the one-month plan's, is the one
        // completed as paid.
        BillingClient.testPaysNextFlow = true
        premium.binding.oneMonthView.performClick()
        idle()
        // single() throws on zero or on several purchases, so exactly one flow went through.
        val purchase = BillingClient.ownedPurchases.single()
        assertEquals(listOf("one_month"), purchase.products)
        assertTrue(purchase.isAcknowledged)
    }

    @Test
    fun noAdsButtonPaidByTestMakesTheUserPremium() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // With nothing bought yet, the main screen shows the premium icon.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.premiumIcon)!!.visibility)
        BillingClient.testPaysNextFlow = true
        main.findViewById<View>(R.id.add_free)!!.performClick()
        idle()
        val purchase = BillingClient.ownedPurchases.single()
        assertEquals(listOf("remove_ads"), purchase.products)
        assertTrue(purchase.isAcknowledged)
        // Here the default is false, so only a stored true passes.
        assertTrue(app.preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false))

        // A second main screen built afterwards reads the stored flag and hides the icon as GONE.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.premiumIcon)!!.visibility)
    }
}
