/*
 * Three Gson-bound disable flags, all false by default, so preload, prefetch and code cache stay
 * enabled unless the settings turn them off.
 */
package com.bytedance.ies.bullet.service.base.settings

import com.google.gson.annotations.SerializedName

class PineappleConfig {
    /**
     * Private with no getter, unlike the other two flags, so only this class can see it.
     */
    @SerializedName("pineapple_disable_preload")
    private var pineappleDisablePreload: Boolean = false

    @SerializedName("pineapple_disable_prefetch")
    var isPineappleDisablePrefetch: Boolean = false
        private set

    @SerializedName("pineapple_disable_code_cache")
    var isPineappleDisableCodeCache: Boolean = false
        private set
}
