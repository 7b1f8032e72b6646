/*
 * Sets a view's background from a Base64-encoded image, tiled in both directions and drawn for the
 * screen's density. The view is made non-clickable and non-focusable first, so those flags change
 * even when the method returns early for an empty or null string, missing resources or display
 * metrics, or malformed Base64.
 */
package ads.internal;

import F1.l_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

public abstract class BackgroundImageLoader {
    public static void applyBase64Background(Context context, View view, String encodedImage) {
        l_2.f(context, "context");
        l_2.f(view, "view");
        view.setClickable(false);
        view.setFocusable(false);
        if (TextUtils.isEmpty(encodedImage)) {
            return;
        }
        // The application context is preferred; the given context is used only when it has none.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        Resources resources = applicationContext.getResources();
        if (resources == null) {
            return;
        }
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (displayMetrics == null) {
            return;
        }
        byte[] bytes;
        try {
            // Malformed input throws IllegalArgumentException, and the background is then left
            // unchanged.
            bytes = Base64.decode(encodedImage, Base64.DEFAULT);
            l_2.c(bytes);
        } catch (IllegalArgumentException e) {
            return;
        }
        // The decoded bytes are read from offset 0 through their full length, so the whole payload
        // is treated as one image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
        // Drawing for densityDpi scales the bitmap to the current screen's density instead of the
        // drawable's default target density.
        bitmapDrawable.setTargetDensity(displayMetrics.densityDpi);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        view.setBackground(bitmapDrawable);
    }
}
