package com.bytedance.ug.sdk.deeplink;

// Stand-in for the UG deep-link SDK's service manager (com.bytedance.ug.sdk.deeplink), which no registry serves:
// no internal UG services (clipboard checker and the like) are registered in this build, so every lookup answers null.
public final class UgServiceManager {
    public static final UgServiceManager INSTANCE = new UgServiceManager();

    private UgServiceManager() {
    }

    public <T> T get(Class<T> service) {
        return null;
    }
}
