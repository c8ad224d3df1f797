/*
 * Reads VE debug switches from a private key-value store, VE_debug_configuration, opened through
 * KevaSpAopHook when the object is first used.
 */
package com.mimenix.ve.api

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

public object VEDebugConfigHelper {

    private val preferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.application, "VE_debug_configuration", Context.MODE_PRIVATE)

    var debugEnabled = false
        private set

    var optionalFlag1: Boolean? = null
        private set

    var optionalFlag2: Boolean? = null
        private set

    var optionalFlag3: Boolean? = null
        private set

    /**
     * Reads the store on every call, so later writes are seen, and returns false when the key is
     * absent.
     */
    public fun isForceDoNotCompressSize(): Boolean {
        return preferences.getBoolean("force_do_not_compress_size", false)
    }
}
