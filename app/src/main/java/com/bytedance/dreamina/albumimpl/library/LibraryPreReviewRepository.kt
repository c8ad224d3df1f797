/*
 * Fetches pre-review states for up to 50 library assets in one POST and turns the reply into a
 * LibraryPreReviewBatch. load checks the team, sends the ids, and maps request errors to Invalid
 * or TransportFailure. It passes only a successful body to parseBatch, which validates every item
 * and collapses any malformed part into Invalid, so callers get either a full map or nothing.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.network.NetworkException
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

object LibraryPreReviewRepository {
    private val preReviewContract = Contract<JSONObject, String>(
        "/api/biz/v1/pre_review/batch_get",
        "POST",
        JSONObject::class,
        String::class
    )

    suspend fun load(ids: List<String>): LibraryPreReviewBatch {
        MaterialLibraryScope.validateTeamId()
        // An empty list or more than 50 ids throws here to the caller, rather than becoming a
        // batch result.
        require(ids.size in 1..50)
        val body = JSONObject().put("pippit_asset_ids", JSONArray(ids))
        val response = preReviewContract.request(body)
        val error = response.exceptionOrNull()
        // Cancellation is rethrown so the calling coroutine stops instead of receiving a
        // TransportFailure.
        if (error is CancellationException) throw error
        if (error != null) {
            // Auth failures mean the batch is unusable; anything else is a transport problem
            return if (error is NetworkException && error.code in setOf("401", "403")) {
                LibraryPreReviewBatch.Invalid
            } else {
                LibraryPreReviewBatch.TransportFailure
            }
        }
        return parseBatch(response.getOrThrow())
    }

    fun parseBatch(body: String): LibraryPreReviewBatch {
        return try {
            val root = JsonParser().parse(body).asJsonObject
            // Two reply shapes are accepted: when "ret" is present, status and items sit at the
            // root; otherwise status is "code" and items sit under "data", e.g.
            // {"code":0,"data":{"items":[]}} gives an empty Success.
            val status = root.get(if (root.has("ret")) "ret" else "code")
            if (status?.isJsonPrimitive == true && status.asString == "0") {
                val dataRoot = if (root.has("ret")) root else root.getAsJsonObject("data")
                val items = requireNotNull(dataRoot?.getAsJsonArray("items"))
                // A linked map keeps the items in the order the reply lists them.
                val map = linkedMapOf<String, LibraryPreReview>()
                items.forEach { raw ->
                    val item = raw.asJsonObject
                    val assetField = requireNotNull(item.findEitherField("pippit_asset_id", "pippitAssetId"))
                    require(
                        assetField.isJsonPrimitive &&
                            assetField.asJsonPrimitive.isString &&
                            assetField.asString.isNotBlank()
                    )
                    val assetId = assetField.asString
                    val state = requireNotNull(asInt(item.get("status")))
                    // A repeated asset id or a status outside 0..3 throws, and the catch below
                    // turns the whole batch Invalid.
                    require(state in 0..3 && assetId !in map)
                    val result = item.get("result")?.takeUnless { it.isJsonNull }?.asJsonObject
                    val review = asInt(result?.findEitherField("review_result", "reviewResult"))
                    // A finished review (status 2) must carry a review result of 1 or 2
                    require(state != 2 || (review != null && review in 1..2))
                    // Only a whole positive count is kept: 0, -1 or 2.5 become null rather than
                    // failing the item.
                    val riskCount = result?.findEitherField("risk_count", "riskCount")?.let { value ->
                        try {
                            value.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
                                ?.asBigDecimal
                                ?.longValueExact()
                                ?.takeIf { it > 0L }
                        } catch (_: Throwable) {
                            null
                        }
                    }
                    map[assetId] = LibraryPreReview(state, review, riskCount)
                }
                LibraryPreReviewBatch.Success(map)
            } else {
                LibraryPreReviewBatch.Invalid
            }
        } catch (_: Exception) {
            LibraryPreReviewBatch.Invalid
        }
    }

    private fun JsonObject.findEitherField(firstName: String, secondName: String): JsonElement? =
        get(firstName) ?: get(secondName)

    /**
     * Reads only JSON numbers whose text parses as an Int, so 2.0 or a quoted "2" gives null.
     */
    private fun asInt(element: JsonElement?): Int? {
        val primitive = element
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
            ?.asString
            ?: return null
        return primitive.toIntOrNull()
    }
}
