/*
 * Final screen of the "me or you" game: it shows three names from the "name1" to "name3" extras
 * and three pictures from paths kept in static Cookies fields. It then animates two arcs one after
 * the other to random scores and names the lover with the higher score. The save and share actions
 * hide the three buttons, capture the whole window and hand the bitmap to MediaUtils, then show
 * the buttons again.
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

import love.test.calculator.real.databinding.ActivityMeoryoouFinalResultBinding;
import love.test.calculator.real.utils.Cookies;
import love.test.calculator.real.utils.MediaUtils;

public class Meoryoou_FinalResult extends AppCompatActivity {
    ActivityMeoryoouFinalResultBinding  binding;
    String name,firstLover,secondLover;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=DataBindingUtil.setContentView(this,R.layout.activity_meoryoou__final_result);
        name=getIntent().getStringExtra("name1");
        firstLover=getIntent().getStringExtra("name2");
        secondLover=getIntent().getStringExtra("name3");
        binding.back.setOnClickListener(view-> onBackPressed());
        binding.first.setText(name);
        binding.second.setText(firstLover);
        binding.third.setText(secondLover);
        // The picture paths come from static fields on Cookies and not from the intent, so they
        // must be set before this screen opens.
        binding.fm.setImageURI(Uri.parse(Cookies.firstImagePsth));
        binding.sm.setImageURI(Uri.parse(Cookies.secondImagePsth));
        binding.tm.setImageURI(Uri.parse(Cookies.thirdImagePsth));



        Random random=new Random();
        // nextInt(60) returns 0 to 59, so each score falls between 40 and 99.
        int firstPerson=random.nextInt(60)+40;
        int secondPerson=random.nextInt(60)+40;
        setUpPieGraph(firstPerson,secondPerson);
        binding.imageView9.setOnClickListener(view -> {
            saveScreenshot();
        });
        binding.imageView10.setOnClickListener(view -> {
            shareScreenshot();
        });
    }
    /**
     * Hides the buttons, captures the root view, saves it under "MyLoveCalculator" and toasts the
     * outcome; a null Uri counts as failure, and the catch does not rethrow, so the buttons come
     * back in every case.
     */
    private void saveScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.saveBitmapToPictures(this.getContentResolver(), bitmap,"MyLoveCalculator");
            if (filePath!=null)
                Toast.makeText(this,"Saved to device successfully", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this,"Could not save screenshot", Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }
    /**
     * Stores the capture for sharing and opens a send chooser with the image stream and a line of
     * text; when the Uri is null, a toast appears instead.
     */
    private void shareScreenshot() {
        toggleUiForScreenshot(false);
        Bitmap bitmap = MediaUtils.captureScreen(this.getWindow().getDecorView().getRootView());
        try {
            Uri filePath = MediaUtils.insertImageForSharing(this.getContentResolver(), bitmap,"Design");
            if (filePath!=null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                share.putExtra(Intent.EXTRA_STREAM, filePath);
                share.putExtra(Intent.EXTRA_TEXT, "Hey, I calculated real results with the Love Calculator App\u2014check it out!");
                // Called right before leaving for the chooser, so PhUtils can treat the return to
                // the app differently from a normal app start.
                PhUtils.ignoreNextAppStart();
                startActivity(Intent.createChooser(share, "Share Your Result!"));
            }
            else
                Toast.makeText(this,"Unable to share screenshot", Toast.LENGTH_LONG).show();

        }catch (Exception e){
            Toast.makeText(this,e.getMessage(), Toast.LENGTH_LONG).show();
        }
        toggleUiForScreenshot(true);
    }
    private void toggleUiForScreenshot(boolean visible) {
        // GONE rather than INVISIBLE, so the buttons take no space in the captured layout.
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.imageView9.setVisibility(visibility);
        binding.imageView10.setVisibility(visibility);
        binding.back.setVisibility(visibility);
    }
    /**
     * Chains the two arcs: the second arc starts only in the first one's end callback, and the
     * result appears only when the second ends, about 6 s after onCreate.
     */
    private void setUpPieGraph(int firstPerson,int secondPerson) {
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.arcProgress1, "progress", 0, firstPerson);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(3000);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                anim.cancel();
                ObjectAnimator anim1 = ObjectAnimator.ofInt(binding.arcProgress2, "progress", 0, secondPerson);
                anim1.setInterpolator(new DecelerateInterpolator());
                anim1.setDuration(3000);
                anim1.start();
                anim1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        anim1.cancel();
                        // A tie is not greater, so the second lover wins; for example, 72 against
                        // 72 names the second lover with a value of 72.
                        binding.result.setText(getResources().getString(R.string.youLoverPerson,firstPerson>secondPerson?firstLover:secondLover));

                        binding.lovevalue.setText(getResources().getString(R.string.love_value,firstPerson>secondPerson?firstPerson:secondPerson));
                        binding.lovevalueContainer.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
