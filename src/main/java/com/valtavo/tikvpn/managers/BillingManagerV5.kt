/*
 * Wraps the Play Billing client in one injected instance that tracks whether the user owns a
 * purchased product, stored in PreferencesManager under IS_APP_ADS_FREE. Construction builds the
 * client and connects at once. After a successful setup it caches subscription details in
 * productsAvailable and sets the flag from the existing subscriptions. New purchases from the
 * listener, and unacknowledged ones found by onResume, go through verifySubPurchase, which sets
 * the flag and acknowledges them. subscription only works after showProducts has filled
 * productsAvailable.
 */
package com.valtavo.tikvpn.managers

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import com.valtavo.tikvpn.BaseApp
import com.valtavo.tikvpn.managers.PreferencesManager.Key
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingManagerV5 @Inject constructor() {
    private var billingClient: BillingClient? = null

    /**
     * Counts disconnections over the object's whole life and is never reset after a successful
     * setup, so at most two reconnects are ever scheduled.
     */
    private var retryCount = 0

    /**
     * Dagger fills this field after the constructor runs, so init must not read it; only the
     * billing callbacks that run later use it.
     */
    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Empty until the first details query answers, then replaced outright by each new answer,
     * never merged.
     */
    var productsAvailable: MutableList<ProductDetails> = ArrayList()
        private set


    init {
        inItBillingManagerV5()
    }

    private fun inItBillingManagerV5() {
        Log.d(TAG, "BillingManagerV5: init")

        billingClient = BillingClient.newBuilder(BaseApp.instance)
            .enablePendingPurchases()
            .setListener { billingResult: BillingResult, list: List<Purchase>? ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchase in list) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }
            .build()
        // Connecting at construction means product and purchase queries start without any caller
        // asking.
        establishConnection()
    }

    fun establishConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The details query and the purchases query below are both asynchronous and
                    // run side by side, so neither waits for the other.
                    showProducts()
                    val queryPurchaseParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    billingClient!!.queryPurchasesAsync(queryPurchaseParams)
                    { newBillingResult, purchaseList ->
                        if (newBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "onBillingSetupFinished: ${purchaseList.size} size")
                            // One PURCHASED subscription is enough to set the flag. An empty list,
                            // or one holding only pending purchases, clears it. A non-OK result
                            // leaves the flag unchanged.
                            if (purchaseList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                preferencesManager.put(Key.IS_APP_ADS_FREE, true)
                                // This loop only logs each purchase's product list with its
                                // position and changes no state.
                                var index = 0
                                for (purchase in purchaseList) {
                                    Log.d("testOffer", purchase.products.toString())
                                    Log.d("testOffer", " index$index")
                                    ++index
                                }
                            } else {
                                preferencesManager.put(Key.IS_APP_ADS_FREE, false)
                            }
                        }
                    }


                }
            }

            override fun onBillingServiceDisconnected() {
                // Example: the first disconnect makes the count 1 and the second makes it 2, and
                // each schedules a retry. The third makes it 3 and stops retrying.
                retryCount++
                if (retryCount < 3) {
                    val handler = Handler(Looper.getMainLooper())
                    // The retry is posted on the main looper after 10000 ms, which is ten seconds.
                    handler.postDelayed({
                        establishConnection()
                    }, 10000L)
                }
            }
        })
    }


    fun showProducts() {
        Log.d(TAG, "showProducts: ")
        // The list can come back shorter than these three IDs, since only products the store knows
        // are returned.
        val productList: ImmutableList<QueryProductDetailsParams.Product> = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                "one_month"
            ).setProductType(BillingClient.ProductType.SUBS).build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("one_year").setProductType(BillingClient.ProductType.SUBS).build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("one_month_free_trial").setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
            Log.d(TAG, "showProducts: queryProductDetailsAsync size${productDetailsList.size}")
            // The result code is not checked, so a failed query stores whatever list it delivers.
            productsAvailable = productDetailsList
        }
    }

    fun launchPurchaseFlow(activity: Activity?, productDetails: ProductDetails) {
        // This is null for one-time products and holds the subscription's offers otherwise.
        val offer = productDetails.subscriptionOfferDetails
        val productDetailsParamsList: ImmutableList<ProductDetailsParams> = ImmutableList.of(
            ProductDetailsParams.newBuilder()

                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails)
                // one-time products have no subscription offers and need no offer token
                .apply {
                    // When a subscription has several offers, the first listed offer's token is
                    // the one bought.
                    if (!offer.isNullOrEmpty()) setOfferToken(offer[0].offerToken)
                }
                .build()
        )
        val billingFlowParams: BillingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // The returned result is unused; the purchase outcome arrives through the listener set in
        // inItBillingManagerV5. A null activity or client makes the !! throw.
        val billingResult = billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
    }


    fun subscription(activity: Activity) {
        // Does nothing if details have not loaded yet or "one_month" was not returned.
        productsAvailable.find { it.productId == "one_month" }?.let { launchPurchaseFlow(activity, it) }
    }

    /**
     * Fetches details for a single in-app product, then starts buying it straight from the query
     * callback.
     */
    fun oneTimePurchase(activity: Activity, productId: String) {
        val productList: ImmutableList<QueryProductDetailsParams.Product> = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder().setProductId(
                productId
            ).setProductType(BillingClient.ProductType.INAPP).build(),

            )


        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->
            Log.d(
                TAG,
                "showProduct one time purchase: queryProductDetailsAsync size${productDetailsList.size}"
            )
            // Assumes the store returned the product. An empty list, for example from an unknown
            // ID, makes this index throw.
            launchPurchaseFlow(activity, productDetailsList[0])

        }

    }

    /**
     * Sets the flag and shows the toast before acknowledging, then repeats both on success. A
     * failed acknowledgement still leaves the flag true. Purchases from the listener of either
     * product type come here too.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        Log.d(TAG, "verifySubPurchase: ")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken).build()
        preferencesManager.put(Key.IS_APP_ADS_FREE, true)
        Toast.makeText(
            BaseApp.instance,
            "Subscription activated, Enjoy! Please Restart the App",
            Toast.LENGTH_LONG
        ).show()
        // Acknowledging tells Play the purchase was granted; the Play Billing documentation says
        // purchases left unacknowledged are refunded after a few days.
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            Log.d(TAG, "verifySubPurchase: acknowledgePurchase")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "verifySubPurchase: 1")
                Toast.makeText(
                    BaseApp.instance,
                    "Subscription activated, Enjoy! Please Restart the App",
                    Toast.LENGTH_LONG
                ).show()
                preferencesManager.put(Key.IS_APP_ADS_FREE, true)
                Log.d(TAG, "verifySubPurchase: 2")
            }

            Log.d(TAG, "Purchase Time: " + purchases.purchaseTime)
            Log.d(TAG, "Purchase OrderID: " + purchases.orderId)
        }
    }

    /**
     * Only catches subscriptions bought but not yet acknowledged, for example when the app was
     * closed before acknowledgement finished. It never clears the flag.
     */
    fun onResume() {
        val queryPurchaseParams2 = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(queryPurchaseParams2)
        { newBillingResult, purchaseList ->
            if (newBillingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!purchase.isAcknowledged) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BillingManagerV5"
    }
}
