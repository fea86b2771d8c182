/*
 * Drives the finger-hold, star, birth-date and love-or-friend screens under Robolectric, each
 * started through Flow.start with the couple's names. The finger tests send synthetic touches,
 * then sleep past the screen's real 5 s Timer before running the main looper, so a check mark can
 * only be seen after that idle. The star and date tests show that the proceed button only toasts
 * until both inputs are valid, and then starts LoveIsCalculating with the names. The result tests
 * read the animated score after idling, and reach the private setupPieGraph by reflection to pin
 * the 50 boundary.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class OtherModesTest {

    /**
     * The event sits at (0, 0) with zero down and event times, so the action is the only input
     * that varies between calls.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /** Holds the image for the 5 s that the screen's real Timer waits, then runs the main looper. */
    private static void hold(View image) throws InterruptedException {
        touch(image, MotionEvent.ACTION_DOWN);
        // 5300 ms leaves 300 ms beyond the 5 s the Timer waits, so its work is due before
        // Flow.idle runs the looper.
        Thread.sleep(5300);
        Flow.idle(100);
    }

    @Test
    public void holdingBothFingersFiveSecondsCalculates() throws Exception {
        Activity screen = Flow.start(By_Fingure.class, "Ann", "Ben");
        View yours = screen.findViewById(R.id.yourImage);
        View lovers = screen.findViewById(R.id.youLoverImage);
        // After only the first hold the check mark is drawn but nothing is started, so both images
        // must be held.
        hold(yours);
        assertTrue(screen.findViewById(R.id.youImageCheck).getBackground() != null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        hold(lovers);
        assertTrue(screen.findViewById(R.id.yourLoverImageCheck).getBackground() != null);
        // Only the second completed hold starts the calculation, and name2 carries the second name
        // given to Flow.start.
        Intent next = Flow.started(screen, LoveIsCalculating.class);
        assertEquals("Ben", next.getStringExtra("name2"));
    }

    @Test
    public void liftingEarlyFailsAndResetsTheImage() throws Exception {
        Activity screen = Flow.start(By_Fingure.class, "Ann", "Ben");
        View yours = screen.findViewById(R.id.yourImage);
        // Pressing swaps the image's background for an animated GIF drawable, and lifting early
        // swaps it back.
        touch(yours, MotionEvent.ACTION_DOWN);
        assertTrue(yours.getBackground() instanceof pl.droidsonroids.gif.GifDrawable);
        touch(yours, MotionEvent.ACTION_UP);
        // The toast text is matched exactly.
        assertEquals("Insert Fail", ShadowToast.getTextOfLatestToast());
        assertTrue(!(yours.getBackground() instanceof pl.droidsonroids.gif.GifDrawable));
        // Waiting out the full Timer after the early lift proves that the cancelled hold never
        // sets the check mark.
        Thread.sleep(5300);
        Flow.idle(100);
        assertNull(screen.findViewById(R.id.youImageCheck).getBackground());
    }

    @Test
    public void starsMustBothBeChosenPastTheirPrompts() throws Exception {
        Activity screen = Flow.start(By_Star.class, "Ann", "Ben");
        Spinner yours = screen.findViewById(R.id.youStarSpinner);
        Spinner lovers = screen.findViewById(R.id.yourLoverStarSpinner);
        // Item 0 of the spinner is the prompt string, so 14 items means the prompt plus 13
        // choices.
        assertEquals(14, yours.getAdapter().getCount());
        assertEquals(screen.getString(R.string.yourStar), yours.getAdapter().getItem(0).toString());
        // The lover spinner also holds a prompt-like string at index 1, which the next steps show
        // is not accepted as a choice.
        assertEquals(screen.getString(R.string.yourLoverStar_1), lovers.getAdapter().getItem(1).toString());

        yours.setSelection(3);
        lovers.setSelection(1);
        // Spinner selection callbacks are delivered through the looper, so it is idled before the
        // button reads the choices.
        Flow.idle(100);
        screen.findViewById(R.id.button).performClick();
        // Index 3 on one spinner is a real choice, but index 1 on the other still counts as
        // unchosen, so the click only toasts.
        assertEquals("first select star", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Index 12 is past the prompts on both spinners, so the same click now starts the
        // calculation.
        lovers.setSelection(12);
        Flow.idle(100);
        screen.findViewById(R.id.button).performClick();
        assertEquals("Ann", Flow.started(screen, LoveIsCalculating.class).getStringExtra("name1"));
    }

    /**
     * Opens the picker with the given button, finds the dialog fragment by its tag "gg", selects
     * the date, notifies the screen's listener, and dismisses it. The picker is returned for any
     * further checks.
     */
    private static DatePickerDialog pickDate(Activity screen, int button, int year, int month, int day) {
        screen.findViewById(button).performClick();
        Flow.idle(100);
        DatePickerDialog picker = (DatePickerDialog) ((androidx.fragment.app.FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("gg");
        // The picker opens on the current year, whatever date is then chosen.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getSelectedDay().getYear());
        picker.onDayOfMonthSelected(year, month, day);
        picker.notifyOnDateListener();
        picker.dismiss();
        Flow.idle(100);
        return picker;
    }

    @Test
    public void bothBirthDatesAreNeededAndShownAsYearMonthDay() throws Exception {
        Activity screen = Flow.start(By_Dob.class, "Ann", "Ben");
        // Calendar.MARCH is 2 because months are zero-based, yet the text shows 3: the screen adds
        // one and prints year/month/day without padding, giving "1990/3/15".
        pickDate(screen, R.id.youDatePicker, 1990, Calendar.MARCH, 15);
        assertEquals("1990/3/15", Flow.text(screen, R.id.yourDataText));
        screen.findViewById(R.id.submit).performClick();
        // With only one date chosen, submit shows this exact toast (with its double space) and
        // starts nothing.
        assertEquals("Please  select date of birth first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        pickDate(screen, R.id.loverDatapicker, 1992, Calendar.DECEMBER, 1);
        assertEquals("1992/12/1", Flow.text(screen, R.id.yourLoveDataText));
        // Choosing the second date leaves the first date's text unchanged.
        assertEquals("1990/3/15", Flow.text(screen, R.id.yourDataText));
        screen.findViewById(R.id.submit).performClick();
        Flow.started(screen, LoveIsCalculating.class);
    }

    @Test
    public void loveOrFriendShowsTheVerdictAndSavesAndShares() throws Exception {
        Activity result = Flow.start(By_LoveOrFriend.class, "Ann", "Ben");
        assertEquals(result.getString(R.string.loveOrFriend), Flow.text(result, R.id.f));
        assertEquals("Ann - Ben", Flow.text(result, R.id.s));
        // 3100 ms lets the score animation finish before the arc's progress is read.
        Flow.idle(3100);
        int value = ((ArcProgress) result.findViewById(R.id.arc_progress)).getProgress();
        // The shown score falls between 30 and 99, and the love text is formatted from that same
        // value.
        assertTrue(value >= 30 && value <= 99);
        assertEquals(result.getString(R.string.love_value, value), Flow.text(result, R.id.love));
        assertEquals(View.VISIBLE, result.findViewById(R.id.container).getVisibility());

        // imageView7 saves the result and imageView8 shares it through a chooser; back then
        // finishes the screen.
        result.findViewById(R.id.imageView7).performClick();
        assertEquals("Saved to device successfully", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.imageView8).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
        result.findViewById(R.id.back).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void loveStartsAtFifty() throws Exception {
        Activity result = Flow.start(By_LoveOrFriend.class, "Ann", "Ben");
        // setupPieGraph is private, so reflection is used to feed it exact scores.
        Method setUp = By_LoveOrFriend.class.getDeclaredMethod("setupPieGraph", int.class);
        setUp.setAccessible(true);
        // A score of 49 gives the friends verdict and 50 gives the love verdict, so the boundary
        // is 50, inclusive on the love side.
        setUp.invoke(result, 49);
        Flow.idle(3100);
        assertEquals(result.getString(R.string.youAreJustFriends), Flow.text(result, R.id.first));
        setUp.invoke(result, 50);
        Flow.idle(3100);
        assertEquals(result.getString(R.string.youloveeachOOther), Flow.text(result, R.id.first));
    }

    @Test
    public void plainScreensShowTheirLayouts() throws Exception {
        Activity screen = Flow.start(By_Fingre_Not_Available.class);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // This screen has nothing to drive; the check is only that its inflated layout is shown.
        assertTrue(content.getChildAt(0).isShown());

        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        new MyDialog(screen).showPieChartDialog();
        // showPieChartDialog leaves the latest dialog unchanged, so it shows no dialog.
        assertSame(before, org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
