/*
 * Looks up cover thumbnail URLs for inspiration ids and returns them as an id-to-URL map. It
 * serves what the shared thumbnail cache already holds and sends only the missing ids in one POST
 * request. The JSON reply is parsed, its entries are stored back into the cache, and then they are
 * merged with the cached hits. Thrown errors are logged and come back as a failed Result.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class DefaultProductHistoryInspirationThumbnailRepository : ProductHistoryInspirationThumbnailRepository {

    private companion object {}

    override suspend fun fetchThumbnails(inspirationIds: List<String>): Result<Map<String, String>> {
        // Blank ids are dropped and duplicates removed, so ["a","","a","b"] becomes ["a","b"].
        val distinctIds = inspirationIds.filter { it.isNotBlank() }.distinct()
        if (distinctIds.isEmpty()) {
            return Result.success(emptyMap())
        }

        val cached = ProductHistoryInspirationThumbnailCache.getThumbnailUrls(distinctIds)
        // Only ids with no cached URL are requested from the server.
        val pendingIds = distinctIds.filterNot(cached::containsKey)
        if (pendingIds.isEmpty()) {
            return Result.success(cached)
        }

        return runCatching {
            withContext(Dispatchers.IO) {
                val requester = DreaminaRequester2<JSONObject, String>()
                    .setReqAndRespClass(JSONObject::class, String::class)
                    .setPath("/api/biz/v1/inspiration/get_inspiration_detail")
                    .setMethod("POST")

                val body = JSONObject().apply {
                    put("inspiration_id_list", JSONArray(pendingIds))
                }

                // A failed request gives null here, so the caller gets only the cached entries and
                // not a failure.
                val response = requester.request(body).getOrNull()
                if (response.isNullOrBlank()) {
                    cached
                } else {
                    val fetched = parseInspirationThumbnails(response)
                    ProductHistoryInspirationThumbnailCache.putAll(fetched)
                    // Ids that got no usable URL back are just missing from the result.
                    cached + fetched
                }
            }
        }.onFailure {
            BLog.e(
                "ProductHistoryInspirationThumb",
                "fetch inspiration thumbnails failed, count=${pendingIds.size}",
                it
            )
        }
    }

    fun parseInspirationThumbnails(payload: String): Map<String, String> {
        // A payload that cannot be parsed gives an empty map, not an error.
        val root = runCatching { JSONObject(payload) }.getOrNull() ?: return emptyMap()
        // The list may sit under "data" or at the root, and either key spelling is accepted.
        val data = root.optJSONObject("data") ?: root
        val inspirationList = data.optJSONArray("inspiration_list")
            ?: data.optJSONArray("inspirations")
            ?: return emptyMap()

        val thumbnails = LinkedHashMap<String, String>()
        for (index in 0 until inspirationList.length()) {
            val item = inspirationList.optJSONObject(index) ?: continue
            val inspirationId = item.firstNonBlankString("inspiration_id", "inspirationId") ?: continue
            val coverInfo = item.optJSONObject("cover_info") ?: item.optJSONObject("coverInfo")
            // Candidates are in priority order, compressed cover first, and the first non-blank
            // one wins.
            val url = pickThumbnailUrl(
                coverInfo?.firstNonBlankString("compressedCoverImageUrl"),
                coverInfo?.firstNonBlankString("compressed_cover_image_url"),
                coverInfo?.firstNonBlankString("coverImageUrl"),
                coverInfo?.firstNonBlankString("cover_image_url"),
                item.firstNonBlankString("cover_url", "coverUrl"),
                item.firstNonBlankString("thumbnail_url", "thumbnailUrl")
            )
            // Items with no URL are skipped, and a repeated id keeps the later URL.
            url?.let { thumbnails.put(inspirationId, it) }
        }
        return thumbnails
    }

    private fun pickThumbnailUrl(vararg candidates: String?): String? = candidates.firstOrNull { !it.isNullOrBlank() }

    private fun JSONObject.firstNonBlankString(vararg keys: String): String? {
        // Values are trimmed, and the literal text "null", which a JSON null can read as, counts
        // as missing.
        return keys.firstNotNullOfOrNull { key ->
            optString(key, "").trim().takeIf { it.isNotEmpty() && it != "null" }
        }
    }
}
