/*
 * Full-screen love result for two names from the "name1" and "name2" extras. onCreate must find
 * the views and names first, then pick a random percent that animates the arc; when the animation
 * ends, one of four result texts is shown. Save and share hide the three buttons, capture the
 * window through MediaUtils and then show them again.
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
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.lzyzsd.circleprogress.ArcProgress;

import java.util.Random;

import love.test.calculator.real.utils.MediaUtils;

public class MyPieChart extends AppCompatActivity {

    private ArcProgress donutProgress;
    private TextView result, loveValue;

    private ObjectAnimator anim;
    String name1, name2;
    private ImageButton save, share, back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_pie_chart);
        // Must come before calCulateAttributes, which writes to loveValue and starts an animator
        // on donutProgress.
        initView();

        calCulateAttributes();
        onClickEvent();
        setTitle("Results");
    }


    private void initView() {
        name1 = getIntent().getStringExtra("name1");
        name2 = getIntent().getStringExtra("name2");
        donutProgress = findViewById(R.id.arc_progress);
        result = findViewById(R.id.explain);
        loveValue = findViewById(R.id.loveValue);
        save = findViewById(R.id.save);
        share = findViewById(R.id.share);
        back = findViewById(R.id.back);
    }

    private void onClickEvent() {

        back.setOnClickListener(view -> onBackPressed());

        save.setOnClickListener(view -> {
            saveScreenshot();
        });

        share.setOnClickListener(view -> {
            shareScreenshot();
        });

    }

    public void calCulateAttributes() {

        Random r = new Random();
        int percent;

        // nextInt(60) plus 40 gives 40 to 99, drawn again each time the screen is created, so the
        // same names can get a different result on the next visit.
        percent = r.nextInt(100 - 40) + 40;
        loveValue.setText("Love results for:\n '" + name1 + "' and '" + name2 + "'");
        setUpPieGraph(percent);

    }

    /**
     * The text band is picked only once the arc reaches the value: below 60 is low, 60 to 69
     * medium low, 70 to 79 medium high, and 80 or more high; for example, 73 shows the medium high
     * text.
     */
    private void setUpPieGraph(final int percent) {

        anim = ObjectAnimator.ofInt(donutProgress, "progress", 0, percent);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                anim.cancel();


                if (percent < 60) {
                    result.setText(getString(R.string.result_low));
                } else if (percent >= 60 && percent < 70) {
                    result.setText(getString(R.string.result_medium_low));
                } else if (percent >= 70 && percent < 80) {
                    result.setText(getString(R.string.result_medium_high));
                } else {
                    result.setText(getString(R.string.result_high));
                }


            }
        });
    }
    /**
     * Messages come from string resources; a null Uri shows the failure text, an exception shows
     * its own message, and the buttons are restored after either.
     */
    private void saveScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.saveBitmapToPictures(this.getContentResolver(), bitmap,"LoveCalculatorResult");
            if (filePath!=null)
                Toast.makeText(this,getString(R.string.msg_saved_to_device_success), Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this,getString(R.string.msg_could_not_save_screenshot), Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }
    /**
     * A null Uri from MediaUtils skips the chooser and shows a toast.
     */
    private void shareScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.insertImageForSharing(this.getContentResolver(), bitmap,"ShareResult");
            if (filePath!=null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, filePath);
                share.putExtra(Intent.EXTRA_TEXT, "I found something cool!");
                // Called right before the chooser opens, so PhUtils can handle the return from the
                // share target.
                PhUtils.ignoreNextAppStart();
                startActivity(Intent.createChooser(share, "Share Your Design!"));
            }
            else
                Toast.makeText(this,"Unable to share screenshot", Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }
    private void toggleUiForScreenshot(boolean visible) {
        // GONE keeps the buttons out of the captured bitmap.
        int visibility = visible ? View.VISIBLE : View.GONE;
        back.setVisibility(visibility);
        save.setVisibility(visibility);
        share.setVisibility(visibility);
    }

}
