// Stand-in for Play Billing's BillingResult, not the real library (not served here).
package com.android.billingclient.api

class BillingResult(val responseCode: Int)
