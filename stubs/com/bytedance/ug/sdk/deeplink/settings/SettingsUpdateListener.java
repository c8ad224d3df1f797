// Stand-in for the deep-link (zlink) SDK's SettingsUpdateListener (com.bytedance.ug.sdk.deeplink.settings), which
// no registry serves: told when the SDK's settings change.
package com.bytedance.ug.sdk.deeplink.settings;

public interface SettingsUpdateListener {
    void onSettingsUpdated();
}
