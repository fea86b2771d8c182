// Stand-in for the PremiumHelper SDK (ads, billing, rating, analytics), which no registry serves.
// It keeps the configuration it is given, shows no ad, and its billing answers unpaid: only a
// test's own call sets a purchase or emits a purchase result. Each call logs under the tag
// "PremiumHelper".
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.premiumhelper.billing.PurchaseResult
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.offering.PremiumOfferingActivity
import com.telriro.premiumhelper.ui.rate.RateDialog
import com.telriro.premiumhelper.ui.settings.SettingsApi
import com.telriro.premiumhelper.util.SingularUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.UUID

internal const val TAG = "PremiumHelper"

class PremiumHelper private constructor(application: Application, val appConfig: PremiumHelperConfiguration) {
    val configuration = Configuration(appConfig)
    val appInstanceId = AppInstanceId(application)
    val purchaseResult = MutableSharedFlow<PurchaseResult>(extraBufferCapacity = 16)
    var hasActivePurchase = false

    companion object {
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper = checkNotNull(instance) { "PremiumHelper.initialize was not called" }

        @JvmStatic
        fun initialize(application: Application, config: PremiumHelperConfiguration) {
            instance = PremiumHelper(application, config)
            SingularUtils.initialize(application)
        }
    }
}

/** One id per install, kept in the stand-in's preferences. */
class AppInstanceId(context: Context) {
    private val preferences = context.getSharedPreferences("premium_helper", Context.MODE_PRIVATE)

    fun get(): String = preferences.getString("app_instance_id", null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString("app_instance_id", it).apply() }
}

object Premium {
    private val helper get() = PremiumHelper.getInstance()

    @JvmStatic
    fun hasActivePurchase() = helper.hasActivePurchase

    fun showPremiumOffering(activity: Activity, source: String) {
        activity.startActivity(Intent(activity, PremiumOfferingActivity::class.java).putExtra("source", source))
    }

    fun onHappyMoment(activity: AppCompatActivity, requestCode: Int, delay: Int) {
        Log.d(TAG, "onHappyMoment(${activity.javaClass.simpleName}, $requestCode, $delay): no ad")
    }

    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delay: Int) {
        Log.d(TAG, "showHappyMomentOnNextActivity(${activity.javaClass.simpleName}, $delay): no ad")
    }

    fun showTermsAndConditions(activity: Activity) = openLink(activity, helper.appConfig.termsAndConditionsUrl)

    fun showPrivacyPolicy(activity: Activity) = openLink(activity, helper.appConfig.privacyPolicyUrl)

    private fun openLink(activity: Activity, url: String?) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun ignoreNextAppStart() {
        Log.d(TAG, "ignoreNextAppStart")
    }

    fun showRateDialog(fm: FragmentManager) {
        RateDialog().show(fm, "ph_rate_dialog")
    }

    /** Handled only when exit confirmation ads are configured; no ad is ever shown. */
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        Log.d(TAG, "onMainActivityBackPressed(${activity.javaClass.simpleName})")
        return helper.appConfig.showExitConfirmationAds
    }

    fun getSettingsApi() = SettingsApi

    fun getAnalytics() = Analytics

    object Analytics {
        fun sendEvent(name: String) {
            Log.i(TAG, "event: $name")
        }
    }

    object Ads {
        fun showInterstitialAdOnNextActivity(activity: Activity) {
            Log.d(TAG, "showInterstitialAdOnNextActivity(${activity.javaClass.simpleName}): no ad")
        }

        /**
         * The callback is never called here, unlike the SDK, which reports to it when its ad
         * closes or fails to show, so code that waits on it before going on never goes on under
         * this stub.
         */
        fun showInterstitialAd(activity: Activity, callback: PhFullScreenContentCallback?) {
            Log.d(TAG, "showInterstitialAd(${activity.javaClass.simpleName}): no ad")
        }

        /**
         * Neither the listener nor the callback is ever called, so no reward is earned under this
         * stub, unlike the SDK, which calls the listener once the user has earned the reward.
         */
        fun showRewardedAd(activity: Activity, listener: PhOnUserEarnedRewardListener, callback: PhFullScreenContentCallback?) {
            Log.d(TAG, "showRewardedAd(${activity.javaClass.simpleName}): no ad")
        }
    }

    object Utils {
        fun sendEmail(activity: Activity, email: String, vipEmail: String) {
            val to = if (hasActivePurchase()) vipEmail else email
            activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to")))
        }

        fun shareMyApp(activity: Activity) {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}"
            )
            activity.startActivity(Intent.createChooser(send, null))
        }
    }
}
