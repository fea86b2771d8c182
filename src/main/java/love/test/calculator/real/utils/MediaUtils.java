package love.test.calculator.real.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Captures a view as a picture and writes it into the device's media store, for the save and share
 * buttons of the result screens.
 */
public class MediaUtils {

    /**
     * Returns the view as drawn, or null while it has no size.
     */
    public static Bitmap captureScreen(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the picture into Pictures; returns its Uri, or null when it can't be saved.
     */
    public static Uri saveBitmapToPictures(ContentResolver resolver, Bitmap bitmap, String title) {
        return insertImage(resolver, bitmap, title, Environment.DIRECTORY_PICTURES);
    }

    /**
     * Puts the picture in the media store; returns a content Uri for a share intent, or null.
     */
    public static Uri insertImageForSharing(ContentResolver resolver, Bitmap bitmap, String title) {
        return insertImage(resolver, bitmap, title, null);
    }

    private static Uri insertImage(ContentResolver resolver, Bitmap bitmap, String title, String relativePath) {
        if (bitmap == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title + "_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        if (relativePath != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return uri;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        resolver.delete(uri, null, null);
        return null;
    }
}
