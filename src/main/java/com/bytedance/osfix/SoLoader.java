/*
 * Loads the "osfix" library at most once per process and then calls ByteHook.init. It uses a
 * volatile flag with a synchronized recheck, so concurrent callers load it only once.
 */
package com.bytedance.osfix;

import android.content.Context;

import com.bytedance.android.bytehook.ByteHook;
import com.bytedance.librarian.Librarian;

public class SoLoader {
    /**
     * init native
     */
    private static volatile boolean sInit = false;

    public static boolean loadOsfix(Context context) {
        if (sInit) {
            return true;
        }
        synchronized (SoLoader.class) {
            if (sInit) {
                return true;
            }

            try {
                // Without a Context the system loader is used; with one, loading goes through
                // Librarian.
                if (context == null) {
                    System.loadLibrary("osfix");
                } else {
                    Librarian.loadLibrary("osfix", context);
                }
            } catch (UnsatisfiedLinkError ulink) {
                // The flag stays false, so a later call tries the load again.
                return false;
            }

            ByteHook.init();
            // The flag is set only after both the load and ByteHook.init have completed.
            sInit = true;
            return true;
        }
    }
}
