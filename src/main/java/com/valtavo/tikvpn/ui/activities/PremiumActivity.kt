/*
 * Presents subscription and lifetime remove-ads offers, and hands purchases to the injected
 * BillingManagerV5. The month button starts a subscription flow and the remove-ads button starts a
 * one-time purchase of "remove_ads", and each click is also logged through AnalyticsManager. The
 * close controls appear after three seconds, and both go through onBackPressed, which returns
 * RESULT_OK with add_more_time=true to the caller. getAndSetDetails fills the price labels from
 * the billing manager's loaded ProductDetails.
 */
package com.valtavo.tikvpn.ui.activities

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.valtavo.tikvpn.databinding.ActivityPremiumBinding
import com.valtavo.tikvpn.managers.AnalyticsManager
import com.valtavo.tikvpn.managers.BillingManagerV5
import com.valtavo.tikvpn.managers.PreferencesManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PremiumActivity() : Hilt_PremiumActivity() {
    lateinit var binding: ActivityPremiumBinding

    @Inject
    lateinit var billingManager: BillingManagerV5

    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Matched by product id in getAndSetDetails, and null when that id is missing from the loaded
     * list.
     */
    private var oneMonth: ProductDetails? = null
    private var oneMonthFreeTrail: ProductDetails? = null
    private var oneYear: ProductDetails? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Replaced with a lambda that only logs, whatever Boolean it receives.
        purchaseCallBack = {
            Log.d("purchaseCallBack", "onCreate: ")
        }
        val extras = intent.extras
        extras?.let {
            showInterstitial = it.getBoolean("show_interstitial", false)
        }
        binding.oneMonthView.setOnClickListener {
            billingManager.subscription(this)
            AnalyticsManager.logEvent("premium_one_month_click")



        }
        binding.removeAdsForLifeTime.setOnClickListener {
            billingManager.oneTimePurchase(this, "remove_ads")
            AnalyticsManager.logEvent("premium_try_premium_free_click")

        }
        binding.crossIv.setOnClickListener {
            // onBackPressed finishes the activity first, and the analytics event is still logged
            // afterwards in the same click.
            onBackPressed()
            AnalyticsManager.logEvent("premium_cross_btn_click")

        }
        binding.freeTrialTv.setOnClickListener {
            onBackPressed()
            AnalyticsManager.logEvent("premium_start_using_with_Ads_click")

        }
        // Show the close options only after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            binding.crossIv.visibility = View.VISIBLE
            binding.freeTrialTv.visibility = View.VISIBLE

        }, 3000)
    }


    var purchaseCallBack: ((Boolean) -> Unit)? = null


    private fun getAndSetDetails() {
        val list = billingManager.productsAvailable
        oneMonth = list.find { it.productId == "one_month" }
        oneYear = list.find { it.productId == "one_year" }
        oneMonthFreeTrail = list.find { it.productId == "one_month_free_trial" }
        // Labels are set only when the list is non-empty; otherwise the layout's own text stays.
        if (list.isNotEmpty()) {
            // Each price comes from the first pricing phase of an offer, with a fixed fallback
            // when the product or a link in the chain is null; for example, with no one_year
            // product the label reads " 2.99 /Year".
            val oneMonthPrice =
                oneMonth?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    ?: "0.99"
            val oneYearPrice =
                oneYear?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                    ?: "2.99"
            // The trial label reads the second offer (index 1) of one_month_free_trial, not the
            // first.
            val oneMonthTrail =
                oneMonthFreeTrail?.subscriptionOfferDetails?.get(1)?.pricingPhases?.pricingPhaseList?.get(
                    0
                )?.formattedPrice ?: "0.99"
            binding.oneMonthPriceTv.text = " $oneMonthPrice /Month"
            binding.oneYearPriceTv.text = " $oneYearPrice /Year"
            binding.threeDayTrailTv.text = "Only $oneMonthTrail/month after 3 day free trial,"

        }
    }

    private var shortAnimationDuration = 20000
    /**
     * Read from the show_interstitial extra in onCreate; false when there are no extras or no such
     * key.
     */
    private var showInterstitial = false

    override fun onBackPressed() {
        val intent = intent
        // Reuses the launching intent as the result data, so the caller gets back its own extras
        // plus add_more_time=true.
        intent.putExtra("add_more_time", true)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }
}
