/*
 * Decodes a Bitmap from an absolute file path, or from the app's assets for any other path. A
 * failed decode yields null.
 */
package com.dradato.core.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    public static Bitmap loadBitmap(Context context, String path) {
        // A leading "/" selects the file system. "/sdcard/a.png" reads a file, while "img/a.png"
        // is looked up in assets.
        if (path.startsWith("/")) {
            return loadFile(path);
        }
        return loadAsset(context, path);
    }

    public static Bitmap loadAsset(Context context, String path) {
        Bitmap result = null;
        // load image
        AssetManager am = context.getAssets();

        // try-with-resources closes the stream. An IOException is printed and leaves result null.
        try (InputStream inputStream = am.open(path)) {
            result = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Bitmap loadFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }
}
