/*
 * Starts screens from intents carrying name extras, pops and checks the intents a screen sent,
 * reads view texts, advances the main looper's clock and searches Robolectric's captured log.
 * Every start first registers the app's two raw sounds, so screens that play them can prepare a
 * MediaPlayer under Robolectric.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Test helpers: screens are started from the intents the app itself sends. */
final class Flow {
    private Flow() {}

    static Activity start(Intent intent) throws Exception {
        // Each sound is registered with a 2000 ms duration and no preparation delay;
        // ShadowMediaPlayer rejects data sources it has no info for.
        for (int sound : new int[] {R.raw.lovesong, R.raw.scansound}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://love.test.calculator.real/" + sound),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // The intent's component names the screen. Class.forName throws if that class does not
        // exist, and asSubclass throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Activity start(Class<? extends Activity> screen, String... names) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < names.length; i++) {
            // Names become the extras name1, name2, and so on, in argument order.
            intent.putExtra("name" + (i + 1), names[i]);
        }
        return start(intent);
    }

    /** The screen that the activity started, which must be of the given class. */
    static Intent started(Activity activity, Class<?> expected) {
        // Pops the intent; if nothing was started it is null, and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Activity next(Activity activity, Class<?> expected) throws Exception {
        return start(started(activity, expected));
    }

    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time, running every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static boolean logged(String tag, String message) {
        // Matches any log under the tag whose message contains the text, not only exact ones.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(message));
    }
}
