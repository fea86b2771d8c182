// Stand-in for the PremiumHelper SDK's app configuration (stubs/, see README): keeps what the
// builder is given.
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

class PremiumHelperConfiguration private constructor(val isDebugMode: Boolean) {
    var mainActivityClass: Class<out Activity>? = null; private set
    var mainSku: String? = null; private set
    var startLikeProActivityLayout = 0; private set
    var relaunchPremiumActivityLayout = 0; private set
    var relaunchOneTimeActivityLayout = 0; private set
    var rateDialogConfiguration: RateDialogConfiguration? = null; private set
    var adManagerConfiguration: AdManagerConfiguration? = null; private set
    var showExitConfirmationAds = false; private set
    var preventAdFraud = false; private set
    var interstitialCapping = 0L; private set
    var useTestAds = false; private set
    var happyMomentCapping = 0L; private set
    var termsAndConditionsUrl: String? = null; private set
    var privacyPolicyUrl: String? = null; private set

    class Builder(isDebugMode: Boolean) {
        private val config = PremiumHelperConfiguration(isDebugMode)

        fun mainActivityClass(value: Class<out Activity>) = apply { config.mainActivityClass = value }
        fun configureMainOffer(sku: String) = apply { config.mainSku = sku }
        fun startLikeProActivityLayout(layout: Int) = apply { config.startLikeProActivityLayout = layout }
        fun relaunchPremiumActivityLayout(layout: Int) = apply { config.relaunchPremiumActivityLayout = layout }
        fun relaunchOneTimeActivityLayout(layout: Int) = apply { config.relaunchOneTimeActivityLayout = layout }
        fun rateDialogConfiguration(value: RateDialogConfiguration) = apply { config.rateDialogConfiguration = value }
        fun adManagerConfiguration(admob: AdManagerConfiguration, other: AdManagerConfiguration?) =
            apply { config.adManagerConfiguration = admob }
        fun showExitConfirmationAds(value: Boolean) = apply { config.showExitConfirmationAds = value }
        fun preventAdFraud(value: Boolean) = apply { config.preventAdFraud = value }
        fun setInterstitialCapping(seconds: Long) = apply { config.interstitialCapping = seconds }
        fun useTestAds(value: Boolean) = apply { config.useTestAds = value }
        fun setHappyMomentCapping(seconds: Long) = apply { config.happyMomentCapping = seconds }
        fun termsAndConditionsUrl(url: String) = apply { config.termsAndConditionsUrl = url }
        fun privacyPolicyUrl(url: String) = apply { config.privacyPolicyUrl = url }
        fun build() = config
    }
}
