/*
 * Persists generation settings per conversation key as JSON strings in private shared preferences
 * and reads them back as maps. Both saving and loading apply the resolver's hasGenerationSettings
 * check, so only maps with a model, ratio or duration value are written or returned.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import android.content.Context
import org.json.JSONObject

internal object UnifiedAgentHistoryConversationSettingsStore {
    private const val PREFS_NAME = "unified_agent_history_conversation_settings_v2"

    private fun getPrefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun normalizeKey(key: String?): String? = key?.trim()?.takeIf { it.isNotEmpty() }

    fun jsonToMap(json: JSONObject): Map<String, Any?> = buildMap {
        json.keys().forEach { key ->
            put(key, when (val value = json.opt(key)) {
                // JSONObject.NULL becomes a Kotlin null, so callers see plain nulls; nested JSON
                // values are kept as they are.
                JSONObject.NULL -> null
                else -> value
            })
        }
    }

    fun loadSettings(context: Context, key: String?): Map<String, Any?>? {
        val k = normalizeKey(key) ?: return null
        val raw = getPrefs(context).getString(k, null)?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // Corrupt stored JSON yields null instead of throwing.
        val map = runCatching { jsonToMap(JSONObject(raw)) }.getOrNull()
        return map?.takeIf { UnifiedAgentHistoryConversationSettingsResolver.hasGenerationSettings(it) }
    }

    fun saveSettings(
        context: Context,
        key: String?,
        settings: Map<String, Any?>,
    ) {
        val k = normalizeKey(key) ?: return
        if (!UnifiedAgentHistoryConversationSettingsResolver.hasGenerationSettings(settings)) return
        getPrefs(context)
            .edit()
            .putString(k, JSONObject(settings.filterValues { it != null }).toString())
            .apply()
    }
}
