/*
 * Bridges the helper to the Singular SDK when SINGULAR_ENABLED is on. initialize builds the SDK
 * config on an IO coroutine, with the app instance id as custom user id, then starts the SDK, and
 * only afterwards begins feeding purchase results to PurchaseRevenueCollector. onPaidAdImpression
 * turns an ad-revenue Bundle into SingularAdData, picks the platform from the mediation name, adds
 * the helper version, and sends it.
 */
package com.telriro.premiumhelper.util

import android.content.Context
import android.os.Bundle

import com.singular.sdk.Singular
import com.singular.sdk.SingularAdData
import com.singular.sdk.SingularConfig
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.configuration.Configuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

object SingularUtils {
    private const val TAG = "SingularUtils"

    /**
     * Billing prices are in micros, and 1,000,000 micros make one currency unit.
     */
    private const val MICRO_UNIT = 1_000_000.0

    private const val PH_VERSION_NAME = "4.5.0.7"

    private const val PH_CALLBACK_BUNDLE_KEY_PRICE_VALUE = "value"
    private const val PH_CALLBACK_BUNDLE_KEY_CURRENCY = "currency"
    private const val PH_CALLBACK_BUNDLE_KEY_AD_UNIT_ID = "adunitid"
    private const val PH_CALLBACK_BUNDLE_KEY_NETWORK_NAME = "network"
    private const val PH_CALLBACK_BUNDLE_KEY_MEDIATION = "mediation"
    private const val PH_CALLBACK_BUNDLE_KEY_AD_FORMAT = "ad_format"
    private const val PH_CALLBACK_BUNDLE_VALUE_MEDIATION_APPLOVIN = "applovin"

    // Custom revenue key for PremiumHelper version
    private const val SINGULAR_REVENUE_KEY_PH_VERSION = "premium_helper_version"

    @JvmStatic
    fun initialize(context: Context) {
        if (PremiumHelper.getInstance().configuration.get(Configuration.SINGULAR_ENABLED)) {
            // Setup runs off the caller's thread, so initialize returns before Singular is
            // started.
            CoroutineScope(Dispatchers.IO).launch {
                val appInstanceId = PremiumHelper.getInstance().appInstanceId.get()

                val singularConfig =
                    SingularConfig(
                        context.getString(R.string.ph_singular_api_key),
                        context.getString(R.string.ph_singular_secret_key)
                    ).withCustomUserId(appInstanceId)

                Singular.init(context, singularConfig)
                // Purchase collection starts only after Singular.init, so revenue calls reach an
                // initialized SDK.
                onPurchase()
            }
        } else {
            Timber.tag(TAG).d("SingularUtils:initialize: Singular disabled")
        }
    }

    @JvmStatic
    fun onPaidAdImpression(params: Bundle) {
        if(PremiumHelper.getInstance().configuration.get(Configuration.SINGULAR_ENABLED)) {
            // A null result, meaning the price was missing or not a Float, drops the event
            // silently.
            val singularAdData = prepareAdRevenueData(params)
            singularAdData?.let {
                Singular.adRevenue(it)
            }
        } else {
            Timber.tag(TAG).d("SingularUtils:onPaidAdImpression: Singular disabled")
        }
    }

    private fun prepareAdRevenueData(params: Bundle): SingularAdData? {
        var priceValue: Double? = null

        // Only a Float price is accepted. A Double, Int or String under "value" leaves priceValue
        // null, and no ad data is built.
        val priceFloatValue = params[PH_CALLBACK_BUNDLE_KEY_PRICE_VALUE]?.let { price ->
            if (price is Float) {
                price
            } else {
                null
            }
        }

        priceFloatValue?.let {
            priceValue = it.toDouble()
        }

        // String templates turn a missing key into the text "null" rather than failing.
        val currency = "${params[PH_CALLBACK_BUNDLE_KEY_CURRENCY]}"
        val adUnitId = "${params[PH_CALLBACK_BUNDLE_KEY_AD_UNIT_ID]}"
        val networkName = "${params[PH_CALLBACK_BUNDLE_KEY_NETWORK_NAME]}"
        val mediation = "${params[PH_CALLBACK_BUNDLE_KEY_MEDIATION]}"
        val adType = params[PH_CALLBACK_BUNDLE_KEY_AD_FORMAT]

        val adPlatform = getSingularAdPlatform(mediation)

        // Example: value 0.0025f, currency "USD" and mediation "AppLovin" give
        // SingularAdData("AppLovin", "USD", about 0.0025), with unit id, network, ad format and
        // helper version attached.
        return priceValue?.let {
            val singularAdData = SingularAdData(adPlatform, currency, it)
            singularAdData.withAdUnitId(adUnitId)
            singularAdData.withNetworkName(networkName)
            adType?.let { type ->
                singularAdData.withAdType(type.toString())
            }
            singularAdData.withPremiumHelperVersion()
            return@let singularAdData
        }
    }

    private fun getSingularAdPlatform(mediation: String): String {
        // The match ignores case, so "applovin" or "AppLovin" map to AppLovin. Any other value,
        // including "null", falls back to AdMob.
        return if (mediation.equals(
                PH_CALLBACK_BUNDLE_VALUE_MEDIATION_APPLOVIN,
                ignoreCase = true
            )
        ) {
            SingularAdPlatform.APPLOVIN.type
        } else {
            SingularAdPlatform.ADMOB.type
        }
    }

    /**
     * Adds the helper version under the same custom key the purchase collector uses, so ad and
     * purchase revenue carry the same tag.
     */
    private fun SingularAdData.withPremiumHelperVersion(): JSONObject =
        put(SINGULAR_REVENUE_KEY_PH_VERSION, PH_VERSION_NAME)


    private enum class SingularAdPlatform(val type: String) {
        ADMOB("AdMob"),
        APPLOVIN("AppLovin")
    }

    private fun onPurchase() {
        // Collection runs in its own IO scope for as long as the purchaseResult flow keeps
        // emitting.
        CoroutineScope(Dispatchers.IO).launch {
            PremiumHelper.getInstance().purchaseResult.collect(PurchaseRevenueCollector)
        }
    }

    /**
     * Example: 4990000 micros gives 4.99, while null stays null so callers can skip the report.
     */
    fun microPriceToActualPrice(micros: Long?): Double? {
        return if (micros != null) {
            micros.toDouble() / MICRO_UNIT
        } else {
            null
        }
    }
}
