// Stand-in for the media loader SDK's native library manager (com.ss.mediakit.medialoader), which no
// registry serves: it keeps the load level and the VCN switch it is given; no native library is loaded.
package com.ss.mediakit.medialoader;

public final class AVMDLLibraryManagerWrapper {
    private static volatile int libraryLoadLevel;
    private static volatile boolean vcnDependency;

    private AVMDLLibraryManagerWrapper() {
    }

    public static void setLibraryLoadLevel(int level) {
        libraryLoadLevel = level;
    }

    public static void setVcnDependency(boolean enabled) {
        vcnDependency = enabled;
    }
}
