/*
 * Takes the picture-based screens through the full pick-then-crop round trip that Robolectric
 * records, and then checks their results. pick answers the screen's photo-picker request with a
 * content Uri, then answers the uCrop request either with a cancel or with an 8x8 PNG written to
 * the crop's output Uri, as a real crop would leave it. The chosen paths live in static Cookies
 * fields that carry over between screens and tests. The result test therefore picks on By_Facebook
 * before starting By_PicfianlPage, and tests reset those fields where their start state matters.
 * NATIVE graphics mode lets Bitmap.compress write real PNG bytes.
 */
package love.test.calculator.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import love.test.calculator.real.utils.Cookies;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFlowTest {

    /**
     * Taps the button, then answers as the photo picker (a picked content Uri) and as uCrop (the
     * cropped picture written to the destination it was given), or cancels the crop.
     */
    private static void pick(Activity screen, int button, boolean cropDone) throws Exception {
        screen.findViewById(button).performClick();
        // The first request must be the platform photo picker action, and it is answered with a
        // fixed content Uri.
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/picker/0/photo/1")));
        // Receiving the pick makes the screen launch UCropActivity for REQUEST_CROP, and the
        // screen chooses the output Uri.
        IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (!cropDone) {
            // A cancelled crop returns no data, so the screen has no picture to apply.
            shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
            return;
        }
        // The PNG is written to the output path before the OK result, so the screen can load a
        // real image from it.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The OK result carries the output Uri under EXTRA_OUTPUT_URI, the key uCrop uses.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    }

    private static Drawable picture(Activity screen, int view) {
        // The drawable is compared by identity, so tests can tell whether the placeholder was
        // replaced.
        return ((ImageView) screen.findViewById(view)).getDrawable();
    }

    @Test
    public void twoPicturesGoToTheCalculation() throws Exception {
        // The static Cookies value is set before Flow.start, because it persists across screens.
        Cookies.selectedinex = 2;
        Activity screen = Flow.start(By_Facebook.class, "Ann", "Ben");
        assertNotNull(picture(screen, R.id.yourPic));
        pick(screen, R.id.yourpicBtn, true);
        pick(screen, R.id.loverPicBtn, true);
        // Both paths are stored as file: URIs and differ, so each button writes to its own crop
        // destination.
        assertTrue(Cookies.firstImagePsth.startsWith("file:"));
        assertTrue(Cookies.secondImagePsth.startsWith("file:"));
        assertTrue(!Cookies.firstImagePsth.equals(Cookies.secondImagePsth));
        screen.findViewById(R.id.submit).performClick();
        Intent next = Flow.started(screen, LoveIsCalculating.class);
        assertEquals("Ben", next.getStringExtra("name2"));
    }

    @Test
    public void aCancelledCropChangesNothingAndSubmitWaitsForBothPictures() throws Exception {
        // Cookies fields are static, so this clears any path an earlier test left.
        Cookies.firstImagePsth = "";
        Activity screen = Flow.start(By_Facebook.class, "Ann", "Ben");
        Drawable placeholder = picture(screen, R.id.yourPic);
        pick(screen, R.id.yourpicBtn, false);
        // After the cancel, the exact placeholder drawable remains and no path is stored.
        assertSame(placeholder, picture(screen, R.id.yourPic));
        assertEquals("", Cookies.firstImagePsth);
        pick(screen, R.id.loverPicBtn, true);
        // The picker and crop intents recorded so far are cleared, so the next check sees only
        // what the submit click starts.
        shadowOf(screen).clearNextStartedActivities();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("Please select picture first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void threePicturesGoToTheCalculation() throws Exception {
        Activity screen = Flow.start(By_MeOrYou.class, "Ann", "Ben", "Cid");
        pick(screen, R.id.yourpicBtn, true);
        pick(screen, R.id.loverPicBtn, true);
        screen.findViewById(R.id.submit).performClick();
        // Two pictures are not enough for this three-person screen, so submit only toasts.
        assertEquals("Please select all three images first", ShadowToast.getTextOfLatestToast());
        pick(screen, R.id.youLoverImage, true);
        assertTrue(Cookies.thirdImagePsth.startsWith("file:"));
        screen.findViewById(R.id.submit).performClick();
        Intent next = Flow.started(screen, LoveIsCalculating.class);
        assertEquals("Cid", next.getStringExtra("name3"));
    }

    @Test
    public void pictureResultShowsBothAndItsBandThenSavesAndShares() throws Exception {
        Activity picked = Flow.start(By_Facebook.class, "Ann", "Ben");
        pick(picked, R.id.yourpicBtn, true);
        pick(picked, R.id.loverPicBtn, true);
        // The result page is started after both picks, since it reads the paths they stored.
        Activity result = Flow.start(By_PicfianlPage.class, "Ann", "Ben");
        assertEquals("Ann", Flow.text(result, R.id.first));
        assertEquals("Ben", Flow.text(result, R.id.third));
        assertNotNull(picture(result, R.id.fm));
        Flow.idle(3100);
        int percent = ((ArcProgress) result.findViewById(R.id.arc_progress)).getProgress();
        // The animated percent lies between 40 and 99.
        assertTrue(percent >= 40 && percent <= 99);
        assertEquals(View.VISIBLE, result.findViewById(R.id.container).getVisibility());

        ((By_PicfianlPage) result).setUpPieGraph(79);
        Flow.idle(3100);
        assertEquals(result.getString(R.string.result_medium_high), Flow.text(result, R.id.result));

        result.findViewById(R.id.imageView4).performClick();
        assertEquals("Saved to device successfully", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.imageView6).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
        // The share button is still visible after sharing.
        assertEquals(View.VISIBLE, result.findViewById(R.id.imageView6).getVisibility());
    }

    @Test
    public void meOrYouResultNamesTheHigherScore() throws Exception {
        Activity result = Flow.start(Meoryoou_FinalResult.class, "Ann", "Ben", "Cid");
        assertEquals("Cid", Flow.text(result, R.id.third));
        // 6200 ms is twice the 3100 ms used for one arc, allowing both arcs to finish animating.
        Flow.idle(6200);
        assertTrue(((ArcProgress) result.findViewById(R.id.arc_progress1)).getProgress() >= 40);
        assertTrue(((ArcProgress) result.findViewById(R.id.arc_progress2)).getProgress() >= 40);
        assertEquals(View.VISIBLE, result.findViewById(R.id.lovevalueContainer).getVisibility());

        Method setUp = Meoryoou_FinalResult.class.getDeclaredMethod("setUpPieGraph", int.class, int.class);
        setUp.setAccessible(true);
        // Each row gives the first score, the second score and the expected winner (0 for Ben, 1
        // for Cid). For example, {70, 70, 1} shows that a tie names Cid.
        int[][] scores = {{81, 80, 0}, {80, 81, 1}, {70, 70, 1}};
        for (int[] s : scores) {
            setUp.invoke(result, s[0], s[1]);
            Flow.idle(6200);
            assertEquals(result.getString(R.string.youLoverPerson, s[2] == 0 ? "Ben" : "Cid"), Flow.text(result, R.id.result));
            // s[s[2]] selects the winner's score: for {80, 81, 1} it is s[1] = 81.
            assertEquals(result.getString(R.string.love_value, s[s[2]]), Flow.text(result, R.id.lovevalue));
        }

        result.findViewById(R.id.imageView9).performClick();
        assertEquals("Saved to device successfully", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.imageView10).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(result).getNextStartedActivity().getAction());
    }
}
