/*
 * Shows a diagnostics screen of ad request and ad show counters kept in preferences. On creation
 * it inflates the layout, reads eight integer counters through getStats and joins them into one
 * labelled text block with blank lines between entries. The injected PreferencesManager is only
 * set once super.onCreate has run in the Hilt base class.
 */
package com.valtavo.tikvpn.ui.activities

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.managers.PreferencesManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AdsStatesActivity : Hilt_AdsStatesActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads_states)

        val detailsTv = findViewById<TextView>(R.id.details_tv)
        // Each counter is read once here, so the text stays as it was when the screen opened even
        // if the counters change later.
        detailsTv.text = "Number of request tried   " + getStats(PreferencesManager.Key.number_of_request) + " \n\n" +

                "Number of request sent to admob    " + getStats(PreferencesManager.Key.number_of_request_sent) + " \n\n" +

                "Number of request received from admob  " + getStats(PreferencesManager.Key.number_of_received) + "  \n\n" +

                "Number of request failed to Load   " + getStats(PreferencesManager.Key.number_of_request_failed_to_load) + "  \n\n" +

                "Number of show requests tried  " + getStats(PreferencesManager.Key.number_of_show_request) + "  \n\n" +

                "Number of show requests sent to admob   " + getStats(PreferencesManager.Key.number_of_show_request_sent) + "  \n\n" +

                "Number of ads shown successfully   " + getStats(PreferencesManager.Key.number_of_shows_success) + "  \n\n" +

                "Number of ads failed to show  " + getStats(PreferencesManager.Key.number_of_failed_to_show) + "  \n\n"

    }

    /**
     * Passes the key straight to PreferencesManager.getInt and returns its result.
     */
    fun getStats(key: PreferencesManager.Key): Int {
        return preferencesManager.getInt(key)
    }

}
