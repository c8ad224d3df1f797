// Stand-in for the deep-link (zlink) SDK's ZlinkSettingsApi (com.bytedance.ug.sdk.deeplink.settings), which no
// registry serves: keeps the listeners for settings updates and tells each of them when settings change.
package com.bytedance.ug.sdk.deeplink.settings;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ZlinkSettingsApi {
    private static final CopyOnWriteArrayList<SettingsUpdateListener> LISTENERS = new CopyOnWriteArrayList<>();

    private ZlinkSettingsApi() {
    }

    public static void addSettingsUpdateListener(SettingsUpdateListener listener) {
        if (listener != null) {
            LISTENERS.addIfAbsent(listener);
        }
    }

    public static void removeSettingsUpdateListener(SettingsUpdateListener listener) {
        LISTENERS.remove(listener);
    }

    public static void notifySettingsUpdated() {
        for (SettingsUpdateListener listener : LISTENERS) {
            listener.onSettingsUpdated();
        }
    }
}
