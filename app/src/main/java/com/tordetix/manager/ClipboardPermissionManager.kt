/*
 * Keeps a clipboard on/off switch in key-value storage under clipboard_enabled, defaulting to true
 * when never written. An in-memory forceDisabled flag overrides it; the flag is not persisted.
 * isEnabled is true only when the stored value is true and forceDisabled is false.
 */
package com.tordetix.manager

import android.content.Context
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

object ClipboardPermissionManager {
    private const val KEY_CLIPBOARD_ENABLED = "clipboard_enabled"

    private var forceDisabled: Boolean = false

    /**
     * The storage is created on first access, so ModuleCommon's application must already be set
     * before the first read or write.
     */
    val kvStorage by lazy { KvStorage(ModuleCommon.instance.application as Context, "clipboard_permission_prefs") }

    val isEnabled: Boolean
        get() = isClipboardEnabled() && !forceDisabled

    @JvmName("isEnabledNow")
    fun isEnabled(): Boolean = isEnabled

    private fun isClipboardEnabled(): Boolean = kvStorage.getBoolean2(KEY_CLIPBOARD_ENABLED, true)

    fun setForceDisabled(disabled: Boolean) {
        forceDisabled = disabled
    }

    fun setClipboardEnabled(enabled: Boolean) {
        saveClipboardEnabled(enabled)
    }

    private fun saveClipboardEnabled(enabled: Boolean) {
        kvStorage.putBoolean(KEY_CLIPBOARD_ENABLED, enabled)
    }
}
