/*
 * Shows a random love-or-friend score for two names as an animated arc, then a verdict line once
 * the animation ends. The save and share buttons both hide themselves and the back button, capture
 * the window into a bitmap through MediaUtils, and then show the buttons again. Saving hands the
 * bitmap to MediaUtils.saveBitmapToPictures. Sharing gets a URI from
 * MediaUtils.insertImageForSharing and sends it through the system share chooser.
 */
package love.test.calculator.real;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Random;

import love.test.calculator.real.databinding.ActivityByLoveOrFriendBinding;
import love.test.calculator.real.utils.MediaUtils;

public class By_LoveOrFriend extends AppCompatActivity {
     private ActivityByLoveOrFriendBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding= DataBindingUtil.setContentView(this,R.layout.activity_by__love_or_friend);
        // nextInt(70) yields 0 to 69, so the score runs from 30 to 99.
        int value=new Random().nextInt(70)+30;
        findViewById(R.id.back).setOnClickListener(v->onBackPressed());

        binding.f.setText(getString(R.string.loveOrFriend));
        // Missing extras appear as "null" in the joined text, since string concatenation prints
        // null that way.
        binding.s.setText(getIntent().getStringExtra("name1")+" - "+getIntent().getStringExtra("name2"));
         setupPieGraph(value);
        binding.imageView7.setOnClickListener(v->saveScreenshot());
        binding.imageView8.setOnClickListener(v->shareScreenshot());

    }

    private void saveScreenshot() {
        // The buttons are hidden before the capture call and shown again after it.
        toggleUiForScreenshot(false);
        Bitmap screenBitmap = MediaUtils.captureScreen(getWindow().getDecorView().getRootView());

        try {
            Uri uri = MediaUtils.saveBitmapToPictures(getContentResolver(), screenBitmap, "LoveOrFriendResult");
            // A null URI is reported as a failure without an exception.
            if (uri != null) {
                Toast.makeText(By_LoveOrFriend.this, "Saved to device successfully", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(By_LoveOrFriend.this, "Could not save screenshot", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Any exception is caught and its message shown, so the buttons are restored below
            // either way.
            Toast.makeText(By_LoveOrFriend.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        toggleUiForScreenshot(true);
    }

    private void shareScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap screenBitmap = MediaUtils.captureScreen(getWindow().getDecorView().getRootView());

        try {
            Uri uri = MediaUtils.insertImageForSharing(getContentResolver(), screenBitmap, "Design");
            if (uri != null) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I found something cool!");
                PhUtils.ignoreNextAppStart();
                startActivity(Intent.createChooser(sendIntent, "Share Your Design!"));
            } else {
                Toast.makeText(By_LoveOrFriend.this, "Unable to share screenshot", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(By_LoveOrFriend.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        toggleUiForScreenshot(true);
    }
    private void toggleUiForScreenshot(boolean showLayouts) {
        // GONE hides the views and also frees their layout space.
        int visibility = showLayouts ? View.VISIBLE : View.GONE;
        binding.imageView7.setVisibility(visibility);
        binding.imageView8.setVisibility(visibility);
        findViewById(R.id.back).setVisibility(visibility);

    }

    /*
        setup pie graph
     */
    private void setupPieGraph(int progress) {
        // Animates the arc's "progress" property from 0 to the score over 3000 ms, easing to a
        // stop.
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.arcProgress, "progress", 0, progress);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();
        // The listener is added right after start and still catches the end, because the animation
        // runs on later frames.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                anim.cancel();
                // Scores below 50 read as friends and 50 or more as love. For example, 49 gives
                // the friends line and 50 the love line, and both put the score in the love text.
                if ((progress < 50)) {
                    binding.first.setText(getResources().getString(R.string.youAreJustFriends));
                    binding.love.setText(getResources().getString(R.string.love_value, progress));
                } else {
                    binding.first.setText(getResources().getString(R.string.youloveeachOOther));
                    binding.love.setText(getResources().getString(R.string.love_value, progress));
                }
                // The result container becomes visible only once the count-up has finished.
                binding.container.setVisibility(View.VISIBLE);
            }
        });

    }



}
