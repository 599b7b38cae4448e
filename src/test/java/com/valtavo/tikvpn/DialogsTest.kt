/*
 * Exercises BaseActivity's dialogs through a MainActivity, recording which DialogCallback method
 * each tap reaches in calls. tap opens a dialog, reads it back from ShadowDialog.getLatestDialog,
 * clicks one view by id, and checks both the recorded answers and that the dialog closed. The
 * timing test advances the main looper clock in whole seconds to step the countdowns and the
 * delayed cross. The last tests cover the share, privacy-policy and toast actions, and the ads
 * statistics screen's text built from stored counters.
 */
package com.valtavo.tikvpn

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.valtavo.tikvpn.managers.PreferencesManager.Key
import com.valtavo.tikvpn.ui.activities.AdsStatesActivity
import com.valtavo.tikvpn.ui.activities.BaseActivity
import com.valtavo.tikvpn.ui.activities.MainActivity
import com.valtavo.tikvpn.utils.DialogCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J13 BaseActivity's dialogs and actions, J12 the ads statistics screen. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * The activity is built only on first use; JUnit makes a new test instance per test, so each
     * test gets its own screen.
     */
    private val main: BaseActivity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    /**
     * Holds callback names in the order they ran. tap clears it first, so each check sees only the
     * one tap.
     */
    private val calls = mutableListOf<String>()
    private val callback = object : DialogCallback {
        override fun onPositiveCallback() { calls += "positive" }
        override fun onNegativeCallback() { calls += "negative" }
        override fun onCrossCallback() { calls += "cross" }
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Opens a dialog, taps one view and checks the callbacks it reached and that it closed. */
    private fun tap(open: (DialogCallback) -> Unit, id: Int, vararg expected: String): Dialog {
        calls.clear()
        open(callback)
        // The dialog just opened is taken as the latest one shown, so open has to show exactly one
        // dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // requireViewById throws if the id is not in this dialog's layout.
        dialog.requireViewById<View>(id).performClick()
        assertEquals(expected.toList(), calls)
        assertFalse(dialog.isShowing)
        return dialog
    }

    @Test
    fun choiceDialogsReportEachButton() {
        // Kept as a function value so the same reference can be handed to tap three times.
        val premium: (DialogCallback) -> Unit = main::showInAppDialogForUnlimitedTime
        val dialog = tap(premium, R.id.upgrade_btn, "positive")
        assertEquals(R.style.SlidingDialogAnimation, dialog.window!!.attributes.windowAnimations)
        // For this dialog both the cross and the free-trial text count as a negative answer.
        tap(premium, R.id.cross_iv, "negative")
        tap(premium, R.id.free_trial_tv, "negative")

        // Each of these dialogs has a positive button and one or two views that answer negative,
        // the cross among them.
        tap(main::connectionRequestDialog, R.id.okTv, "positive")
        tap(main::connectionRequestDialog, R.id.cancleTv, "negative")
        tap(main::connectionRequestDialog, R.id.ivCross, "negative")
        tap(main::dailyRewardDialog, R.id.tapToConnect, "positive")
        tap(main::dailyRewardDialog, R.id.cancle, "negative")
        tap(main::dailyRewardDialog, R.id.ivCross, "negative")
        tap(main::getUnlimitedTimeDialog, R.id.go_premium_btn, "positive")
        tap(main::getUnlimitedTimeDialog, R.id.ivCross, "negative")
        tap(main::closeConnectionDialog, R.id.disconnectBtn, "positive")
        tap(main::closeConnectionDialog, R.id.closeBtn, "negative")

        // The number passed in appears in the text, so 15 gives "+ 15 minutes".
        val congrats = tap({ main.congratsOnMinutesDialog(15, it) }, R.id.closeBtn, "negative")
        assertEquals("+ 15 minutes", congrats.requireViewById<TextView>(R.id.freeMntsTv).text.toString())
        tap({ main.congratsOnMinutesDialog(15, it) }, R.id.ivCross, "negative")

        val speed = tap(main::speedLimitedDialog, R.id.tapToSpeedUp, "positive")
        // The description is a Spanned, so its colour span can be inspected.
        val desc = speed.requireViewById<TextView>(R.id.tv_desc).text as Spanned
        assertEquals("Your speed is limited. Watch a video ad to Speed up!", desc.toString())
        // single() requires exactly one colour span, and the next checks place it over exactly the
        // last words "Speed up!".
        val span = desc.getSpans(0, desc.length, ForegroundColorSpan::class.java).single()
        assertEquals(0xFFFE881E.toInt(), span.foregroundColor)
        assertEquals("Speed up!", desc.substring(desc.getSpanStart(span), desc.getSpanEnd(span)))
        tap(main::speedLimitedDialog, R.id.withoutLimitTv, "negative")
        tap(main::speedLimitedDialog, R.id.ivCross, "negative")
    }

    @Test
    fun alertCountsDownAndAddMoreTimeShowsItsCrossAfterThreeSeconds() {
        // A 30-second alert.
        main.connectionAlertDialog(30, callback)
        val alert = ShadowDialog.getLatestDialog()
        val timer = alert.requireViewById<TextView>(R.id.timerCountTv)
        idle(0)
        // The first reading may be 29 or 30. Later readings are checked relative to it, so a start
        // of 30 reads 29 after one second and 28 after two.
        val first = Regex("00:00:(\\d+) seconds").matchEntire(timer.text)!!.groupValues[1].toInt()
        assertTrue(first in 29..30)
        idle(1)
        assertEquals("00:00:${first - 1} seconds", timer.text.toString())
        idle(1)
        assertEquals("00:00:${first - 2} seconds", timer.text.toString())
        // Tapping get-more-minutes answers positive and stops the countdown, so two more seconds
        // leave the text as it was.
        alert.requireViewById<View>(R.id.getMoreMnt).performClick()
        assertEquals(listOf("positive"), calls)
        idle(2)
        assertEquals("the cancelled timer stops", "00:00:${first - 2} seconds", timer.text.toString())
        tap({ main.connectionAlertDialog(30, it) }, R.id.ivCross, "negative")

        // A 2-second alert advanced by 3 seconds stops at zero and does not go below it.
        main.connectionAlertDialog(2, callback)
        idle(3)
        assertEquals("00:00:00 seconds",
            ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.timerCountTv).text.toString())

        // The add-more-time dialog's cross stays hidden for the first two seconds and shows from
        // the third.
        main.addMoreTimeDialog(callback)
        val more = ShadowDialog.getLatestDialog()
        val cross = more.requireViewById<View>(R.id.ivCross)
        idle(2)
        assertFalse(cross.visibility == View.VISIBLE)
        idle(1)
        assertEquals(View.VISIBLE, cross.visibility)
        calls.clear()
        cross.performClick()
        // Unlike the crosses above, which answer negative, this one only closes the dialog.
        assertTrue("the cross reaches no callback", calls.isEmpty())
        assertFalse(more.isShowing)
        tap(main::addMoreTimeDialog, R.id.watch_ad_button, "positive")
        // In this dialog the premium button is the negative answer.
        tap(main::addMoreTimeDialog, R.id.go_premium_btn, "negative")
    }

    @Test
    fun shareAndPrivacyPolicyStartTheirIntentsAndToastShows() {
        main.shareApp()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The shared text has to carry a store link; the id that follows id= is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id="))

        main.privacyPolicy()
        val policy = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // Only the host of the policy link is checked.
        assertEquals("docs.google.com", policy.data!!.host)

        main.showToast("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun statsScreenShowsStoredCounters() {
        val prefs = (RuntimeEnvironment.getApplication() as BaseApp).preferenceManager
        // The counters are stored before the screen is built, so its setup reads 7 and 3.
        prefs.put(Key.number_of_request, 7)
        prefs.put(Key.number_of_shows_success, 3)
        val stats = Robolectric.buildActivity(AdsStatesActivity::class.java).setup().get()
        val text = stats.requireViewById<TextView>(R.id.details_tv).text.toString()
        // The expected lines keep the screen's exact spacing. The admob counter was never stored
        // and shows 0.
        assertTrue(text, text.startsWith("Number of request tried   7 \n\n"))
        assertTrue(text, text.contains("Number of ads shown successfully   3  \n\n"))
        assertTrue(text, text.contains("Number of request received from admob  0  \n\n"))
    }
}
