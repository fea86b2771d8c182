/*
 * Wraps the Premium and PremiumHelper API in one Kotlin object, so activities can configure, query
 * and trigger it through short calls. initialize must run first, with the Application. It builds
 * the configuration from string, layout and color resources, and adds the rate dialog and ad unit
 * settings from two private builders. The ad methods check hasActivePurchase before each show call
 * and return early for a buyer, while the other methods pass straight through to Premium. Extra
 * one-argument overloads give Java callers, who can't use Kotlin default arguments, short forms
 * too.
 */
package love.test.calculator.real

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.ads.PhFullScreenContentCallback
import com.telriro.ads.PhOnUserEarnedRewardListener
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.Premium
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.settings.Settings
import com.telriro.premiumhelper.ui.settings.SettingsFragment
import timber.log.Timber

object PhUtils {
    @JvmStatic
    fun initialize(application: Application) {
        // Passes the values 60 and 120 to the two capping setters unchanged. The terms and privacy
        // links come from string resources, like the offer SKU and every ad ID.
        PremiumHelper.initialize(
            application,
            PremiumHelperConfiguration.Builder(false)
                .mainActivityClass(MenuDashboardActivity::class.java)
                .configureMainOffer(application.getString(R.string.ph_main_sku))
                .startLikeProActivityLayout(R.layout.activity_like_pro_offering)
                .relaunchPremiumActivityLayout(R.layout.activity_relaunch_premium)
                .relaunchOneTimeActivityLayout(R.layout.activity_relaunch_one_time)
                .rateDialogConfiguration(getRateConfig(application))
                .adManagerConfiguration(getAdMobConfig(application), null)
                .showExitConfirmationAds(false)
                .preventAdFraud(true)
                .setInterstitialCapping(60L)
                .useTestAds(false)
                .setHappyMomentCapping(120L)
                .termsAndConditionsUrl(application.getString(R.string.ph_terms_link))
                .privacyPolicyUrl(application.getString(R.string.ph_privacy_policy_link))
                .build()
        )
    }

    /**
     * Builds a star-type rate dialog whose button uses the CTA color resource, starting from
     * session 1. The normal and VIP support addresses are read through the given context, here the
     * Application.
     */
    private fun getRateConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .dialogType(Configuration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(
                RateDialogConfiguration.RateBarDialogStyle.Builder()
                    .buttonColor(R.color.ph_cta_color)
                    .build()
            )
            .rateSessionStart(1)
            .supportEmail(context.getString(R.string.ph_support_email))
            .supportEmailVip(context.getString(R.string.ph_support_email_vip))
            .build()
    }

    /**
     * Reads one string resource per ad format. initialize passes this object with null as the
     * second argument of adManagerConfiguration.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()
    }

    /**
     * The one purchase check behind the early return in each ad method of this object.
     */
    fun hasActivePurchase(): Boolean {
        return Premium.hasActivePurchase()
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)

        // A buyer gets nothing; otherwise the request goes to Premium.Ads for the next activity.
        if (!hasActivePurchase()) {
            return Premium.Ads.showInterstitialAdOnNextActivity(activity)
        }
    }

    fun showInterstitialAd(activity: Activity) {
        Timber.d("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)

        if (!hasActivePurchase()) {
            // Passes no callback, so the caller can't observe when the ad closes.
            return Premium.Ads.showInterstitialAd(activity, null)
        }
    }

    fun showPremiumOffering(activity: Activity, source: String = "") {
        Premium.showPremiumOffering(activity, source)
    }

    /**
     * Not gated by hasActivePurchase here. The -1 and the delay, 500 by default, are forwarded
     * unchanged.
     */
    fun onHappyMoment(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        Timber.d("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        Premium.onHappyMoment(appCompatActivity, -1, delay)
    }

    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delay: Int = 500) {
        Premium.showHappyMomentOnNextActivity(appCompatActivity, delay)
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) {
        Premium.showTermsAndConditions(appCompatActivity)
    }

    /**
     * Uses the same two support addresses as getRateConfig and buildDefaultSettingsConfig.
     */
    fun sendEmail(activity: Activity) {
        Premium.Utils.sendEmail(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    fun shareMyApp(activity: Activity) {
        Premium.Utils.shareMyApp(activity)
    }

    @JvmStatic
    fun ignoreNextAppStart() {
        Premium.ignoreNextAppStart()
    }

    fun showPrivacyPolicy(activity: Activity) = Premium.showPrivacyPolicy(activity)

    @JvmStatic
    fun showRateDialog(fm: FragmentManager) {
        Premium.showRateDialog(fm)
    }

    fun onMainActivityBackPressed(activity: Activity): Boolean {
        return Premium.onMainActivityBackPressed(activity)
    }

    fun showRewardedAd(
        activity: Activity,
        rewardedAdCallback: PhOnUserEarnedRewardListener?,
        fullScreenContentCallback: PhFullScreenContentCallback?
    ) {
        Timber.d("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)

        // For a buyer, the method returns without calling Premium.Ads, so neither callback runs.
        // Otherwise the reward listener is asserted non-null with !! before it is handed on.
        if (!hasActivePurchase()) {
            return Premium.Ads.showRewardedAd(
                activity,
                rewardedAdCallback!!,
                fullScreenContentCallback
            )
        }
    }

    @JvmStatic
    fun openPhSettings(
        context: Context,
        config: Settings.Config = buildDefaultSettingsConfig(context)
    ) {
        Premium.getSettingsApi().openSettingActivity(context, config)
    }

    fun getPhSettingsFragment(config: Settings.Config): SettingsFragment {
        return Premium.getSettingsApi().buildSettingsFragment(config)
    }

    /**
     * A member extension, so context.getPhSettingsFragment() is usable only where PhUtils is the
     * receiver in scope. Its default config comes from the receiver context, whereas the overload
     * above needs the config passed in.
     */
    fun Context.getPhSettingsFragment(config: Settings.Config = buildDefaultSettingsConfig(this)): SettingsFragment {
        return Premium.getSettingsApi().buildSettingsFragment(config)
    }

    fun buildDefaultSettingsConfig(context: Context): Settings.Config {
        return Settings.Config.Builder(
            context.getString(R.string.ph_support_email),
            context.getString(R.string.ph_support_email_vip)
        ).build()
    }

    @JvmStatic
    fun sendEvent(name: String) {
        Premium.getAnalytics().sendEvent(name)
    }

    /**
     * Gives Java a one-argument form. From Kotlin, a one-argument call resolves here rather than
     * to the defaulted version, because a candidate that needs no default values is preferred.
     * This body then calls the two-argument version.
     */
    @JvmStatic
    fun openPhSettings(context: Context) {
        openPhSettings(context, buildDefaultSettingsConfig(context))
    }

    /**
     * The same overload pattern as openPhSettings: it gives Java a one-argument form, Kotlin
     * single-argument calls land here, and it forwards with the fixed delay of 500.
     */
    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity) {
        showHappyMomentOnNextActivity(appCompatActivity, delay = 500)
    }
}
