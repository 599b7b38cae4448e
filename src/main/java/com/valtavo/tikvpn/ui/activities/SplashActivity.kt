package com.valtavo.tikvpn.ui.activities

import android.content.Intent
import android.os.Bundle
import com.valtavo.tikvpn.R
import com.valtavo.tikvpn.managers.BillingManagerV5
import com.valtavo.tikvpn.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The launcher. Sends the first run to the onboarding and every later run to the main screen.
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    // Injecting it creates a BillingManagerV5, which connects to billing and refreshes the
    // purchase state before the main screen reads it.
    @Inject
    lateinit var billingManagerV5: BillingManagerV5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // SlidersActivity writes IS_APP_FIRST_RUN = true once the onboarding is left.
        if (preferencesManager.getBoolean(PreferencesManager.Key.IS_APP_FIRST_RUN, false)) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
        } else {
            startActivity(Intent(this, SlidersActivity::class.java))
        }
        finish()
    }
}
