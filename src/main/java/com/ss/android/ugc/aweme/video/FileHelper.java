/*
 * Static helpers that pick app storage directories, check storage state, and copy, delete, zip,
 * unzip, trim and measure files. The directory getters share one pattern: check storage state,
 * take a child of the cache dir from getCacheDir or the files dir from getFilesDir, create it if
 * missing, or return null when a check fails. Both lookups go through getContext, which uses the
 * Context stored by init or setContext and otherwise pulls one lazily from AppInfo. Paths are
 * mostly turned into files and streams through the Polaris wrapper types, which are used wherever
 * a File, reader, writer or stream is expected. Most operations report failure by returning null,
 * false or zero, or by printing the stack trace, rather than throwing.
 */
package com.ss.android.ugc.aweme.video;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import bytedance.io.BdFileSystem;

import com.bytedance.ies.ugc.aha.util.AhaContext;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class FileHelper {
    /**
     * Shared by every getter that needs a context; set by init or setContext, or filled lazily
     * from AppInfo on first use.
     */
    private static Context sContext;

    /**
     * Creates the directory and any missing parents. The mkdirs result is ignored, so callers
     * cannot tell a failed creation from success, and a plain file already at the path is left as
     * it is.
     */
    public static void ensureDirExists(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Writable means the primary external storage state is exactly "mounted"; a read-only mount or
     * any exception from the state lookup gives false.
     */
    public static boolean isSdcardWritable() {
        try {
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (Exception ignored) {
            return false;
        }
    }

    // Asks the storage service through reflection whether an emulated volume is mounted.
    public static boolean isSdcardReadable(Context context) {
        // The service and both methods are looked up by name; if the context is null or a lookup
        // throws, they stay null and the method returns false without invoking anything.
        Object storageService = null;
        Method getVolumeList = null;
        Method getVolumeState = null;
        if (context != null) {
            try {
                storageService = context.getSystemService("storage");
                getVolumeList = storageService.getClass().getMethod("getVolumeList", new Class[0]);
                getVolumeState = storageService.getClass().getMethod("getVolumeState", String.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (storageService != null && getVolumeList != null && getVolumeState != null) {
            try {
                Object[] volumes = (Object[]) getVolumeList.invoke(storageService, new Object[0]);
                if (volumes != null && volumes.length != 0) {
                    // getPath and isEmulated are resolved once on the first volume's class and
                    // then invoked on every volume; a volume of another class makes invoke throw,
                    // which is caught and ends in false.
                    Method getPath = volumes[0].getClass().getMethod("getPath", new Class[0]);
                    Method isEmulated = volumes[0].getClass().getMethod("isEmulated", new Class[0]);
                    if (getPath != null && isEmulated != null) {
                        for (Object volume : volumes) {
                            // Returns true at the first volume that is emulated and whose state,
                            // looked up by its own path, equals "mounted"; non-emulated volumes
                            // are skipped without a state lookup.
                            if (((Boolean) isEmulated.invoke(volume, new Object[0])).booleanValue() && getVolumeState.invoke(storageService, new Object[]{(String) getPath.invoke(volume, new Object[0])}).equals("mounted")) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void setContext(Context context) {
        sContext = context;
    }

    public static void init(Context context) {
        // A null context throws here, so init never clears the stored context, while setContext
        // accepts null.
        Objects.requireNonNull(context);
        setContext(context);
    }

    public static Context getContext() {
        // The lazy fill uses double-checked locking on the class; if AppInfo also yields null,
        // requireNonNull throws NullPointerException instead of handing null to callers.
        if (sContext == null) {
            synchronized (FileHelper.class) {
                if (sContext == null) {
                    sContext = AppInfo.INSTANCE.getContext();
                }
            }
        }
        Objects.requireNonNull(sContext);
        return sContext;
    }

    public static File getCacheDir(Context context) {
        // Prefers the external cache dir and falls back to the internal one whenever
        // getExternalCacheDir returns null.
        File externalCacheDir = context.getExternalCacheDir();
        return externalCacheDir == null ? context.getCacheDir() : externalCacheDir;
    }

    @Deprecated
    public static File getExternalCacheDir() {
        // Despite the name, the result can be the internal cache dir through the fallback in
        // getCacheDir.
        return getCacheDir(getContext());
    }

    public static boolean isSdcardAvailable() {
        try {
            String externalStorageState = Environment.getExternalStorageState();
            // Available covers both "mounted" and "mounted_ro", unlike isSdcardWritable, which
            // accepts only "mounted".
            if ("mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState)) {
                return true;
            }
            return false;
        } catch (Exception ignored) {
            // When the state lookup throws, the answer comes from the reflective volume check,
            // which needs getContext and so can itself throw if no context can be found.
            return isSdcardReadable(getContext());
        }
    }

    public static File getFilesDir(Context context) {
        boolean externalStorageEmulated;
        File filesDir;
        // A throw from isExternalStorageEmulated counts as not emulated, so the external files dir
        // is tried.
        try {
            externalStorageEmulated = Environment.isExternalStorageEmulated();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            externalStorageEmulated = false;
        }
        // With emulated storage the internal files dir is used; otherwise the app's external files
        // dir is created if needed, with internal storage as the fallback when it is null.
        if (externalStorageEmulated) {
            filesDir = context.getFilesDir();
        } else {
            filesDir = context.getExternalFilesDir(null);
            if (filesDir != null) {
                ensureDirExists(filesDir);
            } else {
                filesDir = context.getFilesDir();
            }
        }
        return filesDir;
    }

    public static File getExternalVideoCacheDir() {
        // Null unless storage is both available and writable; otherwise the "video" child of the
        // cache dir, created if missing, which can sit in internal storage when no external cache
        // dir exists.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalCacheDir(), "video");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalPictureCacheDir() {
        // Same checks and parent as getExternalVideoCacheDir, with a "picture" child.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalCacheDir(), "picture");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getPrivatePictureCacheDir() {
        // Uses the internal cache dir of AhaContext.context rather than getContext, and skips the
        // storage-state checks; null when that context is unset.
        if (AhaContext.context == null) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(AhaContext.context.getCacheDir(), "picture");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    @Deprecated
    public static File getExternalAppDir() {
        // Forwards to getFilesDir, so the result may be internal storage despite the name.
        return getFilesDir(getContext());
    }

    public static long getSDAvailableSize() {
        long size = 0;
        // Zero when storage is unavailable. The result of BdFileSystem is used as is except -1,
        // which also maps to 0, and the context comes from AppInfo directly rather than from
        // getContext.
        if (!isSdcardAvailable()) {
            return 0;
        }
        long availableSize = BdFileSystem.getAvailableSize(AppInfo.INSTANCE.getContext());
        if (availableSize != -1) {
            size = availableSize;
        }
        return size;
    }

    public static File getExternalVideoDir() {
        // "video" under the dir from getFilesDir, which may be internal storage even though
        // external storage state is checked first.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), "video");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalTempDir() {
        // Same checks and parent as getExternalVideoDir, with a "temp" child.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), "temp");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalPictureDir() {
        // Same checks and parent as getExternalVideoDir, with a "picture" child.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), "picture");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static String getExternalSDKLogPath() {
        // Same checks and parent as getExternalVideoDir, but returns the absolute path string of
        // the created "SDKLog" directory, or null.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), "SDKLog");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper.getAbsolutePath();
    }

    public static String getExternalUploadSDKLogPath() {
        // Like getExternalSDKLogPath, with an "UploadSDKLog" directory.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), "UploadSDKLog");
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper.getAbsolutePath();
    }

    public static String getExternalAppPath() {
        // Unlike the Dir getters, no storage-state check runs here, so a path is returned even
        // when external storage is absent.
        return getFilesDir(getContext()).getPath();
    }

    @Deprecated
    public static String getExternalCachePath() {
        // No storage-state check; the path comes from getCacheDir and may point to internal
        // storage.
        return getCacheDir(getContext()).getPath();
    }

    public static boolean checkFileExists(String path) {
        // An empty or null path counts as missing, and any existing entry, file or directory,
        // counts as present.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new PolarisFileWrapper(path).exists();
    }

    public static File getExternalPicturePath(String name) {
        // The named entry under the picture dir is itself created as a directory by
        // ensureDirExists; null when the picture dir is unavailable.
        File externalPictureDir = getExternalPictureDir();
        if (externalPictureDir == null) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(externalPictureDir, name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalVideoPath(String name) {
        // Same as getExternalPicturePath under the video dir: the named entry is created as a
        // directory.
        File externalVideoDir = getExternalVideoDir();
        if (externalVideoDir == null) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(externalVideoDir, name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File[] getFiles(String path) {
        // Null for an empty path, a missing path or a non-directory; otherwise the listFiles
        // result, which can itself be null and is an empty array for an empty directory.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(path);
        if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
            return polarisFileWrapper.listFiles();
        }
        return null;
    }

    public static String readFile(String path) {
        // Reads the whole file into memory in 1024-char chunks. An empty path or any exception
        // while opening or reading gives null, while an empty file gives "". The finally block
        // closes the reader on every path and ignores close failures.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileReader fileReader = null;
        try {
            fileReader = new PolarisFileReaderWrapper(path);
            StringBuilder stringBuilder = new StringBuilder();
            char[] buffer = new char[1024];
            while (true) {
                int read = fileReader.read(buffer);
                if (read == -1) {
                    break;
                }
                stringBuilder.append(buffer, 0, read);
            }
            return stringBuilder.toString();
        } catch (Exception ignored) {
            return null;
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void removeDir(File file) {
        // Deletes depth-first, with children first because File.delete fails on a non-empty
        // directory. If listFiles returns null the directory is left untouched, and delete results
        // are ignored, so one undeletable file keeps all its ancestors. Null, missing paths and
        // plain files are ignored.
        try {
            if (file != null && file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    return;
                }
                for (File child : listFiles) {
                    if (child.isDirectory()) {
                        removeDir(child);
                    } else {
                        child.delete();
                    }
                }
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean removeFile(String path) {
        boolean removed = false;
        // Needs isSdcardWritable whatever the path; true only when the entry existed and delete
        // succeeded, and delete fails on a non-empty directory.
        if (TextUtils.isEmpty(path) || !isSdcardWritable()) {
            return false;
        }
        File polarisFileWrapper = new PolarisFileWrapper(path);
        if (polarisFileWrapper.exists() && polarisFileWrapper.delete()) {
            removed = true;
        }
        return removed;
    }

    public static long getDirSize(String path) {
        // Sums the lengths of plain files, recursing into subdirectories through their absolute
        // paths; for example, a.txt of 100 bytes plus sub/b.txt of 50 bytes gives 150. Returns 0
        // when storage is not writable, the path is empty or not a directory, or listFiles returns
        // null, and an exception stops the walk but keeps the partial sum.
        long size = 0;
        try {
            if (isSdcardWritable() && !TextUtils.isEmpty(path)) {
                File polarisFileWrapper = new PolarisFileWrapper(path);
                if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
                    File[] listFiles = polarisFileWrapper.listFiles();
                    if (listFiles == null) {
                        return 0;
                    }
                    for (File file : listFiles) {
                        if (file.isFile()) {
                            size += file.length();
                        } else if (file.isDirectory()) {
                            size += getDirSize(file.getAbsolutePath());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    // Deletes the directory's contents but keeps the directory itself.
    public static void removeDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File polarisFileWrapper = new PolarisFileWrapper(path);
        if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
            File[] listFiles = polarisFileWrapper.listFiles();
            if (listFiles != null) {
                // Subdirectories go whole through removeDir(File), plain files are deleted one by
                // one, and all delete results are ignored.
                for (File file : listFiles) {
                    if (file.isDirectory()) {
                        removeDir(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }
    }

    public static void copyDir(String srcDir, String destDir) {
        // Copies the source's direct entries only; every entry, subdirectories included, is handed
        // to fileChannelCopy.
        copyDir(srcDir, destDir, false);
    }

    public static void copyDirRecursive(String srcDir, String destDir) {
        // Like copyDir, but subdirectories are mirrored under destDir and copied level by level.
        copyDir(srcDir, destDir, true);
    }

    private static void copyDir(String srcDir, String destDir, boolean recursive) {
        // destDir is joined to each entry name by plain concatenation, so it must end with a
        // separator; the recursive call appends File.separator itself. Example: srcDir "/a",
        // destDir "/b/" and entry "x.png" copy to "/b/x.png". Nothing happens, not even creating
        // destDir, when the source is missing, not a directory or empty, and copy results are not
        // checked.
        if (!TextUtils.isEmpty(srcDir) && !TextUtils.isEmpty(destDir)) {
            File polarisFileWrapper = new PolarisFileWrapper(srcDir);
            if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
                File[] listFiles = polarisFileWrapper.listFiles();
                if (listFiles != null && listFiles.length != 0) {
                    File destFile = new PolarisFileWrapper(destDir);
                    if (!(destFile.exists() && destFile.isDirectory())) {
                        destFile.mkdirs();
                    }
                    for (File file : listFiles) {
                        if (!recursive || !file.isDirectory()) {
                            fileChannelCopy(file.getPath(), destDir + file.getName());
                        } else {
                            copyDir(file.getPath(), destDir + file.getName() + File.separator, recursive);
                        }
                    }
                }
            }
        }
    }

    public static File getExternalOtherDir(String name) {
        // Same storage checks plus an empty-name check; the named child of the files dir is
        // created and returned.
        if (!isSdcardAvailable() || !isSdcardWritable() || TextUtils.isEmpty(name)) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalAppDir(), name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalOtherCacheDir(String name) {
        // Cache-dir counterpart of getExternalOtherDir(String).
        if (!isSdcardAvailable() || !isSdcardWritable() || TextUtils.isEmpty(name)) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(getExternalCacheDir(), name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalOtherCacheDir(File file, String name) {
        if (!isSdcardAvailable() || !isSdcardWritable() || TextUtils.isEmpty(name)) {
            return null;
        }
        // A null base falls back to the dir from getCacheDir.
        File polarisFileWrapper = new PolarisFileWrapper(file == null ? getExternalCacheDir() : file, name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalOtherDir(File file, String name) {
        if (!isSdcardAvailable() || !isSdcardWritable() || TextUtils.isEmpty(name)) {
            return null;
        }
        // A null base falls back to getExternalAppDir.
        File polarisFileWrapper = new PolarisFileWrapper(file == null ? getExternalAppDir() : file, name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static File getExternalOtherPath(String dirName, String name) {
        // Both levels, dirName under the files dir and name under it, are created as directories;
        // null if the outer one cannot be made.
        File externalOtherDir = getExternalOtherDir(dirName);
        if (externalOtherDir == null) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(externalOtherDir, name);
        ensureDirExists(polarisFileWrapper);
        return polarisFileWrapper;
    }

    public static boolean writeFile(String path, String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            return true;
        }
        // Writes the whole content in one call, replacing the file, since append is false; any
        // exception while opening or writing gives false.
        try (FileWriter fileWriter = new PolarisFileWriterWrapper(path, false)) {
            fileWriter.write(content);
            fileWriter.flush();
            fileWriter.close();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static boolean checkFileBySize(String path, long size) {
        boolean matches = false;
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File polarisFileWrapper = new PolarisFileWrapper(path);
        // True only for an existing non-directory whose length equals size exactly; an empty path
        // gives false.
        if (polarisFileWrapper.exists() && !polarisFileWrapper.isDirectory() && polarisFileWrapper.length() == size) {
            matches = true;
        }
        return matches;
    }

    public static boolean copyFile(String srcPath, String destPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            return false;
        }
        if (!new PolarisFileWrapper(srcPath).exists()) {
            return false;
        }
        // The source must exist; createFile prepares the destination's parents and an empty file
        // before the copy, and the copy's result is returned.
        createFile(destPath, true);
        return fileChannelCopy(srcPath, destPath);
    }

    public static File createFile(String path, boolean isFile) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File polarisFileWrapper = new PolarisFileWrapper(path);
        // An existing path is returned untouched whatever its kind. Otherwise isFile true creates
        // parents and an empty file, and false creates the directory chain. Creation failures are
        // only printed, so the returned File may not exist; null comes back only for an empty
        // path.
        if (!polarisFileWrapper.exists()) {
            if (!isFile) {
                polarisFileWrapper.mkdirs();
            } else {
                try {
                    File parentFile = polarisFileWrapper.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    polarisFileWrapper.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return polarisFileWrapper;
    }

    public static boolean renameFile(String srcPath, String destPath) {
        boolean renamed = false;
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            return false;
        }
        File polarisFileWrapper = new PolarisFileWrapper(srcPath);
        // Delegates to File.renameTo; false for empty paths, a missing source or a refused rename.
        if (polarisFileWrapper.exists() && polarisFileWrapper.renameTo(new PolarisFileWrapper(destPath))) {
            renamed = true;
        }
        return renamed;
    }

    // Drops the leading lines up to lineIndex by shifting the rest of the file forward.
    public static void removeFileLine(File file, int lineIndex) {
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
            // The shift happens in place: writePointer starts at 0 and readPointer just past the
            // skipped lines. Each 1024-byte chunk is read at readPointer and written back at
            // writePointer, both advance by the read count, and the file seeks back to
            // readPointer. setLength then cuts off the leftover tail.
            long writePointer = randomAccessFile.getFilePointer();
            // Consumes up to lineIndex + 1 lines, stopping early at the end of the file or at an
            // empty line, which is consumed too; a negative lineIndex skips nothing and leaves the
            // file unchanged. Example: for "a\nb\nc\n" and lineIndex 0, "a" is read, the pointer
            // is 2, "b\nc\n" moves to offset 0 and the length becomes 4.
            for (int line = 0; line <= lineIndex && !TextUtils.isEmpty(randomAccessFile.readLine()); line++) {
            }
            long readPointer = randomAccessFile.getFilePointer();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = randomAccessFile.read(buffer);
                if (-1 == read) {
                    break;
                }
                randomAccessFile.seek(writePointer);
                randomAccessFile.write(buffer, 0, read);
                readPointer += (long) read;
                writePointer += (long) read;
                randomAccessFile.seek(readPointer);
            }
            randomAccessFile.setLength(writePointer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Replaces every file in the directory by a zip archive of it.
    public static void zip(String dirPath, String destPath) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(destPath)) {
            return;
        }
        File polarisFileWrapper = new PolarisFileWrapper(dirPath);
        if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
            File[] listFiles = polarisFileWrapper.listFiles();
            if (listFiles != null && listFiles.length != 0) {
                for (File file : listFiles) {
                    // Each entry, directories included, is handed to zipFile, with a sibling
                    // "<name>.zip" in the same directory as the target.
                    zipFile(file.getPath(), file.getPath() + ".zip");
                    // zipFile deletes a failed archive, so the source goes only once its archive
                    // exists.
                    if (new PolarisFileWrapper(file.getPath() + ".zip").exists()) {
                        removeFile(file.getPath());
                    }
                }
            }
        }
    }

    public static void zipFile(String srcPath, String zipPath) {
        ZipOutputStream zipOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        boolean failed = false;
        try {
            // The archive is opened before the source, so a missing source still creates zipPath
            // first; that failure sets failed and the archive is deleted below.
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new PolarisFileOutputStreamWrapper(zipPath)));
            byte[] buffer = new byte[2028];
            PolarisFileInputStreamWrapper polarisFileInputStreamWrapper = new PolarisFileInputStreamWrapper(srcPath);
            bufferedInputStream = new BufferedInputStream(polarisFileInputStreamWrapper);
            // Only the text after the last "/" of srcPath becomes the entry name, so the archive
            // holds a single flat entry.
            zipOutputStream.putNextEntry(new ZipEntry(srcPath.substring(srcPath.lastIndexOf("/") + 1)));
            while (true) {
                int read = bufferedInputStream.read(buffer, 0, 2028);
                if (read == -1) {
                    break;
                }
                zipOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            failed = true;
        } finally {
            try {
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failed close of the archive also marks it failed, while a failed close of the
                // input is only printed.
                failed = true;
            }
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (failed) {
            // The partial archive is deleted only on failure, so zip finds no ".zip" and keeps the
            // source.
            new PolarisFileWrapper(zipPath).delete();
        }
    }

    public static void unzip(String zipPath, String destDir) throws IOException {
        ZipInputStream zipInputStream;
        try {
            // destDir is created first. Any failure up to opening the archive stream returns
            // silently instead of throwing.
            File polarisFileWrapper = new PolarisFileWrapper(destDir);
            if (!polarisFileWrapper.isDirectory()) {
                polarisFileWrapper.mkdirs();
            }
            zipInputStream = new ZipInputStream(new PolarisFileInputStreamWrapper(zipPath));
        } catch (Exception ignored) {
            return;
        }
        Throwable failure = null;
        try {
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                // Two checks run on each entry: names containing "../" are refused outright, and
                // the canonical path of destDir plus the name must start with destDir's canonical
                // path. Either failure throws "unzip slip" and stops the extraction, leaving
                // earlier entries on disk.
                boolean contains = nextEntry.getName().contains("../");
                String slipMessage = "unzip slip";
                if (contains) {
                    throw new IOException(slipMessage);
                } else if (new PolarisFileWrapper(destDir, nextEntry.getName()).getCanonicalPath().startsWith(new PolarisFileWrapper(destDir).getCanonicalPath())) {
                    // The output path is built by concatenation, while the check above uses
                    // File(destDir, name), so destDir needs a trailing separator for both to
                    // agree. Example: destDir "/d/" and entry "img/a.png" write "/d/img/a.png".
                    String entryPath = destDir + nextEntry.getName();
                    if (nextEntry.isDirectory()) {
                        File entryDir = new PolarisFileWrapper(entryPath);
                        if (!entryDir.isDirectory()) {
                            entryDir.mkdirs();
                        }
                    } else {
                        // Bytes are copied one at a time into a truncating stream. The entry's
                        // parent directory must already exist, from destDir or an earlier
                        // directory entry, or opening the stream throws.
                        FileOutputStream polarisFileOutputStreamWrapper = new PolarisFileOutputStreamWrapper(entryPath, false);
                        try {
                            while (true) {
                                int read = zipInputStream.read();
                                if (read == -1) {
                                    break;
                                }
                                polarisFileOutputStreamWrapper.write(read);
                            }
                            zipInputStream.closeEntry();
                        } finally {
                            polarisFileOutputStreamWrapper.close();
                        }
                    }
                } else {
                    throw new IOException(slipMessage);
                }
            }
        } catch (Throwable th) {
            // Any throwable is held so the archive stream is closed before it is rethrown.
            failure = th;
        }
        try {
            zipInputStream.close();
        } catch (Exception ignored) {
            return;
        }
        // I/O failures, including rejected entries, and errors propagate; other exceptions end the
        // extraction silently.
        if (failure instanceof IOException) {
            throw (IOException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
    }

    public static boolean fileChannelCopy(String srcPath, String destPath) {
        // Needs isSdcardWritable whatever the paths; the source is opened first, then the
        // destination is created or truncated.
        if (!isSdcardWritable()) {
            return false;
        }
        PolarisFileInputStreamWrapper inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inputStream = new PolarisFileInputStreamWrapper(srcPath);
            outputStream = new PolarisFileOutputStreamWrapper(destPath);
            inChannel = inputStream.getChannel();
            outChannel = outputStream.getChannel();
            // Copies from offset 0 up to the source's size at the time of the call, in as many
            // transferTo calls as it takes.
            long size = inChannel.size();
            long position = 0L;
            while (position < size) {
                // transferTo may move fewer bytes than asked, so position advances by each result,
                // and a zero or negative result ends the loop. Example: size 10000 moved as 8192
                // then 1808 ends at 10000 and returns true; stopping early returns false.
                long transferred = inChannel.transferTo(position, size - position, outChannel);
                if (transferred <= 0) {
                    break;
                }
                position += transferred;
            }
            return position == size;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each stream and channel closes in its own try, so one failed close does not skip the
            // rest.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Deletes the oldest files whose names lack the keyword until the directory fits the limit.
    public static void clearDir2LimitedSize(long limitSize, String dirPath, String keepKeyword) {
        // Nothing is removed unless storage is writable, the path is a directory and its total
        // from getDirSize, subdirectories included, exceeds limitSize.
        if (isSdcardWritable()) {
            if (!TextUtils.isEmpty(dirPath)) {
                PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(dirPath);
                if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
                    File[] listFiles = polarisFileWrapper.listFiles();
                    if (listFiles == null) {
                        return;
                    }
                    long dirSize = getDirSize(dirPath);
                    if (dirSize > limitSize) {
                        // Sorts by lastModified ascending, so the oldest entries are considered
                        // first; equal times compare as 0.
                        Arrays.sort(listFiles, new Comparator<File>() {
                            @Override
                            public int compare(File file, File otherFile) {
                                long lastModified = file.lastModified();
                                long otherLastModified = otherFile.lastModified();
                                if (lastModified < otherLastModified) {
                                    return -1;
                                }
                                return lastModified == otherLastModified ? 0 : 1;
                            }
                        });
                        for (File file : listFiles) {
                            long length = file.length();
                            // A file is deleted only when keepKeyword is non-empty and absent from
                            // its name, so an empty keepKeyword deletes nothing. The length read
                            // before deletion is subtracted only if delete succeeds, and the check
                            // after each entry stops once the total fits. Example: total 120,
                            // limit 100, oldest files of 15 and 10 bytes: both go, leaving 95, and
                            // the loop stops.
                            if (!(TextUtils.isEmpty(keepKeyword) || file.getName().contains(keepKeyword) || !file.delete())) {
                                dirSize -= length;
                            }
                            if (dirSize <= limitSize) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    // Deletes the oldest files whose names contain none of the keywords until the directory fits the limit.
    public static void clearDir2LimitedSize(long limitSize, String dirPath, List<String> list) {
        if (isSdcardWritable()) {
            if (!TextUtils.isEmpty(dirPath)) {
                PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(dirPath);
                if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
                    File[] listFiles = polarisFileWrapper.listFiles();
                    if (listFiles == null) {
                        return;
                    }
                    long dirSize = getDirSize(dirPath);
                    // Same size test, sort and stop rule as the single-keyword version.
                    if (dirSize > limitSize) {
                        Arrays.sort(listFiles, new Comparator<File>() {
                            @Override
                            public int compare(File file, File otherFile) {
                                long lastModified = file.lastModified();
                                long otherLastModified = otherFile.lastModified();
                                if (lastModified < otherLastModified) {
                                    return -1;
                                }
                                return lastModified == otherLastModified ? 0 : 1;
                            }
                        });
                        for (File file : listFiles) {
                            long length = file.length();
                            // The list must not be null. A file is kept if any non-empty keyword
                            // appears in its name, and empty keywords protect nothing, so an empty
                            // list lets every entry be deleted in age order.
                            Iterator<String> it = list.iterator();
                            boolean keep = false;
                            while (it.hasNext()) {
                                String keyword = it.next();
                                if (!TextUtils.isEmpty(keyword) && file.getName().contains(keyword)) {
                                    keep = true;
                                    break;
                                }
                            }
                            if (!(keep || !file.delete())) {
                                dirSize -= length;
                            }
                            if (dirSize <= limitSize) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    // Looks for a file named <name><separator><size><suffix...> whose length equals the size in its name.
    public static File getDownloadedFile(String dirPath, String name, String sizeSeparator, String suffix) {
        try {
            PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(dirPath);
            // Only plain files directly in the directory are checked, and the first match in
            // listFiles order is returned.
            if (polarisFileWrapper.exists() && polarisFileWrapper.isDirectory()) {
                File[] listFiles = polarisFileWrapper.listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        if (file != null && file.exists() && file.isFile()) {
                            String fileName = file.getName();
                            if (!TextUtils.isEmpty(fileName)) {
                                int lastIndexOf = fileName.lastIndexOf(sizeSeparator);
                                int indexOf = fileName.indexOf(suffix);
                                // The separator is searched from the end and the suffix from the
                                // start. A match needs a non-empty part before the separator equal
                                // to name, and the suffix must begin after the separator. Example:
                                // name "abc", separator "_", suffix ".mp4" and file "abc_1024.mp4"
                                // of 1024 bytes give index 3 and 8, prefix "abc" and size "1024",
                                // so the file is returned.
                                if (lastIndexOf > 0 && indexOf >= lastIndexOf + sizeSeparator.length() && TextUtils.equals(name, fileName.substring(0, lastIndexOf))) {
                                    long length = file.length();
                                    // The size is read from just past the separator, and a
                                    // non-numeric size skips only this file.
                                    try {
                                        if (length == Long.parseLong(fileName.substring(lastIndexOf + sizeSeparator.length(), indexOf))) {
                                            return file;
                                        }
                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NumberFormatException ignored) {
        }
        // Null when the directory is missing or no file matches both its name and its length.
        return null;
    }
}
