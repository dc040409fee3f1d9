/*
 * Turns a picked Uri into a File. A file Uri maps straight to its path. Any other Uri is streamed
 * into the app's cache directory under its last segment's name. A null Uri or a failed copy gives
 * null.
 */
package com.app.stealthrecruitmentapp.views.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    // method to give a file for a chosen document or picture: a content uri is copied into the cache
    public static File getFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Only the final name part of the segment is kept, so the copy lands directly in the cache
        // directory; two Uris with the same name overwrite each other.
        File file = new File(context.getCacheDir(), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
