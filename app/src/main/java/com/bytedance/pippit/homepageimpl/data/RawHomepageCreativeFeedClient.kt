/*
 * Fetches the homepage creative feed from a raw string service on the IO dispatcher and parses the
 * JSON with Gson into query data, or returns null. An injected clock times the service call and
 * the parse, and every outcome is logged with those costs. Service exceptions are logged and
 * rethrown. Blank, unparsable or data-less responses give null. When the Lynx flag lambda returns
 * true, the raw text of the "data" object is attached to the result.
 */
package com.bytedance.pippit.homepageimpl.data

import android.os.SystemClock
import com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardProcessRuntime
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every collaborator can be injected; the default flag lambda reads the current Lynx card config
 * each time a query runs, not once at construction.
 */
internal class RawHomepageCreativeFeedClient(
    private val rawService: HomepageRawCreativityService,
    private val gson: Gson = createGson(),
    private val logger: HomepageRawCreativeFeedLogger = BLogHomepageRawCreativeFeedLogger,
    private val shouldKeepLynxPayload: () -> Boolean = {
        PippitHomepageLynxCardProcessRuntime.getCurrentConfig().enabled
    },
    private val elapsedRealtimeMs: () -> Long = SystemClock::elapsedRealtime,
) : HomepageCreativeFeedClient {
    override suspend fun queryCreativeFeed(
        request: HomepageCreativeQueryRequest,
    ): HomepageRemoteCreativeQueryData? = withContext(Dispatchers.IO) {
        val startedAtMs = elapsedRealtimeMs()
        log(
            "homepage raw creativity query start, scene=${request.scene}, " +
                "thread=${Thread.currentThread().name}"
        )
        // Failures are logged with their elapsed time, then rethrown by getOrThrow, so callers see
        // the exception instead of a null result.
        val serviceResult = runCatching {
            rawService.query(request)
        }.onFailure { throwable ->
            val serviceCostMs = elapsedRealtimeMs() - startedAtMs
            logError(
                "homepage raw creativity query failed, scene=${request.scene}, " +
                    "serviceCost=${serviceCostMs}ms, " +
                    "error=${throwable.javaClass.simpleName}:${throwable.message}",
                throwable,
            )
        }.getOrThrow()
        val serviceCostMs = elapsedRealtimeMs() - startedAtMs

        // A null or whitespace-only body counts as an empty result and never reaches Gson.
        if (serviceResult.isNullOrBlank()) {
            logError(
                "homepage raw creativity query empty, scene=${request.scene}, " +
                    "serviceCost=${serviceCostMs}ms",
                null,
            )
            return@withContext null
        }

        val parseStartedAtMs = elapsedRealtimeMs()
        // Only JsonSyntaxException is caught here. A body of literal JSON null makes fromJson
        // return null, which the safe call on response handles below.
        val response = try {
            gson.fromJson(serviceResult, RawCreativeQueryResponse::class.java)
        } catch (throwable: JsonSyntaxException) {
            logError(
                "homepage raw creativity query parse failed, scene=${request.scene}, " +
                    "serviceCost=${serviceCostMs}ms, " +
                    "responseSize=${serviceResult.length}",
                throwable,
            )
            return@withContext null
        }
        val parseCostMs = elapsedRealtimeMs() - parseStartedAtMs
        // totalCost is taken before the Lynx payload extraction, so that work is not included.
        val totalCostMs = elapsedRealtimeMs() - startedAtMs
        val data = response?.data
        // Optionally keeps the raw "data" JSON object alongside the parsed result for Lynx cards.
        val dataWithOptionalLynxPayload = if (data == null || !shouldKeepLynxPayload()) {
            data
        } else {
            data.copy(
                rawPayload = runCatching {
                    // Parses the string a second time with org.json; any failure leaves rawPayload
                    // null and the parsed cards are still returned.
                    JSONObject(serviceResult).optJSONObject("data")?.toString()
                }.getOrNull(),
            )
        }
        // This is null only when the response had no data, because the Lynx branch always yields a
        // copy of non-null data.
        if (dataWithOptionalLynxPayload == null) {
            logError(
                "homepage raw creativity query missing data, scene=${request.scene}, " +
                    "ret=${response?.ret}, serviceCost=${serviceCostMs}ms, " +
                    "parseCost=${parseCostMs}ms, totalCost=${totalCostMs}ms",
                null,
            )
            return@withContext null
        }

        // A card counts once if interaction info is on its display config, on the card, or on
        // both.
        val interactionCardCount = dataWithOptionalLynxPayload.creativeCards.count { card ->
            card.displayConfig?.interactionInfo != null || card.interactionInfo != null
        }
        log(
            "homepage raw creativity query success, scene=${request.scene}, " +
                "cards=${dataWithOptionalLynxPayload.creativeCards.size}, " +
                "interactionCards=$interactionCardCount, " +
                "serviceCost=${serviceCostMs}ms, parseCost=${parseCostMs}ms, " +
                "totalCost=${totalCostMs}ms, responseSize=${serviceResult.length}"
        )
        dataWithOptionalLynxPayload
    }

    private fun log(message: String) {
        logger.log(message)
    }

    private fun logError(message: String, error: Throwable?) {
        logger.logError(message, error)
    }

}

/**
 * Sends every HomepageRemoteCreativeContent in the response tree through the custom deserializer.
 */
fun createGson(): Gson = GsonBuilder()
    .registerTypeAdapter(
        HomepageRemoteCreativeContent::class.java,
        HomepageRemoteCreativeContentJsonDeserializer,
    )
    .create()

fun HomepageCreativeQueryRequest.toQueryJson(): JSONObject {
    val json = JSONObject()
        .put("scene", scene)
        .put("homepage_sub_scene", homepageSubScene)
    // An empty set leaves out the key entirely instead of sending an empty array.
    if (shownCreativeIdSet.isNotEmpty()) {
        json.put("shown_creative_id_set", JSONArray().apply {
            shownCreativeIdSet.forEach { put(it) }
        })
    }
    return json
}
