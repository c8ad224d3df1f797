// Stand-in for the image library fork's FrescoSoLoader (com.facebook.imageutils), which no registry
// serves: native libraries the image pipeline asks for are loaded through the installed handler,
// or through System.loadLibrary when none is set.
package com.facebook.imageutils;

public final class FrescoSoLoader {

    public interface SoLoaderHandler {
        void loadLibrary(String libName);
    }

    private static volatile SoLoaderHandler handler;

    private FrescoSoLoader() {
    }

    public static void setSoLoaderHandler(SoLoaderHandler soLoaderHandler) {
        handler = soLoaderHandler;
    }

    public static void loadLibrary(String libName) {
        SoLoaderHandler current = handler;
        if (current != null) {
            current.loadLibrary(libName);
        } else {
            System.loadLibrary(libName);
        }
    }
}
