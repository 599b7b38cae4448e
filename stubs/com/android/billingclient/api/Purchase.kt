// Stand-in for Play Billing's Purchase, not the real library (not served here). Only the
// stand-in BillingClient makes one, when a test has a flow come back paid.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    internal val productType: String,
    val purchaseToken: String,
    val orderId: String?,
    val purchaseTime: Long,
) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    val purchaseState = PurchaseState.PURCHASED

    var isAcknowledged = false
        internal set
}
