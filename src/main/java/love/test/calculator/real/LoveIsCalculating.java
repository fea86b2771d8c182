/*
 * Shows a progress screen for two or three names and plays a song while visible. After a fixed
 * delay it opens the result screen chosen by the shared Cookies.selectedinex value. A Timer
 * advances the progress bar on the UI thread, and a Handler holds the delayed navigation runnable;
 * onDestroy stops both, so neither acts on a finished activity.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;

import java.util.Timer;
import java.util.TimerTask;

import love.test.calculator.real.utils.Cookies;

public class LoveIsCalculating extends AppCompatActivity implements OnProgressBarListener {


    private NumberProgressBar bnp;
    String name, loverName;
    Boolean running = false;

    Runnable r;
    private Timer timer;
    MediaPlayer mediaPlayer;

    Handler h = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_love_is_calculating);
        bnp = findViewById(R.id.numberbar);
        bnp.setOnProgressBarListener(this);
        timer = new Timer();
        TimerTask myTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    bnp.incrementProgressBy(1);

                });

            }
        };
        // The first step comes after 70 ms, then one step every 120 ms. Over the 10000 ms delay
        // below that is roughly 83 increments before navigation.
        timer.schedule(myTask, 70, 120);

        name = getIntent().getStringExtra("name1");
        loverName = getIntent().getStringExtra("name2");
        // When "name3" is absent, the two-name heading string is used instead of the three-name
        // one.
        if (getIntent().getStringExtra("name3") != null) {
            ((TextView) findViewById(R.id.nameOne)).setText(getString(R.string.threeLovers, name, loverName, getIntent().getStringExtra("name3")));
        } else {
            ((TextView) findViewById(R.id.nameOne)).setText(getString(R.string.twoLovers, name, loverName));
        }

        ImageView imageView = findViewById(R.id.animation_view);
        Glide.with(this).asGif().load(R.drawable.flying_heart).into(imageView);

        // Indexes 7 and 8 are checked first. 2 and 3 share the picture result screen and 5 goes to
        // the friendship chart. Every other index, including 0, 1, 4 and 6, falls through to
        // MyPieChart. Only the index 8 branch passes "name3" along.
        r = () -> {
            PhUtils.showHappyMomentOnNextActivity(this);

            if (Cookies.selectedinex == 7) { // friend love
                startActivity(new Intent(LoveIsCalculating.this, By_LoveOrFriend.class)
                        .putExtra("name1", name).putExtra("name2", loverName));
                finish();
            } else if (Cookies.selectedinex == 8) { // me or you
                startActivity(new Intent(LoveIsCalculating.this, Meoryoou_FinalResult.class)
                        .putExtra("name1", name).putExtra("name2", loverName).putExtra("name3", getIntent().getStringExtra("name3")));
                finish();
            } else if (Cookies.selectedinex == 2) {   // by facebook
                startActivity(new Intent(LoveIsCalculating.this, By_PicfianlPage.class)
                        .putExtra("name1", name).putExtra("name2", loverName));
                finish();
            } else if (Cookies.selectedinex == 3) {  // by photo
                startActivity(new Intent(LoveIsCalculating.this, By_PicfianlPage.class)
                        .putExtra("name1", name).putExtra("name2", loverName));
                finish();
            } else if (Cookies.selectedinex == 5) { // by friendship
                startActivity(new Intent(LoveIsCalculating.this, MyPieChartForFriendship.class)
                        .putExtra("name1", name).putExtra("name2", loverName));
                finish();
            } else {
                startActivity(new Intent(LoveIsCalculating.this, MyPieChart.class)
                        .putExtra("name1", name).putExtra("name2", loverName));
                finish();
            }
        };
        // The runnable is removed in onDestroy, so a user who leaves before the 10 seconds pass is
        // not sent to the result screen afterwards.
        h.postDelayed(r, 10000);
    }


    @Override
    protected void onResume() {
        // A new player is created on every resume and released in onPause, so the song restarts
        // from the beginning each time the screen returns.
        mediaPlayer = MediaPlayer.create(this, R.raw.lovesong);
        mediaPlayer.start();
        super.onResume();
    }

    @Override
    public void onProgressChange(int current, int max) {

    }

    @Override
    protected void onPause() {
        running = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        h.removeCallbacks(r);
        // Cancelling the timer stops the increments. Otherwise the task would keep posting to the
        // UI thread after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
