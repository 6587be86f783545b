package db;

import android.content.Context;

import java.io.File;

import picker.ImagePicker;

/**
 * Files of the app: a path as a File, the text of an asset, and the clean-up of the copies the
 * image picker makes.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The text of an asset (UTF-8); "" when it cannot be read. */
    public static String readAssetFile(Context context, String name) {
        try (java.io.InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** readAssetFile, under the name the user screens call it by. */
    public static String readAsset(Context context, String name) {
        return readAssetFile(context, name);
    }

    /** readAssetFile, under the name the operations screen calls it by. */
    public static String readAssets(Context context, String name) {
        return readAssetFile(context, name);
    }

    public static File getFile(String path) {
        return new File(path);
    }

    /** Deletes a folder with everything in it (or a file); a null or missing one is left alone. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }

    /** Deletes the picked-image copies (ImagePicker's folder in the cache), once a form has read them. */
    public static void cleanUp(Context context) {
        File[] files = ImagePicker.folder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The folder the app keeps the photos it takes in (its cache's "photos"), made when missing. */
    public static File getOutputDirectory(Context context) {
        File folder = new File(context.getCacheDir(), "photos");
        folder.mkdirs();
        return folder;
    }
}
