/*
 * Builds the app's pop-up dialogs and a few shared actions for the activities that extend this
 * class. Each dialog method follows the same path: it inflates a view binding, wraps it in a
 * dialog that cannot be cancelled, and sizes the window. It then wires each button to the positive
 * or negative method of the supplied DialogCallback, dismisses the dialog on click, and shows it.
 * The caller decides what each answer means, so these methods only report the choice. Premium
 * state comes from the injected PreferencesManager, which Hilt fills in during onCreate, so it
 * must not be read before then.
 */
package com.valtavo.tikvpn.ui.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.AddMoreTimeDialogBinding
import com.valtavo.tikvpn.databinding.CloseConnectionDialogBinding
import com.valtavo.tikvpn.databinding.ConnectionEndAlertDialogBinding
import com.valtavo.tikvpn.databinding.ConnectionRequestDialogBinding
import com.valtavo.tikvpn.databinding.DailyRewardDialogBinding
import com.valtavo.tikvpn.databinding.GetUnlimitedTimeDialogBinding
import com.valtavo.tikvpn.databinding.MinutesCongratsDialogBinding
import com.valtavo.tikvpn.databinding.PremiumDilaogBinding
import com.valtavo.tikvpn.databinding.SpeedLimitedDialogBinding
import com.valtavo.tikvpn.managers.AnalyticsManager
import com.valtavo.tikvpn.managers.BillingManagerV5
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.utils.DialogCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    private val TAG = "BaseActivity"

    /**
     * Key-value store read by isUserFreemium and isUserPremium; as a lateinit field, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var billingManagerV5: BillingManagerV5

    /**
     * Starts PremiumActivity with a boolean "show_interstitial" extra that PremiumActivity can
     * read; it is open, so subclasses may replace how the premium screen is opened.
     */
    open fun openPremiumActivity(showInterstitial: Boolean) {
        val intent = Intent(this@BaseActivity, PremiumActivity::class.java)
        intent.putExtra("show_interstitial", showInterstitial)
        startActivity(intent)
    }

    /**
     * Full-screen upsell dialog: the cross and the free-trial text both report negative, the
     * upgrade button reports positive, and each click first dismisses the dialog if it is still
     * showing.
     */
    fun showInAppDialogForUnlimitedTime(dialogCallback: DialogCallback) {
        val premiumDialog = PremiumDilaogBinding.inflate(layoutInflater)
        // The device-default full-screen light theme makes this dialog cover the whole screen,
        // unlike the other dialogs, which are 90% wide.
        val builder =
            AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Sets the window to fill the screen in both directions before the view is attached; the
        // window of an AlertDialog exists once create() has run, so the non-null assertion holds
        // here.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setView(premiumDialog.root)

        //dialog cross button click
        premiumDialog.crossIv.setOnClickListener {
            // The isShowing check avoids dismissing a dialog that is already gone, then the
            // negative choice is reported.
            if (dialog.isShowing) dialog.dismiss()
            dialogCallback.onNegativeCallback()
        }

        // The free-trial link is treated the same as closing: it reports negative, not positive.
        premiumDialog.freeTrialTv.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
            dialogCallback.onNegativeCallback()
        }

        // Only this button reports positive; the dialog is dismissed first, so the callback runs
        // with the dialog already closing.
        premiumDialog.upgradeBtn.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()

            dialogCallback.onPositiveCallback()

        }


        // Applies the sliding enter and exit animation to this dialog's window only.
        if (dialog.window != null)
            dialog.window?.attributes?.windowAnimations = R.style.SlidingDialogAnimation

        dialog.setCancelable(false)
        dialog.show()

    }


    /**
     * Asks the user to confirm a connection: the cross and cancel both report negative, OK reports
     * positive, and the callback runs before dismiss.
     */
    fun connectionRequestDialog(dialogCallback: DialogCallback) {
        val connectionRequestDialogBinding =
            ConnectionRequestDialogBinding.inflate(layoutInflater)
        // Width is 90% of the screen width in pixels, truncated, so a 1080 px wide screen gives a
        // 972 px dialog; the height wraps its content.
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(connectionRequestDialogBinding.root)
        dialog.setCancelable(false)
        // The transparent window background lets the layout's own shaped background show, and the
        // fullscreen and translucent status flags let the dialog draw without the status bar area
        // reserved.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        connectionRequestDialogBinding.ivCross.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        connectionRequestDialogBinding.cancleTv.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        connectionRequestDialogBinding.okTv.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }



        dialog.show()


    }


    /**
     * Offers the daily reward: tapToConnect reports positive, while the cross and the cancel text
     * both report negative.
     */
    fun dailyRewardDialog(dialogCallback: DialogCallback) {
        val dailyRewardDialogBinding =
            DailyRewardDialogBinding.inflate(layoutInflater)
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(dailyRewardDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        dailyRewardDialogBinding.ivCross.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        dailyRewardDialogBinding.tapToConnect.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }

        dailyRewardDialogBinding.cancle.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        dialog.show()
    }


    /**
     * Shows the minutes just granted; it has no positive path, and both buttons report negative.
     */
    fun congratsOnMinutesDialog(timerMinutes: Int, dialogCallback: DialogCallback) {
        val minutesCongratsDialogBinding =
            MinutesCongratsDialogBinding.inflate(layoutInflater)
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(minutesCongratsDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Builds the label from the argument, so timerMinutes = 30 shows "+ 30 minutes"; zero or a
        // negative value is shown as given.
        minutesCongratsDialogBinding.freeMntsTv.text="+ $timerMinutes minutes"


        minutesCongratsDialogBinding.ivCross.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        minutesCongratsDialogBinding.closeBtn.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }


        dialog.show()
    }


    ////getUnlimitedTimeDialog

    fun getUnlimitedTimeDialog(dialogCallback: DialogCallback) {
        // Premium prompt with two exits: goPremiumBtn reports positive, the cross reports
        // negative.
        val getUnlimitedTimeDialogBinding =
            GetUnlimitedTimeDialogBinding.inflate(layoutInflater)
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(getUnlimitedTimeDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        getUnlimitedTimeDialogBinding.ivCross.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        getUnlimitedTimeDialogBinding.goPremiumBtn.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }

        dialog.show()

    }

    /*add more time dialog*/
    fun addMoreTimeDialog(dialogCallback: DialogCallback) {
        // Lets the user earn more time: watchAdButton reports positive, goPremiumBtn reports
        // negative, and each click logs its own analytics event after dismissing.
        val addMoreTimeDialogBinding =
            AddMoreTimeDialogBinding.inflate(layoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(addMoreTimeDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // The cross only dismisses and logs an event; it calls neither callback method, so the
        // caller gets no answer when the user closes the dialog this way.
        addMoreTimeDialogBinding.ivCross.setOnClickListener {
            dialog.dismiss()
            AnalyticsManager.logEvent("add_more_time_dialog_cross_click")
        }

        addMoreTimeDialogBinding.goPremiumBtn.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
            AnalyticsManager.logEvent("add_more_time_dialog_go_premium_btn_click")
        }

        addMoreTimeDialogBinding.watchAdButton.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
            AnalyticsManager.logEvent("add_more_time_dialog_watch_ad_btn_click")
        }
        // The dialog is shown before the delayed post, so the 3000 ms wait starts once the dialog
        // is on screen.
        dialog.show()
        // the cross button only appears after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main looper 3000 ms later and makes the cross visible; until then the
            // user must pick one of the two buttons.
            addMoreTimeDialogBinding.ivCross.visibility = View.VISIBLE
        }, 3000)
    }

    /*closeConnectionDialog dialog*/
    fun closeConnectionDialog(dialogCallback: DialogCallback) {

        // Confirms a disconnect: disconnectBtn reports positive, closeBtn reports negative.
        val closeConnectionDialogBinding =
            CloseConnectionDialogBinding.inflate(layoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(closeConnectionDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        closeConnectionDialogBinding.closeBtn.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        closeConnectionDialogBinding.disconnectBtn.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }
        dialog.show()
    }

    /*speed limited dialog*/
    fun speedLimitedDialog(dialogCallback: DialogCallback) {

        // Speed-limit notice: tapToSpeedUp reports positive, while the cross and withoutLimitTv
        // both report negative.
        val speedLimitedDialogBinding =
            SpeedLimitedDialogBinding.inflate(layoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(speedLimitedDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        // From API 24 (N), Html.fromHtml takes a mode flag and FROM_HTML_MODE_LEGACY is passed;
        // older versions only have the one-argument form, so both branches give the same coloured
        // span in the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            speedLimitedDialogBinding.tvDesc.setText(
                Html.fromHtml("Your speed is limited. Watch a video ad to <font color=#FE881E>Speed up!</font>", Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE)
        } else {
            speedLimitedDialogBinding.tvDesc.setText(
                Html.fromHtml("Your speed is limited. Watch a video ad to <font color=#FE881E>Speed up!</font>"),
                TextView.BufferType.SPANNABLE)
        }



        speedLimitedDialogBinding.ivCross.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        speedLimitedDialogBinding.tapToSpeedUp.setOnClickListener {
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }

        speedLimitedDialogBinding.withoutLimitTv.setOnClickListener {
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }


        dialog.show()

    }


    /*Remaining Time Alert dialog*/
    fun connectionAlertDialog(remainingTimer: Long, dialogCallback: DialogCallback) {

        // Warns that the connection time is running out, with a countdown of remainingTimer
        // seconds shown in timerCountTv.
        val connectionEndAlertDialogBinding =
            ConnectionEndAlertDialogBinding.inflate(layoutInflater)

        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val dialog = Dialog(this)
        dialog.setContentView(connectionEndAlertDialogBinding.root)
        dialog.setCancelable(false)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // remainingTimer is in seconds and is turned into milliseconds, with a tick every 1000 ms;
        // for example, 45 gives a 45000 ms timer, and start() begins counting before the dialog is
        // shown.
        val timer=object : CountDownTimer(remainingTimer * 1000, 1000) {         //initializing object for TimeCount
            override fun onTick(millisUntilFinished: Long) {

                // Shows whole seconds left after integer division: 44600 ms left gives "00:00:44
                // seconds"; only the seconds field changes.
                connectionEndAlertDialogBinding.timerCountTv.text =
                    "00:00:${millisUntilFinished / 1000} seconds"


            }

            // When time runs out, only the text is set to zero; the dialog stays open until a
            // button is pressed.
            override fun onFinish() {
                connectionEndAlertDialogBinding.timerCountTv.text =
                    "00:00:00 seconds"
            }

        }.start()


        // Each button cancels the timer first, so no tick writes to the view after the dialog is
        // closed.
        connectionEndAlertDialogBinding.ivCross.setOnClickListener {
            timer.cancel()
            dialogCallback.onNegativeCallback()
            dialog.dismiss()
        }

        connectionEndAlertDialogBinding.getMoreMnt.setOnClickListener {
            timer.cancel()
            dialogCallback.onPositiveCallback()
            dialog.dismiss()
        }

        dialog.show()
    }

    fun purchaseProduct() {}

    /*
    app share method
    */
    fun shareApp() {
        // Sends a plain-text share message through ACTION_SEND; any exception, such as no app
        // being able to handle the intent, is caught and ignored, so nothing is shown to the user.
        try {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Checkout This VPN App???\nhttps://play.google.com/store/apps/details?id=com.example.sampleapp"
            )
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        } catch (e: Exception) {
        }
    }

    /*
    opens the google docs containing privacy policy
     */
    fun privacyPolicy() {
        // Opens the privacy policy URL with ACTION_VIEW; as in shareApp, a failure to start the
        // activity is caught and ignored.
        try {
            val url =
                "https://docs.google.com/document/d/PRIVACY_POLICY_DOCUMENT_ID/edit"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a short toast through BaseApp.instance rather than this activity, so the caller only
     * needs the message text.
     */
    fun showToast(s: String) {
        Toast.makeText(BaseApp.instance, s, Toast.LENGTH_SHORT).show()
    }


    /**
     * @return if IS_APP_ADS_FREE is false then user has no ads free subscription
     * else ads free subscribed.*/
    fun isUserFreemium(): Boolean =
        !preferencesManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE, false)

    /**
     * @return if IS_APP_ADS_FREE is true then user has ads free subscription
     * else ads not free subscribed.*/
    fun isUserPremium(): Boolean =
        preferencesManager.getBoolean(PreferencesManager.Key.IS_APP_ADS_FREE, false)

    /**
     * Passes both bundles straight to the superclass and adds no behaviour of its own.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
