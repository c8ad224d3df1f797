/*
 * Subclass that only passes a fixed settings name to SettingsMigration.
 */
package com.bytedance.meta.setting

import com.ss.android.metaplayer.engineoption.settings.SettingsMigration

class MetaLayerLocalSettingsMigration: SettingsMigration("module_video_local_settings")
