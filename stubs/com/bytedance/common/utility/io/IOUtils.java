// Stand-in for the base library's IOUtils (com.bytedance.common.utility.io), which no registry
// serves: closing quietly and the free space of a file system.
package com.bytedance.common.utility.io;

import android.os.StatFs;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Bytes available to the app on the file system holding path; 0 if it can't be read. */
    public static long getAvailableBytes(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
