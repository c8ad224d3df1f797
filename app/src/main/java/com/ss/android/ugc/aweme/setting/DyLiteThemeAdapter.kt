package com.ss.android.ugc.aweme.setting

import com.bytedance.keva.Keva

object DyLiteThemeAdapter {
    private val firstLaunchKeva = Keva.getRepo("privacy_monitor")
    private val KEY_HAS_ADAPTED = "adapted_for_dylite_light_on_android_12"

    var hasAdapted: Boolean? = null
        get() {
            // Loaded from storage on first read. An unset key reads as false.
            if (field == null) {
                field = firstLaunchKeva.getBoolean(KEY_HAS_ADAPTED, false)
            }
            return field ?: false
        }
        // Only persists the value; the cached one is left as it is.
        set(value) {
            // Assigning null stores true.
            firstLaunchKeva.storeBoolean(KEY_HAS_ADAPTED, value ?: true)
        }
}
