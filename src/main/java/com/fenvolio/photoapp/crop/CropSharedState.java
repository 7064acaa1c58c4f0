/*
 * Static helpers for opening a picture in the crop screen: getFromMediaUri turns a Uri such as
 * imageUri into a File, getExifRotation reads how far that file must be turned, and
 * startBackgroundJob runs slow work behind a progress dialog. imageUri is a single static field,
 * so every screen sees whichever value was written last.
 */
package com.fenvolio.photoapp.crop;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * State and helpers shared by the frame chooser and the crop screen. imageUri is the picture the
 * crop screen opens.
 */
public final class CropSharedState {
    public static Uri imageUri;

    /**
     * Private, so the class is used only through its static members.
     */
    private CropSharedState() {
    }

    public static void closeSilently(Closeable closeable) {
        // Null is allowed, so a finally block can close whatever was opened without checking
        // first.
        if (closeable == null) {
            return;
        }
        try {
            // Any failure on close, even an Error, is swallowed, so cleanup never replaces the
            // outcome of the work before it.
            closeable.close();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Degrees the picture must be turned clockwise to stand upright, from its EXIF orientation; 0
     * for no file, no tag or an unreadable file.
     */
    public static int getExifRotation(File imageFile) {
        if (imageFile == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            // Only the three plain rotations are matched, so mirrored orientations such as a
            // horizontal flip also fall to default and give 0. For example, a photo tagged
            // ROTATE_90 gives 90, which can be passed to RotatedBitmap as its rotation.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The file behind a file:// Uri, or the DATA column of a content:// Uri; null when neither
     * gives a path.
     */
    public static File getFromMediaUri(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri needs no lookup: its path is the file's path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                // Only the DATA column is asked for, but the provider may still leave it out,
                // hence the -1 check below.
                cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex gives -1 when the column is absent, and the stored value
                    // itself may be null; both cases end in null.
                    String path = column == -1 ? null : cursor.getString(column);
                    if (path != null) {
                        return new File(path);
                    }
                }
            } catch (RuntimeException e) {
                // A provider that refuses the query or lacks the column gives no path.
            } finally {
                // Runs on every path, including the early return above, so the cursor is never
                // left open.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Reached for other schemes, such as http, and for content Uris that give no path.
        return null;
    }

    /**
     * Shows a progress dialog and runs job on a new thread; the dialog follows the activity's
     * life cycle and is dismissed through handler when the job ends.
     */
    public static void startBackgroundJob(LifeCycleActivity activity, String title, String message, Runnable job, Handler handler) {
        // The dialog is indeterminate and not cancelable: it shows a spinner, and Back cannot
        // close it, so it stays up until the task dismisses it.
        ProgressDialog dialog = ProgressDialog.show(activity, title, message, true, false);
        // Each call starts a new thread, so the job runs off the main thread and must not touch
        // views directly.
        new Thread(new ProgressDialogLifeCycleTask(activity, job, dialog, handler)).start();
    }
}
