// Stand-in for the video editor SDK's native library loader (com.ss.android.ttve.nativePort), which no
// registry serves: keeps the context and the app's loader hook; this build ships no native library, so a
// load hands the hook an empty list and reports what it answers.
package com.ss.android.ttve.nativePort;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public class TENativeLibsLoader {
    public interface ILibraryLoader {
        boolean onLoadNativeLibs(List<String> libs);
    }

    private static Context context;
    private static ILibraryLoader libraryLoader;
    private static boolean loaded;

    public static void setContext(Context value) {
        context = value;
    }

    public static Context getContext() {
        return context;
    }

    public static void setLibraryLoad(ILibraryLoader loader) {
        libraryLoader = loader;
    }

    public static synchronized boolean loadLibrary() {
        if (!loaded && libraryLoader != null) {
            loaded = libraryLoader.onLoadNativeLibs(Collections.<String>emptyList());
        }
        return loaded;
    }
}
