package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class UnifiedAgentCharacterCoverResolver(
    private val fetchAsset: suspend (String) -> JSONObject? = { id -> fetchPippitAsset(id) }
) {
    // Only non-blank cover URLs are cached, keyed by asset id.
    private val coverCache = ConcurrentHashMap<String, String>()

    suspend fun resolve(attachments: List<Attachment>): Map<String, String> = coroutineScope {
        // Ids are trimmed and deduplicated, so each asset is fetched once, concurrently; blank
        // covers are left out of the map.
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

    // Returns "" for a null payload or any failure other than cancellation.
    suspend fun resolveCoverUrl(pippitAssetId: String): String {
        coverCache[pippitAssetId]?.let { return it }
        return try {
            val payload = fetchAsset(pippitAssetId)
            val coverUrl = payload?.let { resolveCoverUrl(it) }.orEmpty()
            // Blank results stay uncached, so a missing cover or failed fetch is retried on the
            // next call.
            if (coverUrl.isNotBlank()) {
                coverCache[pippitAssetId] = coverUrl
            }
            coverUrl
        } catch (cancelled: CancellationException) {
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
