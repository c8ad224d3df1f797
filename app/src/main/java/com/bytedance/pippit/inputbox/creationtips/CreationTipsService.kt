/*
 * Fetches the creation tips configuration from the server and turns it into a parsed config.
 * `fetchConfig` posts the config name, checks the response, pulls out the config entry and passes
 * it to `parseConfig`. `parseConfig` uses Gson and `toConfig` to build the domain model. Every
 * failure yields null, so callers get either nothing or a result holding both the parsed config
 * and its raw string.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class CreationTipsService(
    private val gson: Gson = Gson(),
) {
    /**
     * Runs on the IO dispatcher. Null comes back on a thrown request, an empty or blank body,
     * invalid JSON, a nonzero ret, a missing or blank entry, or a failed inner parse.
     */
    suspend fun fetchConfig(): CreationTipsServiceResult? {
        return withContext(Dispatchers.IO) {
            val body = JSONObject()
                .put("config_names", JSONArray().put(CREATION_TIPS_CONFIG_NAME))
            // The catch handles thrown errors, and the trailing elvis handles `getOrNull`
            // returning null.
            val responseText = try {
                DreaminaRequester2<JSONObject, String>().setReqAndRespClass(JSONObject::class, String::class)
                    .setPath("/api/biz/v1/tcc/get_config_without_login")
                    .setMethod("POST")
                    .request(body)
                    .getOrNull()
            } catch (throwable: Throwable) {
                BLog.warnf(TAG, "creation tips request failed", throwable)
                return@withContext null
            } ?: return@withContext null
            if (responseText.isBlank()) {
                return@withContext null
            }
            val json = try {
                JSONObject(responseText)
            } catch (throwable: Throwable) {
                BLog.warnf(TAG, "creation tips response parse failed", throwable)
                return@withContext null
            }
            // A missing "ret" defaults to "0" and counts as success; a ret of "1001" logs and
            // returns null.
            if (json.optString("ret", "0") != "0") {
                BLog.warn(
                    TAG,
                    "creation tips biz failed, ret=${json.optString("ret")}",
                )
                return@withContext null
            }
            // The config value is itself a JSON string nested under `data.configs`, so it is
            // parsed a second time; a blank value counts as absent.
            val rawConfig = json
                .optJSONObject("data")
                ?.optJSONObject("configs")
                ?.optString(CREATION_TIPS_CONFIG_NAME)
                ?.takeIf { it.isNotBlank() }
                ?: return@withContext null
            val config = parseConfig(rawConfig) ?: return@withContext null
            CreationTipsServiceResult(
                config = config,
                rawConfig = rawConfig,
            )
        }
    }

    /**
     * Only `JsonSyntaxException` is caught and turned into null; a null Gson result also gives
     * null through the safe call.
     */
    fun parseConfig(rawConfig: String): CreationTipsConfig? {
        return try {
            gson.fromJson(rawConfig, CreationTipsWireConfig::class.java)?.toConfig()
        } catch (throwable: JsonSyntaxException) {
            BLog.warnf(TAG, "creation tips inner config parse failed", throwable)
            null
        }
    }

    private companion object {
        const val TAG = "InputBox.CreationTips"
        /**
         * This name is both sent in the request and used as the lookup key in the response, so the
         * two must stay the same.
         */
        const val CREATION_TIPS_CONFIG_NAME = "creation_tips_config"
    }
}
