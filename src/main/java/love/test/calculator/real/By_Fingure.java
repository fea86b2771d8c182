/*
 * Runs a pretend fingerprint scan on two images: holding a finger on either image plays a scan
 * sound and an animation, and a hold lasting 5000 ms marks that image checked. A release before
 * then cancels the scan and shows a failure toast. The two touch listeners share one timer, one
 * scanning flag and one media player, and each finished scan sets its own done flag. When both
 * flags are set, the timer thread messages a main-thread handler that opens the calculating screen
 * with the two names. onResume creates the player before any touch, and onDestroy cancels the
 * timer and releases the player.
 */
package love.test.calculator.real;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import love.test.calculator.real.databinding.ActivityByFingureBinding;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class By_Fingure extends AppCompatActivity {
    ActivityByFingureBinding binding;

    private GifDrawable gifFromAssets;
    private Drawable fingure;
    private Drawable checked;



    GifImageView imageView5;
    MediaPlayer mediaPlayer;
    TextView myText;
    String name;
    String loverName;
    int check = 0;
    Boolean scanning = false;


    /**
     * The handler is built in the constructor on the main looper, so a message sent from the timer
     * thread starts the next activity and finishes this one on the UI thread.
     */
    public By_Fingure() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                startActivity(new Intent(By_Fingure.this, LoveIsCalculating.class)
                        .putExtra("name1", name)
                        .putExtra("name2", loverName));
                finish();
            }
        };
    }

    @Override
    protected void onResume() {
        // The scan sound player is created on the first resume, before super.onResume, and kept
        // until onDestroy releases it.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this,R.raw.scansound);
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_by__fingure);
        name = getIntent().getStringExtra("name1");
        loverName = getIntent().getStringExtra("name2");

        // Loads the drawables before the touch listeners can use them.
        initAssets();

        binding.yourImage.setOnTouchListener((view, motionEvent) -> {
            if (!isFinishing() && !isDestroyed()) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Relies on onResume having created the player, which happens before the
                        // activity receives touches.
                        mediaPlayer.start();
                        scanning = true;
                        binding.yourImage.setBackground(gifFromAssets);
                        // A cancelled Timer cannot schedule again, so it is replaced. Because both
                        // images share this timer, cancelling it also drops a pending scan on the
                        // other image.
                        timer[0].cancel();
                        timer[0] = new Timer();
                        // The task runs on the timer's own thread 5000 ms later, unless a release
                        // or another press cancels it first.
                        timer[0].schedule(new TimerTask() {
                            @Override
                            public void run() {
                                synchronized (By_Fingure.this) {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.pause();
                                        mediaPlayer.seekTo(0);
                                    }
                                }
                                scanning = false;
                                done1 = true;
                                if (!isDestroyed() && !isFinishing()) {
                                    // Views may only be changed on the UI thread, so the
                                    // background swap is posted to the view.
                                    binding.yourImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.yourImage.setBackground(fingure);
                                            binding.youImageCheck.setBackground(checked);
                                        }
                                    });

                                    // Each scan checks both flags, so whichever scan finishes
                                    // second moves the flow on. For example, your scan already
                                    // done plus the lover scan finishing now gives true && true.
                                    if (done1 && done2) {
                                        mHandler.obtainMessage().sendToTarget();
                                    }

                                }
                            }
                        }, 5000);

                        break;
                    // A release before the timer fires counts as a failed scan; after it fires,
                    // scanning is already false and the release does nothing.
                    case MotionEvent.ACTION_UP:
                        if (scanning) {
                            mediaPlayer.pause();
                            timer[0].cancel();
                            binding.yourImage.setBackground(fingure);
                            Toast.makeText(this, "Insert Fail", Toast.LENGTH_SHORT).show();
                            scanning = false;

                        }
                        break;
                }
                // Returning true on ACTION_DOWN is what makes the view deliver the later ACTION_UP
                // for the same touch.
                return true;
            } else {
                // While the activity is finishing or destroyed, the touch is still consumed but
                // ignored.
                return true;
            }
        });
        // Follows the same flow as the first image, but it marks the lover check and sets done2.
        binding.youLoverImage.setOnTouchListener((view, motionEvent) -> {

            if (!isFinishing() && !isDestroyed()) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mediaPlayer.start();
                        scanning = true;
                        binding.youLoverImage.setBackground(gifFromAssets);
                        timer[0].cancel();
                        timer[0] = new Timer();
                        timer[0].schedule(new TimerTask() {
                            @Override
                            public void run() {

                                synchronized (By_Fingure.this) {
                                    if (mediaPlayer != null) {
                                        mediaPlayer.pause();
                                        mediaPlayer.seekTo(0);
                                    }
                                }
                                scanning = false;
                                done2 = true;

                                if (!isDestroyed() && !isFinishing()) {
                                    binding.youLoverImage.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.youLoverImage.setBackground(fingure);
                                            binding.yourLoverImageCheck.setBackground(checked);
                                        }
                                    });

                                    if (done1 && done2) {
                                        mHandler.obtainMessage().sendToTarget();
                                    }

                                }

                            }
                        }, 5000);

                        break;
                    case MotionEvent.ACTION_UP:

                        if (scanning) {
                            mediaPlayer.pause();
                            timer[0].cancel();
                            binding.youLoverImage.setBackground(fingure);
                            Toast.makeText(this, "Insert Fail", Toast.LENGTH_SHORT).show();
                            scanning = false;
                        }
                        break;
                }
                return true;
            } else {

                return true;
            }

        });

    }

    /**
     * If the GIF asset fails to load, gifFromAssets stays null and a press clears the image's
     * background instead of animating it.
     */
    private void initAssets() {
        fingure = ResourcesCompat.getDrawable(getResources(), R.drawable.fingure, null);
        checked = ResourcesCompat.getDrawable(getResources(), R.drawable.checked, null);

        try {
            gifFromAssets = new GifDrawable(getAssets(), "finguregif.gif");

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    Handler mHandler;
    /**
     * Neither flag is cleared once set, so a completed scan stays counted for the life of the
     * activity.
     */
    Boolean done1 = false;
    Boolean done2 = false;
    /**
     * A one-element array lets the final field hand a fresh Timer to each press after the old one
     * is cancelled.
     */
    private final Timer[] timer = {new Timer()};

    @Override
    protected void onDestroy() {

        // The timer is cancelled whether or not a hold is in progress, so its thread ends.
        timer[0].cancel();
        // Releasing and nulling the player under the lock that the timer task holds lets the
        // task's null check skip pause and seek after release.
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        super.onDestroy();
    }
}
