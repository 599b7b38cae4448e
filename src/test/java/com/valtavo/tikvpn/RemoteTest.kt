/*
 * Runs MainRepository's remote config fetch and cross-promotion lookup against Firebase as the
 * test environment provides it, idling the main looper so the completion callbacks run. The tests
 * write into Firebase.remoteConfig.serverValues and into a Firestore document to set what the
 * repository reads, and they switch Firestore's network off to make a read fail. reset clears the
 * server values and turns the network back on after each test.
 */
package com.valtavo.tikvpn

import android.os.Looper
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.valtavo.tikvpn.managers.PreferencesManager.Key
import com.valtavo.tikvpn.utils.CpAdHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J10 remote config, J11 cross-promotion lookup. */
@RunWith(RobolectricTestRunner::class)
class RemoteTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        // Server values and the network state are process-wide, so they would otherwise leak into
        // the next test.
        Firebase.remoteConfig.serverValues.clear()
        Firebase.firestore.enableNetwork()
    }

    @Test
    fun fetchStoresTheDefaultThenTheSourceValue() {
        app.mainRepository.fetchRemoteConfig()
        idle()
        // With no server value the fetch stores true. Reading with default false means only a
        // stored true passes.
        assertTrue(app.preferenceManager.getBoolean(Key.AD_TYPE_REMOTE_CONFIG, false))

        // A server value of "false" replaces that on the next fetch, and reading with default true
        // proves false was stored.
        Firebase.remoteConfig.serverValues["ad_type_banner"] = "false"
        app.mainRepository.fetchRemoteConfig()
        idle()
        assertFalse(app.preferenceManager.getBoolean(Key.AD_TYPE_REMOTE_CONFIG, true))
    }

    @Test
    fun cpAdDocumentFillsHelperElseFalse() {
        // This document id is the one MainRepository.checkCpAdImageUrl is expected to read.
        val doc = Firebase.firestore.collection("cp_ad").document("com.ss.vpn.proxy.secure")
        val answers = ArrayList<Boolean>()
        doc.set(mapOf("image_url" to "http://127.0.0.1/cp.png", "redirect_path" to "com.example.cp"))
        app.mainRepository.checkCpAdImageUrl { answers += it }
        idle()
        // A document holding both fields answers true and fills CpAdHelper.
        assertEquals("http://127.0.0.1/cp.png", CpAdHelper.imageUrl)
        assertEquals("com.example.cp", CpAdHelper.reDirectPath)

        // With redirect_path missing, the lookup answers false.
        doc.set(mapOf("image_url" to "http://127.0.0.1/other.png"))
        app.mainRepository.checkCpAdImageUrl { answers += it }
        // With the network off, the read fails and also answers false.
        Firebase.firestore.disableNetwork()
        app.mainRepository.checkCpAdImageUrl { answers += it }
        idle()
        // The answers must arrive in call order: true for the full document, then false for the
        // missing field, then false for the failed read. The image url is still the first one, so
        // neither false answer overwrote the helper.
        assertEquals(listOf(true, false, false), answers)
        assertEquals("http://127.0.0.1/cp.png", CpAdHelper.imageUrl)
    }
}
