/*
 * Stores and reads string and int values in the app-private "MyLoveCalculator" SharedPreferences
 * file, and holds a few process-wide static values any caller can overwrite. Each getter returns
 * its third argument when the key is absent.
 */
package love.test.calculator.real.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Cookies {

    /**
     * Static and never saved to preferences, so these values are shared by all callers and last
     * only as long as the process.
     */
    public static String firstImagePsth = "";
    public static String secondImagePsth = "";
    public static String thirdImagePsth = "";
    public static int selectedinex = 0;

    /**
     * Same lookup as getStringCookie; if the key holds an int, getString throws
     * ClassCastException.
     */
    public static String getCookie(Context context, String key, String cookie) {
        return context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).getString(key, cookie);
    }

    public static void setCookie(Context context, String key, String cookie) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).edit();
        edit.putString(key, cookie);
        // apply queues the write in the background; the following commit then writes on the
        // calling thread, and its boolean result is ignored.
        edit.apply();
        edit.commit();
    }

    public static int getIntCookie(Context context, String key, int cookie) {
        return context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).getInt(key, cookie);
    }

    public static void setIntCookie(Context context, String key, int cookie) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).edit();
        edit.putInt(key, cookie);
        edit.apply();
        edit.commit();
    }

    /**
     * Same effect as setCookie.
     */
    public static void setStringCookie(Context context, String key, String cookie) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).edit();
        edit.putString(key, cookie);
        edit.apply();
        edit.commit();
    }

    public static String getStringCookie(Context context, String key, String cookie) {
        return context.getSharedPreferences("MyLoveCalculator", Context.MODE_PRIVATE).getString(key, cookie);
    }

}
