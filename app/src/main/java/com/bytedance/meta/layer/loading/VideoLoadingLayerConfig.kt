/*
 * Supplies loading-layer settings as fixed getters, of which only delayMillis is open to override;
 * isNotWifi returns the negation of NetworkUtils.isWifi for the given context.
 */
package com.bytedance.meta.layer.loading

import android.content.Context

import com.ss.android.common.util.NetworkUtils
import com.ss.android.layerplayer.config.BaseConfig

open class VideoLoadingLayerConfig() : BaseConfig() {
    open val delayMillis: Long
        get() = 600

    val isDismissEnabled: Boolean
        get() = false
    val retryDelay: Long
        get() = 0

    val isSpeedEnabled: Boolean
        get() = true

    val speedBytes: Long
        get() = -1

    fun isNotWifi(context: Context): Boolean {
        return !NetworkUtils.isWifi(context)
    }
}
