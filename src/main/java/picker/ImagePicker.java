package picker;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import db.AppLogger;

/**
 * Picks a photo for a form, from the gallery (the system's content picker) or the camera, and hands
 * the form the path of a copy in the app's cache (folder "picker"), keeping the picked file's name.
 * A cancelled pick calls nothing.
 */
public final class ImagePicker {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    public static final String CHOICE_CAMERA = "Take photo";
    public static final String CHOICE_GALLERY = "Choose from gallery";

    /** Receives the path of the picked photo's copy. */
    public interface Callback {
        void onPicked(String path);
    }

    private ImagePicker() {
    }

    /** The folder of the copies; FileUtils.cleanUp empties it. */
    public static File folder(Context context) {
        File folder = new File(context.getCacheDir(), "picker");
        folder.mkdirs();
        return folder;
    }

    /**
     * Opens the gallery. A photo larger than maxSizeKb is saved again as JPEG at a lower quality
     * until it fits (name ending ".jpg"). crop: the photo is used whole, no crop step is offered.
     */
    public static void pickFromGallery(ComponentActivity activity, int maxSizeKb, boolean crop, Callback callback) {
        launch(activity, new ActivityResultContracts.GetContent(), "image/*", uri -> {
            if (uri != null) {
                try {
                    callback.onPicked(copy(activity, uri, maxSizeKb).getAbsolutePath());
                } catch (IOException e) {
                    AppLogger.warn("ImagePicker: cannot read " + uri + ": " + e);
                }
            }
        });
    }

    /** Opens the camera; the photo taken is saved as JPEG. */
    public static void takePhoto(ComponentActivity activity, Callback callback) {
        launch(activity, new ActivityResultContracts.TakePicturePreview(), null, bitmap -> {
            if (bitmap != null) {
                File file = new File(folder(activity), "photo_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    callback.onPicked(file.getAbsolutePath());
                } catch (IOException e) {
                    AppLogger.warn("ImagePicker: cannot save the photo: " + e);
                }
            }
        });
    }

    /**
     * Picks a photo for the screen of the context (an activity): with takePhoto the user chooses
     * between the camera and the gallery, else the gallery opens. The photo is used whole;
     * requestCode tells the picks of one screen apart.
     */
    public static void pick(Context context, int requestCode, boolean takePhoto, Callback callback) {
        ComponentActivity activity = (ComponentActivity) context;
        if (!takePhoto) {
            pickFromGallery(activity, Integer.MAX_VALUE / 1024, false, callback);
            return;
        }
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{CHOICE_CAMERA, CHOICE_GALLERY}, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto(activity, callback);
                    } else {
                        pickFromGallery(activity, Integer.MAX_VALUE / 1024, false, callback);
                    }
                })
                .show();
    }

    public static void pickImage(Context context, int requestCode, boolean takePhoto, Callback callback) {
        pick(context, requestCode, takePhoto, callback);
    }

    /** Starts the contract once through the activity's result registry, then lets it go. */
    private static <I, O> void launch(ComponentActivity activity, ActivityResultContract<I, O> contract, I input,
                                      androidx.activity.result.ActivityResultCallback<O> callback) {
        String key = "picker.ImagePicker#" + NEXT_KEY.incrementAndGet();
        ActivityResultLauncher<I>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key, contract, result -> {
            launcher[0].unregister();
            callback.onActivityResult(result);
        });
        launcher[0].launch(input);
    }

    private static File copy(Context context, Uri uri, int maxSizeKb) throws IOException {
        byte[] bytes;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("no content");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        }
        String name = displayName(context, uri);
        if (bytes.length > maxSizeKb * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                int quality = 90;
                do {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    bytes = out.toByteArray();
                    quality -= 10;
                } while (bytes.length > maxSizeKb * 1024L && quality > 0);
                int dot = name.lastIndexOf('.');
                name = (dot > 0 ? name.substring(0, dot) : name) + ".jpg";
            }
        }
        File file = new File(folder(context), new File(name).getName());
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static String displayName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            }
        }
        String last = uri.getLastPathSegment();
        return last == null ? "image_" + System.currentTimeMillis() : last;
    }
}
