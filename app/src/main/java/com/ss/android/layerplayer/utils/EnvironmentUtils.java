/*
 * Resolves external storage and cache directory paths, falling back to other paths instead of
 * throwing. The storage state is read through safeGetExternalStorageState and cached, and
 * getSDCard uses it to pick the system external directory or a fixed path. getSDCardCachePath
 * builds the app cache path under that root and creates it. getCacheDirectory tries that external
 * cache first, then the context cache dir, then a hand-built internal path.
 */
package com.ss.android.layerplayer.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.ss.android.metaplayer.player.MetaVideoPlayerLog;

import java.io.File;
import java.io.IOException;

public class EnvironmentUtils {
	
	private static final String TAG = "EnvironmentUtils";

	/**
	 * Holds the first non-empty state that was read and is never refreshed, so a later mount or
	 * unmount is not seen by isExternalStorageWritable.
	 */
	private static volatile String sLastExternalStorageState = "";
	
	//获取SD根目录路径
	public static String getSDCardPath() {
	    return getSDCard().getAbsolutePath();
	}
	
	public static boolean isExternalStorageWritable() {
		String externalStorageState = safeGetExternalStorageState();

		return Environment.MEDIA_MOUNTED.equals(externalStorageState);
	}
	
	//获取SD根目录File
	public static File getSDCard() {
		File f = null;

		if (isExternalStorageWritable()) {
			try {
				f = Environment.getExternalStorageDirectory();
			} catch (Throwable e) {
				f = null;
			}
		}

		if (f == null) {
			// Used when storage is not mounted or the lookup throws, so getSDCard never returns
			// null.
			f = new PolarisFileWrapper("/sdcard/");
		}

		return f;
	}

	public static String safeGetExternalStorageState() {
		if (!TextUtils.isEmpty(sLastExternalStorageState)) {
			return sLastExternalStorageState;
		}

		try {
			sLastExternalStorageState = Environment.getExternalStorageState();
			return sLastExternalStorageState;
		} catch (Throwable e) {
		}

		// Reached only when the read throws; nothing is cached, so the next call tries again.
		return "";
	}
	
	public static void ensureDir(String path) {
		if (TextUtils.isEmpty(path))
			return;

		File file = new PolarisFileWrapper(path);
		ensureDir(file);
	}

	public static void ensureDir(File file) {
		if (file == null)
			return;

		if (!file.exists()) {
			try {
				file.mkdirs();
			} catch (Throwable localThrowable) {
			}
		}
	}
	
	private static File getExternalCacheDir(Context context) {
		File dataDir = new PolarisFileWrapper(getSDCardCachePath(context));
		// getSDCardCachePath has already tried to create this directory, so this branch runs only
		// after that attempt failed, and .nomedia is written only into a directory created here.
		if (!dataDir.exists()) {
			if (!dataDir.mkdirs()) {
				MetaVideoPlayerLog.debug(TAG, "Unable to create external cache directory");
				return null;
			}
			try {
				new PolarisFileWrapper(dataDir, ".nomedia").createNewFile();
			} catch (IOException e) {
				MetaVideoPlayerLog.info(TAG, "Can't create \".nomedia\" file in application external cache directory");
			}
		}
		return dataDir;
	}
	
	public static String getSDCardCachePath(Context context) {
		String path = getSDCardPath() + "/Android/data/" + context.getPackageName() + "/cache/";
		ensureDir(path);
		return path;
	}

	public static File getCacheDirectory(Context context, boolean preferExternal) {
		File appCacheDir = null;
		if (preferExternal && isExternalStorageWritable()) {
			appCacheDir = getExternalCacheDir(context);
		}
		if (appCacheDir == null) {
			appCacheDir = context.getCacheDir();
		}
		// Reached when getCacheDir also returns null; the path is then built by hand from the
		// package name.
		if (appCacheDir == null) {
			String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
			MetaVideoPlayerLog.debug(TAG, String.format("Can't define system cache directory! '%s' will be used.", cacheDirPath));
			appCacheDir = new PolarisFileWrapper(cacheDirPath);
		}
		return appCacheDir;
	}
}
