/*
 * Keeps native libraries extracted from the app's APK in a jato_lib folder under the app files
 * directory, each paired with a ".ver" file that holds the version it was extracted for.
 * checkAndUnpackSo first loads the recorded versions into a static map, once per process. It then
 * re-extracts a library whose recorded version differs or whose file is gone, and records the new
 * version in both the map and the file. getAppSo separately finds a library the system installed,
 * falling back to the native library directories of the nearest BaseDexClassLoader, read by
 * reflection. Extraction tries the base APK, then any split APKs.
 */
package com.bytedance.common.profilesdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.bytedance.common.profilesdk.AppContext;
import com.bytedance.common.profilesdk.DexImageLoader;
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper;
import com.bytedance.security.android.aopcheck.PolarisFileWrapper;
import com.bytedance.security.android.aopcheck.PolarisZipFileWrapper;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoUtils {

    /**
     * Maps a library name without suffix to its recorded version; it stays null until the first
     * checkSoList call, which checkAndUnpackSo makes before reading it.
     */
    private static HashMap<String, String> sSoVersions;

    /**
     * The body runs only once, since the map is created before the folder is listed; later calls
     * return at once even if the listing failed and the map stayed empty.
     */
    private static void checkSoList() {
        if (sSoVersions != null) {
            return;
        }
        sSoVersions = new HashMap<>();
        PolarisFileWrapper folder = new PolarisFileWrapper(AppContext.getApplicationContext().getFilesDir(), "/jato_lib/");
        // list returns null when the folder does not exist or cannot be read, for example before
        // the first extraction.
        String[] files = folder.list();
        if (files == null) {
            return;
        }
        for (String name : files) {
            if (name.endsWith(".ver")) {
                // Strips the four-character ".ver" suffix, so "foo.ver" gives the key "foo", which
                // is the soName that checkAndUnpackSo receives.
                String libname = name.substring(0, name.length() - 4);
                try {
                    // A version file that cannot be read is skipped, which leaves that library
                    // with no entry, so it will be re-extracted.
                    sSoVersions.put(libname, FileUtils.readFile(folder.getAbsolutePath() + "/" + name));
                } catch (Throwable e) {
                }
            } else if (!name.endsWith(".so")) {
                // Files with neither suffix are deleted, so only version files and libraries
                // remain in the folder.
                FileUtils.deleteFile(new PolarisFileWrapper(folder, name));
            }
        }
    }

    private static String getSoVersionPath(String soName) {
        return AppContext.getApplicationContext().getFilesDir() + "/jato_lib/" + soName + ".ver";
    }

    /**
     * Unlike the version file, the library file gets the "lib" prefix and ".so" suffix, so "foo"
     * maps to jato_lib/libfoo.so next to foo.ver.
     */
    public static String getUnpackedSoPath(String soName) {
        return AppContext.getApplicationContext().getFilesDir() + "/jato_lib/lib" + soName + ".so";
    }

    public static File getAppSo(String libName) {
        // mapLibraryName gives the platform file name; for example "foo" becomes "libfoo.so" on
        // Android.
        String filename = System.mapLibraryName(libName);
        String appSoDir = AppContext.getContext().getApplicationInfo().nativeLibraryDir
                + File.separator + filename;
        File libFile = new PolarisFileWrapper(appSoDir);
        if (libFile.exists()) {
            return (libFile);
        }
        Logger.d("SoUtils: " + appSoDir + " dont exist, search in classloader");
        try {
            ClassLoader classLoader = DexImageLoader.class.getClassLoader();
            // Walks up from the loader of DexImageLoader to the first BaseDexClassLoader; if there
            // is none it stops at the root loader, and the check below then skips the search.
            while (!(classLoader instanceof BaseDexClassLoader) && classLoader.getParent() != null) {
                classLoader = classLoader.getParent();
            }
            if (classLoader instanceof BaseDexClassLoader) {
                // pathList and nativeLibraryDirectories are private framework fields reached by
                // reflection; if either is missing, the exception is caught and the app-directory
                // candidate is returned.
                Field pathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
                pathListField.setAccessible(true);
                Object dexPathList = pathListField.get(classLoader);
                Field nativeLibraryDirectoriesField = dexPathList.getClass().getDeclaredField("nativeLibraryDirectories");
                nativeLibraryDirectoriesField.setAccessible(true);
                List<File> dirs = (List<File>) nativeLibraryDirectoriesField.get(dexPathList);

                // The last checked candidate is returned when none exists
                for (File dir : dirs) {
                    libFile = new PolarisFileWrapper(dir, System.mapLibraryName(libName));
                    boolean ok = libFile.exists();
                    if (ok) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.e("Failed to get library path, " + libName, e);
        }
        Logger.d("SoUtils: lib " + libName + " not found");
        return (libFile);
    }

    private static boolean checkSoAvailable(String soName, String version) {
        // A library with no recorded version yields null here, which never equals the version
        // passed in, so that library counts as unavailable; the version argument must be non-null
        // or equals throws.
        String installedVersion = sSoVersions.get(soName);
        if (!version.equals(installedVersion)) {
            return false;
        }
        PolarisFileWrapper soFile = new PolarisFileWrapper(getUnpackedSoPath(soName));
        return soFile.exists();
    }

    public static void checkAndUnpackSo(String soName, String version) {
        checkSoList();
        if (!checkSoAvailable(soName, version)) {
            final File libFile = new PolarisFileWrapper(getUnpackedSoPath(soName));
            // Creates jato_lib if needed and deletes a stale file so that extraction starts fresh.
            libFile.getParentFile().mkdirs();
            if (libFile.exists()) {
                libFile.delete();
            }
            Logger.d("doUnpackLibrary: " + libFile);
            // unpackLibrary signals success by returning a null error string.
            boolean ok = unpackLibrary(AppContext.getApplicationContext(), soName, libFile) == null;
            if (ok) {
                // The version is recorded only after a successful extraction, so a failed one
                // leaves the mismatch in place and the next call tries again.
                sSoVersions.put(soName, version);
                try {
                    // A failed write of the .ver file is ignored: the map still marks the library
                    // current for this process, but the next process finds no entry and extracts
                    // it again.
                    FileUtils.writeFile(new PolarisFileWrapper(getSoVersionPath(soName)), version, false);
                } catch (Throwable e) {
                }
            }
        }
    }

    /**
     * Unpacks a native library
     *
     * @param libName The library to unpack.
     * @param outFile The target file.
     * @return Error message or null on success.
     */
    private static String unpackLibrary(Context context, String libName, File outFile) {
        final ApplicationInfo info = context.getApplicationInfo();
        String error = unpackLibrary(info.sourceDir, libName, outFile);
        if (error == null) {
            return null;
        }
        // Split APKs are only read from API 21 on; earlier versions return the base APK's error.
        if (Build.VERSION.SDK_INT < 21) {
            return error;
        }

        String[] splitSourceDirs = info.splitSourceDirs;
        if (splitSourceDirs != null) {
            for (String split : splitSourceDirs) {
                // Splits are tried in order and the first success wins; if all fail, the error
                // from the last split is returned.
                error = unpackLibrary(split, libName, outFile);
                if (error == null) {
                    return null;
                }
            }
        }
        return error;
    }

    private static String unpackLibrary(String sourceDir, String libName, File outFile) {
        ZipFile zipFile = null;
        InputStream in = null;
        PolarisFileOutputStreamWrapper out = null;

        try {
            zipFile = new PolarisZipFileWrapper(new PolarisFileWrapper(sourceDir), ZipFile.OPEN_READ);
            // The first lookup uses the full primary ABI, giving an entry such as
            // "lib/<abi>/libfoo.so".
            ZipEntry entry = zipFile.getEntry("lib/" + Build.CPU_ABI + "/" + System.mapLibraryName(libName));

            if (entry == null) {
                // The fallback cuts the ABI at its first hyphen, so "armeabi-v7a" becomes
                // "armeabi" and "arm64-v8a" becomes "arm64". An ABI with no hyphen is used whole,
                // and the second lookup then repeats the first.
                int end = Build.CPU_ABI.indexOf('-');
                String secondaryAbi = Build.CPU_ABI.substring(0, end > 0 ? end : Build.CPU_ABI.length());
                String libEntry = "lib/" + secondaryAbi + "/" + System.mapLibraryName(libName);
                entry = zipFile.getEntry(libEntry);

                if (entry == null) {
                    return ("Library entry not found:" + libEntry);
                }
            }

            outFile.createNewFile();

            in = zipFile.getInputStream(entry);
            out = new PolarisFileOutputStreamWrapper(outFile);

            byte[] buffer = new byte[4096];
            while (true) {
                // read returns -1 at the end of the entry, which ends the copy.
                int read = in.read(buffer);
                if (read <= 0) {
                    break;
                }

                out.write(buffer, 0, read);
            }

            return null;

        } catch (Throwable t) {
            // Any failure, including an I/O error during the copy, becomes the returned error text
            // instead of an exception, so the caller can move on to the next APK.
            return (t.toString());

        } finally {
            // The finally block closes the streams on every path, in the reverse order they were
            // opened.
            IoUtil.close(out);
            IoUtil.close(in);
            IoUtil.close(zipFile);
        }
    }
}
