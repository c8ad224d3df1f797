package com.bytedance.dreamina.settings.dynamic

/**
 * When dynamic AB settings are exposed; [key] picks the settings named
 * "lv_dynamic_ab_<key>_...".
 */
enum class AbSettingsExposedType(val key: String) {
    LAUNCH("launch"),
}
