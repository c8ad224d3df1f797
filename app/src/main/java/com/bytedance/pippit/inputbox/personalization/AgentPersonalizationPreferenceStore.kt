/*
 * Persists agent personalization state per scope as a JSON string in ReleaseSP shared preferences,
 * under a key built from the scope. loadPreferences parses and validates that JSON, falling back
 * to defaults. savePreferences merges incoming values with what is stored and writes them. The two
 * mark methods read the current state and save a copy with one flag set. Writes happen only for
 * the anonymous scope, and each successful one bumps a shared version counter exposed as
 * versionFlow.
 */
package com.bytedance.pippit.inputbox.personalization

import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.flow.MutableStateFlow

import org.json.JSONObject

class AgentPersonalizationPreferenceStore {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 78557)
        }
    }

    fun loadPreferences(scope: AgentPersonalizationScope): AgentPersonalizationPreferences {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(scope, this, redirect, false, 78558)
            if (patchProxyResult.a) {
                return (patchProxyResult.b as AgentPersonalizationPreferences)
            }
        }
        val raw = ReleaseSP.sharedPreferences.getString(storageKey(scope), null)
            ?: return AgentPersonalizationPreferences()
        return try {
            val payload = JSONObject(raw)
            // A payload whose storage_schema_version is not 1 is read as defaults, including one
            // with no such field, since optInt then gives 0.
            if (payload.optInt("storage_schema_version") != 1) {
                AgentPersonalizationPreferences()
            } else {
                // optString returns an empty string for a missing key, which fails the filter, so
                // absent or unrecognised modes become null.
                val workMode = payload.optString("work_mode")
                    .takeIf { it in setOf("normal", "auto") }
                // Confirmation implies exposure here: a stored confirmation sets
                // hasExposedAgentTab even when the exposure key is false or missing.
                AgentPersonalizationPreferences(
                    workMode = workMode,
                    countdownEnabled = if (payload.has("auto_generation_countdown_enabled")) {
                        // A present but non-boolean value makes getBoolean throw, and the catch
                        // below then discards the whole payload.
                        payload.getBoolean("auto_generation_countdown_enabled")
                    } else {
                        null
                    },
                    hasConfirmed = payload.optBoolean("has_confirmed_agent_personalization", false),
                    hasExposedAgentTab = payload.optBoolean("has_exposed_agent_personalization", false) ||
                        payload.optBoolean("has_confirmed_agent_personalization", false),
                    hasGeneratedSinceLaunch = payload.optBoolean("has_generated_since_personalization_launch", false),
                )
            }
        } catch (_: Exception) {
            AgentPersonalizationPreferences()
        }
    }

    @Synchronized
    fun savePreferences(scope: AgentPersonalizationScope, preferences: AgentPersonalizationPreferences): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(scope, preferences, this, redirect, false, 78554)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Only the anonymous scope is persisted.
        if (scope != AgentPersonalizationScope.anonymous()) {
            return false
        }
        // Only "normal", "auto" or null are accepted; any other mode, such as "fast", returns
        // false without writing.
        if (preferences.workMode !in setOf(
                "normal",
                "auto",
                null,
            )
        ) {
            return false
        }
        // The three progress flags are OR-merged with what is stored, so once true they stay true:
        // a stored hasConfirmed=true with an incoming false still writes true.
        val current = loadPreferences(scope)
        val payload = JSONObject()
            .put("storage_schema_version", 1)
            .put("has_confirmed_agent_personalization", preferences.hasConfirmed || current.hasConfirmed)
            .put(
                "has_exposed_agent_personalization",
                preferences.hasExposedAgentTab || current.hasExposedAgentTab || preferences.hasConfirmed,
            )
            .put(
                "has_generated_since_personalization_launch",
                preferences.hasGeneratedSinceLaunch || current.hasGeneratedSinceLaunch,
            )
        // Unlike the flags, workMode and countdownEnabled come only from the caller; a null leaves
        // the key out and so clears any previously stored value.
        preferences.workMode?.let {
            payload.put("work_mode", it)
        }
        preferences.countdownEnabled?.let {
            payload.put("auto_generation_countdown_enabled", it)
        }
        // commit writes synchronously and reports success, so the return value and the version
        // bump reflect whether the write landed.
        val changed = ReleaseSP.sharedPreferences
            .edit()
            .putString(storageKey(scope), payload.toString())
            .commit() &&
            scope == AgentPersonalizationScope.anonymous()
        if (changed) {
            // _version lives in the companion, so all store instances share one counter even
            // though @Synchronized locks each instance separately.
            _version.value += 1
        }
        return changed
    }

    @Synchronized
    fun markExposed(scope: AgentPersonalizationScope): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(scope, this, redirect, false, 78559)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // When already exposed, nothing is written and the result is true only for the anonymous
        // scope, the same scope check savePreferences applies.
        val current = loadPreferences(scope)
        if (current.hasExposedAgentTab) {
            return scope == AgentPersonalizationScope.anonymous()
        }
        return savePreferences(scope, current.copy(hasExposedAgentTab = true))
    }

    @Synchronized
    fun markGeneratedSinceLaunch(scope: AgentPersonalizationScope): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(scope, this, redirect, false, 78556)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        // Same pattern as markExposed: an existing flag returns without writing, otherwise a copy
        // with the flag set goes through savePreferences and its merge.
        val current = loadPreferences(scope)
        if (current.hasGeneratedSinceLaunch) {
            return scope == AgentPersonalizationScope.anonymous()
        }
        return savePreferences(scope, current.copy(hasGeneratedSinceLaunch = true))
    }

    /**
     * The key is agent_personalization_v1. followed by the scope's own buildStorageKey result.
     */
    private fun storageKey(scope: AgentPersonalizationScope): String =
        run {
            val redirect = changeQuickRedirect
            val patchProxyResult = if (redirect != null) PatchProxy.a(scope, this, redirect, false, 78553) else null
            if (patchProxyResult != null && patchProxyResult.a) {
                (patchProxyResult.b as String)
            } else {
                "agent_personalization_v1.${scope.buildStorageKey()}"
            }
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Incremented after every successful save.
        private val _version = MutableStateFlow(0L)
        /**
         * Exposes the shared counter, which counts successful saves in this process and carries no
         * preference data.
         */
        val versionFlow: MutableStateFlow<Long> get() = _version
    }
}
