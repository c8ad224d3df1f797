package com.bytedance.sdk.account.settings.common

import com.bytedance.sdk.account.utils.SettingsListEntity
import org.json.JSONObject

/**
 * passport额外header配置解析
 */
object PassportExtraHeadersConfig {
    private var cachedSettings: JSONObject? = null
    private var enabled = true
    private val saveHeaders = SettingsListEntity(
      null,
      setOf(
          "x-tt-token-supplement",
          "session-tlb-tag",
          "token-tlb-tag"
      ),
      true
    )
    private val deprecateHeaders = SettingsListEntity(null, true)
    private val logoutClearHeaders = SettingsListEntity(
      null,
      setOf(
          "x-tt-token-supplement",
          "session-tlb-tag",
          "token-tlb-tag"
      ),
      true
    )

    /**
     * Every getter refreshes first, so it returns lists parsed from the config object that is
     * current at call time.
     */
    fun isEnabled(): Boolean {
        refresh()
        return enabled
    }

    fun getSaveHeaders(): SettingsListEntity {
        refresh()
        return saveHeaders
    }

    fun getDeprecateHeaders(): SettingsListEntity {
        refresh()
        return deprecateHeaders
    }

    fun getLogoutClearHeaders(): SettingsListEntity {
        refresh()
        return logoutClearHeaders
    }

    private fun getExtraHeadersSettings(): JSONObject? {
        return CommonConfigManager.loadCommonConfig()
            ?.optJSONObject("handle_passport_extra_header")
    }

    // 配置对象变化时重新解析各项header列表
    private fun refresh(): Boolean {
        val settings = getExtraHeadersSettings()
        // This compares identity, not equality. Only a different config object triggers reparsing,
        // and edits inside the same object are not seen. A null config after a non-null one counts
        // as a change and resets enabled to true.
        val changed = (cachedSettings !== settings)
        if (changed) {
            // This must be assigned before the getters below run, because each getter calls
            // refresh again. The nested call then finds the same object and does nothing, as long
            // as the config source returns the same instance.
            cachedSettings = settings
            enabled = settings?.optBoolean("enable", true) ?: true
            getSaveHeaders().update(cachedSettings?.optJSONArray("save_headers"))
            getDeprecateHeaders().update(cachedSettings?.optJSONArray("deprecate_headers"))
            getLogoutClearHeaders().update(cachedSettings?.optJSONArray("logout_clear_headers"))
        }
        return changed
    }
}
