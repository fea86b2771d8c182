/*
 * Checks that PhUtils turns links, mail, sharing, rating, the premium offering, settings, ads and
 * events into calls that use values from the app's resources. Each test starts a dashboard with
 * DashboardTest.dashboard and then inspects the intents Robolectric recorded, the fragments added,
 * or PremiumHelper log lines matched through Flow.logged. Ad and event calls are checked only
 * through those log lines. The last test sets an active purchase on the PremiumHelper instance and
 * shows that the ad calls then log nothing.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.ui.offering.PremiumOfferingActivity;
import com.telriro.premiumhelper.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhUtilsTest {

    @Test
    public void linksMailAndShareOpenWithTheAppsConfiguration() throws Exception {
        AppCompatActivity activity = DashboardTest.dashboard();
        // Terms and privacy each open ACTION_VIEW on the link string from resources.
        PhUtils.INSTANCE.showTermsAndConditions(activity);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.ph_terms_link), terms.getDataString());
        PhUtils.INSTANCE.showPrivacyPolicy(activity);
        assertEquals(activity.getString(R.string.ph_privacy_policy_link), shadowOf(activity).getNextStartedActivity().getDataString());

        // Mail uses SENDTO with a mailto: Uri built from the support email resource.
        PhUtils.INSTANCE.sendEmail(activity);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.ph_support_email), mail.getDataString());

        // Sharing is wrapped in a chooser, so the send intent is read from its EXTRA_INTENT; its
        // text ends with the app's package id.
        PhUtils.INSTANCE.shareMyApp(activity);
        Intent share = shadowOf(activity).getNextStartedActivity();
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=love.test.calculator.real"));
    }

    @Test
    public void dialogsScreensAndFragmentsComeFromTheStandIn() throws Exception {
        AppCompatActivity activity = DashboardTest.dashboard();
        // showRateDialog is called statically with a FragmentManager, and the idle lets the
        // fragment transaction commit before the lookup.
        PhUtils.showRateDialog(activity.getSupportFragmentManager());
        Flow.idle(100);
        // The rate fragment is added under the tag "ph_rate_dialog" and shows as a dialog.
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ph_rate_dialog")).getShowsDialog());

        PhUtils.INSTANCE.showPremiumOffering(activity, "test");
        AppCompatActivity offering = (AppCompatActivity) Flow.next(activity, PremiumOfferingActivity.class);
        // The offering screen's root layout has a TextView as its first child, holding the app
        // name.
        ViewGroup layout = (ViewGroup) ((ViewGroup) offering.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());

        // buildDefaultSettingsConfig carries the VIP support email resource into the fragment's
        // arguments under "support_email_vip".
        SettingsFragment fragment = PhUtils.INSTANCE.getPhSettingsFragment(PhUtils.INSTANCE.buildDefaultSettingsConfig(activity));
        assertEquals(activity.getString(R.string.ph_support_email_vip), fragment.getArguments().getString("support_email_vip"));
    }

    @Test
    public void adsAreReachedButNeverShownAndBackIsNotHandled() throws Exception {
        AppCompatActivity activity = DashboardTest.dashboard();
        PhUtils.INSTANCE.showInterstitialAd(activity);
        PhUtils.INSTANCE.showInterstitialAdOnNextActivity(activity);
        // The reward listener overrides nothing, and the last argument is null.
        PhUtils.INSTANCE.showRewardedAd(activity, new com.telriro.ads.PhOnUserEarnedRewardListener() {}, null);
        PhUtils.INSTANCE.onHappyMoment(activity, 500);
        PhUtils.ignoreNextAppStart();
        PhUtils.sendEvent("custom_event");
        // Each call is proved to have run by a PremiumHelper log line containing the given text.
        for (String call : new String[] {"showInterstitialAd(", "showInterstitialAdOnNextActivity(", "showRewardedAd(",
                "onHappyMoment(", "ignoreNextAppStart", "event: custom_event"}) {
            assertTrue(call, Flow.logged("PremiumHelper", call));
        }
        // The main screen's back press is not handled, and it starts nothing.
        assertFalse(PhUtils.INSTANCE.onMainActivityBackPressed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPurchaseSkipsTheAdsAndIsUnpaidByDefault() throws Exception {
        AppCompatActivity activity = DashboardTest.dashboard();
        // No purchase is active until setHasActivePurchase(true) is called.
        assertFalse(PhUtils.INSTANCE.hasActivePurchase());
        PremiumHelper.getInstance().setHasActivePurchase(true);
        assertTrue(PhUtils.INSTANCE.hasActivePurchase());
        PhUtils.INSTANCE.showInterstitialAd(activity);
        PhUtils.INSTANCE.showRewardedAd(activity, null, null);
        // With an active purchase, the interstitial and rewarded calls return without logging, so
        // no ad is requested.
        assertFalse(Flow.logged("PremiumHelper", "showInterstitialAd("));
        assertFalse(Flow.logged("PremiumHelper", "showRewardedAd("));
    }
}
