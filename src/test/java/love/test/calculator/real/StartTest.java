/*
 * Checks under Robolectric that the activity the package manager names as launcher is the
 * dashboard and shows all nine mode views; StartApp reuses launch() for its screenshot.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's launcher activity, started the way Android starts it, with AppClass as the application. */
    static Activity launch() throws ClassNotFoundException {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // dereferences it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void launcherOpensTheDashboardWithItsNineModes() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof MenuDashboardActivity);
        int[] modes = {R.id.by_name, R.id.by_finger, R.id.by_facebook_dp, R.id.bypic, R.id.by_star, R.id.by_dob,
                R.id.friendshipcalculator, R.id.meOrYou, R.id.loveOrMe};
        for (int mode : modes) {
            // isShown() also requires every ancestor to be visible; an id absent from the layout
            // gives null and fails here.
            assertTrue(activity.findViewById(mode).isShown());
        }
        assertEquals(9, modes.length);
    }
}
