/*
 * Holds the home-shell generation-mode config and keeps it current from the network. A read
 * returns the in-memory copy if there is one, else the config from AvailableModelListStore, else a
 * built-in four-mode default. The in-memory copy is first loaded from key-value storage when the
 * object starts. refresh calls fetchConfig, which posts the config name, unwraps the response and
 * hands the raw JSON to parseConfig. On success the parsed config replaces the in-memory copy and
 * the raw string is saved to storage for the next start. Overlapping refresh calls share one
 * CompletableDeferred, and both it and the in-memory copy are guarded by lock.
 */
package com.bytedance.pippit.inputbox.repository

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.report.CreationModeTracking
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object HomeShellStore {
    private const val LOG_TAG = "InputBox.HomeShell"
    private const val CONFIG_NAME = "app_home_shell_config"
    private const val STORAGE_NAME = "input_box_home_shell"
    private const val CACHE_KEY_CONFIG = "config"

    private val gson = Gson()
    private val storage by lazy { KvStorage(ModuleCommon.getApplication2(), STORAGE_NAME) }
    private val lock = Any()

    /**
     * Set once when the object is created, from storage. It is null if nothing is stored, the read
     * throws or parsing fails. After that, refresh is the only code that writes it, and it does so
     * under lock.
     */
    private var cachedConfig: AvailableGenerationModeConfig? = loadCachedConfig()
    /**
     * Non-null only while a refresh is in flight, so later callers can await the same result
     * instead of starting another fetch.
     */
    private var pendingRefresh: CompletableDeferred<Boolean>? = null

    val configKey: String
        get() = CONFIG_NAME

    fun get(): AvailableGenerationModeConfig = config

    val config: AvailableGenerationModeConfig
        get() = synchronized(lock) {
            // The two fallbacks are not stored in cachedConfig. Until a refresh succeeds, each
            // read repeats the model-list lookup and may rebuild the default.
            cachedConfig ?: loadModelListConfig() ?: buildDefaultConfig()
        }

    private fun loadCachedConfig(): AvailableGenerationModeConfig? {
        // A storage read that throws is treated the same as having no cached value.
        val string = runCatching { storage.getString(CACHE_KEY_CONFIG, null) }.getOrNull()
            ?: return null
        // A blank stored string returns null without being parsed.
        return parseConfig(string.takeIf { it.isNotBlank() } ?: return null)
    }

    private fun loadModelListConfig(): AvailableGenerationModeConfig? =
        AvailableModelListStore.loadConfig("app_home_shell")
            ?.generationModeConfig
            ?.takeIf { it.schemaVersion == 1 && it.modes.isNotEmpty() }

    private fun buildDefaultConfig(): AvailableGenerationModeConfig =
        AvailableGenerationModeConfig(
            schemaVersion = 1,
            defaultModeKey = GenerationMode.AGENT.wireValue,
            modes = listOf(
                AvailableGenerationModeItem(
                    key = "agent",
                    name = "Agent",
                    abbreviatedName = "Agent",
                    reportName = "agent",
                    modelKinds = listOf("video", "image"),
                    showAgentWorkMode = true,
                ),
                AvailableGenerationModeItem(
                    key = "video_gen",
                    name = "视频生成",
                    abbreviatedName = "视频",
                    reportName = "video_gen",
                    modelKinds = listOf("video"),
                ),
                AvailableGenerationModeItem(
                    key = "image_gen",
                    name = "图片生成",
                    abbreviatedName = "图片",
                    reportName = "image_gen",
                    modelKinds = listOf("image"),
                ),
                AvailableGenerationModeItem(
                    key = "audio_gen",
                    name = "音频生成",
                    abbreviatedName = "音频",
                    reportName = "audio_gen",
                    modelKinds = listOf("audio"),
                ),
            ),
        )

    fun extractConfigJson(configsJson: JSONObject?): String? {
        // Returns null when the key is absent or holds JSON null, so a missing config counts as a
        // failed fetch.
        if (configsJson == null || !configsJson.has(CONFIG_NAME) || configsJson.isNull(CONFIG_NAME)) {
            return null
        }

        val directValue = configsJson.optString(CONFIG_NAME)
            .takeIf { it.isNotBlank() && it != "null" }
        // optString turns a nested object into its JSON text, so this branch handles the config
        // both as an embedded string and as a nested object. For example, "{\"client_config\":…}"
        // and {"client_config":…} both return text starting with "{".
        if (directValue != null && (directValue.startsWith("{") || directValue.startsWith("["))) {
            return directValue
        }

        return configsJson.optJSONObject(CONFIG_NAME)?.toString()
    }

    /**
     * Runs on the Default dispatcher. Every failure path reports a fallback status and returns
     * null.
     */
    suspend fun fetchConfig(): HomeShellServiceResult? = withContext(Dispatchers.Default) {
        val startTime = System.currentTimeMillis()
        val requestBody = JSONObject()
            .put("config_names", JSONArray().put(CONFIG_NAME))

        val response = try {
            DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath("/api/biz/v1/tcc/get_config_without_login")
                .setMethod("POST")
                .request(requestBody)
                .getOrNull()
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(
                LOG_TAG,
                "home shell request failed",
                throwable,
            )
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        if (response.isNullOrBlank()) {
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        val root = try {
            JSONObject(response)
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(LOG_TAG, "home shell response parse failed", throwable)
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        // A response with no "ret" field defaults to "0" and is treated as success.
        if (root.optString("ret", "0") != "0") {
            BLog.warn(LOG_TAG, "home shell biz failed, ret=${root.optString("ret")}")
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        // The expected response shape is data.configs.app_home_shell.
        val configsJson = root.optJSONObject("data")?.optJSONObject("configs")
        val rawConfig = extractConfigJson(configsJson)
        if (rawConfig == null) {
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        val parsedConfig = parseConfig(rawConfig)
        if (parsedConfig == null) {
            reportStatus(false, startTime, 0, null)
            return@withContext null
        }

        BLog.info(LOG_TAG, "home shell success, modeCount=${parsedConfig.modes.size}")
        reportStatus(true, startTime, parsedConfig.modes.size, parsedConfig.schemaVersion)
        HomeShellServiceResult(
            config = parsedConfig,
            rawConfig = rawConfig,
        )
    }

    fun parseConfig(rawConfig: String): AvailableGenerationModeConfig? {
        val root = try {
            JSONObject(rawConfig)
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(LOG_TAG, "home shell inner config parse failed", throwable)
            return null
        }

        // Accepts the config either wrapped under "app_home_shell" (the same string as
        // CONFIG_NAME) or unwrapped at the root. Under either, the mode config may sit inside
        // client_config/clientConfig or directly on the root, in snake_case or camelCase. For
        // example, {"generation_mode_config":{…}} resolves to the root itself and then to its
        // top-level key.
        val configRoot = root.optJSONObject("app_home_shell") ?: root.optJSONObject(CONFIG_NAME) ?: root
        val clientConfig = configRoot.optJSONObject("client_config")
            ?: configRoot.optJSONObject("clientConfig")
        val modeConfigJson = clientConfig?.optJSONObject("generation_mode_config")
            ?: clientConfig?.optJSONObject("generationModeConfig")
            ?: configRoot.optJSONObject("generation_mode_config")
            ?: configRoot.optJSONObject("generationModeConfig")
            ?: return null

        return try {
            // A config that parses but has the wrong schema version or no modes is rejected as
            // null, just like malformed JSON.
            gson.fromJson(modeConfigJson.toString(), AvailableGenerationModeConfig::class.java)
                ?.takeIf { it.schemaVersion == 1 && it.modes.isNotEmpty() }
        } catch (exception: JsonSyntaxException) {
            BLog.logThrowableWithMessage(
                LOG_TAG,
                "home shell generation_mode_config parse failed",
                exception,
            )
            null
        }
    }

    suspend fun refresh(): Boolean {
        // Under lock, exactly one caller creates the deferred and becomes its owner; every other
        // caller gets the existing deferred.
        val (deferred, isOwner) = synchronized(lock) {
            val existing = pendingRefresh
            if (existing != null) {
                existing to false
            } else {
                CompletableDeferred<Boolean>().also { pendingRefresh = it } to true
            }
        }

        // A refresh is already running: share its outcome instead of fetching again.
        if (!isOwner) {
            return deferred.await()
        }

        // Because runCatching turns any throw into false, the code below always runs and the
        // deferred is always completed, so waiters are never left hanging.
        val result = runCatching {
            val serviceResult = fetchConfig()
            if (serviceResult != null) {
                synchronized(lock) {
                    // The in-memory copy is updated before persisting. If saving fails, the
                    // failure is only logged and the refresh still returns true.
                    cachedConfig = serviceResult.config
                }
                runCatching {
                    storage.putString(CACHE_KEY_CONFIG, serviceResult.rawConfig)
                }.onFailure { throwable ->
                    BLog.logThrowableWithMessage(
                        LOG_TAG,
                        "home shell cache persist failed",
                        throwable,
                    )
                }
                true
            } else {
                false
            }
        }.getOrDefault(false)
        synchronized(lock) {
            // The identity check means this only clears the deferred this call created.
            if (pendingRefresh === deferred) {
                pendingRefresh = null
            }
        }
        // The deferred is completed after pendingRefresh is cleared. A call that arrives after
        // that point starts a new fetch instead of reusing this result.
        deferred.complete(result)
        return result
    }

    fun reportStatus(
        success: Boolean,
        startTime: Long,
        modeCount: Int = 0,
        schemaVersion: Int? = null,
    ) {
        // Every failure is reported with reason "network_fail", including parse and business
        // failures. cache_source is always "network", and each report gets a fresh resolve_id.
        val extra = JSONObject()
            .put("catalog_scene", "app_home_shell")
            .put("status", if (success) "success" else "fallback")
            .put("reason", if (success) "ok" else "network_fail")
            .put("resolve_id", UUID.randomUUID().toString())
            .put("cache_source", "network")
            .put("mode_count", modeCount)
            .put("config_version", CONFIG_NAME)
            .put("cost_ms", System.currentTimeMillis() - startTime)
            .apply {
                // schema_version is only present in success reports, because every failure call
                // passes null.
                if (schemaVersion != null) {
                    put("schema_version", schemaVersion)
                }
            }

        CreationModeTracking.emit("tech_creation_mode_config_status", extra)
    }
}
