/*
 * Stores personalization config in shared preferences as one JSON record per scope, holding schema
 * version 1, the write time and the Gson-serialized config. load returns the converted config only
 * when the record parses, has version 1 and is less than one day old. Otherwise, or when
 * conversion yields null, load deletes the entry through invalidate and returns null. save and
 * invalidate write with blocking commit and only log a failed write.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.ralmedor.protocol.model.capcut.agent_model.kotlin.ClientAgentPersonalizationConfig
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.google.gson.Gson
import com.mimenix.log.BLog
import org.json.JSONObject

/** Caches validated personalization config per scope for one day. */
class AgentPersonalizationConfigStore(
    private val gson: Gson = Gson()
) {
    private fun storageKey(scope: AgentPersonalizationScope): String =
        "agent_personalization_config_v1.${scope.buildStorageKey()}"

    fun load(scope: AgentPersonalizationScope, now: Long = System.currentTimeMillis()): AgentPersonalizationConfig? {
        val record = ReleaseSP.sharedPreferences.getString(storageKey(scope), null) ?: return null
        return try {
            val json = JSONObject(record)
            val age = now - json.getLong("updated_at")
            // The limit is 86,400,000 ms, so a record saved at time t is already rejected at t
            // plus 86,400,000, and a negative age from a clock set back is rejected too.
            if (json.getInt("storage_schema_version") != 1 || age !in 0 until 24L * 60L * 60L * 1000L) {
                invalidate(scope)
                return null
            }
            val config = gson.fromJson(json.getString("config"), ClientAgentPersonalizationConfig::class.java)
                .toAgentPersonalizationConfig()
            if (config == null) invalidate(scope)
            config
        } catch (e: Exception) {
            invalidate(scope)
            null
        }
    }

    fun invalidate(scope: AgentPersonalizationScope) {
        if (!ReleaseSP.sharedPreferences.edit().remove(storageKey(scope)).commit()) {
            BLog.e("AgentPersonalizationConfig", "personalization config invalidation failed")
        }
    }

    fun save(scope: AgentPersonalizationScope, config: ClientAgentPersonalizationConfig) {
        val record = JSONObject()
            .put("storage_schema_version", 1)
            .put("updated_at", System.currentTimeMillis())
            .put("config", gson.toJson(config))
        if (!ReleaseSP.sharedPreferences.edit().putString(storageKey(scope), record.toString()).commit()) {
            BLog.e("AgentPersonalizationConfig", "personalization config persistence failed")
        }
    }
}
