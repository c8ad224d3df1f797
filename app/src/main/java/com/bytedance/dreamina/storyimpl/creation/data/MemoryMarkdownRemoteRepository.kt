/*
 * Loads and saves one markdown memory document through the backend asset API. Fetching posts an
 * asset query for a fixed namespace alias. It reads the first asset's id and an http(s) download
 * link from responses whose keys may come in several casings, then downloads the text under a
 * timeout and a size cap. Saving posts new text against the asset id of an already fetched
 * document, so fetchDocument must succeed first. Both requests pass through checkResponse, which
 * turns a nonzero ret into an exception.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.dreamina.storyapi.MemoryMarkdownApi
import com.bytedance.dreamina.storyapi.MemoryMarkdownDocument
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.log.BLog
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

class MemoryMarkdownRemoteRepository : MemoryMarkdownApi {
    override suspend fun fetchDocument(): MemoryMarkdownDocument {
        val asset = queryAsset()
        // A failed download falls back to an empty document instead of failing the load.
        val markdown = asset.downloadUrl?.let { url ->
            try {
                downloadMarkdown(url)
            } catch (e: CancellationException) {
                // Rethrown so the catch-all below doesn't swallow coroutine cancellation; a
                // withTimeout expiry in downloadMarkdown is a CancellationException too, so a
                // timed-out download fails the load instead of showing an empty document.
                throw e
            } catch (e: Exception) {
                BLog.c("MemoryMarkdownRepository", "memory document content unavailable, showing empty editor", e)
                ""
            }
        }.orEmpty()
        // An asset without a usable download URL also yields empty markdown.
        return MemoryMarkdownDocument(assetId = asset.assetId, markdown = markdown)
    }

    override suspend fun saveDocument(
        currentDocument: MemoryMarkdownDocument,
        markdown: String
    ): MemoryMarkdownDocument {
        val body = JSONObject()
            .put("pippit_asset_id", currentDocument.assetId)
            .put("content", markdown)
        val response = request("/api/biz/v1/asset/update_text", body)
        checkResponse(JSONObject(response))
        // Only the text changes; the asset id is carried over from the current document.
        return currentDocument.copy(markdown = markdown)
    }

    private suspend fun queryAsset(): MemoryMarkdownAsset {
        val body = JSONObject()
            .put("namespace_alias", NAMESPACE_ALIAS)
        val response = request("/api/biz/v1/asset/query", body)
        val root = JSONObject(response)
        checkResponse(root)
        // The payload may be nested under "data" or "Data", or sit flat on the root.
        val data = root.objectOrNull("data", "Data") ?: root
        // A single object or the first element of an array both count as the asset; any later
        // assets are ignored.
        val asset = data.firstObjectOrNull("Assets", "assets")
            ?: throw IllegalStateException("memory document is not ready")
        val assetId = asset.stringOrNull("PippitAssetID", "pippit_asset_id", "pippitAssetID")
            ?: throw IllegalStateException("memory document asset id is missing")
        val textInfo = asset.objectOrNull("TextInfo", "text_info", "textInfo")
        val downloadUrl = textInfo?.stringOrNull("download_url", "DownloadURL", "downloadUrl")
            ?.takeIf { isHttpUrl(it) }
        return MemoryMarkdownAsset(assetId = assetId, downloadUrl = downloadUrl)
    }

    suspend fun request(path: String, body: JSONObject): String {
        return DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setMethod("POST")
            .setPath(path)
            .request(body)
            .getOrThrow()
    }

    suspend fun downloadMarkdown(url: String): String {
        return withContext(Dispatchers.IO) {
            // The coroutine timeout bounds the whole download. The socket timeouts below let the
            // blocking connect and read calls give up on their own.
            withTimeout(MEMORY_DOWNLOAD_TIMEOUT_MS.toLong()) {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = MEMORY_DOWNLOAD_TIMEOUT_MS
                connection.readTimeout = MEMORY_DOWNLOAD_TIMEOUT_MS
                try {
                    if (connection.responseCode !in successCodeRange) {
                        throw IllegalStateException("memory document download failed")
                    }
                    val contentLength = connection.getHeaderField("Content-Length")?.toLongOrNull()
                    // A declared oversize length is rejected before reading. A missing or
                    // non-numeric header skips this check and leaves it to the byte count below.
                    if (contentLength != null && contentLength > MEMORY_MAX_BYTES) {
                        throw IllegalStateException("memory document is too large")
                    }
                    connection.inputStream.use { input ->
                        val output = ByteArrayOutputStream()
                        val buffer = ByteArray(8 * 1024)
                        var totalBytes = 0
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            totalBytes += count
                            // The actual byte count is checked because the header may be absent or
                            // wrong: 524,288 bytes pass, 524,289 throw.
                            if (totalBytes > MEMORY_MAX_BYTES) {
                                throw IllegalStateException("memory document is too large")
                            }
                            output.write(buffer, 0, count)
                        }
                        // Bytes are decoded as UTF-8 only once the whole body is read, so
                        // multibyte characters split across buffer reads stay intact.
                        output.toString(Charsets.UTF_8.name())
                    }
                } finally {
                    // Runs on success, error and size rejection alike.
                    connection.disconnect()
                }
            }
        }
    }

    private fun checkResponse(root: JSONObject) {
        // Checks "ret" first, then "Ret". A response with neither key counts as success, and a
        // numeric 0 reads as "0".
        val ret = root.optString("ret", root.optString("Ret", "0"))
        if (ret != "0") {
            val message = root.optString("errmsg", root.optString("Errmsg", "memory request failed"))
            throw IllegalStateException(message)
        }
    }

    /**
     * Returns the first key whose value is present, not JSON null and not blank; numbers and other
     * values are turned into strings.
     */
    private fun JSONObject.stringOrNull(vararg keys: String): String? {
        return keys.asSequence()
            .mapNotNull { key -> opt(key).takeIf { it != JSONObject.NULL }?.toString() }
            .firstOrNull { it.isNotBlank() }
    }

    private fun JSONObject.objectOrNull(vararg keys: String): JSONObject? {
        // Returns the first key holding a JSON object; a key holding any other type is skipped.
        return keys.asSequence().mapNotNull { key -> optJSONObject(key) }.firstOrNull()
    }

    private fun JSONObject.firstObjectOrNull(vararg keys: String): JSONObject? {
        return keys.asSequence().mapNotNull { key ->
            when (val value = opt(key)) {
                is JSONObject -> value
                is JSONArray -> value.optJSONObject(0)
                else -> null
            }
        }.firstOrNull()
    }

    private fun isHttpUrl(url: String): Boolean {
        val protocol = runCatching { URL(url).protocol.lowercase() }.getOrNull()
        return protocol == "http" || protocol == "https"
    }

    private data class MemoryMarkdownAsset(
        val assetId: String,
        val downloadUrl: String?,
    )

    private companion object {
        const val NAMESPACE_ALIAS = "/workspace/memory/profile/_user.md"
        const val MEMORY_DOWNLOAD_TIMEOUT_MS = 10_000
        const val MEMORY_MAX_BYTES = 512 * 1024
        val successCodeRange = 200..299
    }
}
