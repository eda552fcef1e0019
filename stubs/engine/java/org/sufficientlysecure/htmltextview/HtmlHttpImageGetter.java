// Plain stand-in for the outside HTML text-view library's image getter (not the real one): returns
// an empty drawable at once, downloads the http(s) image on a background thread, then fills the
// drawable (scaled down to the view's width) and lays the text out again.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final String TAG = "HtmlHttpImageGetter";
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });

    private final TextView view;

    public HtmlHttpImageGetter(TextView view) {
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        LoadedDrawable drawable = new LoadedDrawable();
        String url = source != null && source.startsWith("//") ? "https:" + source : source;
        // In this stub, a relative or non-http(s) source gets an empty drawable that is never
        // filled. The library's getter can also be built with a base URL and resolves relative
        // sources against it, a constructor this stub does not have.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return drawable;
        }
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w(TAG, "cannot load " + url + ": " + e);
            }
            if (bitmap != null) {
                Bitmap loaded = bitmap;
                view.post(() -> {
                    drawable.set(new BitmapDrawable(view.getResources(), loaded), availableWidth());
                    view.setText(view.getText());
                });
            }
        });
        return drawable;
    }

    private int availableWidth() {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    /** Empty until set(...) gives it the loaded image. */
    private static final class LoadedDrawable extends Drawable {
        private Drawable image;

        void set(Drawable loaded, int maxWidth) {
            int w = loaded.getIntrinsicWidth();
            int h = loaded.getIntrinsicHeight();
            if (maxWidth > 0 && w > maxWidth) {
                h = (int) ((long) h * maxWidth / w);
                w = maxWidth;
            }
            loaded.setBounds(0, 0, w, h);
            setBounds(0, 0, w, h);
            image = loaded;
        }

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
