package cn.lorriren.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helpers for streams, readers, writers and file descriptors.
 */
public class IOUtils {
    /**
     * Closes a non-null closeable and ignores any failure.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignore) {
            // nothing to do
        }
    }

    /**
     * Same as closeQuietly; callers use it where a failed close is of no interest either.
     */
    public static void close(Closeable closeable) {
        closeQuietly(closeable);
    }
}
