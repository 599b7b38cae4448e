/*
 * Covers the server table, the first launch that fills it, the server list screen, the countries
 * sheet and ResourceHelper. MainActivity's first setup writes ten servers and selects one into the
 * process-wide SelectedServer, which clearSelection empties before each test. Room answers
 * LiveData from its own thread, so await polls a condition while draining the main looper for up
 * to five seconds. The list test follows a pick from the main screen's connect button into
 * SelectServerActivity, back through the activity result, and on to EstablishConnectionActivity.
 */
package com.valtavo.tikvpn

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.material.navigation.NavigationView
import com.valtavo.tikvpn.database.AppDataBase
import com.valtavo.tikvpn.database.Server
import com.valtavo.tikvpn.managers.PreferencesManager
import com.valtavo.tikvpn.ui.activities.EstablishConnectionActivity
import com.valtavo.tikvpn.ui.activities.MainActivity
import com.valtavo.tikvpn.ui.activities.PremiumActivity
import com.valtavo.tikvpn.ui.activities.SelectServerActivity
import com.valtavo.tikvpn.ui.fragments.CountriesBottomDialogFragment
import com.valtavo.tikvpn.utils.ResourceHelper
import com.valtavo.tikvpn.utils.SelectedServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/** J3 first launch's servers, J4 server list, J14 countries sheet, J15 server table, J16 ResourceHelper. */
@RunWith(RobolectricTestRunner::class)
class ServersTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun clearSelection() {
        // SelectedServer is process-wide and outlives a test: start each one with no server.
        SelectedServer::class.java.getDeclaredField("server").apply { isAccessible = true }.set(null, null)
        // The flag is cleared along with the server, so neither leaks from the previous test.
        SelectedServer.isServerSelected = false
    }

    /** Room delivers LiveData from its query thread: run the main looper until [done]. */
    private fun await(done: () -> Boolean) {
        // Polls every 10 ms. After five seconds it stops, and the final assert fails if the
        // condition is still false.
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(10); looper.idle() }
        assertTrue(done())
    }

    private fun firstLaunch(): List<Server> {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // This turns true once the first launch has selected a server.
        await { SelectedServer.isServerInitialized }
        val servers = app.mainRepository.getServers()
        // The first launch writes ten servers and selects the second of them, index 1.
        assertEquals(10, servers.size)
        assertEquals(servers[1], SelectedServer.server)
        return servers
    }

    @Test
    fun firstLaunchFillsTableAndLocksExtraServersForFreeUserOnly() {
        // For a free user, seven of the ten are marked premium.
        assertEquals(7, firstLaunch().count { it.isPremiumServer })
    }

    @Test
    fun premiumUserGetsEveryServerUnlocked() {
        // The flag is stored before the main screen is built, so the first launch writes every
        // server unlocked.
        app.preferenceManager.put(PreferencesManager.Key.IS_APP_ADS_FREE, true)
        assertEquals(0, firstLaunch().count { it.isPremiumServer })
    }

    @Test
    fun premiumIconAndDrawerItemsStartTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each call pops the next started intent in order, so each check has to match the click
        // just before it.
        fun next() = shadowOf(main).nextStartedActivity
        main.requireViewById<View>(R.id.premiumIcon).performClick()
        assertEquals(PremiumActivity::class.java.name, next().component!!.className)
        val menu = main.requireViewById<NavigationView>(R.id.nav_view).menu
        // Menu items are triggered by id, without opening the drawer.
        menu.performIdentifierAction(R.id.menu_item_go_premium, 0)
        assertEquals(PremiumActivity::class.java.name, next().component!!.className)
        menu.performIdentifierAction(R.id.menu_item_share_app, 0)
        assertEquals(Intent.ACTION_SEND, next().action)
        menu.performIdentifierAction(R.id.menu_item_privacy_policy, 0)
        assertEquals(Intent.ACTION_VIEW, next().action)
    }

    private fun Activity.row(position: Int): View {
        // Idles first so the list has bound its rows. The !! fails the test if the row at that
        // position has no view holder.
        looper.idle()
        return requireViewById<RecyclerView>(R.id.country_Rv).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun serverListFreePickConnectsPremiumPickOpensPremiumBackSelectsNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { SelectedServer.isServerInitialized }
        main.requireViewById<View>(R.id.tapToConnect).performClick()
        // The connect button starts the list for a result. Its intent builds the list screen and
        // later routes the answer back to main.
        val pick = shadowOf(main).nextStartedActivityForResult
        val list = Robolectric.buildActivity(SelectServerActivity::class.java, pick.intent).setup().get()

        // For a free user, row 3 is a premium server: it shows the lock icon and the 10-minute
        // session, and tapping it opens the premium screen while the list stays open.
        val locked = list.row(3)
        assertEquals("United State 2", locked.requireViewById<TextView>(R.id.countryName).text)
        assertEquals(View.VISIBLE, locked.requireViewById<View>(R.id.premiumIcon).visibility)
        assertEquals(list.getString(R.string.session_10_min), locked.requireViewById<TextView>(R.id.PremiumFreeMinutesTv).text)
        locked.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        assertFalse(list.isFinishing)

        // Row 2 is free: no icon and the 30-minute session.
        val free = list.row(2)
        assertEquals(View.GONE, free.requireViewById<View>(R.id.premiumIcon).visibility)
        assertEquals(list.getString(R.string.session_30_min), free.requireViewById<TextView>(R.id.PremiumFreeMinutesTv).text)
        val flag = free.requireViewById<ImageView>(R.id.countryFlag)
        // Glide swaps the placeholder for assets/images/germany.png (dark background).
        await { (flag.drawable as? BitmapDrawable)?.bitmap?.getPixel(0, 0) == 0xFF141414.toInt() }
        // Tapping a free row selects it into SelectedServer, finishes the list and returns
        // is_server_selected as true.
        free.performClick()
        assertTrue(list.isFinishing)
        assertEquals("Germany", SelectedServer.server.country)
        val result = shadowOf(list).resultIntent
        assertTrue(result.getBooleanExtra("is_server_selected", false))
        ShadowVpnService.setPrepareResult(null) // VPN consent already given
        // The list's result is fed back to the main screen, and half a second of looper time later
        // main starts EstablishConnectionActivity.
        shadowOf(main).receiveResult(pick.intent, shadowOf(list).resultCode, result)
        looper.idleFor(Duration.ofMillis(500))
        assertEquals(EstablishConnectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // A new main screen gets the cached list again and keeps the user's choice.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls for about half a second with no condition, because the selection is expected to
        // stay the same rather than change.
        repeat(50) { Thread.sleep(10); looper.idle() }
        assertEquals("Germany", SelectedServer.server.country)

        val again = Robolectric.buildActivity(SelectServerActivity::class.java, pick.intent).setup().get()
        again.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(again.isFinishing)
        // Back finishes the list. Reading with default true means false had to be put in the
        // result.
        assertFalse(shadowOf(again).resultIntent.getBooleanExtra("is_server_selected", true))
    }

    @Test
    fun countriesSheetHandsTappedServerToListenerAndCloses() {
        // Asks the repository for servers before the sheet is built from getServers.
        app.mainRepository.fetchServers {}
        val hostController = Robolectric.buildActivity(SelectServerActivity::class.java).setup()
        val host = hostController.get()
        var picked: Server? = null
        val sheet = CountriesBottomDialogFragment.newInstance(object : CountriesBottomDialogFragment.CountryClickListener {
            override fun onCountryClick(item: Server) { picked = item }
        }, app.mainRepository.getServers())
        sheet.show(host.supportFragmentManager, "countries")
        looper.idle()
        assertTrue(sheet.dialog!!.isShowing)
        // Row 3 of the sheet is the same server as row 3 of the list screen.
        sheet.dialog!!.requireViewById<RecyclerView>(R.id.country_Rv).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        looper.idle()
        assertEquals("United State 2", picked!!.country)
        // The tap hands the server to the listener and dismisses the sheet, which is then no
        // longer added.
        assertFalse(sheet.isAdded)

        // A sheet restored after rotation has neither list nor listener: it closes.
        CountriesBottomDialogFragment.newInstance(null, app.mainRepository.getServers()).show(host.supportFragmentManager, "countries")
        looper.idle()
        // Recreation restores the sheet without its listener, and after the next idle it has
        // removed itself.
        hostController.recreate()
        looper.idle()
        assertNull(hostController.get().supportFragmentManager.findFragmentByTag("countries"))
    }

    @Test
    fun serverTableWritesListsReopensAndFeedsLiveData() {
        val us = Server("US", "us.ovpn", "vpn", "vpn", false, "us.png")
        val uk = Server("UK", "uk.ovpn", "vpn", "vpn", false, "uk.png")
        val de = Server("DE", "germany.ovpn", "vpn", "vpn", true, "germany.png")
        // Each call opens the same named database, so the second one reads what the first wrote.
        // Main-thread queries are allowed so the DAO calls below can run directly.
        val build = { Room.databaseBuilder(app, AppDataBase::class.java, "servers_test").allowMainThreadQueries().build() }
        var db = build()
        var dao = db.serverDao()
        var seen: List<Server>? = null
        // The observer is attached before any write, so seen follows every change.
        dao.getServersLiveData().observeForever { seen = it }
        // Inserting a list returns the new row ids, here 1 and 2.
        assertEquals(listOf(1L, 2L), dao.insert(listOf(us, uk)))
        dao.insert(de)
        dao.upsert(us.copy(flageName = "usa.png"))
        dao.update(us.copy(isPremiumServer = true, flageName = "usa.png"))
        // FR has no row, so this update changes uk's ovpn only and adds nothing.
        dao.update(listOf(uk.copy(ovpn = "uk2.ovpn"), Server("FR", "fr.ovpn", "vpn", "vpn", false, "fr.png")))
        dao.delete(de.copy(ovpn = "other"))
        // Whatever the delete just did, this upsert leaves de as it was built, as the expected set
        // requires.
        dao.upsert(listOf(de))
        // Traced: us ends premium with flag usa.png, uk ends with uk2.ovpn, de is unchanged, and
        // FR is absent.
        val expected = setOf(us.copy(isPremiumServer = true, flageName = "usa.png"), uk.copy(ovpn = "uk2.ovpn"), de)
        assertEquals(expected, dao.getServers().toSet())
        // The LiveData observer has to reach the same final rows, delivered through the main
        // looper.
        await { seen?.toSet() == expected }
        db.close()

        // A fresh database on the same name returns the same rows, so they were written to storage
        // rather than held in memory.
        db = build()
        dao = db.serverDao()
        assertEquals(expected, dao.getServers().toSet())
        db.close()
    }

    @Test
    fun resourceHelperReadsAppResources() {
        assertEquals(0xFFFFFFFF.toInt(), ResourceHelper.getColor(R.color.white))
        assertEquals("30 minutes", ResourceHelper.getString(R.string.session_30_min))
        // Index 2 of the countries array is Germany.
        assertEquals("Germany", ResourceHelper.getStringArray(R.array.countries)[2])
        assertEquals(R.drawable.ic_back, ResourceHelper.getIdentifier("ic_back", "drawable", app.packageName))
        // A drawable name that does not exist gives 0 rather than throwing.
        assertEquals(0, ResourceHelper.getIdentifier("no_such_flag", "drawable", app.packageName))
    }
}
