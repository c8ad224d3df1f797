/*
 * Loads the native "relax" library, through a custom loader when one is set and otherwise through
 * System.loadLibrary. After a successful load, later calls return at once.
 */
package com.branevan.loader;

import com.branevan.embedding.LLog;

public class RelaxLibraryLoader implements LibraryLoader {

    /**
     * Set only after a load returns normally, so a failed load leaves it false and the next load()
     * tries again.
     */
    private static boolean loaded = false;
    private static LibraryLoader customLoader = null;

    public static void load() {
        if (loaded) {
            return;
        }

        try {
            if (customLoader == null) {
                LLog.i("Load relax.so by internal library loader");
                new RelaxLibraryLoader().loadLibrary("relax");
                loaded = true;
            } else {
                LLog.i("Load relax.so by custom library loader");
                customLoader.loadLibrary("relax");
                loaded = true;
            }
        } catch (Throwable th) {
            LLog.e("Load relax.so exception: " + th.getMessage());
            loaded = false;
        }
    }

    @Override
    public void loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
            LLog.i("Load " + libName + " async by System");
        } catch (Throwable th) {
            LLog.e("Load " + libName + " async by System exception: " + th.getMessage());
            // Rethrown so that load() sees the failure and keeps loaded false.
            throw th;
        }
    }
}
