/*
 * Stores Java-serialized Runnable objects in a disk LRU cache under the app cache directory, keyed
 * by strings the caller supplies. initLruCache must run first: until the shared volatile field is
 * set, putToDiskCache and getFromDiskCache do nothing. Each initialization wipes the directory
 * before opening it, so entries written before that point are never read back.
 */
package com.ss.android.ugc.aweme.base.utils;

import android.content.Context;

import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.ies.ugc.aha.util.app.AppInfo;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.ss.android.ugc.aweme.utils.DiskLruCache;
import com.ss.android.ugc.aweme.utils.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class TerminalMonitorCacheUtils {
    public static volatile DiskLruCache sLruCacheRunnable;

    public static void initLruCache() {
        try {
            // Double-checked locking on the volatile field makes concurrent callers wipe and open
            // the directory only once. A failure is printed and leaves the field null.
            if (sLruCacheRunnable == null) {
                synchronized (DiskLruCache.class) {
                    if (sLruCacheRunnable == null) {
                        File diskCacheDir = getDiskCacheDir(AppInfo.INSTANCE.getContext(), "runnableCache");
                        if (diskCacheDir.exists()) {
                            FileUtils.removeAllFilesAndDirectoriesUnderPath(diskCacheDir.getAbsolutePath());
                        }
                        // The app's version code is passed as the cache version, with one value
                        // per entry and a 50 MiB (52,428,800 byte) size limit.
                        sLruCacheRunnable = DiskLruCache.open(diskCacheDir,
                                (int) AppInfo.INSTANCE.getVersionCode2(), 1, 50 * 1024 * 1024);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Runnable getFromDiskCache(String md5) {
        if (sLruCacheRunnable == null) {
            return null;
        }

        Runnable bitmap = null;
        ObjectInputStream in = null;
        try {
            // A stream error or a failed cast ends in the catch, so callers get null instead of an
            // exception.
            InputStream is = sLruCacheRunnable.get(md5).getInputStream(0);
            in = new ObjectInputStream(is);
            bitmap = (Runnable) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(in);
        }

        return bitmap;
    }

    public static File getDiskCacheDir(Context context, String uniqueName) {
        PolarisFileWrapper polarisFileWrapper = new PolarisFileWrapper(context.getCacheDir().getPath() + File.separator + uniqueName);
        return polarisFileWrapper;
    }

    public static void putToDiskCache(String md5, Runnable runnable) {
        if (sLruCacheRunnable == null) {
            return;
        }

        DiskLruCache.Editor edit = null;
        ObjectOutputStream out = null;
        try {
            edit = sLruCacheRunnable.edit(md5);
            OutputStream os = edit.newOutputStream(0);
            out = new ObjectOutputStream(os);
            // writeObject requires the runnable to be Serializable; otherwise it throws, the edit
            // is aborted and nothing is stored under that key.
            out.writeObject(runnable);
            edit.commit();
        } catch (Exception e) {
            if (edit != null) {
                try {
                    edit.abort();
                } catch (Exception ignored) {
                }
            }
        } finally {
            IOUtils.close(out);
        }
    }
}
