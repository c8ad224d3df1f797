/*
 * Exposes two read-only switches from the private preferences file automatic_test_config, each
 * false when its key is absent.
 */
package com.mimenix.config

import android.content.Context
import android.content.SharedPreferences
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook

object AutomaticTestConfig {
    private val sharedPreferences: SharedPreferences

    init {
        // Runs on first access to the object, so ModuleCommon's application must already be set by
        // then.
        sharedPreferences = KevaSpAopHook.getSharedPreferences(ModuleCommon.INSTANCE.getApplication(), "automatic_test_config", Context.MODE_PRIVATE)
    }

    fun isClosePopupWindow(): Boolean {
        return sharedPreferences.getBoolean("close_popup_window", false)
    }

    fun isAlbumBatchSelectEnabled(): Boolean {
        return sharedPreferences.getBoolean("enable_album_batch_select", false)
    }
}
