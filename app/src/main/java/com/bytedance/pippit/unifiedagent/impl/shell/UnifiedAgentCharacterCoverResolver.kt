/*
 * Fills in missing cover images for character attachments by looking up each asset's details and
 * pulling an image or video URL out of the returned JSON. The resolver fetches each distinct asset
 * id concurrently and caches non-blank URLs. `applyCharacterCovers` then copies matching URLs onto
 * attachments that still have a blank cover and pushes the new list into the input box view model.
 * The expected order is to call `resolve` first and pass its map on. Ids are trimmed on both sides
 * so keys match.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxIntent
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.google.gson.Gson
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * `fetchAsset` can be replaced, for example in tests; a null payload simply yields an empty cover.
 */
class UnifiedAgentCharacterCoverResolver(
    private val fetchAsset: suspend (String) -> JSONObject? = { id -> fetchPippitAsset(id) }
) {
    // Only non-blank cover URLs are cached, keyed by asset id.
    private val coverCache = ConcurrentHashMap<String, String>()

    // Only character attachments with a blank cover and a non-blank trimmed id are looked up, and
    // each id is fetched once. Example: ids " a", "a", "b" give two lookups, and if "b" resolves
    // to "" the result is {a=url}.
    suspend fun resolve(attachments: List<Attachment>): Map<String, String> = coroutineScope {
        attachments
            .asSequence()
            .filter { attachment ->
                attachment.type == "character" && attachment.coverUrl.isBlank()
            }
            .mapNotNull { attachment ->
                attachment.pippitAssetId?.trim()?.takeIf { it.isNotBlank() }
            }
            .distinct()
            .toList()
            .map { pippitAssetId ->
                async {
                    // Each id runs in its own child coroutine, and one failed lookup does not
                    // cancel the others because `resolveCoverUrl` turns ordinary errors into "".
                    pippitAssetId to resolveCoverUrl(pippitAssetId)
                }
            }
            .awaitAll()
            .mapNotNull { (pippitAssetId, coverUrl) ->
                coverUrl.takeIf(String::isNotBlank)?.let { resolvedCover ->
                    pippitAssetId to resolvedCover
                }
            }
            .toMap()
    }

    suspend fun resolveCoverUrl(pippitAssetId: String): String {
        // Blank results are never cached, so a later call retries that id.
        coverCache[pippitAssetId]?.let { return it }
        return try {
            val payload = fetchAsset(pippitAssetId)
            val coverUrl = payload?.let { resolveCoverUrl(it) }.orEmpty()
            if (coverUrl.isNotBlank()) {
                coverCache[pippitAssetId] = coverUrl
            }
            coverUrl
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown so the enclosing scope can stop, instead of being logged
            // and returned as "".
            throw cancelled
        } catch (throwable: Throwable) {
            BLog.e(
                "UACharacterCoverResolver",
                "resolve character cover failed, pippitAssetId=$pippitAssetId",
                throwable
            )
            ""
        }
    }
}

/**
 * 从 asset JSON 树中提取可用的封面图 URL。
 */
fun resolveCoverUrl(json: JSONObject): String {
    // An image object wins outright, so the video is never consulted even when every image URL is
    // blank.
    val image = findFirstObject(json, "Image", "image")
    if (image != null) {
        val sceneUrls = findFirstObject(image, "sceneUrls", "scene_urls")
        return firstNonBlank(
            findFirstString(image, "downsampleUrl", "downsample_url"),
            findFirstString(image, "url"),
            sceneUrls?.let {
                // Scene keys are tried in this order, so the low preview is preferred over medium,
                // high and download.
                findFirstString(
                    it,
                    "previewLow",
                    "preview_low",
                    "previewMedium",
                    "preview_medium",
                    "previewHigh",
                    "preview_high",
                    "download",
                )
            },
            findFirstString(image, "downloadUrl", "download_url"),
        )
    }
    // An asset with neither an image nor a video object yields "".
    val video = findFirstObject(json, "Video", "video") ?: return ""
    return firstNonBlank(
        findFirstString(video, "coverUrl", "cover_url", "coverPreviewUrl", "cover_preview_url"),
        findFirstString(video, "previewUrl", "preview_url", "url", "originUrl", "origin_url", "downloadUrl", "download_url"),
    )
}

private fun firstNonBlank(vararg values: String?): String {
    return values.firstOrNull { !it.isNullOrBlank() }.orEmpty()
}

/**
 * The first key that holds an object wins; a key holding a non-object value is skipped.
 */
private fun findFirstObject(root: JSONObject, vararg keys: String): JSONObject? {
    keys.firstNotNullOfOrNull { key -> root.optJSONObject(key) }?.let { return it }
    return null
}

/**
 * Values are trimmed, so whitespace-only strings count as absent and the next key is tried.
 */
private fun findFirstString(root: JSONObject, vararg keys: String): String {
    keys.forEach { key ->
        val value = root.optString(key).trim()
        if (value.isNotEmpty()) {
            return value
        }
    }
    return ""
}

suspend fun fetchPippitAsset(pippitAssetId: String): JSONObject? {
    // Runs the request on the IO dispatcher; `getOrNull` turns a failed call into null.
    val response = withContext(Dispatchers.IO) {
        val contract = AssetService.getAssetDetail()
        val request = AssetDetailRequest(
            pippitAssetID = pippitAssetId,
        )
        contract.request(request).getOrNull()
    }
    // Any of these conditions returns null, which the resolver turns into an uncached "".
    if (response == null || response.ret == "1" || !response.errmsg.isNullOrBlank()) {
        return null
    }
    // Only the first asset is used, and it is re-serialized through Gson so it can be searched by
    // key name.
    return response.data?.firstOrNull()?.let { asset ->
        JSONObject(Gson().toJson(asset))
    }
}

internal fun applyCoverUrlsToAttachments(
    attachments: List<Attachment>,
    coverUrlsByPippitAssetId: Map<String, String>,
): List<Attachment> {
    // Returns the same list when the map is empty, so the caller's equality check ends early.
    if (coverUrlsByPippitAssetId.isEmpty()) return attachments
    return attachments.map { attachment ->
        val coverUrl = attachment.pippitAssetId?.trim()?.let { id -> coverUrlsByPippitAssetId[id] }
        // Repeats the filter from `resolve`, so an existing cover is never overwritten.
        if (attachment.type == "character" && attachment.coverUrl.isBlank() && coverUrl != null && coverUrl.isNotBlank()) {
            attachment.copy(coverUrl = coverUrl)
        } else {
            attachment
        }
    }
}

fun applyCharacterCovers(
    viewModel: InputBoxViewModel,
    coverUrlsByPippitAssetId: Map<String, String>,
) {
    val attachments = viewModel.uiState.attachments
    val updated = applyCoverUrlsToAttachments(attachments, coverUrlsByPippitAssetId)
    // No intent is sent when no attachment changed.
    if (updated == attachments) return
    viewModel.sendIntent(InputBoxIntent.ApplySessionBusinessState(viewModel.uiState.copy(referenceAttachments = updated)))
    // The count is the size of the map passed in.
    BLog.info(TAG, "apply character covers success count=${coverUrlsByPippitAssetId.size}")
}

private const val TAG = "UACharacterCoverResolver"
