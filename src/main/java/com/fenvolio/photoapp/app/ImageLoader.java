/*
 * Shows images from URLs in ImageViews, giving cached bitmaps at once and fetching the rest on a
 * pool of five threads. DisplayImage first records in imageViews which URL each view now wants,
 * then either sets the cached bitmap or queues a BitmapLoadTask and shows a stub meanwhile.
 * isStale lets a finished load check whether its view still wants that URL, and handler runs work
 * on the main thread, where views may be touched.
 */
package com.fenvolio.photoapp.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.fenvolio.photoapp.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows remote images in ImageViews: from the memory cache when there, else loaded on a worker
 * thread (BitmapLoadTask) and shown on the main thread (BitmapDisplayTask).
 */
public class ImageLoader {
    final MemoryCache memoryCache = new MemoryCache();
    /** The URL each view should show now; a load for another URL is stale. */
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    /**
     * At most five downloads run at once; further submissions wait in the executor's queue.
     */
    private final ExecutorService executorService = Executors.newFixedThreadPool(5);
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
    }

    public void DisplayImage(String url, ImageView imageView) {
        // Recorded before any lookup or load, so a load still running for an earlier URL of this
        // view becomes stale at once.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            executorService.submit(new BitmapLoadTask(this, new ImageDisplayInfo(this, url, imageView)));
            // The stub stays until a loaded bitmap replaces it, so a recycled view never keeps its
            // previous picture while the new one loads.
            imageView.setImageResource(R.drawable.ic_stub);
        }
    }

    boolean isStale(ImageDisplayInfo info) {
        String tag = imageViews.get(info.imageView);
        // Stale when the view has no recorded URL or now wants a different one; for example, a
        // view asked for A and then B makes the load for A stale.
        return tag == null || !tag.equals(info.url);
    }

    /** Downloads and decodes the image at url; null when that fails. */
    static Bitmap loadBitmap(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading may each wait up to 30 seconds before failing.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            AppRegistry.CopyStream(input, output);
            input.close();
            connection.disconnect();
            byte[] data = output.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Exception ex) {
            // Any failure, such as a malformed URL, a timeout or an I/O error, gives null; bytes
            // that BitmapFactory cannot decode also give null.
            return null;
        }
    }
}
