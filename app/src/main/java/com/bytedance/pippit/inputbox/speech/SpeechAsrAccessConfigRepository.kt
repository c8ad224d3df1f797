/*
 * Caches speech-recognition access configs in a process-wide map and fetches them from the speech
 * service when no usable entry exists. fetchAccessConfig checks the cache first. On a miss it
 * builds a request on the IO dispatcher and treats a null response, ret "1", a non-blank errmsg or
 * a missing access config as a failure. It parses the config and stores it under a key built from
 * every request-context field. One lock guards every cache read and write, and invalid or expired
 * entries are dropped on read and refused on write. Errors raised while requesting are logged and
 * returned as a failed Result.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.GetSpeechASRAccessConfigRequest
import com.bytedance.ralmedor.protocol.model.api.speech.kotlin.rpc.SpeechService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpeechAsrAccessConfigRepository {
    @Suppress("PrivatePropertyName")
    private companion object {
        private const val TAG = "SpeechAsrAccessConfig"

        /**
         * Lives in the companion object, so every repository instance shares the same entries.
         */
        private val cache = mutableMapOf<String, SpeechAsrAccessConfig>()

        private val lock = Any()
    }

    /**
     * Reads only the cache and never calls the network, so it returns null until a fetch has
     * stored a valid, unexpired config for this context.
     */
    fun getAccessConfig(context: SpeechAsrRequestContext): SpeechAsrAccessConfig? {
        return getCachedConfig(buildCacheKey(context))
    }

    suspend fun fetchAccessConfig(context: SpeechAsrRequestContext): Result<SpeechAsrAccessConfig> {
        getAccessConfig(context)?.let {
            return Result.success(it)
        }
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val request = GetSpeechASRAccessConfigRequest(
                    null,
                    context.scene?.takeIf { it.isNotBlank() },
                    context.language?.takeIf { it.isNotBlank() },
                    context.region?.takeIf { it.isNotBlank() },
                    context.entryId?.takeIf { it.isNotBlank() },
                    context.taskType?.takeIf { it.isNotBlank() },
                    context.clientVersion?.takeIf { it.isNotBlank() },
                    context.devicePlatform,
                    context.extra?.takeIf { it.isNotEmpty() }
                )
                // A failed call becomes null through getOrNull. error() then throws
                // IllegalStateException, which the enclosing runCatching turns into a failed
                // Result.
                val response = SpeechService.getSpeechASRAccessConfig().request(request).getOrNull()
                    ?: error("empty access config response")
                // ret "1" or a non-blank errmsg means the backend rejected the request
                val isFailed = (response.ret == "1") || !response.errmsg.isNullOrBlank()
                if (isFailed) {
                    BLog.warn(
                        TAG,
                        "prefix: SpeechASR, action: request_access_config, status: biz_failed, ret=${response.ret ?: ""}, log_id=${response.logID ?: ""}"
                    )
                    error(response.errmsg ?: "access config response invalid")
                }
                val payload = response.data?.accessConfig
                if (payload == null) {
                    BLog.warn(
                        TAG,
                        "prefix: SpeechASR, action: parse_access_config, status: empty_config, ret=${response.ret ?: ""}, log_id=${response.logID ?: ""}"
                    )
                    error("missing access_config")
                }
                val config = SpeechAsrAccessConfig.fromProto(payload)
                // The key is rebuilt from the same context that the cache lookup at the top used,
                // so a later call with equal fields hits this entry.
                putCachedConfig(buildCacheKey(context), config)
                config
            }
        }
        result.onFailure {
            BLog.logThrowableWithMessage(
                TAG,
                "prefix: SpeechASR, action: fetch_access_config, status: failed",
                it
            )
        }
        return result
    }

    /**
     * The extra map is sorted so that insertion order cannot change the key. For example, extra
     * {b=2, a=1} becomes "extra={a=1, b=2}".
     */
    fun buildCacheKey(context: SpeechAsrRequestContext): String {
        return listOf(
            "scene=${context.scene.orEmpty()}",
            "language=${context.language.orEmpty()}",
            "region=${context.region.orEmpty()}",
            "entryId=${context.entryId.orEmpty()}",
            "taskType=${context.taskType.orEmpty()}",
            "clientVersion=${context.clientVersion.orEmpty()}",
            "devicePlatform=${context.devicePlatform}",
            "extra=${context.extra.orEmpty().toSortedMap()}"
        ).joinToString("&")
    }

    private fun getCachedConfig(key: String): SpeechAsrAccessConfig? {
        return synchronized(lock) {
            val config = cache[key]
            when {
                config == null -> null
                // A stale entry is removed while the lock is held, so the next fetch replaces it
                // instead of returning it.
                !config.isValid -> {
                    cache.remove(key)
                    null
                }
                config.isExpired() -> {
                    cache.remove(key)
                    null
                }
                else -> config
            }
        }
    }

    fun putCachedConfig(key: String, config: SpeechAsrAccessConfig) {
        // Invalid or already expired configs are never stored, so the cache holds only entries
        // that could be served at insert time.
        if (!config.isValid || config.isExpired()) {
            return
        }
        synchronized(lock) {
            cache[key] = config
        }
    }
}
