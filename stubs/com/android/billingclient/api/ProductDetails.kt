// Stand-in for Play Billing's ProductDetails, not the real library (not served here). The
// stand-in store has no offers or prices, so subscriptionOfferDetails stays null; the offer and
// pricing types are here because the app's code reads through them.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)
}
