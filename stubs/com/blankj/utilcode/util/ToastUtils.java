// Stand-in for AndroidUtilCode (com.blankj.utilcode): toasts on the main thread with optional gravity and background.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static int sGravity = -1, sXOffset, sYOffset;
    private static int sBgColor;
    private static boolean sHasBg;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
    }

    public static void setBgColor(int color) {
        sBgColor = color;
        sHasBg = true;
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text, duration));
            return;
        }
        Application app = application();
        if (sToast != null) sToast.cancel();
        Toast toast = Toast.makeText(app, text, duration);
        // Once a background color is set, the toast's view is replaced by a plain padded TextView
        // with white text, while the library keeps the toast's own view and tints its background.
        if (sHasBg) {
            TextView tv = new TextView(app);
            int pad = (int) (10 * app.getResources().getDisplayMetrics().density);
            tv.setPadding(2 * pad, pad, 2 * pad, pad);
            tv.setText(text);
            tv.setTextColor(Color.WHITE);
            tv.setBackgroundColor(sBgColor);
            toast.setView(tv);
        }
        if (sGravity != -1) toast.setGravity(sGravity, sXOffset, sYOffset);
        sToast = toast;
        toast.show();
    }

    static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Application) app;
        } catch (ReflectiveOperationException ignored) {
        }
        throw new IllegalStateException("no Application yet");
    }
}
