package com.bytedance.android.monitorV2.util;

import android.content.Context;
import android.os.Environment;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    /**
     * Returns false instead of throwing when the storage state cannot be read.
     */
    public static boolean isExternalStorageWritable() {
        try {
            String state = Environment.getExternalStorageState();
            return Environment.MEDIA_MOUNTED.equals(state);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * A read-only mount still counts as readable.
     */
    public static boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * mkdirs returns false when the directory already exists, so false does not always mean the
     * path is missing.
     */
    public static boolean makeDirs(File dirs) {
        if (dirs == null) {
            return false;
        }
        return dirs.mkdirs();

    }

    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        file.delete();
    }

    /**
     * Null or an existing path is left alone; the mkdirs result is not checked.
     */
    public static void createDirsIfAbsent(final File dir) {
        if (dir == null || dir.exists()) {
            return;
        }
        dir.mkdirs();
    }

    /**
     * Creates the file, and its parent directory if needed, when it does not exist yet.
     *
     * @param file the file to create
     */
    public static boolean createFileIfAbsent(File file) {
        // file must not be null; the parent check dereferences it first.
        if (!ensureParentDirExists(file)) {
            return false;
        }
        try {
            if (!file.exists()) {
                return file.createNewFile();
            }
            return true;
        } catch (IOException e) {
            ExceptionUtil.reportException(e);
            return false;
        }
    }

    /**
     * Makes sure the parent directory of the given file exists.
     *
     * @param file the file whose parent directory is checked
     * @return true if the parent directory exists or was created, false if creating it failed
     */
    private static boolean ensureParentDirExists(File file) {
        // A bare file name has no parent, which counts as an existing parent.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            return makeDirs(parent);
        }
        return true;
    }

    public static File getExternalDir(Context context,final String name){
        // Null unless there is a context and storage is mounted read-write. getExternalFilesDir
        // may still return null, which createDirsIfAbsent accepts.
        if(context==null||!isExternalStorageReadable()||!isExternalStorageWritable()) return  null;
        File outDir = context.getExternalFilesDir(name);
        FileUtils.createDirsIfAbsent(outDir);
        return outDir;
    }

    /**
     * Synchronized so writers in this process do not interleave. A null path or content writes
     * nothing. Write errors are not reported, but an opened writer is always closed.
     */
    public static synchronized void writeFile(String path, String sContent, boolean append) {
        if (path==null){
            return;
        }
        if (sContent == null) {
            return;
        }
        File file = new PolarisFileWrapper(path);
        FileWriter fileWriter = null;
        try {
            if (!file.exists()) {
                // Parent directories are created first, because a FileWriter cannot open a file
                // whose directory is missing.
                createFileIfAbsent(file);
            }
            // append decides whether the content is added to the end or replaces the file
            fileWriter = new PolarisFileWriterWrapper(file, append);
            fileWriter.write(sContent);
            fileWriter.flush();
        } catch (IOException e) {

        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
