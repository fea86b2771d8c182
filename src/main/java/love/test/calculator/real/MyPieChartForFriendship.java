/*
 * Full-screen friendship result for two names from the intent. It keeps the percent for each pair
 * of names in int cookies, so opening the same pair again shows the same value. The arc animates
 * to the percent, and its end callback picks one of four friendship texts. Save and share hide the
 * buttons around a whole-window capture made through MediaUtils.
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

import love.test.calculator.real.utils.Cookies;
import love.test.calculator.real.utils.MediaUtils;

public class MyPieChartForFriendship extends AppCompatActivity {
    private ArcProgress donutProgress;
    TextView result, loveValue;

    ObjectAnimator anim;
    String name1, name2;
    ImageButton save, share, back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_pie_chart_for_friendship);
        // Must run before calCulateAttributes, which needs the names for the cookie key and the
        // views for the text and the arc.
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

    /**
     * Stores the capture for sharing and opens the chooser with the returned Uri as the stream; an
     * exception shows its message, and the buttons come back after either path.
     */
    private void shareScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.insertImageForSharing(this.getContentResolver(), bitmap,"FriendshipShare");
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, filePath);
            share.putExtra(Intent.EXTRA_TEXT, "I found something cool!");
            PhUtils.ignoreNextAppStart();
            startActivity(Intent.createChooser(share, "Share Your Design!"));
        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }

    /**
     * Saves the capture under "FriendshipResult"; a null Uri shows the failure toast, and the
     * buttons are restored afterward.
     */
    private void saveScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.saveBitmapToPictures(this.getContentResolver(), bitmap,"FriendshipResult");
            if (filePath!=null)
                Toast.makeText(this,"Saved to device successfully", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this,"Could not save screenshot", Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }
    private void toggleUiForScreenshot(boolean visible) {
        int visibility =visible? View.VISIBLE:View.GONE;
        back.setVisibility(visibility);
        save.setVisibility(visibility);
        share.setVisibility(visibility);
    }

    /**
     * The key joins the two names with "_", with no trimming or case change, so "Ann" and "ann"
     * are different pairs.
     */
    public void calCulateAttributes() {

        Random r = new Random();
        int percent;
        // The result is remembered for the pair of names in both orders
        if (Cookies.getIntCookie(MyPieChartForFriendship.this, name1 + "_" + name2, 0) == 0) {
            // A stored 0 means no entry, and that works because new values are at least 40; for
            // example, Anna and Ben at 73 are saved under "Anna_Ben" and "Ben_Anna", so Ben and
            // Anna later reads 73.
            percent = r.nextInt(100 - 40) + 40;
            Cookies.setIntCookie(MyPieChartForFriendship.this, name1 + "_" + name2, percent);
            Cookies.setIntCookie(MyPieChartForFriendship.this, name2 + "_" + name1, percent);
        } else {
            percent = Cookies.getIntCookie(MyPieChartForFriendship.this, name1 + "_" + name2, 0);
        }

        // The text is built here in English, not from a string resource, so it does not follow the
        // chosen language.
        loveValue.setText("Friendship result for:\n ' " + name1 + " ' and ' " + name2 + " '");
        setUpPieGraph(percent);
    }

    private void setUpPieGraph(final int percent) {

        anim = ObjectAnimator.ofInt(donutProgress, "progress", 0, percent);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                anim.cancel();

                // Same bands as the love result, with the top band bounded at 100; the generated
                // values from 40 to 99 always land in one of the four branches.
                if (percent < 60) {
                    result.setText(getResources().getString(R.string.friendship_result_low));
                } else if (percent >= 60 && percent < 70) {
                    result.setText(getResources().getString(R.string.friendship_result_medium_low));
                } else if (percent >= 70 && percent < 80) {
                    result.setText(getResources().getString(R.string.friendship_result_medium_high));
                } else if (percent >= 80 && percent <= 100) {
                    result.setText(getResources().getString(R.string.friendship_result_high));
                }


            }
        });
    }
}
