/*
 * Robolectric tests of the flow after the dashboard. The name forms check their fields and pass
 * trimmed names on, and the question screens lead to the calculating screen. After its delay, that
 * screen opens the result screen chosen by Cookies.selectedinex. The result screens animate a
 * percent, pick a text band, keep friendship percents per pair, and save or share a picture of
 * themselves. Screens are started through Flow, either from the intent the previous screen sent or
 * built directly with name extras.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.github.lzyzsd.circleprogress.ArcProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import love.test.calculator.real.utils.Cookies;

@RunWith(RobolectricTestRunner.class)
public class NameFlowTest {

    /**
     * Replaces the field's text outright; the form reads it only when the button is clicked.
     */
    private static void type(Activity form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /**
     * Checks each given radio button in turn.
     */
    private static void check(Activity form, int... radios) {
        for (int radio : radios) {
            ((RadioButton) form.findViewById(radio)).setChecked(true);
        }
    }

    @Test
    public void twoNameFormChecksItsFieldsThenOpensTheModeWithTrimmedNames() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        // Starting from the dashboard gives the form the index and id extra that a real tap sets.
        dashboard.findViewById(R.id.by_name).performClick();
        Activity form = Flow.next(dashboard, CollectNameAndGenderActivity.class);
        assertEquals(form.getString(R.string.byNaemHeading), Flow.text(form, R.id.heading));

        // With both names empty, the form warns and goes no further.
        form.findViewById(R.id.button1).performClick();
        assertEquals("Please fill both fields...", ShadowToast.getTextOfLatestToast());
        // Spaces around Alice test that the form trims before sending, as checked below.
        type(form, R.id.editText1, " Alice ");
        type(form, R.id.editText2, "Bob");
        // Only the first gender is set, so the form must refuse with the gender warning and start
        // nothing.
        check(form, R.id.female1);
        form.findViewById(R.id.button1).performClick();
        assertEquals("Please select all gender option", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // kkeep2 supplies the second gender; now every check passes.
        check(form, R.id.kkeep2);
        form.findViewById(R.id.button1).performClick();
        Intent next = Flow.started(form, ByNameActivity.class);
        assertEquals("Alice", next.getStringExtra("name1"));
        assertEquals("Bob", next.getStringExtra("name2"));
        // The form finishes itself once it has started the next screen.
        assertTrue(form.isFinishing());
        // Submitting also logs the mode's event, by_name here, under the PremiumHelper tag.
        assertTrue(Flow.logged("PremiumHelper", "event: by_name"));
    }

    @Test
    public void headingAndTargetFollowTheMode() throws Exception {
        // Each row holds the dashboard view id, the index the form reads, the heading it shows and
        // the screen it starts. Indexes 2 and 3 share both heading and target, and index 7 goes
        // straight to LoveIsCalculating.
        Object[][] modes = {
                {R.id.by_name, 0, R.string.byNaemHeading, ByNameActivity.class},
                {R.id.by_finger, 1, R.string.byFingureScan, By_Fingure.class},
                {R.id.by_facebook_dp, 2, R.string.byPicHeading, By_Facebook.class},
                {R.id.bypic, 3, R.string.byPicHeading, By_Facebook.class},
                {R.id.by_star, 4, R.string.byStar, By_Star.class},
                {R.id.friendshipcalculator, 5, R.string.friendshipCalcuator, By_FriendCalculator.class},
                {R.id.by_dob, 6, R.string.byDob, By_Dob.class},
                {R.id.loveOrMe, 7, R.string.LoveorMe, LoveIsCalculating.class},
                {R.id.meOrYou, 8, R.string.meOrYou, MeOrYou_EnterNames.class}};
        for (Object[] mode : modes) {
            // Set before the form starts, since the form takes its heading and target from this
            // static index.
            Cookies.selectedinex = (int) mode[1];
            // A new dashboard on each turn serves only as the intent's context; the id extra
            // mirrors what a tap would send.
            Activity form = Flow.start(new Intent(DashboardTest.dashboard(), CollectNameAndGenderActivity.class).putExtra("id", (int) mode[0]));
            assertEquals(form.getString((int) mode[2]), Flow.text(form, R.id.heading));
            type(form, R.id.editText1, "Ann");
            type(form, R.id.editText2, "Ben");
            // male1 and male2 fill both genders, so every mode reaches its target.
            check(form, R.id.male1, R.id.male2);
            form.findViewById(R.id.button1).performClick();
            Flow.started(form, (Class<?>) mode[3]);
        }
    }

    @Test
    public void threeNameFormNeedsEveryNameAndGender() throws Exception {
        Activity dashboard = DashboardTest.dashboard();
        dashboard.findViewById(R.id.meOrYou).performClick();
        Activity form = Flow.next(dashboard, MeOrYou_EnterNames.class);
        assertEquals(form.getString(R.string.meOrYou), Flow.text(form, R.id.heading));
        type(form, R.id.editText1, "Ann");
        type(form, R.id.editText2, "Ben");
        // The third name is still empty, and the three-name form reuses the two-name warning text.
        form.findViewById(R.id.button1).performClick();
        assertEquals("Please fill both fields...", ShadowToast.getTextOfLatestToast());

        type(form, R.id.editText3, " Cid ");
        // f1 and s2 give two of the three genders; t2 is still missing.
        check(form, R.id.f1, R.id.s2);
        form.findViewById(R.id.button1).performClick();
        assertEquals("Please select all gender option", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        check(form, R.id.t2);
        form.findViewById(R.id.button1).performClick();
        Intent next = Flow.started(form, By_MeOrYou.class);
        // Cid arrives trimmed, as name3.
        assertEquals("Cid", next.getStringExtra("name3"));
    }

    @Test
    public void questionsNameThePartnerAndSubmitCalculates() throws Exception {
        // Both question screens are checked alike: each fills its questions with the second name
        // and passes both names on.
        for (Class<? extends Activity> screen : java.util.List.of(ByNameActivity.class, By_FriendCalculator.class)) {
            Activity questions = Flow.start(screen, "Ann", "Ben");
            assertEquals(questions.getString(R.string.by_name_question_one, "Ben"), Flow.text(questions, R.id.ques_one));
            assertEquals(questions.getString(R.string.by_name_question_five, "Ben"), Flow.text(questions, R.id.ques_five));
            // Submit goes ahead with no answers chosen.
            questions.findViewById(R.id.submit).performClick();
            Intent next = Flow.started(questions, LoveIsCalculating.class);
            assertEquals("Ann", next.getStringExtra("name1"));
            assertEquals("Ben", next.getStringExtra("name2"));
        }
    }

    @Test
    public void calculatingTicksShowsTheHeartThenOpensTheResult() throws Exception {
        // Index 0 sends the finished calculation to MyPieChart, as the routing table below also
        // shows.
        Cookies.selectedinex = 0;
        Activity calculating = Flow.start(LoveIsCalculating.class, "Ann", "Ben");
        assertEquals(calculating.getString(R.string.twoLovers, "Ann", "Ben"), Flow.text(calculating, R.id.nameOne));
        ImageView heart = calculating.findViewById(R.id.animation_view);
        // Waits in real time for the heart image, then idles the looper 10 ms so anything posted
        // back runs. It stops after 50 rounds, about five seconds.
        for (int i = 0; i < 50 && heart.getDrawable() == null; i++) {
            Thread.sleep(100);
            Flow.idle(10);
        }
        assertNotNull(heart.getDrawable());
        // By then the number bar has already moved past 0.
        assertTrue(((NumberProgressBar) calculating.findViewById(R.id.numberbar)).getProgress() > 0);

        // Ten seconds of looper time cover the calculating delay.
        Flow.idle(10000);
        // Before leaving, the screen asks PremiumHelper to show its happy moment on the next
        // activity.
        assertTrue(Flow.logged("PremiumHelper", "showHappyMomentOnNextActivity(LoveIsCalculating"));
        Intent result = Flow.started(calculating, MyPieChart.class);
        assertEquals("Ben", result.getStringExtra("name2"));
        assertTrue(calculating.isFinishing());
    }

    @Test
    public void calculatingRoutesEachModeToItsResult() throws Exception {
        // Result screen for each index 0 to 8: MyPieChart for 0, 1, 4 and 6, By_PicfianlPage for 2
        // and 3, MyPieChartForFriendship for 5, By_LoveOrFriend for 7 and Meoryoou_FinalResult for
        // 8.
        Class<?>[] results = {MyPieChart.class, MyPieChart.class, By_PicfianlPage.class, By_PicfianlPage.class, MyPieChart.class,
                MyPieChartForFriendship.class, MyPieChart.class, By_LoveOrFriend.class, Meoryoou_FinalResult.class};
        for (int mode = 0; mode < results.length; mode++) {
            Cookies.selectedinex = mode;
            Activity calculating = Flow.start(LoveIsCalculating.class, "Ann", "Ben", "Cid");
            // With a third name given, the threeLovers text is used in every mode.
            assertEquals(calculating.getString(R.string.threeLovers, "Ann", "Ben", "Cid"), Flow.text(calculating, R.id.nameOne));
            Flow.idle(10000);
            Intent result = Flow.started(calculating, results[mode]);
            // Only index 8 passes name3 on; the other result screens get none.
            assertEquals(mode == 8 ? "Cid" : null, result.getStringExtra("name3"));
        }
    }

    @Test
    public void leavingCalculatingEarlyCancelsTheResult() throws Exception {
        // The screen is created but never resumed, then destroyed before its delay ends.
        org.robolectric.android.controller.ActivityController<LoveIsCalculating> controller =
                org.robolectric.Robolectric.buildActivity(LoveIsCalculating.class,
                        new Intent().putExtra("name1", "Ann").putExtra("name2", "Ben")).create();
        controller.destroy();
        Flow.idle(10000);
        // Destroying the screen must cancel the delayed start of a result.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Calls the named private set-up method by reflection with a chosen percent and waits 3.1 s of
     * looper time for the gauge to reach it. It then compares the explain text with the expected
     * band. getDeclaredMethod sees only methods declared on the screen's own class.
     */
    private static void band(Activity result, String method, int percent, int expected) throws Exception {
        Method setUp = result.getClass().getDeclaredMethod(method, int.class);
        setUp.setAccessible(true);
        setUp.invoke(result, percent);
        Flow.idle(3100);
        assertEquals(percent, ((ArcProgress) result.findViewById(R.id.arc_progress)).getProgress());
        assertEquals(result.getString(expected), Flow.text(result, R.id.explain));
    }

    @Test
    public void loveResultAnimatesToThePercentThenShowsItsBand() throws Exception {
        Activity result = Flow.start(MyPieChart.class, "Ann", "Ben");
        // Love labels put each name in plain single quotes.
        assertEquals("Love results for:\n 'Ann' and 'Ben'", Flow.text(result, R.id.loveValue));
        Flow.idle(3100);
        int percent = ((ArcProgress) result.findViewById(R.id.arc_progress)).getProgress();
        // Whatever percent the screen picks lands between 40 and 99.
        assertTrue(percent >= 40 && percent <= 99);
        assertFalse(Flow.text(result, R.id.explain).isEmpty());
    }

    @Test
    public void loveBandsChangeAt60And70And80() throws Exception {
        Activity result = Flow.start(MyPieChart.class, "Ann", "Ben");
        // Edges of each band: 59 is low, 60 and 69 medium low, 70 and 79 medium high, and 80 high.
        int[][] bands = {{59, R.string.result_low}, {60, R.string.result_medium_low}, {69, R.string.result_medium_low},
                {70, R.string.result_medium_high}, {79, R.string.result_medium_high}, {80, R.string.result_high}};
        for (int[] b : bands) {
            // One screen is reused; each call sets a new percent and waits for the animation.
            band(result, "setUpPieGraph", b[0], b[1]);
        }
    }

    @Test
    public void friendshipPercentIsKeptForThePairInBothOrders() throws Exception {
        Activity first = Flow.start(MyPieChartForFriendship.class, "Ann", "Ben");
        Flow.idle(3100);
        int percent = ((ArcProgress) first.findViewById(R.id.arc_progress)).getProgress();
        // The percent is stored under the second name, an underscore, then the first name: Ben_Ann
        // for Ann and Ben.
        assertEquals(percent, Cookies.getIntCookie(first, "Ben_Ann", 0));
        Activity reversed = Flow.start(MyPieChartForFriendship.class, "Ben", "Ann");
        Flow.idle(3100);
        // Swapping the names still finds the stored value, so the pair gets the same percent in
        // either order.
        assertEquals(percent, ((ArcProgress) reversed.findViewById(R.id.arc_progress)).getProgress());
        // Friendship labels pad each name with spaces inside the quotes.
        assertEquals("Friendship result for:\n ' Ben ' and ' Ann '", Flow.text(reversed, R.id.loveValue));
    }

    @Test
    public void friendshipBandsChangeAt60And70And80() throws Exception {
        int[][] bands = {{59, R.string.friendship_result_low}, {60, R.string.friendship_result_medium_low},
                {70, R.string.friendship_result_medium_high}, {79, R.string.friendship_result_medium_high},
                {80, R.string.friendship_result_high}};
        for (int[] b : bands) {
            // Presets a percent under Ann_59 and so on, the first-then-second key order the
            // swapped pair above also finds. With the percent itself as the second name, the
            // screen shows exactly that number. The dashboard serves only as a Context.
            Cookies.setIntCookie(DashboardTest.dashboard(), "Ann_" + b[0], b[0]);
            Activity result = Flow.start(MyPieChartForFriendship.class, "Ann", String.valueOf(b[0]));
            Flow.idle(3100);
            assertEquals(result.getString(b[1]), Flow.text(result, R.id.explain));
        }
    }

    @Test
    public void saveWritesTheScreenIntoPictures() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(MyPieChart.class, MyPieChartForFriendship.class)) {
            Activity result = Flow.start(screen, "Ann", "Ben");
            // Saving shows the success toast, and the save and back buttons are visible after the
            // capture.
            result.findViewById(R.id.save).performClick();
            assertEquals(result.getString(R.string.msg_saved_to_device_success), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, result.findViewById(R.id.save).getVisibility());
            assertEquals(View.VISIBLE, result.findViewById(R.id.back).getVisibility());
        }
    }

    @Test
    public void shareOffersTheScreenPictureToAChooser() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(MyPieChart.class, MyPieChartForFriendship.class)) {
            Activity result = Flow.start(screen, "Ann", "Ben");
            result.findViewById(R.id.share).performClick();
            Intent chooser = shadowOf(result).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().startsWith("content://media/"));
            assertEquals(View.VISIBLE, result.findViewById(R.id.share).getVisibility());
        }
    }

    @Test
    public void backLeavesTheResult() throws Exception {
        Activity result = Flow.start(MyPieChart.class, "Ann", "Ben");
        // Back finishes the result screen.
        result.findViewById(R.id.back).performClick();
        assertTrue(result.isFinishing());
    }
}
