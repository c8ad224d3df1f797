/*
 * Holds the strategy module's init config and request path as process-wide state, copies a
 * develop-settings string from a settings JSON into strategy storage, and hands logging,
 * track-param caching and events to other helpers. Until init runs, getInitConfig returns null and
 * getRequestPath returns an empty string.
 */
package com.mimenix.ug.common.strategy.impl

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug.common.UGConfigAPI
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.strategy.api.UGStrategyInitConfig
import com.mimenix.ug.common.strategy.manager.StrategyStorageManager
import org.json.JSONException
import org.json.JSONObject

object UGStrategyManager {
    var quickRedirect: ChangeQuickRedirect? = null
    val instance: UGStrategyManager get() = this
    private var initConfig: UGStrategyInitConfig? = null
    private var requestPath: String = ""

    fun getInitConfig(): UGStrategyInitConfig? = initConfig

    fun getRequestPath(): String = requestPath

    fun clearTrackParams() {
        TrackEntParamsCacheManager.restoreIfNeeded()
    }

    fun logDebug(msg: String) {
        StrategyLogger.instance.d("UGStrategy", msg)
    }

    fun cacheTrackParams(json: String?) {
        TrackEntParamsCacheManager.cacheTrackEntJson(json ?: return)
    }

    fun logInfo(msg: String) {
        StrategyLogger.instance.i("UGStrategy", msg)
    }

    /**
     * Collects at most 12 key names, in the JSONObject's iteration order, for a log line; for
     * example, keys a and b give "[a, b]".
     */
    private fun topLevelKeys(json: JSONObject): String {
        val keys = mutableListOf<String>()
        val iter = json.keys()
        while (iter.hasNext()) {
            keys.add(iter.next())
            if (keys.size >= 12) break
        }
        return keys.joinToString(", ", "[", "]")
    }

    fun init(config: UGStrategyInitConfig?) {
        initConfig = config
        // A null config or a null path is stored as an empty string, so getRequestPath never
        // returns null.
        requestPath = config?.strategyRequestPath.orEmpty()
        logInfo("init strategy config, requestPath=${requestPath.ifBlank { "<blank>" }}")
    }

    fun updateSettings(json: JSONObject?) {
        val sdkKeyLvUgSdk = "sdk_key_lv_ug_sdk"
        UGDiagnosticAPI.reportSettingFromJson("Strategy", sdkKeyLvUgSdk, json, null, "")
        val developKey = "ug_strategy_develop_settings"
        // The develop value sits one level down: {"sdk_key_lv_ug_sdk":
        // {"ug_strategy_develop_settings": "abc"}} stores "abc" and logs payloadLength=3.
        val developSettings = json?.optJSONObject(sdkKeyLvUgSdk)
        UGDiagnosticAPI.reportSettingFromJson(
            module = "Strategy",
            key = developKey,
            json = developSettings,
            meta = StrategyStorageManager.instance.prefixedKey(developKey),
            parentPath = sdkKeyLvUgSdk
        )
        val value = developSettings?.optString(developKey)
        val storage = StrategyStorageManager.instance.getStorage()
        // A null json, a missing nested object and an empty string all remove the stored value, so
        // a settings update without it clears the old one.
        if (value.isNullOrEmpty()) {
            storage.remove(developKey)
            logInfo("updateSettings: missing $developKey, topLevelKeys=${json?.let { topLevelKeys(it) }.orEmpty()}")
        } else {
            storage.putString(developKey, value)
            logInfo("updateSettings: stored $developKey, payloadLength=${value.length}")
        }
    }

    fun logError(msg: String, e: Throwable?) {
        StrategyLogger.instance.e("UGStrategy", msg, e)
    }

    @Throws(JSONException::class)
    fun trackEvent(eventName: String, params: Map<String, Any?>) {
        val jsonObject = JSONObject()
        // Copies each entry into a new JSONObject, and org.json drops keys whose value is null;
        // the event is sent only when both the config and its eventHandler are non-null.
        params.entries.forEach { entry ->
            jsonObject.put(entry.key, entry.value)
        }
        UGConfigAPI.getConfig()?.eventHandler?.onEvent(eventName, jsonObject)
    }
}
