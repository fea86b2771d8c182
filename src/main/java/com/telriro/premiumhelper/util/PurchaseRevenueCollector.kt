/*
 * Sends purchase revenue to Singular. Each PurchaseResult emitted into it is reduced to its first
 * purchase, priced from that product's details, and reported with Singular.revenue, tagged with
 * the helper version.
 */
package com.telriro.premiumhelper.util

import com.singular.sdk.Singular
import com.telriro.premiumhelper.billing.PurchaseResult

import kotlinx.coroutines.flow.FlowCollector

object PurchaseRevenueCollector : FlowCollector<PurchaseResult> {
    override suspend fun emit(value: PurchaseResult) {
        // Only the first purchase in the result is reported; a null or empty list sends nothing.
        value.purchases?.firstOrNull()?.let { activePurchase ->
            val purchase = activePurchase.purchase
            activePurchase.productDetails?.let { productDetails ->
                val pricingPhase = productDetails.subscriptionOfferDetails
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.lastOrNull()

                // Price and currency come from the last pricing phase of the first offer. Without
                // offers both are null and nothing is sent.
                val currencyCode = pricingPhase?.priceCurrencyCode
                val price =
                    SingularUtils.microPriceToActualPrice(pricingPhase?.priceAmountMicros)

                currencyCode?.let { currency ->
                    price?.let { revenue ->
                        Singular.revenue(
                            currency, revenue, purchase,
                            mapOf(
                                "premium_helper_version" to "4.5.0.7"
                            )
                        )
                    }
                }
            }
        }
    }
}
