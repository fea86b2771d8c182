/*
 * Robolectric tests of the dashboard screen, each starting from StartTest.launch. Mode buttons
 * must store an index in the static Cookies.selectedinex and start a name form with the pressed
 * id. The floating button and back key drive the drawer and a two-press exit. The options and
 * drawer menus open settings and a language sheet, and choosing a language restarts the dashboard
 * in that locale. Assertions read shared state the app writes: the static index, the latest shown
 * dialog and toast, the started-intent queue and the PremiumHelper log tag.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.telriro.premiumhelper.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import love.test.calculator.real.utils.Cookies;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The cast throws ClassCastException if the first launched screen is not the dashboard.
     * NameFlowTest reuses this both as its entry point and as a plain Context.
     */
    static MenuDashboardActivity dashboard() throws Exception {
        return (MenuDashboardActivity) StartTest.launch();
    }

    @Test
    public void eachModeSetsItsIndexAndOpensItsNameForm() throws Exception {
        MenuDashboardActivity activity = dashboard();
        // Pairs of dashboard view id and expected index. The indexes do not follow this order:
        // by_dob expects 6 while friendshipcalculator expects 5, and loveOrMe 7 comes before
        // meOrYou 8.
        int[][] modes = {{R.id.by_name, 0}, {R.id.by_finger, 1}, {R.id.by_facebook_dp, 2}, {R.id.bypic, 3}, {R.id.by_star, 4},
                {R.id.by_dob, 6}, {R.id.friendshipcalculator, 5}, {R.id.meOrYou, 8}, {R.id.loveOrMe, 7}};
        for (int[] mode : modes) {
            activity.findViewById(mode[0]).performClick();
            assertEquals(mode[1], Cookies.selectedinex);
            // getNextStartedActivity removes the intent it returns, so each loop turn sees only
            // the start from its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Only index 8 opens the three-name form; every other mode shares the two-name form.
            Class<?> form = mode[1] == 8 ? MeOrYou_EnterNames.class : CollectNameAndGenderActivity.class;
            assertEquals(form.getName(), next.getComponent().getClassName());
            // The form learns which button was pressed from the int extra id; the default of 0
            // would mean it was absent.
            assertEquals(mode[0], next.getIntExtra("id", 0));
            // A second pop coming back null proves one click started exactly one screen.
            assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        }
    }

    /** Runs the drawer's slide frame by frame, as drawing does on a device. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms frames give the slide about 960 ms of clock. Robolectric does not draw, so
        // computeScroll is called here to advance the drag on each frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(drawer.getContext().getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void fabTogglesTheDrawerAndBackClosesItOrAsksTwiceBeforeLeaving() throws Exception {
        MenuDashboardActivity activity = dashboard();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The first tap opens the start drawer and the second closes it; each needs settle before
        // the state is read.
        activity.findViewById(R.id.fab).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.findViewById(R.id.fab).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Opening without animation puts the drawer fully open at once, so back is pressed while
        // it is open.
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back closes it and the activity keeps running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        // With the drawer closed, the first back only warns with a toast, and the second, soon
        // after, finishes.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsOnlyWarnsAgain() throws Exception {
        MenuDashboardActivity activity = dashboard();
        activity.onBackPressed();
        // 2100 ms passes the two-second window, so the next back counts as a first press again and
        // only warns.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionsMenuHoldsSettings() throws Exception {
        MenuDashboardActivity activity = dashboard();
        // A PopupMenu supplies an empty Menu for the activity to inflate into; its anchor plays no
        // other part.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.fab)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
        // true means the activity handled the settings item itself.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    private static ListView languageList() {
        // The language sheet must be the latest dialog and a BottomSheetDialog, or the cast
        // throws.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.bottom_sheet_listview);
    }

    private static View row(ListView list, int i) {
        // Asks the adapter for a fresh row with no view to recycle, so each row is checked on its
        // own rather than as laid out in the list.
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void firstLaunchAsksForTheLanguageAndAChoiceRestartsInIt() throws Exception {
        MenuDashboardActivity activity = dashboard();
        ListView list = languageList();
        // With no language stored yet, the sheet shows on launch with ten rows and the tick on
        // English, row 0.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("English", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.icon).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.icon).getVisibility());

        // Row 1 stands for Arabic: tapping it stores ar, finishes this dashboard and starts a new
        // one.
        row(list, 1).performClick();
        assertEquals("ar", Cookies.getStringCookie(activity, "selectedLanguage", "en"));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuDashboardActivity.class.getName(), restart.getComponent().getClassName());

        // Holding the sheet shown before the restart lets the next check prove that the new
        // dashboard opens no second sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The restarted dashboard is built from the very intent the old one sent.
        MenuDashboardActivity again = Robolectric.buildActivity(MenuDashboardActivity.class, restart).setup().get();
        assertSame(sheet, ShadowDialog.getLatestDialog());
        // The new instance runs with an Arabic locale and a right-to-left layout. Its by_name
        // label and action bar title come from the Arabic strings.
        assertEquals("ar", again.getResources().getConfiguration().locale.getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, again.getWindow().getDecorView().getLayoutDirection());
        assertEquals("الحب بالاسم", ((TextView) again.findViewById(R.id.by_name)).getText().toString());
        assertEquals("حاسبة الحب", again.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void drawerLanguageEntryMarksTheStoredLanguage() throws Exception {
        MenuDashboardActivity activity = dashboard();
        // Storing fr before the sheet opens moves the tick from row 0 to row 8, where fr sits.
        Cookies.setStringCookie(activity, "selectedLanguage", "fr");
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the nav item's handler as a tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_language, 0);
        ListView list = languageList();
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.icon).getVisibility());
        assertEquals(View.VISIBLE, row(list, 8).findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void drawerSettingsOpensTheSettingsScreenWithTheSupportAddresses() throws Exception {
        MenuDashboardActivity activity = dashboard();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Builds the settings screen from the intent the drawer sent.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        // The first fragment's root view must be a TextView, or the cast throws; it must hold both
        // support strings.
        TextView text = (TextView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(text.getText().toString().contains(activity.getString(R.string.ph_support_email)));
        assertTrue(text.getText().toString().contains(activity.getString(R.string.ph_support_email_vip)));
    }

    @Test
    public void everyResumeSendsTheMainScreenEvent() throws Exception {
        dashboard();
        // Launching resumes the dashboard once, which must leave an event: main_screen entry under
        // the PremiumHelper log tag.
        assertTrue(ShadowLog.getLogsForTag("PremiumHelper").stream().anyMatch(l -> l.msg.equals("event: main_screen")));
    }
}
