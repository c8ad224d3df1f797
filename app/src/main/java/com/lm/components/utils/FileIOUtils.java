package com.lm.components.utils;

import java.io.File;

public final class FileIOUtils {
    private FileIOUtils() {
    }

    /** Deletes a file, or a directory with all it holds; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
