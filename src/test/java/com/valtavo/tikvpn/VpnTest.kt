/*
 * Drives the VPN paths end to end on the main looper's paused clock. The path runs through
 * MainActivity's connect button, the server pick and the system consent, then
 * EstablishConnectionActivity writing the config file and requesting OpenVPNService. Last comes
 * what MainActivity shows from VpnDataHelper's LiveData and CountDownTimerManager's countdown. The
 * test plays the system's part: it delivers activity results by hand and builds each requested
 * service itself. The IP lookup is pointed at a local IpEchoServer through a system property that
 * setUp sets and tearDown restores, and awaitIp waits for it in real time because the looper clock
 * does not drive it.
 */
package com.valtavo.tikvpn

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.managers.CountDownTimerManager
import com.valtavo.tikvpn.stubs.IpEchoServer
import com.valtavo.tikvpn.ui.activities.ConnectionReportActivity
import com.valtavo.tikvpn.ui.activities.DisconnectionActivity
import com.valtavo.tikvpn.ui.activities.EstablishConnectionActivity
import com.valtavo.tikvpn.ui.activities.MainActivity
import com.valtavo.tikvpn.ui.activities.PremiumActivity
import com.valtavo.tikvpn.utils.Constants
import com.valtavo.tikvpn.utils.OpenVpnManager
import com.valtavo.tikvpn.utils.SelectedServer
import com.valtavo.tikvpn.utils.formatSeconds
import de.blinkt.openvpn.VpnDataHelper
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.VpnConnectionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** J5 connect (with time added from the premium screen), J6 disconnect and report, J7 free session limit; time and byte formatting. */
@RunWith(RobolectricTestRunner::class)
class VpnTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The fifth argument is the one the premium-server test passes as true; with false the
     * countdown starts from Constants.freeAvailableTime.
     */
    private val freeServer = Server("United Kingdom", "uk.ovpn", "vpn", "vpn", false, "uk.png")
    private lateinit var ipEcho: IpEchoServer
    /**
     * Read once when the test instance is created, before setUp overwrites the property, so
     * tearDown can restore the run's own value.
     */
    private val lookupUrl = System.getProperty("tikvpn.ip_lookup_url")

    @Before
    fun setUp() {
        ipEcho = IpEchoServer()
        System.setProperty("tikvpn.ip_lookup_url", ipEcho.url)
        // awaitIp waits for this to become non-empty, so a value left over from an earlier test
        // would let it pass at once.
        OpenVpnManager.ipAddress = ""
        // The tunnel's state is process-wide: start each test as a fresh process does, without
        // the earlier tests' screens still observing it.
        VpnDataHelper.getInstance().apply {
            stateLiveData = MutableLiveData()
            vpcDataLiveData = MutableLiveData()
            connectionTimeLiveData = MutableLiveData()
        }
        // Reset because the connect test asserts that it turns true.
        OpenVpnManager.vpnStarted = false
    }

    @After
    fun tearDown() {
        // Shuts the echo server down after each test, since setUp opens a new one every time.
        ipEcho.close()
        System.setProperty("tikvpn.ip_lookup_url", lookupUrl)
    }

    /**
     * Short form of requireViewById, used only on MainActivity.
     */
    private fun <T : View> MainActivity.view(id: Int) = requireViewById<T>(id)

    /** Taps connect and picks the server as the server list does. */
    private fun pick(main: MainActivity, server: Server) {
        main.view<View>(R.id.tapToConnect).performClick()
        // The tap starts the server list; the test does not run that activity and answers it below
        // instead.
        val pick = shadowOf(main).nextStartedActivity
        SelectedServer.server = server
        SelectedServer.isServerSelected = true
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra("is_server_selected", true))
        // Advances the paused clock by 500 ms, so any work MainActivity posted or delayed on the
        // result gets to run.
        looper.idleFor(Duration.ofMillis(500))
    }

    /** Picks the server, then plays the system's part. */
    private fun connect(main: MainActivity, server: Server): ServiceController<OpenVPNService> {
        pick(main, server)
        // The system's VPN consent screen (VpnService.prepare), answered yes.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, null)
        // Once consent is granted, MainActivity goes on to EstablishConnectionActivity.
        val toEstablish = shadowOf(main).nextStartedActivity
        assertEquals(EstablishConnectionActivity::class.java.name, toEstablish.component!!.className)
        val establish = Robolectric.buildActivity(EstablishConnectionActivity::class.java, toEstablish).setup().get()
        // The file is named by server.ovpn in filesDir and must already hold Constants.fileGeneric
        // right after setup(), before the clock moves.
        val config = File(app.filesDir, server.ovpn)
        assertEquals(Constants.fileGeneric, config.readText())

        // The service start is only requested once this 7.5 s has passed on the clock, and it must
        // point at the config file written above.
        looper.idleFor(Duration.ofMillis(7500))
        val start = shadowOf(app).nextStartedService
        assertEquals(config.absolutePath, start.getStringExtra(OpenVPNService.EXTRA_CONFIG_PATH))
        // Robolectric does not run requested services itself, so the test builds one from the
        // captured intent (flags 0, startId 1).
        val service = Robolectric.buildService(OpenVPNService::class.java, start).create().startCommand(0, 1)
        looper.idleFor(Duration.ofMillis(1500))
        // After 1.5 s the bar must stand at 55; one second later the shared state is CONNECTED and
        // the establish screen has finished.
        assertEquals(55, establish.requireViewById<ProgressBar>(R.id.progressBar).progress)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals("CONNECTED", VpnDataHelper.getInstance().stateLiveData.value)
        assertTrue(establish.isFinishing)
        // Returned so each caller can destroy the service when it is done.
        return service
    }

    private fun awaitIp() {
        // Polls every 20 ms against a 5 s wall-clock deadline, because the lookup does not advance
        // with the looper's clock.
        val deadline = System.currentTimeMillis() + 5000
        while (OpenVpnManager.ipAddress.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The echo server is local, so the address it reports back is the loopback address.
        assertEquals("127.0.0.1", OpenVpnManager.ipAddress)
    }

    @Test
    fun connectReachesConnectedAndMainShowsServerCountdownAndSpeeds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val service = connect(main, freeServer)

        assertEquals(main.getString(R.string.connected), main.view<TextView>(R.id.connectedStatusTv).text)
        assertEquals("United Kingdom", main.view<TextView>(R.id.selectedCountryNameTv).text)
        // The 30 minutes of a free server count down on screen in whole seconds.
        val left = CountDownTimerManager.counterTimeLiveData.value!!
        // Read within the first second of the countdown, so it sits between the full time less
        // 1000 ms and the full time.
        assertTrue(left > Constants.freeAvailableTime - 1000 && left <= Constants.freeAvailableTime)
        looper.idleFor(Duration.ofSeconds(60))
        val leftNow = CountDownTimerManager.counterTimeLiveData.value!!
        // Sixty seconds on the clock must take at least 59 000 ms off, which leaves room for the
        // timer's tick granularity.
        assertTrue(leftNow <= left - 59_000)
        // The countdown is kept in milliseconds; the screen shows it in whole seconds, for example
        // 1 799 000 ms becomes 1799 s, shown as "00:29:59".
        assertEquals((leftNow / 1000).formatSeconds(), main.view<TextView>(R.id.connectionTimeTv).text)
        assertEquals(View.VISIBLE, main.view<TextView>(R.id.connectionTimeTv).visibility)
        // No traffic has been reported yet, so the download speed shows "0 B/s".
        assertEquals("0 B/s", main.view<TextView>(R.id.downloadSpeedTv).text)
        assertTrue(OpenVpnManager.vpnStarted)
        awaitIp()

        // Five minutes in, the premium icon's screen closed by its cross adds 15 minutes.
        looper.idleFor(Duration.ofMinutes(4))
        main.view<View>(R.id.premiumIcon).performClick()
        val toPremium = shadowOf(main).nextStartedActivity
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, toPremium).setup().get()
        // The 3 s wait lets the premium screen finish its delayed setup before its cross is
        // tapped.
        looper.idleFor(Duration.ofSeconds(3))
        premium.binding.crossIv.performClick()
        val before = CountDownTimerManager.counterTimeLiveData.value!!
        // Robolectric does not route results between activities, so the premium screen's result
        // code and data are handed to MainActivity by hand.
        shadowOf(main).receiveResult(toPremium, shadowOf(premium).resultCode, shadowOf(premium).resultIntent)
        looper.idle()
        // rewardedAdTime is in seconds; its value times 1000 ms must have been added, with 2000 ms
        // of slack for ticks that fall in between.
        assertTrue(CountDownTimerManager.counterTimeLiveData.value!! > before + Constants.rewardedAdTime * 1000 - 2000)
        assertEquals("+ 15 minutes", ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.freeMntsTv).text)
        service.destroy()
    }

    @Test
    fun withoutInternetConnectShowsToastAndStartsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A null active network makes the app see no internet connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        pick(main, freeServer)

        assertEquals("you have no internet connection !!", ShadowToast.getTextOfLatestToast())
        // Neither the consent screen nor EstablishConnectionActivity was opened, and no service
        // start was requested.
        assertNull(shadowOf(main).nextStartedActivity)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun crossStopsTheAttemptBeforeTheTunnelStarts() {
        SelectedServer.server = freeServer
        // Built without an intent, so the server comes from SelectedServer, which is set first.
        val establish = Robolectric.buildActivity(EstablishConnectionActivity::class.java).setup().get()
        establish.requireViewById<View>(R.id.ivCross).performClick()
        // Ten seconds is longer than the 7.5 s connect() waits for the service start, so an
        // attempt that was not cancelled would show up in the check below.
        looper.idleFor(Duration.ofSeconds(10))
        assertTrue(establish.isFinishing)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun disconnectLeadsToReportWithDurationDataIpAndServerAndNotifies() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val service = connect(main, freeServer)
        awaitIp()
        // Traffic as the tunnel reports it: 1536 bytes received in this update.
        VpnDataHelper.getInstance().vpcDataLiveData.value =
            VpnConnectionData("00:00:00", null, "1.5 kB/s", "0 B/s").apply { bytesDownloaded = 1536L }
        // 65.5 s on the clock pushes the connection time past 64 s before the user disconnects.
        looper.idleFor(Duration.ofMillis(65_500))

        val connectedFor = VpnDataHelper.getInstance().connectionTimeLiveData.value!!
        assertTrue(connectedFor >= 64)
        main.view<View>(R.id.tapToDisconnect).performClick()
        // Disconnecting needs a second tap, on the dialog's button, before the service stop is
        // requested.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.disconnectBtn).performClick()
        assertEquals(OpenVPNService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertEquals(main.getString(R.string.tap_to_connect), main.view<TextView>(R.id.connectedStatusTv).text)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // single() also requires that exactly one notification was posted.
        assertEquals("limit_channel_id", notifications.single().channelId)

        val toDisconnection = shadowOf(main).nextStartedActivity
        assertEquals(DisconnectionActivity::class.java.name, toDisconnection.component!!.className)
        val disconnection = Robolectric.buildActivity(DisconnectionActivity::class.java, toDisconnection).setup().get()
        // The disconnection screen finishes on its own after the wait and starts the report.
        looper.idleFor(Duration.ofSeconds(7))
        val toReport = shadowOf(disconnection).nextStartedActivity
        assertTrue(disconnection.isFinishing)

        val report = Robolectric.buildActivity(ConnectionReportActivity::class.java, toReport).setup().get()
        fun text(id: Int) = report.requireViewById<TextView>(id).text.toString()
        assertEquals(connectedFor.formatSeconds(), text(R.id.durationTv))
        // 1536 bytes over 1024 gives 1.5, so the report shows "1.5 kB".
        assertEquals("1.5 kB", text(R.id.dataUsedTv))
        assertEquals("127.0.0.1", text(R.id.locationIPAddressTv))
        assertEquals("United Kingdom", text(R.id.locationNameTv))
        report.requireViewById<View>(R.id.tryAgainTv).performClick()
        // Try again first opens the consent screen; once that returns OK, the report opens
        // EstablishConnectionActivity and finishes.
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivity, Activity.RESULT_OK, null)
        assertEquals(EstablishConnectionActivity::class.java.name, shadowOf(report).nextStartedActivity.component!!.className)
        assertTrue(report.isFinishing)

        // A second report from the same intent covers the home path, because the first report has
        // already finished.
        val again = Robolectric.buildActivity(ConnectionReportActivity::class.java, toReport).setup().get()
        again.requireViewById<View>(R.id.home_tv).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun freeSessionOnPremiumServerEndsAfterTenMinutes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val service = connect(main, Server("United States", "us.ovpn", "vpn", "vpn", true, "us.png"))
        awaitIp()
        // A premium server starts its free countdown from Constants.premiumAvailableTime instead.
        assertTrue(CountDownTimerManager.counterTimeLiveData.value!! > Constants.premiumAvailableTime - 1000)

        // Five seconds short of ten minutes, the display is down to single-digit seconds and no
        // stop has been requested yet; ten seconds later it reads zero and the stop has been
        // requested.
        looper.idleFor(Duration.ofMinutes(10).minusSeconds(5))
        assertTrue(main.view<TextView>(R.id.connectionTimeTv).text.startsWith("00:00:0"))
        assertNull(shadowOf(app).nextStoppedService)
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals("00:00:00", main.view<TextView>(R.id.connectionTimeTv).text)
        assertEquals(OpenVPNService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertEquals(main.getString(R.string.tap_to_connect), main.view<TextView>(R.id.connectedStatusTv).text)
        // The recorded duration must fall within 5 s of 600.
        assertTrue(OpenVpnManager.durationSeconds in 595..605)
    }

    @Test
    fun timeAndByteFormatting() {
        assertEquals("00:00:00", 0L.formatSeconds())
        // 3725 s is 1 h, 2 min and 5 s; the next line shows that hours do not wrap at 24 or 99.
        assertEquals("01:02:05", 3725L.formatSeconds())
        assertEquals("100:00:00", 360000L.formatSeconds())
        val res = app.resources
        // 1023 stays in bytes; from 1024 upward the value is divided by 1024 for each unit, with
        // one decimal place.
        assertEquals("1023 B", OpenVPNService.humanReadableByteCount(1023, false, res))
        assertEquals("1.5 kB", OpenVPNService.humanReadableByteCount(1536, false, res))
        assertEquals("5.0 MB", OpenVPNService.humanReadableByteCount(5L shl 20, false, res))
        assertEquals("3.0 GB", OpenVPNService.humanReadableByteCount(3L shl 30, false, res))
        // 2 << 40 bytes is 2048 × 2^30, and it still prints in GB, so GB is the largest unit;
        // passing true appends "/s".
        assertEquals("2048.0 GB", OpenVPNService.humanReadableByteCount(2L shl 40, false, res))
        assertEquals("2.0 kB/s", OpenVPNService.humanReadableByteCount(2048, true, res))
    }
}
