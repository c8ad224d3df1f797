/*
 * Fetches the list of models available for an input-box scene with one POST request, checks the
 * reply and hands a usable config back to the caller, or null when the caller should fall back.
 * `fetch` runs the request on the IO dispatcher and passes each way out to the report helpers.
 * Every failure reports a fetch end and then a resolve end through `reportFallback`, which reports
 * the cached record for the scene if there is one and the settings source if not. A success
 * reports both stages directly and updates `InputBoxModelNameStore`. The sequence number taken at
 * the start drops replies that a newer request for the same scene has overtaken.
 */
package com.bytedance.pippit.inputbox.repository

import android.os.SystemClock
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.report.CreationModeTracking
import com.bytedance.pippit.inputbox.report.InputBoxModelSettingsStageReporter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The Gson instance can be injected and is used only to parse the response body into
 * `AvailableModelListResponse`.
 */
class AvailableModelListService(val gson: Gson = Gson()) {

    /**
     * Returns null on every failure path and for stale replies, so a null result means the caller
     * keeps whatever source it already had. `sourceModelKey` goes into the request body only when
     * it is not blank.
     */
    suspend fun fetch(scene: String, sourceModelKey: String?): AvailableModelEntryConfig? {
        // The name-store scope is read before the request starts and passed to `updateModelNames`
        // on success, so that store receives the scope as it stood when the fetch began.
        val beforeKey = InputBoxModelNameStore.getSnapshot().scope
        // The sequence is drawn before any suspension; `isLatestSequence` later compares it with
        // the newest one for this scene.
        val sequence = AvailableModelListStore.nextSequence(scene)
        val startMs = SystemClock.elapsedRealtime()
        // Set inside the catch block and checked right after it. The catch cannot return from the
        // `withContext` lambda itself, so this flag ends the work there.
        var requestFailed = false
        val result = withContext(Dispatchers.IO) {
            var responseJsonString: String? = null
            try {
                responseJsonString = DreaminaRequester2<JSONObject, String>()
                    .setReqAndRespClass(JSONObject::class, String::class)
                    .setPath(PATH)
                    .setMethod(METHOD)
                    .request(buildRequestBody(scene, sourceModelKey))
                    .getOrNull()
            } catch (e: Throwable) {
                BLog.warnf(TAG, "available model list request failed, scene=$scene", e)
                // The category reported for a thrown exception is either "timeout" or
                // "network_error", as decided by `classifyError`.
                val errorType = classifyError(e)
                reportFetchEnd(scene, startMs, "fail", errorType, null, "", "", e.message ?: "", "", "")
                reportFallback(scene, startMs, errorType, "fetch_failed_use_settings", "", "", "", "", "")
                requestFailed = true
            }
            if (requestFailed) {
                return@withContext null
            }
            // Covers both a null result from `getOrNull` and a body that is empty or only
            // whitespace.
            if (responseJsonString.isNullOrBlank()) {
                BLog.warn(TAG, "available model list empty response, scene=$scene")
                reportFetchEnd(scene, startMs, "fail", "empty_response", null, "", "", "", "", "")
                reportFallback(scene, startMs, "empty_response", "fetch_failed_use_settings", "", "", "", "", "")
                return@withContext null
            }
            val resp = try {
                gson.fromJson(responseJsonString, AvailableModelListResponse::class.java)
            } catch (e2: JsonSyntaxException) {
                BLog.warnf(TAG, "available model list parse failed, scene=$scene", e2)
                reportFetchEnd(scene, startMs, "fail", "parse_failed", null, "", "", e2.message ?: "", "", "")
                reportFallback(scene, startMs, "parse_failed", "fetch_failed_use_settings", "", "", "", "", "")
                return@withContext null
            }
            // A missing ret counts as success; only a non-null value other than "0" is a
            // business error.
            if (resp.ret != null && resp.ret != "0") {
                BLog.warn(TAG, "available model list biz failed, scene=$scene, ret=${resp.ret}, errmsg=${resp.errmsg ?: ""}, logId=${resp.logId ?: ""}")
                reportFetchEnd(scene, startMs, "fail", "biz_error", null, "", resp.ret, resp.errmsg ?: "", resp.ret, resp.logId ?: "")
                reportFallback(scene, startMs, "biz_error", "fetch_failed_use_settings", "", resp.ret, resp.errmsg ?: "", resp.ret, resp.logId ?: "")
                return@withContext null
            }
            // A newer request for this scene has started; drop this response
            if (!AvailableModelListStore.isLatestSequence(scene, sequence)) {
                return@withContext null
            }
            val configKey = resp.data?.configKey
            // When `data` or its config is missing, `fetched` is null and the reply goes down the
            // missing-config path.
            val fetched = resp.data?.config?.copy(sequence, resp.data.configKey)
            // An empty config counts as missing unless `HomeCatalogScene` treats the scene as a
            // direct or shell scene; for those scenes an empty config is returned as a success.
            return@withContext if (fetched == null || (fetched.isEmptyConfig() && !HomeCatalogScene.isDirectOrShellScene(scene))) {
                BLog.warn(TAG, "available model list missing config, scene=$scene, logId=${resp.logId ?: ""}")
                reportFetchEnd(scene, startMs, "fail", "missing_config", null, configKey ?: "", "", "", resp.ret ?: "", resp.logId ?: "")
                reportFallback(scene, startMs, "missing_config", "server_config_empty_use_settings", configKey ?: "", "", "", resp.ret ?: "", resp.logId ?: "")
                null
            } else {
                BLog.info(TAG, "available model list success, scene=$scene, configKey=${configKey ?: ""}, entryId=${fetched.entryId ?: ""}, modelCount=${fetched.models.size}, hasSmartAuto=${fetched.smartAutoModelSetting != null}")
                reportFetchEnd(scene, startMs, "success", "none", fetched, configKey ?: "", "", "", resp.ret ?: "", resp.logId ?: "")
                // The success resolve end always reports the "server_remote" source with a cache
                // hit of 0 and a cache age of -1.
                reportResolveEnd(scene, startMs, "server_remote", "none", "none", 0, -1L, false, fetched, configKey ?: "", "", "", "", "")
                InputBoxModelNameStore.updateModelNames(scene, beforeKey, sequence, fetched)
                fetched
            }
        }
        return result
    }

    /**
     * The five extra strings map in order to configKey, errorCode, errorMsg, bizRet and logId. The
     * model counts fall back to -1 and the flags to 0 when there is no config, which is the case
     * on every failure path.
     */
    private fun reportFetchEnd(scene: String, startMs: Long, status: String, reason: String, config: AvailableModelEntryConfig?, extra1: String, extra2: String, extra3: String, extra4: String, extra5: String) {
        // The duration is measured from `fetch`'s start on the elapsed-realtime clock, so
        // wall-clock changes do not affect it.
        val durationMs = SystemClock.elapsedRealtime() - startMs
        val stats = config?.let { it.buildReportStats(scene) }
        InputBoxModelSettingsStageReporter(
            stage = "fetch_end",
            status = status,
            scene = scene,
            costMs = durationMs,
            failReason = reason,
            modelCount = stats?.modelCount ?: -1,
            videoModelCount = stats?.videoModelCount ?: -1,
            imageModelCount = stats?.imageModelCount ?: -1,
            hasSmartAuto = stats?.hasSmartAuto ?: 0,
            defaultModelValid = stats?.defaultModelValid ?: 0,
            configKey = extra1,
            errorCode = extra2,
            errorMsg = extra3,
            bizRet = extra4,
            logId = extra5
        ).report()
    }

    private fun reportResolveEnd(scene: String, startMs: Long, cacheSource: String, reason: String, fallbackReason: String, cacheHit: Int, cacheAgeMs: Long, persistentCache: Boolean, config: AvailableModelEntryConfig?, extra1: String, extra2: String, extra3: String, extra4: String, extra5: String) {
        // Only these five scenes emit the extra creation-mode event; every scene still gets the
        // stage report below.
        if (scene in setOf("app_home_shell", "unified_agent", "app_video_direct", "app_image_direct", "app_audio_direct")) {
            val status = if (cacheSource == "server_remote") "success" else "fallback"
            // An empty catalog takes priority over the reason. For example, a cache fallback with
            // reason "timeout" and a non-empty cached config reports status "fallback" with reason
            // "network_fail", while a success with reason "none" reports "ok".
            val reportReason = if (config?.isEmptyConfig() == true) {
                "empty_catalog"
            } else {
                if (reason == "none") {
                    "ok"
                } else {
                    "network_fail"
                }
            }
            val event = JSONObject()
                .put("catalog_scene", scene)
                .put("status", status)
                .put("reason", reportReason)
                .put("resolve_id", UUID.randomUUID().toString())
            // The shell scene reports the number of generation modes and the schema version; the
            // other four scenes report the number of valid models. Both counts are 0 when there is
            // no config.
            if (scene == "app_home_shell") {
                event.put("mode_count", config?.generationModeConfig?.modes?.size ?: 0)
                config?.generationModeConfig?.let {
                    event.put("schema_version", it.schemaVersion)
                }
            } else {
                event.put("model_count", config?.let { it.buildReportStats(scene)?.modelCount } ?: 0)
            }
            event.put("cache_source", when {
                cacheSource == "server_remote" -> "network"
                // A cache hit is labelled "disk" or "memory" depending on `persistentCache`; the
                // "settings" source falls through to "default".
                cacheSource == "server_cache" -> if (persistentCache) "disk" else "memory"
                else -> "default"
            })
            config?.configKey?.takeIf { it.isNotBlank() }?.let {
                event.put("config_version", it)
            }
            CreationModeTracking.emit("tech_creation_mode_config_status", event)
        }
        val durationMs = SystemClock.elapsedRealtime() - startMs
        val stats = config?.let { it.buildReportStats(scene) }
        // The stage status is always "success" here, even for fallbacks; the data source and
        // fallback reason are what tell the cases apart.
        InputBoxModelSettingsStageReporter(
            stage = "resolve_end",
            status = "success",
            scene = scene,
            costMs = durationMs,
            failReason = reason,
            dataSource = cacheSource,
            fallbackReason = fallbackReason,
            cacheHit = cacheHit,
            cacheAgeMs = cacheAgeMs,
            modelCount = stats?.modelCount ?: -1,
            videoModelCount = stats?.videoModelCount ?: -1,
            imageModelCount = stats?.imageModelCount ?: -1,
            hasSmartAuto = stats?.hasSmartAuto ?: 0,
            defaultModelValid = stats?.defaultModelValid ?: 0,
            configKey = extra1,
            errorCode = extra2,
            errorMsg = extra3,
            bizRet = extra4,
            logId = extra5
        ).report()
    }

    /**
     * A cached record for the scene wins over settings, and its fallback reason is always
     * "fetch_failed_use_cache", whatever was passed in. Without a record, the settings path is
     * reported with no config.
     */
    private fun reportFallback(scene: String, startMs: Long, reason: String, fallbackReason: String, extra1: String, extra2: String, extra3: String, extra4: String, extra5: String) {
        val cacheRecord = AvailableModelListStore.getRecord(scene)
        if (cacheRecord != null) {
            reportResolveEnd(
                scene = scene,
                startMs = startMs,
                cacheSource = "server_cache",
                reason = reason,
                fallbackReason = "fetch_failed_use_cache",
                cacheHit = 1,
                cacheAgeMs = cacheRecord.cacheAgeMs,
                persistentCache = cacheRecord.isPersistentCache,
                config = cacheRecord.config,
                extra1 = extra1,
                extra2 = extra2,
                extra3 = extra3,
                extra4 = extra4,
                extra5 = extra5
            )
        } else {
            reportResolveEnd(
                scene = scene,
                startMs = startMs,
                cacheSource = "settings",
                reason = reason,
                fallbackReason = if (AvailableModelListStore.getParseError(scene) == "cache_parse_failed") "cache_parse_failed_use_settings" else fallbackReason,
                cacheHit = 0,
                cacheAgeMs = -1L,
                persistentCache = false,
                config = null,
                extra1 = extra1,
                extra2 = extra2,
                extra3 = extra3,
                extra4 = extra4,
                extra5 = extra5
            )
        }
    }

    /**
     * The check ignores case. `SocketTimeoutException` matches on its class name, and an
     * `IOException` whose message is "Read timeout" matches on its message. Anything else, such as
     * a connection reset, becomes "network_error".
     */
    fun classifyError(e: Throwable): String {
        val typeName = e::class.java.simpleName
        val errMsg = e.message ?: ""
        return if (typeName.contains("Timeout", true) || errMsg.contains("timeout", true)) "timeout" else "network_error"
    }

    /**
     * The request body always carries the scene and a fixed client_info object with platform and
     * os set to "android".
     */
    fun buildRequestBody(scene: String, sourceModelKey: String?): JSONObject {
        val body = JSONObject()
            .put("scene", scene)
            .put("client_info", JSONObject()
                .put("platform", "android")
                .put("os", "android")
            )
        // A null, empty or whitespace key such as "  " is left out of the body entirely.
        if (sourceModelKey != null && sourceModelKey.isNotBlank()) {
            body.put("source_model_key", sourceModelKey)
        }
        return body
    }

    companion object {
        private const val TAG = "AvailableModelListService"
        private const val PATH = "/api/biz/v1/agent/get_available_model_list"
        private const val METHOD = "POST"
    }
}

/**
 * Builds the counts used by the stage reporter, working only on what `validModels()` returns. The
 * smart-auto flag comes from the config's own setting, not from the model list.
 */
fun AvailableModelEntryConfig.buildReportStats(
    sceneKey: String,
): AvailableModelListReportStats {
    val visibleModels = validModels()
    // A model counts as video or image by its kind, in any letter case; the default is valid when
    // a usable model is marked default.
    return AvailableModelListReportStats(
        modelCount = visibleModels.size,
        videoModelCount = visibleModels.count { model -> model.kind.equals("video", ignoreCase = true) },
        imageModelCount = visibleModels.count { model -> model.kind.equals("image", ignoreCase = true) },
        hasSmartAuto = (smartAutoModelSetting != null).toInt(),
        defaultModelValid = visibleModels.any { model -> model.isDefault == true }.toInt(),
    )
}

// Report stats carry flags as 0/1 values.
private fun Boolean.toInt(): Int = if (this) 1 else 0
