/*
 * Shows a random match score for two names beside two pictures, animating an arc up to the score
 * and then choosing one of four verdict texts. The names come from the "name1" and "name2" extras.
 * The picture URIs come from the static firstImagePsth and secondImagePsth fields of Cookies and
 * are read when the screen is created. The save and share buttons hide themselves and the back
 * button, capture the window through MediaUtils, and then restore the buttons.
 */
package love.test.calculator.real;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Random;

import love.test.calculator.real.databinding.ActivityByPicfianlPageBinding;
import love.test.calculator.real.utils.Cookies;
import love.test.calculator.real.utils.MediaUtils;

public class By_PicfianlPage extends AppCompatActivity {
    private ActivityByPicfianlPageBinding binding;
    private String name;
    private String firstLover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_by__picfianl_page);
        name = getIntent().getStringExtra("name1");
        firstLover = getIntent().getStringExtra("name2");
        Log.d("name1",name);
        Log.d("name2",firstLover);
        binding.back.setOnClickListener(v-> onBackPressed());

        binding.first.setText(name);
        binding.third.setText(firstLover);

        // Uri.parse takes each stored string as is, and each ImageView then loads its picture from
        // that URI.
        binding.fm.setImageURI(Uri.parse(Cookies.firstImagePsth));
        binding.tm.setImageURI(Uri.parse(Cookies.secondImagePsth));

        // nextInt(60) yields 0 to 59, so the score runs from 40 to 99.
        int percent = new Random().nextInt(60)+40;

        setUpPieGraph(percent);
        binding.imageView4.setOnClickListener(v -> saveScreenshot());
        binding.imageView6.setOnClickListener(v -> shareScreenshot());

    }

    private void saveScreenshot() {
        // The buttons are hidden before the capture call and shown again after it, even when
        // saving throws, because the exception is caught.
        toggleUiForScreenshot(false);
        Bitmap screenBitmap = MediaUtils.captureScreen(getWindow().getDecorView().getRootView());

        try {
            Uri uri = MediaUtils.saveBitmapToPictures(getContentResolver(), screenBitmap, "FriendshipPic");
            // A null URI is reported as a failed save rather than as an error.
            if (uri != null) {
                Toast.makeText(By_PicfianlPage.this, "Saved to device successfully", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(By_PicfianlPage.this, "Could not save screenshot", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(By_PicfianlPage.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        toggleUiForScreenshot(true);
    }

    private void shareScreenshot() {

        toggleUiForScreenshot(false);
        Bitmap screenBitmap = MediaUtils.captureScreen(getWindow().getDecorView().getRootView());

        try {
            Uri uri = MediaUtils.insertImageForSharing(getContentResolver(), screenBitmap, "Design");
            // Only a non-null URI is attached to an ACTION_SEND intent with an image MIME type and
            // offered through the system chooser.
            if (uri != null) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "I found something cool!");
                PhUtils.ignoreNextAppStart();
                startActivity(Intent.createChooser(sendIntent, "Share Your Design!"));
            } else {
                Toast.makeText(By_PicfianlPage.this, "Unable to share screenshot", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(By_PicfianlPage.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        toggleUiForScreenshot(true);
    }


    private void toggleUiForScreenshot(boolean showLayouts) {
        // GONE also frees the layout space of the hidden views.
        int visibility = showLayouts ? View.VISIBLE : View.GONE;
        binding.imageView4.setVisibility(visibility);
        binding.imageView6.setVisibility(visibility);
        binding.back.setVisibility(visibility);

    }

    public void setUpPieGraph(int persent) {
        // Counts the arc's progress up from 0 to the score over 3000 ms with a decelerating ease.
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.arcProgress, "progress", 0, persent);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                anim.cancel();

                // The verdict bands are below 60 low, 60 to 69 medium low, 70 to 79 medium high,
                // and 80 to 100 high; for example, 73 gives the medium-high text. A value above
                // 100 matches no band and leaves the text unchanged.
                if (persent < 60) {
                    binding.result.setText(getResources().getString(R.string.result_low));

                } else if (persent >= 60 && persent < 70) {
                    binding.result.setText(getResources().getString(R.string.result_medium_low));

                } else if (persent >= 70 && persent < 80) {
                    binding.result.setText(getResources().getString(R.string.result_medium_high));

                } else if (persent >= 80 && persent <= 100) {
                    binding.result.setText(getResources().getString(R.string.result_high));
                }
                // The result block is revealed only after the animation ends.
                binding.container.setVisibility(View.VISIBLE);
            }
        });
    }

}
