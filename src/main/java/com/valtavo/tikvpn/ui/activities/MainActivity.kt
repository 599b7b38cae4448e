/*
 * Drives the main VPN screen: it loads remote config and the server list, lets the user pick a
 * server in SelectServerActivity, asks for VPN consent, and hands the connection off to
 * EstablishConnectionActivity. VPN state strings, traffic data and countdown ticks arrive through
 * LiveData observers, and setStatus swaps between the connected and disconnected layouts. The
 * chosen server lives in the shared SelectedServer object, and OpenVpnManager holds shared values
 * such as vpnStarted, the downloaded byte total and the public IP. For freemium users the
 * remaining seconds are kept in timeRemaining. The premium screen's add_more_time result can raise
 * them, and they are handed to OpenVPNService if the activity is destroyed while connected.
 */
package com.valtavo.tikvpn.ui.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat

import com.bumptech.glide.Glide
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.databinding.ActivityMainBinding
import com.valtavo.tikvpn.databinding.ProgressDialogLayoutBinding
import com.valtavo.tikvpn.managers.AnalyticsManager
import com.valtavo.tikvpn.managers.CountDownTimerManager
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.viewmodels.MainViewModel
import com.valtavo.tikvpn.utils.CheckInternetConnection
import com.valtavo.tikvpn.utils.Constants
import com.valtavo.tikvpn.utils.DialogCallback
import com.valtavo.tikvpn.utils.OpenVpnManager
import com.valtavo.tikvpn.utils.SelectedServer
import com.valtavo.tikvpn.utils.formatSeconds

import dagger.hilt.android.AndroidEntryPoint

import de.blinkt.openvpn.VpnDataHelper
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnConnectionData

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : BaseActivity() {
    private val TAG = "MainActivity"
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Returns from SelectServerActivity. A true is_server_selected extra leads to
     * prepareToStartVpn.
     */
    private lateinit var selectServerActivityResult: ActivityResultLauncher<Intent>
    lateinit var premiumActivityResult: ActivityResultLauncher<Intent>
    /**
     * Set to true only in setConnectedUI, and to false in setDisconnectedUI and prepareToStartVpn.
     * The disconnect views react only while it is true, and startVpn uses it to choose between
     * stopping and connecting.
     */
    private var isVpnConnected = false
    private lateinit var binding: ActivityMainBinding

    /**
     * Read by setDisconnectedUI: while true, the session-expired notification is posted.
     * prepareToStartVpn clears it for a server switch, and setDisconnectedUI sets it back to true
     * after each use.
     */
    var shouldShowReportScreen: Boolean = true
    var notificationId: Int = 0
    /**
     * Seconds left on the freemium countdown, copied from CountDownTimerManager ticks.
     * disconnectConnection resets it to 0.
     */
    var timeRemaining: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.Theme_TikVPN)
        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        mainViewModel.fetchRemoteConfig()
        fetchServers()
        initViews()
        initVpnStateListeners()
        // Both launchers are registered inside onCreate, as registerForActivityResult requires
        // before the activity starts. The openPremiumActivity call below depends on
        // premiumActivityResult already being set here.
        registersActivitiesResults()
        Log.d("isUserFreemium", "onCreate: ${isUserFreemium()}")
        Log.d("activity_life", "onCreate: ")

        createProgressDialog()

        // Only an intent carrying fromSplash=true for a freemium user opens the premium screen at
        // launch. A missing extra defaults to false.
        if (this.intent != null && intent.extras != null && intent.extras!!.getBoolean(
                "fromSplash",
                false
            ) && isUserFreemium()
        ) {
            openPremiumActivity(true)
        }

    }

    // The main screen opens the premium screen for a result, so that its "add_more_time" reaches
    // premiumActivityResult.
    override fun openPremiumActivity(showInterstitial: Boolean) {
        premiumActivityResult.launch(
            Intent(this, PremiumActivity::class.java).putExtra("show_interstitial", showInterstitial)
        )
    }

    private fun registersActivitiesResults() {
        selectServerActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data
                // A missing intent, missing extras or a false is_server_selected does nothing, so
                // backing out of the server list leaves the connection as it is.
                if (data != null && data.extras != null
                    && data.extras!!.getBoolean("is_server_selected", false)
                ) {
                    prepareToStartVpn()
                }
            }

        premiumActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.extras?.let {
                // Only a returned add_more_time of true extends the session. A premium screen
                // closed with no data is ignored through the safe calls.
                if (it.getBoolean("add_more_time", false)) {
                    addRewardedTime()
                }
            }
        }
    }

    private fun initViews() {
        initViewClickListener()
        // Freemium users keep the premium icon and the Go Premium menu item. Other users lose both
        // here, and onResume hides further purchase views.
        if (!isUserFreemium()) {
            binding.premiumIcon.visibility = View.GONE
            binding.navView.menu.findItem(R.id.menu_item_go_premium).isVisible = false
        }
        binding.drawerIcon.setOnClickListener {
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
        binding.premiumIcon.setOnClickListener {
            openPremiumActivity(true)
        }
        binding.navView.setNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.menu_item_go_premium -> {
                    openPremiumActivity(true)
                }

                R.id.menu_item_share_app -> {
                    shareApp()
                }

                R.id.menu_item_privacy_policy -> {
                    privacyPolicy()
                }

                else -> {
                }
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            // Returning false keeps the tapped item from being shown as selected in the drawer.
            return@setNavigationItemSelectedListener false
        }
        // Null clears the tint, so menu icons draw in their own colours.
        binding.navView.itemIconTintList = null
        binding.addMoreTimebtn.setOnClickListener {
            AnalyticsManager.logEvent("add_more_time_dialog_open")
        }
        binding.inAppAnimImageView.setOnClickListener {
            // Starts a one-time purchase of the premium_lifetime product. The toast only asks the
            // user to wait.
            billingManagerV5.oneTimePurchase(this, "premium_lifetime")
            Toast.makeText(this, this.getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            AnalyticsManager.logEvent("Banner_Three_days_trail_click")
        }
        setImageIcons()
        setAnimation()
    }

    private fun setImageIcons() {
        // Any exception from loading the two drawables is caught and ignored, leaving these views
        // with whatever image the layout gave them.
        try {
            val adRem = AppCompatResources.getDrawable(this, R.drawable.ads_block)
            binding.addFree.setImageDrawable(adRem)


            val threeBanner = AppCompatResources.getDrawable(this, R.drawable.three_day_trial_card)
            binding.inAppAnimImageView.setImageDrawable(threeBanner)

        } catch (e: Exception) {

        }
    }


    fun oneMonthFreeTrailPurchase() {
        val productList = billingManagerV5.productsAvailable

        val productInfo = productList.find { it.productId == "one_month_free_trial" }

    }


    private fun fetchServers() {
        // The observer is attached before the fetch, so the list the fetch produces reaches the
        // selection code below. LiveData also redelivers the last list when the activity restarts.
        mainViewModel.getServersLiveData()
            .observe(this) { list ->

                for (server in list) {
                    Log.d(TAG, "fetchServers: servers $server")
                }
                if (list.isNotEmpty() && !SelectedServer.isServerInitialized) {
                    // Only while no server is set: with more than one server, the second entry is
                    // chosen, and a single server falls back to index 0. An empty list, or a list
                    // delivered again after the user chose, leaves SelectedServer unchanged.
                    if (list.size > 1) {
                        SelectedServer.server = list[1]

                    } else {
                        SelectedServer.server = list[0]
                    }
                }
            }

        // The network fetch runs only while no server is set, so recreating the activity after a
        // choice does not fetch again.
        if (!SelectedServer.isServerInitialized) {
            mainViewModel.fetchServers() {
                Log.d(TAG, "fetchServers: fetched ")
            }
        }
    }

    private fun initViewClickListener() {
        // The three disconnect views share the same behaviour: taps do nothing unless a connection
        // is up.
        binding.tapToDisconnect.setOnClickListener {
            if (isVpnConnected) {
                showCloseConnectionDialog()
            }
        }
        binding.tapToDisconnectTv.setOnClickListener {
            if (isVpnConnected) {
                showCloseConnectionDialog()
            }
        }
        binding.tapToDisconnectAnim.setOnClickListener {
            if (isVpnConnected) {
                showCloseConnectionDialog()
            }
        }
        // Connect and change-server taps all open SelectServerActivity. Connecting itself starts
        // from that screen's result, not here.
        binding.tapToConnect.setOnClickListener {
            showCountryChoosingDialog()
        }
        binding.connectedStatusTv.setOnClickListener {
            if (!isVpnConnected) {
                showCountryChoosingDialog()
            }
        }
        binding.tapToConnectIv.setOnClickListener {
            showCountryChoosingDialog()
        }
        binding.changeServerIcon.setOnClickListener {
            showCountryChoosingDialog()
            AnalyticsManager.logEvent("change_server_location_click")
        }
        binding.changeCountryIv.setOnClickListener {
            showCountryChoosingDialog()
            AnalyticsManager.logEvent("change_server_location_click")
        }
        binding.selectedCountryFlag.setOnClickListener {
            showCountryChoosingDialog()
            AnalyticsManager.logEvent("change_server_location_click")
        }
        binding.selectedCountryNameTv.setOnClickListener {
            showCountryChoosingDialog()
            AnalyticsManager.logEvent("change_server_location_click")
        }
        binding.addFree.setOnClickListener {
            Toast.makeText(this, "Please wait..", Toast.LENGTH_SHORT).show()
            // Starts a one-time purchase of the remove_ads product.
            billingManagerV5.oneTimePurchase(this, "remove_ads")
            AnalyticsManager.logEvent("No_Ads_btn_click")
        }

    }

    private fun startVpn() {
        // Falls back to the view model's local server when none was chosen.
        if (!SelectedServer.isServerInitialized) {
            addLocalServer()
        }
        // When already connected, this call disconnects instead. That is why prepareToStartVpn
        // clears isVpnConnected before it schedules this method.
        if (isVpnConnected) {
            disconnectConnection()
        } else {
            if (CheckInternetConnection.netCheck(this)) {
                // VpnService.prepare returns null once the user has granted VPN consent. Otherwise
                // the returned intent shows the system consent dialog, and its answer arrives in
                // onActivityResult under request code 1.
                val intent: Intent? = VpnService.prepare(this)
                if (intent != null) {
                    startActivityForResult(intent, 1)
                } else startConnectionActivity()
            } else {
                showToast("you have no internet connection !!")
            }
        }
    }

    private fun addLocalServer() {
        mainViewModel.addLocalServer()
    }

    private fun initVpnStateListeners() {
        // These observers are bound to this activity's lifecycle, so updates stop while it is not
        // started.
        VpnDataHelper.getInstance().stateLiveData
            .observe(this) { connectionState ->
                Log.d(TAG, "initVpnStateListeners: $connectionState")

                setStatus(connectionState)
            }
        VpnDataHelper.getInstance().vpcDataLiveData
            .observe(this) { vpnConnectionData ->
                Log.d(TAG, "initVpnStateListeners: $vpnConnectionData")
                updateConnectionStats(vpnConnectionData)

            }
        VpnDataHelper.getInstance().connectionTimeLiveData
            .observe(this) { connectionTime ->
                Log.d(TAG, "initVpnStateListenersTime: $connectionTime")

            }
        // Ticks arrive in milliseconds and are truncated to whole seconds. For example, 90500 ms
        // becomes 90 s, which is shown through formatSeconds and kept in timeRemaining for
        // addMoreTime and onDestroy.
        CountDownTimerManager.counterTimeLiveData.observe(this) {
            Log.d(TAG, "onTick vpn fragment: ${it / 1000}")
            timeRemaining = it / 1000
            binding.connectionTimeTv.text = (it / 1000).formatSeconds()

        }
    }

    private fun updateConnectionStats(vpnConnectionData: VpnConnectionData?) {
        // Null data is ignored, and a missing byte string shows as a single space. Each emission's
        // bytesDownloaded is added to the running total in OpenVpnManager, so that total grows
        // with every update.
        vpnConnectionData?.apply {
            val byteIn: String = byteIn ?: " "
            val byteOut: String = byteOut ?: " "
            OpenVpnManager.bytesDownloaded += bytesDownloaded
            updateConnectionStatus(byteIn, byteOut)
        }
    }

    private fun initCountDownTimer(timeInMilliSec: Long) {

        // Here this only hides the timer and add-time views for premium users. The countdown value
        // itself comes from CountDownTimerManager ticks observed in initVpnStateListeners.
        if (isUserPremium()) {
            binding.connectionTimeTv.visibility = View.GONE
            binding.addMoreTimebtn.visibility = View.GONE
        }
    }

    private fun addMoreTime(addedSeconds: Long) {
        // Adds to the seconds still left. For example, 120 s remaining plus 600 s added gives 720
        // s, passed as 720000 ms to both the in-app timer and OpenVPNService. The Int conversion
        // is exact only up to Int.MAX_VALUE ms, about 24.8 days.
        val seconds = timeRemaining + addedSeconds
        val timeInMilliSec = seconds * 1000
        CountDownTimerManager.initCountDownTimer(timeInMilliSec)
        OpenVPNService.initCountDownTimer(timeInMilliSec.toInt())
    }

    private fun updateConnectionStatus(byteIn: String, byteOut: String) {
        binding.downloadSpeedTv.text = byteIn
        binding.uploadSpeedTv.text = byteOut
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the VPN consent dialog started by startVpn. A refusal only shows a
        // toast.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                startConnectionActivity()
            } else {
                showToast("Permission Deny !! ")
            }
        }
    }

    private fun startConnectionActivity() {
        startActivity(
            Intent(
                this@MainActivity,
                EstablishConnectionActivity::class.java
            )
        )
    }

    private fun setStatus(connectionState: String?) {
        // CONNECTED and DISCONNECTED change the layout and the shared vpnStarted flag.
        // RECONNECTING, any other string and null leave everything unchanged.
        when (connectionState) {
            "CONNECTED" -> {
                setConnectedUI()
                OpenVpnManager.vpnStarted = true
                // Freemium users get a timer whose length depends on whether the selected server
                // is a premium one. Premium users skip it.
                if (isUserFreemium()) {
                    if (SelectedServer.server.isPremiumServer) {
                        initCountDownTimer(Constants.premiumAvailableTime)
                    } else
                        initCountDownTimer(Constants.freeAvailableTime)
                }
            }

            "DISCONNECTED" -> {
                OpenVpnManager.vpnStarted = false
                OpenVPNService.setDefaultStatus()

                setDisconnectedUI()
            }

            "RECONNECTING" -> {
            }
        }
    }

    private fun disconnectConnection() {
        Log.d(TAG, "disconnectConnection: call")
        // Stops the tunnel and opens DisconnectionActivity at once. The layout switch happens
        // later, when the DISCONNECTED state reaches setStatus.
        OpenVpnManager.stopVpn()
        startActivity(
            Intent(
                this@MainActivity,
                DisconnectionActivity::class.java
            )
        )
        // Until that DISCONNECTED state clears isVpnConnected, onDestroy would pass 0 ms to
        // OpenVPNService, because the seconds are cleared here.
        timeRemaining = 0

    }

    private fun setConnectedUI() {
        isVpnConnected = true

        binding.connectedStatusTv.text = "Connected"

        binding.connectedGroup.visibility = View.VISIBLE
        binding.tapToConnect.visibility = View.INVISIBLE
        binding.tapToDisconnectTv.visibility = View.VISIBLE
        binding.tapToDisconnect.visibility = View.VISIBLE
        binding.tapToConnectIv.visibility = View.GONE
        binding.connectedStatus.visibility = View.VISIBLE
        binding.inAppAnimImageView.visibility = View.GONE
        binding.addFree.visibility = View.GONE

        binding.tapToDisconnectAnim.visibility = View.VISIBLE

        setConnectedCountryUi()
        // Freemium users see the add-time button. For everyone else, all three timer views are
        // hidden.
        if (isUserFreemium()) binding.addMoreTimebtn.visibility = View.VISIBLE
        else {
            binding.connectionEndSoonTv.visibility = View.GONE
            binding.connectionTimeTv.visibility = View.GONE
            binding.addMoreTimebtn.visibility = View.GONE
        }
    }

    private fun setConnectedCountryUi() {
        if (!SelectedServer.isServerInitialized) {
            mainViewModel.addLocalServer()
        }
        // Checked again after addLocalServer, so the flag and country name are read only once
        // SelectedServer holds a server.
        if (SelectedServer.isServerInitialized) {
            // The flag is loaded from the app's assets under images/, named by the server's
            // flageName in lower case.
            Glide.with(this)
                .load("file:///android_asset/images/${SelectedServer.server.flageName.lowercase()}")
                .into(binding.selectedCountryFlag)
            binding.selectedCountryNameTv.text = SelectedServer.server.country
            // The lookup does blocking network I/O, so it runs on the IO dispatcher. Because it
            // uses GlobalScope, it is not cancelled when this activity is destroyed.
            GlobalScope.launch(Dispatchers.IO) {
                getIpAddress()

            }
        }
    }

    private suspend fun getIpAddress() {
        try {
            // This endpoint returns the caller's public IP as plain text; the system property
            // tikvpn.ip_lookup_url points it elsewhere (this machine in runs). On any failure the
            // exception is only logged and OpenVpnManager.ipAddress keeps its previous value.
            val ipAddress = URL(System.getProperty("tikvpn.ip_lookup_url", "https://api.ipify.org")).openStream().bufferedReader().use { it.readText() }
            OpenVpnManager.ipAddress = ipAddress
        } catch (e: Exception) {
            Log.d(TAG, "getIpAddress: Exception $e")
        }
    }

    private fun setDisconnectedUI() {
        isVpnConnected = false
        binding.connectedStatusTv.text = getString(R.string.tap_to_connect)

        binding.connectedGroup.visibility = View.GONE
        binding.tapToConnect.visibility = View.VISIBLE
        binding.tapToDisconnectTv.visibility = View.GONE
        binding.tapToDisconnect.visibility = View.GONE
        binding.tapToConnectIv.visibility = View.VISIBLE
        binding.connectedStatus.visibility = View.GONE

        binding.inAppAnimImageView.visibility = View.VISIBLE
        binding.addFree.visibility = View.VISIBLE

        binding.tapToDisconnectAnim.visibility = View.GONE
        // Earlier session notifications are cleared before a new expired notice may be posted.
        cancelNotifications()
        if (shouldShowReportScreen) {
            sessionExpireNotify()
        }
        shouldShowReportScreen = true

    }

    private fun showCongratsOnMinutesDialog(minutes: Int) {
        // All three callbacks do nothing, so this dialog only informs the user.
        congratsOnMinutesDialog(minutes, object : DialogCallback {
            override fun onPositiveCallback() {
            }

            override fun onNegativeCallback() {
            }

            override fun onCrossCallback() {
            }
        })
    }

    private fun showCountryChoosingDialog() {
        selectServerActivityResult.launch(
            Intent(
                this,
                SelectServerActivity::class.java
            )
        )
    }

    private fun prepareToStartVpn() {
        // Acts only when a fresh selection is flagged. The flag is cleared first, so a later
        // result without a new selection starts nothing.
        if (SelectedServer.isServerSelected) {
            SelectedServer.isServerSelected = false
            // When a tunnel is up, it is stopped for the server switch. Setting
            // shouldShowReportScreen to false suppresses the expired notification on the coming
            // DISCONNECTED state, and clearing isVpnConnected makes startVpn connect rather than
            // disconnect.
            if (OpenVpnManager.vpnStarted) {
                OpenVpnManager.stopVpn()
                shouldShowReportScreen = false
                isVpnConnected = false
            }

            // startVpn runs 500 ms later on the main thread, after the stop request has been
            // issued.
            Handler(Looper.getMainLooper()).postDelayed({
                startVpn()
            }, 500L)
        }

    }


    private fun cancelNotifications() {
        val notificationManager = NotificationManagerCompat.from(this)

        // Both notification ids come from preferences; sessionExpireNotify stores the id it posts
        // with under SESSION_EXPIRE_NOTIFICATION_ID.
        notificationManager.cancel(preferencesManager.getInt(PreferencesManager.Key.SESSION_EXPIRE_NOTIFICATION_ID))
        notificationManager.cancel(preferencesManager.getInt(PreferencesManager.Key.SESSION_EXPIRE_ALERT_NOTIFICATION_ID))
    }

    private fun sessionExpireNotify() {
        val notificationManager = NotificationManagerCompat.from(this)
        val notificationIntent = Intent(this, ConnectionReportActivity::class.java)
        val pendingIntent = TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(notificationIntent)
            // FLAG_IMMUTABLE exists from API 23, so older versions get only FLAG_UPDATE_CURRENT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        // On API 26 and above, the notification appears only if a channel with this id has been
        // created.
        val builder = NotificationCompat.Builder(this, "limit_channel_id")
            .setSmallIcon(com.ss.vpn.proxy.secure.R.drawable.ic_notification_icon)
            .setContentTitle("Vpn session Expired")
            .setContentText("Tap to connect vpn again!")
            // Set the intent that will fire when the user taps the notification
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Any pending alert notification is removed before the expired notice goes up.
        notificationManager.cancel(preferencesManager.getInt(PreferencesManager.Key.SESSION_EXPIRE_ALERT_NOTIFICATION_ID))
        // The id is the current thread's CPU time in milliseconds, cut to Int. It is saved so that
        // cancelNotifications can remove this notification later.
        val notificationId = SystemClock.currentThreadTimeMillis().toInt()
        preferencesManager.put(PreferencesManager.Key.SESSION_EXPIRE_NOTIFICATION_ID, notificationId)
        notificationManager.notify(notificationId, builder.build())
    }


    private fun showCloseConnectionDialog() {
        closeConnectionDialog(object : DialogCallback {
            override fun onPositiveCallback() {
                // Confirming sets shouldShowReportScreen, so the expired notification follows the
                // disconnect.
                shouldShowReportScreen = true
                disconnectConnection()
            }

            override fun onNegativeCallback() {
            }

            override fun onCrossCallback() {
            }
        })
    }


    private fun showRewardedAdDialog() {

    }

    private fun hideRewardedAdDialog() {

    }

    private fun addRewardedTime() {
        addMoreTime(Constants.rewardedAdTime)
        // Rewarded time is in seconds; dividing by 60 gives whole minutes for the dialog, so 600 s
        // shows 10 and 90 s shows 1.
        showCongratsOnMinutesDialog((Constants.rewardedAdTime / 60).toInt())
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("activity_life", "onRestart: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d("activity_life", "onResume: ")
        // Returning to the screen clears session notifications. Premium status is checked on every
        // resume, so a purchase made elsewhere hides these views when the user comes back.
        cancelNotifications()
        if (isUserPremium()) {
            binding.inAppAnimImageView.visibility = View.GONE
            binding.addFree.visibility = View.GONE
            binding.adFrame.visibility = View.GONE
            binding.premiumIcon.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        Log.d("activity_life", "onDestroy: $isVpnConnected and $timeRemaining")
        // The remaining time (seconds, passed in ms) goes to OpenVPNService only while connected
        // and freemium. Premium users and disconnected sessions skip this.
        if (isVpnConnected && isUserFreemium()) {
            OpenVPNService.initCountDownTimer((timeRemaining * 1000).toInt() )
        }
        super.onDestroy()
    }

    private fun setAnimation() {

        // addFree pulses between 90% and 110% of its size. INFINITE repeats with REVERSE mode
        // swing it back and forth without end, and the set's 500 ms duration applies to each
        // half-swing.
        val scaleX = ObjectAnimator.ofFloat(binding.addFree, "scaleX", 0.9f, 1.1f)
        val scaleY = ObjectAnimator.ofFloat(binding.addFree, "scaleY", 0.9f, 1.1f)

        scaleX.apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        scaleY.apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    private fun createProgressDialog() {

        val builder = AlertDialog.Builder(this)
        val binding = ProgressDialogLayoutBinding.inflate(layoutInflater)
        builder.setView(binding.root)
    }
}
