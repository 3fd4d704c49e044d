/*
 * Copies font data into files in the app's cache directory and maps the content behind a URI into
 * memory. createTempFontFile reserves an empty file with a unique name, and copyResourceToFile or
 * copyStreamToFile then fills it, replacing any earlier content. mapUriToBuffer opens a read-only
 * descriptor and maps the whole file instead of copying it. I/O failures come back as false or
 * null rather than as exceptions.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;



import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import text.StringBuilders;

public class TypefaceFileUtil {
    /**
     * Opens the raw resource and hands the stream to copyStreamToFile. The stream is closed here
     * whether the copy returns or throws, and a failure to close is ignored.
     */
    public static boolean copyResourceToFile(File destFile,
                                             Resources resources,
                                             int resId) {
        InputStream is = null;
        try {
            is = resources.openRawResource(resId);
            return copyStreamToFile(destFile, is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
    }

    public static boolean copyStreamToFile(File destFile, InputStream is) {
        // Disk writes are allowed on the calling thread only for the length of the copy. The
        // previous policy is restored in the finally block, even when the copy fails.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream out = null;
        try {
            // Passing false opens the file for truncation, so any existing content of destFile is
            // replaced rather than appended to.
            out = new FileOutputStream(destFile, false);
            byte[] buffer = new byte[1024];
            int readLen = 0;
            // Copies in chunks of up to 1024 bytes until read returns -1. For example, a 3000-byte
            // stream is written as 1024, 1024 and then 952 bytes.
            while ((readLen = is.read(buffer)) != -1) {
                out.write(buffer, 0, readLen);
            }
            return true;
        } catch (IOException e) {
            // An IOException is logged and turned into false. Whatever was written before the
            // error stays in the file.
            Log.e("TypefaceCompatUtil",
                    "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    /**
     * Each name is the text the builder holds, then the pid, a dash, the tid, a dash and an index
     * from 0 to 99. createNewFile returns false when a name is already taken, and then the next
     * index is tried. The method returns null when there is no cache directory or when all 100
     * names are taken or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) return null;
        StringBuilder fileName = StringBuilders.newBuilder(".font");
        fileName.append(Process.myPid());
        fileName.append("-");
        fileName.append(Process.myTid());
        fileName.append("-");
        final String prefix = fileName.toString();
        for (int i = 0; i < 100; ++i) {
            File file = new File(cacheDir, prefix + i);
            try {
                boolean success = file.createNewFile();
                if (success) return file;
            } catch (IOException e) {
                // Ignore, continue with next file.
            }
        }
        return null;
    }

    /**
     * The cancellationSignal can abort the open. Returns null when the resolver gives no
     * descriptor or when opening, sizing or mapping throws an IOException. Other throwables
     * propagate to the caller.
     */
    public static ByteBuffer mapUriToBuffer(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try {
            ParcelFileDescriptor pfd = resolver.openFileDescriptor(uri, "r", cancellationSignal);
            if (pfd == null) return null;
            MappedByteBuffer buffer;
            try {
                FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
                try {
                    FileChannel channel = fis.getChannel();
                    final long size = channel.size();
                    // Maps the whole file from offset 0. A Java mapping stays valid after its
                    // channel and descriptor are closed, which is why the buffer can be returned
                    // after the closes below.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
                } catch (Throwable th) {
                    try {
                        fis.close();
                    } catch (Throwable ignored) {
                    }
                    throw th;
                }
                fis.close();
            } catch (Throwable th) {
                try {
                    pfd.close();
                } catch (Throwable ignored) {
                }
                throw th;
            }
            pfd.close();
            return buffer;
        } catch (IOException e) {
            return null;
        }
    }
}
