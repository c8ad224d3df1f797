/*
 * Static helpers that resolve the app's storage directories and perform file operations on them:
 * reading, writing, copying, renaming, zipping, sizing and pruning. Base directories come from
 * getFilesDir and getCacheDir, which choose between external and internal locations. The subfolder
 * getters create the folder before returning it, or return null when storage is not both available
 * and writable. Several operations chain through each other: copyFile and copyDir end in
 * fileChannelCopy, clearDir2LimitedSize measures with getDirSize, zip calls zipFile then
 * removeFile, and isSdcardAvailable falls back to the reflective isSdcardReadable. Failures are
 * mostly reported as null, false or a printed stack trace rather than thrown.
 */
package com.ss.android.ugc.playerkit.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileReaderWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWriterWrapper;
import com.ss.android.ugc.playerkit.simapicommon.SimContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * All members are static and the class keeps no fields, so calls depend only on their arguments
 * and the current file system and storage state.
 */
public class FileHelper {

    @Deprecated
    public static File getExternalAppDir() {
        // Despite the name, the result comes from getFilesDir, which returns internal storage when
        // external storage is emulated or the external files dir is null.
        Context context = SimContext.getContext();
        return getFilesDir(context);
    }

    public static String getExternalAppPath() {
        // Same directory as getExternalAppDir, returned as a path string.
        Context context = SimContext.getContext();
        return getFilesDir(context).getPath();
    }

    @Deprecated
    public static File getExternalCacheDir() {
        // Resolves through getCacheDir to the external cache dir, or to the internal cache dir
        // when the external one is null.
        Context context = SimContext.getContext();
        return getCacheDir(context);
    }

    @Deprecated
    public static String getExternalCachePath() {
        Context context = SimContext.getContext();
        return getCacheDir(context).getPath();
    }

    public static boolean isSdcardWritable() {
        try {
            // Writable means exactly MEDIA_MOUNTED; MEDIA_MOUNTED_READ_ONLY and every other state
            // return false, and an exception from the state query is treated as not writable.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static File getExternalPictureCacheDir() {
        File pictureCacheDir = null;
        // The picture cache lives under the cache dir, while getExternalPictureDir uses the app
        // files dir; both return null unless storage is available and writable, and otherwise
        // create the folder before returning it.
        if (isSdcardAvailable() && isSdcardWritable()) {
            pictureCacheDir = new PolarisFileWrapper(getExternalCacheDir(), "picture");
            ensureDirExists(pictureCacheDir);
        }
        return pictureCacheDir;
    }

    public static File getExternalPictureDir() {
        File pictureDir = null;
        if (isSdcardAvailable() && isSdcardWritable()) {
            pictureDir = new PolarisFileWrapper(getExternalAppDir(), "picture");
            ensureDirExists(pictureDir);
        }
        return pictureDir;
    }

    public static File getExternalTempDir() {
        File tempDir = null;
        // Temp, video and log folders follow the same pattern: a fixed child name under the app
        // files dir or cache dir, created on demand.
        if (isSdcardAvailable() && isSdcardWritable()) {
            tempDir = new PolarisFileWrapper(getExternalAppDir(), "temp");
            ensureDirExists(tempDir);
        }
        return tempDir;
    }

    public static File getExternalVideoCacheDir() {
        File videoCacheDir = null;
        if (isSdcardAvailable() && isSdcardWritable()) {
            videoCacheDir = new PolarisFileWrapper(getExternalCacheDir(), "video");
            ensureDirExists(videoCacheDir);
        }
        return videoCacheDir;
    }

    public static File getExternalVideoDir() {
        File videoDir = null;
        if (isSdcardAvailable() && isSdcardWritable()) {
            videoDir = new PolarisFileWrapper(getExternalAppDir(), "video");
            ensureDirExists(videoDir);
        }
        return videoDir;
    }

    public static String getExternalSDKLogPath() {
        // Returns an absolute path string rather than a File; null signals that storage is not
        // usable.
        if (isSdcardAvailable() && isSdcardWritable()) {
            File SDKLogDir = new PolarisFileWrapper(getExternalAppDir(), "SDKLog");
            ensureDirExists(SDKLogDir);
            return SDKLogDir.getAbsolutePath();
        }
        return null;
    }

    /**
     * 上传Log的目录
     */
    public static String getExternalUploadSDKLogPath() {
        // Sibling of the SDKLog folder under the app files dir, created on demand.
        if (isSdcardAvailable() && isSdcardWritable()) {
            File UploadSDKLogDir = new PolarisFileWrapper(getExternalAppDir(), "UploadSDKLog");
            ensureDirExists(UploadSDKLogDir);
            return UploadSDKLogDir.getAbsolutePath();
        }
        return null;
    }

    public static boolean isSdcardAvailable() {
        boolean sdcardAvailable;
        try {
            // Read-only media counts as available here, unlike isSdcardWritable. If querying the
            // state throws, the answer comes from the reflective volume scan in isSdcardReadable
            // using the SimContext context.
            String sdcard = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(sdcard)
                    || Environment.MEDIA_MOUNTED_READ_ONLY.equals(sdcard)) {
                sdcardAvailable = true;
            } else {
                sdcardAvailable = false;
            }
        } catch (Exception e) {
            sdcardAvailable = isSdcardReadable(SimContext.getContext());
        }
        return sdcardAvailable;
    }

    public static void ensureDirExists(File dir) {
        // mkdirs also creates missing parents; its boolean result is not passed on, so a failed
        // creation only shows up through a later exists check.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static File getCacheDir(Context context) {
        // Context.getExternalCacheDir returns null when shared storage is not available, and the
        // internal cache dir is used in that case.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        return cacheDir;
    }

    public static boolean checkFileExists(String filePath) {
        // Empty or null paths return false without touching the file system; otherwise any
        // existing entry, file or directory, gives true.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new PolarisFileWrapper(filePath);
        return file.exists();
    }

    public static File getExternalPicturePath(String fileName) {
        File picturePath = null;
        // Returns null when the picture dir cannot be resolved because storage is unavailable or
        // not writable.
        File parentDir = getExternalPictureDir();
        if (parentDir == null) {
            return picturePath;
        } else {
            picturePath = new PolarisFileWrapper(parentDir, fileName);
            ensureDirExists(picturePath);
        }
        return picturePath;
    }

    public static File getExternalVideoPath(String fileName) {
        File videoPath = null;
        File parentDir = getExternalVideoDir();
        if (parentDir == null) {
            return videoPath;
        } else {
            videoPath = new PolarisFileWrapper(parentDir, fileName);
            ensureDirExists(videoPath);
        }
        return videoPath;
    }

    public static File[] getFiles(String filePath) {
        // Returns null for empty paths, missing paths and non-directories, which callers cannot
        // tell apart from a listFiles I/O failure that also yields null; an empty directory gives
        // an empty array.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new PolarisFileWrapper(filePath);
        if (file.exists() && file.isDirectory()) {
            return file.listFiles();
        }
        return null;
    }

    public static File getFilesDir(Context context) {
        File filesDir = null;
        // With emulated external storage the internal files dir is used directly; otherwise the
        // external files dir is created if needed, and the internal files dir is the fallback when
        // the platform returns null for it.
        if (Environment.isExternalStorageEmulated()) {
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

    public static String readFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        FileReader fileReader = null;
        try {
            // Reads characters with FileReader's default charset in 1024-char chunks until read
            // returns -1; an empty file yields an empty string, and any failure, including a
            // missing file, yields null.
            fileReader = new PolarisFileReaderWrapper(filePath);
            StringBuilder content = new StringBuilder();
            int len;
            char[] tmpBuffer = new char[1024];
            while ((len = fileReader.read(tmpBuffer)) != -1) {
                content.append(tmpBuffer, 0, len);
            }
            return content.toString();
        } catch (Exception ex) {
            return null;
        } finally {
            // Closing in finally releases the reader on both the success and failure path; a close
            // failure is ignored because the result is already decided.
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static void removeDir(File dir) {
        try {
            // Depth-first delete: children go before the directory itself, because File.delete
            // only removes empty directories. Individual delete results are not checked, so one
            // leftover child keeps its parent directory in place as well.
            if (dir != null && dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                // listFiles returns null on an I/O error; the directory is then left untouched.
                if (files == null) {
                    return;
                }
                for (File file: files) {
                    if (file.isDirectory()) {
                        removeDir(file);
                    } else {
                        file.delete();
                    }
                }
                dir.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean removeFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Deletion is attempted only while external storage reports writable, whatever the path
        // points to, so internal paths also give false while media is unmounted.
        if (isSdcardWritable()) {
            File file = new PolarisFileWrapper(filePath);
            // File.delete fails on a non-empty directory, so such directories return false just
            // like missing paths.
            if (file.exists() && file.delete()) {
                return true;
            }
        }
        return false;
    }

    public static long getDirSize(String dirPath) {
        long size = 0;
        try {
            // Each recursive level re-checks writability and resolves the child by its absolute
            // path; an unwritable state or empty path gives 0.
            if (!isSdcardWritable() || TextUtils.isEmpty(dirPath)) {
                return size;
            }
            File file = new PolarisFileWrapper(dirPath);
            if (file == null || !file.exists() || !file.isDirectory()) {
                return size;
            }
            File[] children = file.listFiles();
            if (children == null) {
                return 0;
            }
            // Only regular files add their length, and directories add their contents. Example: a
            // dir holding a.txt of 100 bytes and sub/b.txt of 50 bytes gives 100 + 50 = 150.
            for (File childFile: children) {
                if (childFile.isFile()) {
                    size += childFile.length();
                } else if (childFile.isDirectory()) {
                    size += getDirSize(childFile.getAbsolutePath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    public static File getExternalOtherCacheDir(String dirPath) {
        if (isSdcardAvailable() && isSdcardWritable() && !TextUtils.isEmpty(dirPath)) {
            // dirPath is resolved as a child of the external cache dir, so it may contain nested
            // segments that mkdirs creates in one call.
            File otherCacheDir = new PolarisFileWrapper(getExternalCacheDir(), dirPath);
            ensureDirExists(otherCacheDir);
            return otherCacheDir;
        }
        return null;
    }

    public static File getExternalOtherCacheDir(File dir, String dirPath) {
        if (isSdcardAvailable() && isSdcardWritable() && !TextUtils.isEmpty(dirPath)) {
            // A null dir falls back to the cache dir that the one-argument overload uses.
            File otherCacheDir = new PolarisFileWrapper(dir == null ? getExternalCacheDir() : dir, dirPath);
            ensureDirExists(otherCacheDir);
            return otherCacheDir;
        }
        return null;
    }

    public static File getExternalOtherDir(String dirPath) {
        if (isSdcardAvailable() && isSdcardWritable() && !TextUtils.isEmpty(dirPath)) {
            // Same as the cache variant, but rooted at the app files dir from getExternalAppDir.
            File otherDir = new PolarisFileWrapper(getExternalAppDir(), dirPath);
            ensureDirExists(otherDir);
            return otherDir;
        }
        return null;
    }

    public static File getExternalOtherDir(File dir, String dirPath) {
        if (isSdcardAvailable() && isSdcardWritable() && !TextUtils.isEmpty(dirPath)) {
            // A null dir falls back to the app files dir that the one-argument overload uses.
            File otherDir = new PolarisFileWrapper(dir == null ? getExternalAppDir() : dir, dirPath);
            ensureDirExists(otherDir);
            return otherDir;
        }
        return null;
    }

    public static void removeDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        // Same depth-first deletion as removeDir(File), but without its exception catch, so
        // unchecked exceptions reach the caller; nested directories are handed to the File
        // overload.
        File file = new PolarisFileWrapper(dirPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return;
            }
            for (File childFile : files) {
                if (childFile.isDirectory()) {
                    removeDir(childFile);
                } else {
                    childFile.delete();
                }
            }
            file.delete();
        }
    }

    public static boolean isSdcardReadable(Context ctx) {
        Class<?> mVolumeInfo = null;
        Object mStorageManager = null;
        Method mVolumes = null;
        Method mVolumeState = null;
        Method mGetPath = null;
        Method mIsEmulated = null;
        boolean isReadable = false;
        if (ctx != null) {
            try {
                // "storage" is the StorageManager service name; getVolumeList and getVolumeState
                // are looked up by reflection, and any failure leaves the handles null so the
                // check below returns false.
                mStorageManager = ctx.getSystemService("storage");
                mVolumes = mStorageManager.getClass().getMethod("getVolumeList");
                mVolumeState = mStorageManager.getClass().getMethod(
                        "getVolumeState", new Class[] {
                            String.class
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Also reached when ctx is null, since no lookup is attempted then.
        if (mStorageManager == null || mVolumes == null || mVolumeState == null) {
            return false;
        }

        try {
            Object[] volumes = (Object[]) mVolumes.invoke(mStorageManager);
            if (volumes == null || volumes.length == 0) {
                return false;
            }
            // The getPath and isEmulated methods are taken from the first volume's class and
            // reused for every volume, so all entries must share that class or invoke fails into
            // the catch.
            mVolumeInfo = volumes[0].getClass();
            mGetPath = mVolumeInfo.getMethod("getPath");
            mIsEmulated = mVolumeInfo.getMethod("isEmulated");
            if (mGetPath == null || mIsEmulated == null) {
                return false;
            }
            // Only emulated volumes are checked; the result is true as soon as one reports
            // MEDIA_MOUNTED, and false when none do or none are emulated. Example: volumes
            // [removable mounted, emulated mounted] give true at the second entry.
            for (Object volume : volumes) {
                boolean isEmulated = (Boolean) mIsEmulated.invoke(volume);
                if (isEmulated) {
                    Object state = mVolumeState.invoke(mStorageManager,
                            (String) mGetPath.invoke(volume));
                    if (state.equals(Environment.MEDIA_MOUNTED)) {
                        isReadable = true;
                        break;
                    } else {
                        isReadable = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // fall through for return false;
        }
        return isReadable;
    }

    public static void copyDir(String srcDirPathStr, String desDirPathStr) {
        // Copies only the top-level entries of the source; nested directories are not descended
        // into.
        copyDir(srcDirPathStr, desDirPathStr, false);
    }

    public static void copyDirRecursive(String srcDirPathStr, String desDirPathStr) {
        // Descends into subdirectories, recreating each one under the destination before copying
        // its files.
        copyDir(srcDirPathStr, desDirPathStr, true);
    }

    public static File getExternalOtherPath(String dirPath, String fileName) {
        File picturePath = null;
        // Resolves dirPath under the app files dir, then fileName beneath it; null when that dir
        // cannot be made available.
        File parentDir = getExternalOtherDir(dirPath);
        if (parentDir == null) {
            return picturePath;
        } else {
            picturePath = new PolarisFileWrapper(parentDir, fileName);
            ensureDirExists(picturePath);
        }
        return picturePath;
    }

    public static boolean writeFile(String filePath, String content) {
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(filePath)) {
            return true;
        }
        // Opens with append set to false, so existing content is replaced; any failure, including
        // a missing parent directory, returns false.
        try (FileWriter writer = new PolarisFileWriterWrapper(filePath, false)) {
            writer.write(content);
            writer.flush();
            writer.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public static boolean checkFileBySize(String filePath, long fileSize) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new PolarisFileWrapper(filePath);
        if (file != null) {
            // True only for an existing non-directory whose length equals fileSize exactly, e.g. a
            // 2048-byte file checked against 2048; empty paths and directories give false.
            if (file.exists() && !file.isDirectory()) {
                if (file.length() == fileSize) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean copyFile(String srcFilePath, String destFilePath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }
        File file = new PolarisFileWrapper(srcFilePath);
        if (file == null || !file.exists()) {
            return false;
        }
        // createFile makes the missing parent directories and an empty destination first, so the
        // copy can open the target path.
        FileHelper.createFile(destFilePath, true);
        return fileChannelCopy(srcFilePath, destFilePath);
    }

    public static File createFile(String path, boolean isFile) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File createFile = new PolarisFileWrapper(path);
        // The File is returned whether or not creation succeeded, and an existing entry is
        // returned as-is even if its type differs from isFile. With isFile false the whole path
        // becomes directories; with isFile true the parent chain is made and then an empty file.
        if (createFile != null && !createFile.exists()) {
            if (!isFile) {
                createFile.mkdirs();
            } else {
                try {
                    File parent = createFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    createFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return createFile;
    }

    public static boolean renameFile(String oldPathStr, String newPathStr) {
        if (TextUtils.isEmpty(oldPathStr) || TextUtils.isEmpty(newPathStr)) {
            return false;
        }
        File oldFile = new PolarisFileWrapper(oldPathStr);
        File newFile = new PolarisFileWrapper(newPathStr);
        if (oldFile.exists()) {
            // A missing source or a false result from renameTo both give false; renameTo reports
            // failure by return value rather than by throwing.
            if (oldFile.renameTo(newFile)) {
                return true;
            }
        }
        return false;
    }

    public static void zip(String directory, String dirName) {
        if (TextUtils.isEmpty(directory) || TextUtils.isEmpty(dirName)) {
            return;
        }
        File file = new PolarisFileWrapper(directory);
        if (file == null || !file.exists() || !file.isDirectory()) {
            return;
        }
        // Each entry is archived on its own to a sibling path named entry plus .zip, e.g.
        // logs/a.txt becomes logs/a.txt.zip. The listing is taken before the loop, so archives
        // created here are not zipped again in this call.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File srcFile : files) {
            // A subdirectory entry cannot be opened as an input stream, so its zipFile call fails
            // and the partial archive is deleted, leaving the directory in place.
            zipFile(srcFile.getPath(), srcFile.getPath() + ".zip");
            // zipFile deletes a partial archive on failure, so the source is removed only when its
            // archive exists. removeFile also leaves non-empty directories in place and does nothing
            // when storage is not writable.
            if (new PolarisFileWrapper(srcFile.getPath() + ".zip").exists()) {
                removeFile(srcFile.getPath());
            }
        }
    }

    public static void zipFile(String srcFilePath, String zipFilePath) {
        ZipOutputStream out = null;
        BufferedInputStream bufferedInputStream = null;
        boolean failed = false;
        try {
            // The archive is opened before the source, so a missing source still creates the
            // archive file; the failed flag then removes it below.
            out = new ZipOutputStream(new BufferedOutputStream(new PolarisFileOutputStreamWrapper(zipFilePath)));
            byte[] bytes = new byte[2028];
            InputStream inputStream = new PolarisFileInputStreamWrapper(srcFilePath);
            bufferedInputStream = new BufferedInputStream(inputStream);
            // The single entry is named after the last '/'-separated segment, so the archive
            // stores only the file name, e.g. /data/logs/a.txt gives entry a.txt.
            out.putNextEntry(new ZipEntry(srcFilePath.substring(srcFilePath.lastIndexOf("/") + 1)));
            int len = 0;
            while((len = bufferedInputStream.read(bytes, 0, bytes.length)) != -1) {
                out.write(bytes, 0, len);
            }
        } catch(IOException e) {
            e.printStackTrace();
            failed = true;
        } finally {
            try {
                if (out != null) {
                    // Closing the ZipOutputStream finishes writing the archive; a failure there
                    // leaves it incomplete, so it also counts as failed.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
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
            // Removing the partial archive lets callers such as zip treat the archive's existence
            // as the success signal.
            new PolarisFileWrapper(zipFilePath).delete();
        }
    }

    public static boolean fileChannelCopy(String fromFilePath, String toFilePath) {
        FileInputStream fi = null;
        FileOutputStream fo = null;
        FileChannel in = null;
        FileChannel out = null;
        // Returns false without opening anything when external storage is not writable, whatever
        // the paths.
        if (!isSdcardWritable()) {
            return false;
        }
        boolean isSuccess = false;
        try {
            fi = new PolarisFileInputStreamWrapper(fromFilePath);
            // FileOutputStream truncates any existing target content when opened.
            fo = new PolarisFileOutputStreamWrapper(toFilePath);
            in = fi.getChannel();
            out = fo.getChannel();
            // Copies with repeated transferTo calls starting at position 0.
            long size = in.size();
            long position = 0;
            while (position < size) {
                // transferTo may move fewer bytes than requested, hence the loop. Example: size
                // 10000 with a first transfer of 8192 leaves position 8192, and a second call asks
                // for the remaining 1808 bytes.
                long transferred = in.transferTo(position, size - position, out);
                // A zero or negative count stops the loop instead of spinning; position then stays
                // short of size, so the result is false.
                if (transferred <= 0) {
                    break;
                }
                position += transferred;
            }
            isSuccess = position == size;
        } catch(FileNotFoundException e) {
            e.printStackTrace();
            isSuccess = false;
        } catch(IOException ioe) {
            ioe.printStackTrace();
            isSuccess = false;
        } finally {
            // Each stream and channel is closed in its own try, so a failure closing one does not
            // stop the others from being closed.
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        return isSuccess;
    }

    public static void clearDir2LimitedSize(long maxSize, String dirPath, String retainPathKeyword) {
        if (!isSdcardWritable() || TextUtils.isEmpty(dirPath)) {
            return;
        }
        File dir = new PolarisFileWrapper(dirPath);
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            // The total is measured recursively through getDirSize, while the deletion below only
            // considers direct entries of dirPath.
            long dirSize = getDirSize(dirPath);
            if (dirSize <= maxSize) {
                return;
            }

            // Ascending lastModified order, so the oldest entries are deleted first.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File lhs, File rhs) {
                    long lastModified1 = lhs.lastModified();
                    long lastModified2 = rhs.lastModified();
                    if (lastModified1 < lastModified2) {
                        return -1;
                    } else if (lastModified1 == lastModified2) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            for (File file : files) {
                long len = file.length();
                boolean isDelete = false;
                // An entry is deleted only when retainPathKeyword is non-empty and the name lacks
                // it; with an empty keyword nothing is deleted. Example: maxSize 100, dirSize 250,
                // oldest first a.log 100, keep_b.log 80, c.log 70 with keyword keep: a.log goes
                // (150), keep_b.log stays, c.log goes (80) and the loop stops.
                if (!TextUtils.isEmpty(retainPathKeyword)
                        && !file.getName().contains(retainPathKeyword)) {
                    isDelete = file.delete();
                }
                // Only successful deletes are subtracted, using the length read before the delete.
                if (isDelete) {
                    dirSize -= len;
                }
                // Stops as soon as the total fits, so the newer entries survive.
                if (dirSize <= maxSize) {
                    break;
                }
            }
        }
    }

    public static void clearDir2LimitedSize(long maxSize, String dirPath, List<String> retainPathKeyword) {
        if (!isSdcardWritable() || TextUtils.isEmpty(dirPath)) {
            return;
        }
        File dir = new PolarisFileWrapper(dirPath);
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            // Same recursive measurement and oldest-first order as the single-keyword overload.
            long dirSize = getDirSize(dirPath);
            if (dirSize <= maxSize) {
                return;
            }

            Arrays.sort(files, new Comparator<File>() {
                public int compare(File lhs, File rhs) {
                    long lastModified1 = lhs.lastModified();
                    long lastModified2 = rhs.lastModified();
                    if (lastModified1 < lastModified2) {
                        return -1;
                    } else if (lastModified1 == lastModified2) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            for (File file : files) {
                long len = file.length();
                boolean isDelete = true;
                // An entry is kept when its name contains any non-empty keyword; empty keywords
                // are ignored, so an empty list allows every entry to be deleted, unlike the
                // String overload where an empty keyword deletes nothing.
                for (String keyWord : retainPathKeyword) {
                    if (!TextUtils.isEmpty(keyWord)
                            && file.getName().contains(keyWord)) {
                        isDelete = false;
                        break;
                    }
                }
                if (isDelete) {
                    isDelete = file.delete();
                }
                if (isDelete) {
                    dirSize -= len;
                }
                if (dirSize <= maxSize) {
                    break;
                }
            }
        }
    }

    private static void copyDir(String src, String des,
                                boolean isCopyRecursive) {
        if (TextUtils.isEmpty(src) || TextUtils.isEmpty(des)) {
            return;
        }
        File injectDir = new PolarisFileWrapper(src);
        // Returns without creating des when src is missing, not a directory, or empty.
        if (injectDir != null && injectDir.exists() && injectDir.isDirectory()) {
            File[] injectFiles = injectDir.listFiles();
            if (injectFiles == null || injectFiles.length == 0) {
                return;
            }
            File dir = new PolarisFileWrapper(des);
            if (dir == null || !dir.exists() || !dir.isDirectory()) {
                dir.mkdirs();
            }
            for (File srcFile : injectFiles) {
                if (isCopyRecursive && srcFile.isDirectory()) {
                    // Child paths are built by concatenation, so des acts as a prefix; the
                    // recursive call appends File.separator so nested levels keep that form.
                    copyDir(srcFile.getPath(), des + srcFile.getName() + File.separator, isCopyRecursive);
                } else {
                    // Copy results are not checked, so a failing entry does not stop the remaining
                    // ones.
                    fileChannelCopy(srcFile.getPath(), des + srcFile.getName());
                }
            }
        }
    }

    public static File getDownloadedFile(String dirPath, String fileName, String headKey, String tailKey) {
        try {
            File dir = new PolarisFileWrapper(dirPath);
            // Scans direct entries only and returns the first regular file whose name decodes to
            // fileName and whose actual length equals the encoded size; listFiles gives no
            // ordering guarantee.
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file == null || !file.exists() || !file.isFile()) {
                            continue;
                        }
                        String name = file.getName();
                        if (TextUtils.isEmpty(name)) {
                            continue;
                        }
                        // Names are expected as originName, then headKey, then the size, then
                        // tailKey. The size is taken from just after headKey up to the
                        // first tailKey. For example, "clip_1024.mp4" with "_" and ".mp4" gives
                        // origin "clip" and size "1024".
                        int headKeyIndex = name.lastIndexOf(headKey);
                        int tailKeyIndex = name.indexOf(tailKey);
                        // Skips names where headKey is missing or sits at position 0, and names
                        // where tailKey is missing or comes before the end of headKey.
                        if (headKeyIndex <= 0 || tailKeyIndex < headKeyIndex + headKey.length()) {
                            continue;
                        }
                        String originName = name.substring(0, headKeyIndex);
                        if (!TextUtils.equals(fileName, originName)) {
                            continue;
                        }
                        long localSize = file.length();
                        String preSize = name.substring(headKeyIndex + headKey.length(), tailKeyIndex);
                        // A non-numeric size skips this file and the scan moves on to the next
                        // file.
                        long originSize;
                        try {
                            originSize = Long.parseLong(preSize);
                        } catch (NumberFormatException nfe) {
                            continue;
                        }
                        // A size mismatch, such as a 512-byte file named clip_1024.mp4, skips the
                        // file and the scan continues.
                        if (localSize == originSize) {
                            return file;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }
}
