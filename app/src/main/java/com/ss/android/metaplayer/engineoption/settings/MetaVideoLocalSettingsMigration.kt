/*
 * Binds the preferences-backed migration to the store named module_video_local_settings.
 */
package com.ss.android.metaplayer.engineoption.settings

class MetaVideoLocalSettingsMigration :
    SettingsMigration("module_video_local_settings")
