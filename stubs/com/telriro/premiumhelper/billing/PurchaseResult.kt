// Stand-in for the PremiumHelper SDK's purchase result (stubs/, see README), carrying the billing
// library's own Purchase and ProductDetails.
package com.telriro.premiumhelper.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

class PurchaseResult(val purchases: List<ActivePurchase>?)

class ActivePurchase(val purchase: Purchase, val productDetails: ProductDetails?)
