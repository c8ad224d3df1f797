/*
 * Saves an agent sandbox file to the device's public downloads when a native action asks for it.
 * download reads the asset id, path, kind and name from the request payload and derives a safe
 * file name and MIME type. It then asks PippitAssetDownloadService for a URL, whose callback may
 * use fetchAsset to read the asset detail, and downloads that URL to a cached file with
 * DreaminaDownloader. Finally it copies the cached file into public downloads and shows the saved
 * path. isStillActive is checked around each suspending step so a stale request stops quietly, and
 * a shared key set drops duplicates while one request runs.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.download.DreaminaDownloader
import com.bytedance.dreamina.utils.download.core.DownloadFileType
import com.bytedance.dreamina.utils.download.core.DownloadResult
import com.bytedance.dreamina.utils.download.core.DownloadSource
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAssetItemType
import com.bytedance.pippit.unifiedagent.impl.asset.resolveDownloadUrl
import com.bytedance.pippit.unifiedagent.impl.data.optStringByKeys
import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentDownloadFileNames
import com.bytedance.pippit.unifiedagent.impl.download.UnifiedAgentPublicDownloadStore
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

internal object UnifiedAgentSandboxFileDownloadHandler {
    private const val TAG = "UASandboxFileDownload"

    /**
     * Holds the keys of downloads that are running and is shared by all callers. Being a
     * concurrent set, its add works as an atomic check-and-claim, and download's finally block
     * releases the key again.
     */
    private val inFlightKeys = ConcurrentHashMap.newKeySet<String>()

    suspend fun download(
        activity: FragmentActivity,
        request: UnifiedAgentNativeActionRequest,
        requestPayload: Map<String, Any?>,
        isStillActive: () -> Boolean,
    ) {
        if (!isStillActive()) return

        val pippitAssetId = request.payload.optStringByKeys("pippitAssetId", "pippit_asset_id")
        val filePath = request.payload.optStringByKeys("filePath", "file_path")
        val fileKind = request.payload.optStringByKeys("fileKind", "file_kind")
        // When no name is given, the file path stands in; buildDownloadFileName keeps only its
        // last segment, so "docs/report" becomes "report".
        val rawFileName = request.payload.optStringByKeys("fileName", "file_name").ifBlank {
            filePath
        }
        val fileName = buildDownloadFileName(rawFileName, fileKind)
        // A type found from the kind is used unless it is the generic octet-stream, in which case
        // the type is guessed from the final file name instead.
        val mimeType = resolveMimeType(fileKind)
            .takeUnless { it == "application/octet-stream" }
            ?: UnifiedAgentPublicDownloadStore.getMimeType(fileName)

        // Without an asset id there is nothing to look up, so the request ends before any key is
        // claimed or any network call is made.
        if (pippitAssetId.isBlank()) {
            showToast("暂无可下载文件")
            BLog.d(TAG, "action: sandbox-file:download, status: failure, reason: missing_pippit_asset_id")
            return
        }

        // Ignore repeated requests for the same file while one is still running.
        val dedupeKey = "${PippitAssetDownloadService.downloadScope()}|$pippitAssetId|$filePath"
        // add returns false when the key is already held, so the duplicate returns before the try
        // and never reaches the finally block that frees the first request's key.
        if (!inFlightKeys.add(dedupeKey)) {
            BLog.i(TAG, "action: sandbox-file:download, status: ignored, reason: in_flight")
            return
        }
        try {
            val reportJson = JSONObject(requestPayload).toString()
            val url = PippitAssetDownloadService.downloadAgentAssetById(
                pippitAssetId = pippitAssetId,
                taskId = "",
                reportJson = reportJson,
                fetchDownloadUrl = {
                    if (!isStillActive()) {
                        // Thrown inside the URL callback so the lookup stops before fetching asset
                        // detail once the binding has changed; the outer handler rethrows it
                        // instead of reporting a failure.
                        throw CancellationException("Sandbox binding changed")
                    }
                    val asset = fetchAsset(pippitAssetId)
                    asset.resolveDownloadUrl(UnifiedAgentAssetItemType.DOCUMENT).ifBlank {
                        asset.resolveDownloadUrl(UnifiedAgentAssetItemType.OTHER)
                    }
                },
            )
            if (!isStillActive()) return
            if (url.isBlank()) {
                showToast("暂无可下载文件")
                BLog.d(TAG, "action: sandbox-file:download, status: failure, reason: empty_url")
                return
            }

            // Download errors are logged and turned into a null path, except cancellation, which
            // is rethrown so coroutine cancellation still propagates.
            val downloadedPath = runCatching {
                val results = DreaminaDownloader.Builder()
                    .addSource(
                        source = DownloadSource(
                            url,
                            fileName,
                            DownloadFileType.OTHERS,
                            false,
                        ),
                    )
                    .execute(activity)
                // Only the first successful result is used; if no source succeeded, the path is
                // null and the user is asked to retry.
                results.filterIsInstance<DownloadResult.Success>()
                    .firstOrNull()?.path
            }.onFailure { error ->
                if (error is CancellationException) throw error
                BLog.e(TAG, "action: sandbox-file:download, status: failure", error)
            }.getOrNull()
            if (!isStillActive()) return
            if (downloadedPath.isNullOrBlank()) {
                showToast("下载失败，请重试")
                return
            }

            // The copy runs on the IO dispatcher and re-checks activity first, returning null
            // rather than writing a file for a request that is no longer active.
            val publicPath = withContext(Dispatchers.IO) {
                if (!isStillActive()) {
                    null
                } else {
                    UnifiedAgentPublicDownloadStore.copyToPublicDownloads(
                        context = activity.applicationContext,
                        cachePath = downloadedPath,
                        displayName = fileName,
                        mime = mimeType,
                    )
                }
            }
            if (!isStillActive()) return
            if (publicPath.isNullOrBlank()) {
                showToast("下载失败，请重试")
                return
            }

            showToast("已保存到 $publicPath")
            BLog.i(TAG, "action: sandbox-file:download, status: success, path=$publicPath")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            showToast("下载失败，请重试")
        } finally {
            inFlightKeys.remove(dedupeKey)
        }
    }

    /**
     * Calls the asset-detail RPC on the IO dispatcher and returns the first asset. It returns null
     * when the call fails, ret equals "1", an error message is present, or the data list is empty.
     */
    suspend fun fetchAsset(assetId: String): AgentAsset? {
        return withContext(Dispatchers.IO) {
            val request = AssetDetailRequest(
                pippitAssetID = assetId,
            )
            val response = AssetService.getAssetDetail()
                .request(req = request)
                .getOrNull()
                ?.takeUnless {
                    it.ret == "1" || it.errmsg.isNullOrBlank().not()
                }
            response?.data?.firstOrNull()
        }
    }

    /**
     * Drops any directory part written with either slash and replaces colons, so "a/b\c:d.txt"
     * becomes "c_d.txt"; a blank result gets a timestamped default name. The markdown extension is
     * removed before appendExtension may add one.
     */
    private fun buildDownloadFileName(rawName: String, fileKind: String): String {
        val safeName = rawName
            .substringAfterLast('/')
            .substringAfterLast('\\')
            .replace(":", "_")
            .trim()
            .ifEmpty { "小云雀_${System.currentTimeMillis()}" }
        val baseName = UnifiedAgentDownloadFileNames.stripMarkdownExtension(safeName)
        return appendExtension(baseName, fileKind)
    }

    /**
     * Three kinds are mapped by hand; any other kind goes through the platform extension table,
     * falling back to octet-stream when that table has no entry.
     */
    private fun resolveMimeType(fileKind: String): String {
        return when (fileKind) {
            "pptx" -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            "ppt" -> "application/vnd.ms-powerpoint"
            "html" -> "text/html"
            else -> MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileKind)
                ?: "application/octet-stream"
        }
    }

    /**
     * A name containing any dot is kept as is, and only the pptx, ppt and html kinds add an
     * extension, so "deck" with kind "pptx" becomes "deck.pptx" while "deck" with kind "pdf" stays
     * "deck".
     */
    private fun appendExtension(fileName: String, fileKind: String): String {
        if (fileName.contains('.')) return fileName
        val extension = when (fileKind) {
            "pptx" -> "pptx"
            "ppt" -> "ppt"
            "html" -> "html"
            else -> return fileName
        }
        return "$fileName.$extension"
    }
}
