// Stand-in for the PictureSelector library (com.luck.picture.lib): system image picker plus a JPEG-compressed copy of the pick.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static int quality = 90;
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The picked images of a result Intent, each with a compressed copy in the cache dir. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // Unlike PictureSelector, which reads the LocalMedia list its own activity put in the
        // result, this stub reads the picked URIs from the Intent. It writes a JPEG copy of each
        // to the cache dir even when compress(false) was set, and skips unreadable ones, so the
        // list can be shorter than the pick.
        List<LocalMedia> result = new ArrayList<>();
        Context ctx = currentApplication();
        if (data == null || ctx == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) uris.add(data.getData());
        for (Uri uri : uris) {
            try {
                result.add(copy(ctx, uri, result.size()));
            } catch (IOException e) {
                Log.w("PictureSelector", "cannot read " + uri, e);
            }
        }
        return result;
    }

    private static LocalMedia copy(Context ctx, Uri uri, int n) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ctx.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new FileNotFoundException(uri.toString());
            byte[] b = new byte[8192];
            for (int r; (r = in.read(b)) > 0; ) buf.write(b, 0, r);
        }
        byte[] bytes = buf.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        File out = new File(ctx.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + n + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) os.write(bytes);
        }
        if (bitmap != null) bitmap.recycle();
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new LocalMedia(path, out.getAbsolutePath());
    }

    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Context) app;
        } catch (Exception ignored) {
        }
        return appContext;
    }
}
