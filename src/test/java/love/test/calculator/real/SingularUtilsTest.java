/*
 * Tests SingularUtils, which sets up the Singular SDK and reports purchase and ad revenue once
 * SINGULAR_ENABLED is set in the PremiumHelper configuration. Effects are observed through the
 * SDK's config and through log lines under the "Singular" tag, counted by prefix. Setup and
 * purchase reporting finish asynchronously, so waitFor polls for them. purchase builds billing
 * objects from JSON through ProductDetails' non-public String constructor. The last test calls
 * small API helper wrappers and compares each with the platform result.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.singular.sdk.Singular;
import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.billing.ActivePurchase;
import com.telriro.premiumhelper.billing.PurchaseResult;
import com.telriro.premiumhelper.configuration.Configuration;
import com.telriro.premiumhelper.util.SingularUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class SingularUtilsTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about 5 s, and then asserts, so a timeout fails the test
        // instead of passing silently.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static long singularLogs(String message) {
        // Messages are matched by prefix, so "revenue" does not count the "adRevenue" lines.
        return ShadowLog.getLogsForTag("Singular").stream().filter(log -> log.msg.startsWith(message)).count();
    }

    private static ActivePurchase purchase(String offers) throws Exception {
        // The String constructor is not public, hence setAccessible.
        Constructor<ProductDetails> details = ProductDetails.class.getDeclaredConstructor(String.class);
        details.setAccessible(true);
        // The offers text is spliced in before the closing brace; an empty string gives a product
        // with no subscription offers.
        String json = "{\"productId\":\"premium\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\","
                + "\"description\":\"\",\"localizedIn\":[],\"skuDetailsToken\":\"t\"" + offers + "}";
        return new ActivePurchase(new Purchase("{\"orderId\":\"o1\",\"productIds\":[\"premium\"]}", "sig"),
                details.newInstance(json));
    }

    /**
     * One offer with two pricing phases: a free first phase in USD, then 4,990,000 micros in EUR
     * formatted as "4.99".
     */
    private static final String OFFER = ",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"tok\",\"basePlanId\":\"base\","
            + "\"offerTags\":[],\"pricingPhases\":[{\"priceAmountMicros\":0,\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$0\","
            + "\"billingPeriod\":\"P1W\",\"recurrenceMode\":2,\"billingCycleCount\":1},{\"priceAmountMicros\":4990000,"
            + "\"priceCurrencyCode\":\"EUR\",\"formattedPrice\":\"4.99\",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1}]}]";

    @Test
    public void disabledByDefaultSetsNothingUp() {
        // The debug tree sends Timber messages to the log that Flow.logged reads, and uprootAll at
        // the end keeps it from reaching later tests.
        Timber.plant(new Timber.DebugTree());
        SingularUtils.initialize(RuntimeEnvironment.getApplication());
        assertTrue(Flow.logged("SingularUtils", "Singular disabled"));
        assertFalse(PremiumHelper.getInstance().getConfiguration().get(Configuration.SINGULAR_ENABLED));
        Bundle ad = new Bundle();
        ad.putFloat("value", 0.5f);
        // When disabled, an ad impression with a valid float value still produces no adRevenue
        // log.
        SingularUtils.onPaidAdImpression(ad);
        assertEquals(0, singularLogs("adRevenue"));
        Timber.uprootAll();
    }

    @Test
    public void enabledSetsUpSingularAndReportsTheFirstPricedPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PremiumHelper helper = PremiumHelper.getInstance();
        // Enabling must come before initialize, which reads the flag.
        helper.getConfiguration().set(Configuration.SINGULAR_ENABLED, true);
        SingularUtils.initialize(app);
        // The SDK config appears asynchronously; its API key comes from the library's resource,
        // and its custom user id is the app instance id.
        waitFor(() -> Singular.INSTANCE.getConfig() != null);
        assertEquals(app.getString(com.telriro.premiumhelper.R.string.ph_singular_api_key), Singular.INSTANCE.getConfig().getApiKey());
        assertEquals(helper.getAppInstanceId().get(), Singular.INSTANCE.getConfig().getCustomUserId());
        assertEquals(helper.getAppInstanceId().get(), PremiumHelper.getInstance().getAppInstanceId().get());

        // Waiting for a subscriber to the purchase flow ensures the results emitted below reach
        // SingularUtils.
        waitFor(() -> helper.getPurchaseResult().getSubscriptionCount().getValue() > 0);
        // The four results are null, empty, a purchase without offers, and a list whose first
        // purchase carries OFFER.
        List<PurchaseResult> results = List.of(new PurchaseResult(null), new PurchaseResult(Collections.emptyList()),
                new PurchaseResult(List.of(purchase(""))), new PurchaseResult(List.of(purchase(OFFER), purchase(""))));
        for (PurchaseResult result : results) {
            assertTrue(helper.getPurchaseResult().tryEmit(result));
        }
        // The extra 200 ms gives any further reports time to appear, yet exactly one is logged:
        // only the priced purchase is reported, using its non-zero EUR phase.
        waitFor(() -> singularLogs("revenue") > 0);
        Thread.sleep(200);
        assertEquals(1, singularLogs("revenue"));
        assertEquals(1, singularLogs("revenue: EUR 4.99 {premium_helper_version=4.5.0.7}"));
    }

    @Test
    public void adRevenueNeedsAFloatPriceAndNamesThePlatform() {
        PremiumHelper.getInstance().getConfiguration().set(Configuration.SINGULAR_ENABLED, true);
        Bundle ad = new Bundle();
        // A double under "value" is ignored, so the price must be stored as a float.
        ad.putDouble("value", 0.25);
        SingularUtils.onPaidAdImpression(ad);
        assertEquals(0, singularLogs("adRevenue"));

        ad.putFloat("value", 0.5f);
        ad.putString("currency", "USD");
        ad.putString("adunitid", "unit-1");
        ad.putString("network", "net");
        ad.putString("mediation", "AppLovin");
        ad.putString("ad_format", "banner");
        SingularUtils.onPaidAdImpression(ad);
        // Index 0 is the first Singular log line in this test, and it must hold each field in its
        // JSON form.
        String report = ShadowLog.getLogsForTag("Singular").get(0).msg;
        for (String part : new String[] {"\"ad_platform\":\"AppLovin\"", "\"ad_currency\":\"USD\"", "\"ad_revenue\":0.5",
                "\"ad_unit_id\":\"unit-1\"", "\"ad_network_name\":\"net\"", "\"ad_type\":\"banner\"",
                "\"premium_helper_version\":\"4.5.0.7\""}) {
            assertTrue(part, report.contains(part));
        }

        // "admob" is reported as "AdMob", and with ad_format removed the ad_type key is left out.
        ad.putString("mediation", "admob");
        ad.remove("ad_format");
        SingularUtils.onPaidAdImpression(ad);
        report = ShadowLog.getLogsForTag("Singular").get(1).msg;
        assertTrue(report.contains("\"ad_platform\":\"AdMob\""));
        assertFalse(report.contains("ad_type"));
    }

    @Test
    public void microPricesBecomeCurrencyUnitsAndNullStaysNull() {
        assertNull(SingularUtils.INSTANCE.microPriceToActualPrice(null));
        // 4,990,000 micros divided by 1,000,000 gives 4.99, compared within 1e-9.
        assertEquals(4.99, SingularUtils.INSTANCE.microPriceToActualPrice(4_990_000L), 1e-9);
    }

    @Test
    public void apiHelpersRunTheirCalls() throws Exception {
        assertEquals(1500, com.google.common.math.StatsApiHelpers.durationOfMillis(1500).toMillis());
        java.io.IOException cause = new java.io.IOException("x");
        assertEquals(cause, com.google.common.math.StatsApiHelpers.newDirectoryIteratorException(cause).getCause());
        assertEquals(android.graphics.BlendMode.SRC_IN,
                com.google.common.math.StatsApiHelpers.blendModeColorFilter(0xff0000ff, android.graphics.BlendMode.SRC_IN).getMode());
        com.google.common.math.StatsApiHelpers.doNothing();

        MenuDashboardActivity activity = DashboardTest.dashboard();
        // A view that is not attached has no root window insets.
        assertNull(com.google.common.base.ViewApiHelpers.rootWindowInsets(new android.view.View(activity)));
        assertTrue(com.google.common.base.ViewApiHelpers.createResourcesLoader().getProviders().isEmpty());
        com.google.android.material.appbar.AppBarLayout bar = new com.google.android.material.appbar.AppBarLayout(activity);
        com.google.common.base.ViewApiHelpers.setKeyboardNavigationCluster(bar, true);
        assertTrue(bar.isKeyboardNavigationCluster());
        com.google.android.material.bottomnavigation.BottomNavigationItemView item =
                new com.google.android.material.bottomnavigation.BottomNavigationItemView(activity);
        com.google.common.base.ViewApiHelpers.setDefaultFocusHighlightEnabled(item, false);
        assertFalse(item.getDefaultFocusHighlightEnabled());
        com.google.android.material.textfield.TextInputLayout input = new com.google.android.material.textfield.TextInputLayout(activity);
        // The helper returns the same autofill id as the view itself.
        assertEquals(input.getAutofillId(), com.google.common.base.ViewApiHelpers.autofillId(input));
        com.google.common.base.ViewApiHelpers.doNothing();
    }
}
