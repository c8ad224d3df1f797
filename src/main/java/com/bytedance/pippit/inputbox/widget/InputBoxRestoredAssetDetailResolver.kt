/*
 * Fills in missing media details for restored input-box image and video attachments. needsResolve
 * decides whether an attachment lacks display URLs or, for videos, a positive duration. resolve
 * then tries a local file size for images, and otherwise fetches an AgentAsset by pippit or asset
 * id and merges it through buildAttachment. If gaps remain, it looks up a LorriRenAsset through
 * the common asset service and merges that in too. Both remote lookups are memoized in
 * process-wide concurrent maps, and encrypted common covers are decrypted once and kept as files
 * under the app cache directory.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.LorriRenAsset
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.MGetAssetInfoRequest
import com.bytedance.ralmedor.protocol.model.api.common.kotlin.rpc.CommonService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.utils.AESDecryptImageSupport
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.workspace.IWorkspaceInfoManager
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

object InputBoxRestoredAssetDetailResolver {

    /**
     * Keyed by the normalized pippit asset id, or by the asset id when that is blank. Entries are
     * never evicted, so a detail fetched once is reused for the life of the process.
     */
    private val agentAssetCache = ConcurrentHashMap<String, AgentAsset>()
    /**
     * Keyed by the exact asset url passed to resolveCommonAssetInfo. Only successful lookups are
     * stored, so a failed lookup is retried on the next call.
     */
    private val lorriRenAssetCache = ConcurrentHashMap<String, LorriRenAsset>()

    /**
     * An image needs work only when it has neither a remote display url nor a cover. A video needs
     * work when any one is missing: a playable url, some preview or cover, or a duration above
     * zero. Blank strings count as missing, and other types never need resolving.
     */
    fun needsResolve(attachment: Attachment): Boolean {
        return when (attachment.type) {
            "image" -> attachment.remoteSource?.displayUrl.normalizeOrNull() == null &&
                attachment.coverUrl.normalizeOrNull() == null
            "video" -> attachment.remoteSource?.url.normalizeOrNull() == null ||
                (attachment.remoteSource?.previewUrl.normalizeOrNull() == null &&
                    attachment.coverUrl.normalizeOrNull() == null) ||
                attachment.durationMs?.takeIf { it > 0L } == null
            else -> false
        }
    }

    suspend fun resolve(attachment: Attachment): Attachment? = withContext(Dispatchers.IO) {
        // A missing or non-positive size is what triggers the local shortcut; an image with a
        // known size goes straight to the remote lookups.
        if (attachment.type == "image" && (attachment.fileSize ?: 0L) <= 0L) {
            // A local image that still exists only needs its size filled in.
            val localSizeBytes = attachment.localPath?.takeIf { it.isNotBlank() }?.let { path ->
                runCatching {
                    // Errors reading the file are swallowed, and a zero-length file is treated
                    // like a missing one, so the code falls through to the remote path.
                    PolarisFileWrapper(path).takeIf { it.isFile }?.length()?.takeIf { it > 0L }
                }.getOrNull()
            }
            if (localSizeBytes != null) {
                return@withContext attachment.copy(fileSize = localSizeBytes)
            }
        }

        val commonAsset = resolveAsset(
            pippitAssetId = attachment.pippitAssetId.normalizeOrNull(),
            assetId = attachment.assetId.normalizeOrNull(),
        )?.let { buildAttachment(attachment, it) }
        // The first lookup is enough when its merged result passes needsResolve. Otherwise the
        // partial result is kept and the common asset lookup runs on top of it.
        if (commonAsset != null && !needsResolve(commonAsset)) {
            return@withContext commonAsset
        }

        val commonAssetUrl = resolveAttachmentUrl(
            attachment.assetId.normalizeOrNull(),
            commonAsset,
        )
        // If no url can be derived or the lookup fails, the detail-based result is returned, which
        // may be null. Callers get null only when neither source produced anything.
        val commonAssetInfo = commonAssetUrl?.let { resolveCommonAssetInfo(it) }
            ?: return@withContext commonAsset
        // Merges into the detail-based result when there is one, else into the caller's
        // attachment; a null merge falls back to the detail-based result.
        val enrichedCommonAsset = mergeAssetIntoAttachment(
            commonAsset ?: attachment,
            commonAssetInfo,
            resolveCommonAssetCoverUrl(commonAssetInfo),
        ) ?: commonAsset
        enrichedCommonAsset
    }

    suspend fun resolveCommonAssetCoverUrl(asset: LorriRenAsset): String? {
        // No cover url means no cover at all. A cover without a key is returned as is, since only
        // keyed covers go through decryption.
        val coverUrl = asset.coverURL.normalizeOrNull() ?: return null
        val coverKey = asset.coverKey.normalizeOrNull() ?: return coverUrl
        // Decrypted covers are cached on disk, keyed by url and key.
        val cacheFile = PolarisFileWrapper(
            PolarisFileWrapper(
                ModuleCommon.application.cacheDir,
                "input_box_common_asset_covers",
            ),
            "${(coverUrl + coverKey).hashCode().toString().replace('-', 'n')}.jpg",
        )
        // The file name is the hash of url plus key with any minus sign swapped for 'n', so a hash
        // of -42 becomes n42.jpg. An existing non-empty file is reused without decrypting again.
        if (cacheFile.isFile && cacheFile.length() > 0L) {
            return cacheFile.absolutePath
        }

        // The first element of the returned pair holds the decrypted bytes. A throw or an empty
        // array returns null rather than the encrypted url.
        val decryptedBytes = runCatching {
            AESDecryptImageSupport.handleWebImage(coverUrl, coverKey).first
        }.onFailure {
            BLog.c("InputBox.AssetDetail", "decrypt restored common asset cover failed", it)
        }.getOrNull()?.takeIf { it.isNotEmpty() }
            ?: return null

        // Any write failure returns null, and the path is reported only when the file ended up
        // non-empty.
        return runCatching {
            // Creates the cover folder on first use.
            cacheFile.parentFile?.mkdirs()
            cacheFile.writeBytes(decryptedBytes)
            cacheFile.takeIf { it.isFile && it.length() > 0L }?.absolutePath
        }.onFailure {
            BLog.c("InputBox.AssetDetail", "cache restored common asset cover failed", it)
        }.getOrNull()
    }

    suspend fun resolveAsset(
        pippitAssetId: String?,
        assetId: String?,
    ): AgentAsset? {
        // The pippit id wins as cache key, so two calls with the same pippit id but different
        // asset ids share one entry. Both ids blank returns null without a request.
        val cacheKey = pippitAssetId.normalizeOrNull() ?: assetId.normalizeOrNull() ?: return null
        agentAssetCache[cacheKey]?.let { return it }

        // Only non-null results are cached.
        return fetchAsset(
            pippitAssetId = pippitAssetId.normalizeOrNull(),
            assetId = assetId.normalizeOrNull(),
        )?.also { asset ->
            agentAssetCache[cacheKey] = asset
        }
    }

    suspend fun fetchAsset(
        pippitAssetId: String?,
        assetId: String?,
    ): AgentAsset? {
        // At most three requests are built: by pippit id, then the asset id in the same pippit id
        // field, then the asset id as a database source id. The asset id is skipped when it equals
        // the pippit id, which would only repeat the first request.
        val requests = buildList {
            pippitAssetId?.let { add(AssetDetailRequest(pippitAssetID = it)) }
            assetId?.takeIf { it != pippitAssetId }?.let { sourceId ->
                add(AssetDetailRequest(pippitAssetID = sourceId))
                add(
                    AssetDetailRequest(
                        assetSourceType = RemoteAssetSource.AssetSourceType.DATA_BASE.value,
                        assetSourceID = sourceId,
                    )
                )
            }
        }

        // Requests are tried in order until one returns an asset.
        for (request in requests) {
            // Thrown errors are logged and treated like no response. A response with ret "1" or
            // any non-blank errmsg is also discarded, and the next request is tried.
            val response = runCatching { AssetService.assetDetail.request(request).getOrNull() }
                .onFailure {
                    BLog.c("InputBox.AssetDetail", "fetch restored asset detail failed", it)
                }
                .getOrNull()
                ?.takeIf { it.ret != "1" && it.errmsg.orEmpty().isBlank() }
            // Only the first asset in the data list is used.
            response?.data?.firstOrNull()?.let { return it }
        }
        return null
    }

    /**
     * Types other than image or video, and assets lacking the matching image or video part, yield
     * null.
     */
    fun buildAttachment(
        attachment: Attachment,
        asset: AgentAsset,
    ): Attachment? {
        return when (attachment.type) {
            "image" -> buildImageAttachment(attachment, asset)
            "video" -> buildVideoAttachment(attachment, asset)
            else -> null
        }
    }

    private fun buildImageAttachment(
        attachment: Attachment,
        asset: AgentAsset,
    ): Attachment? {
        val image = asset.image ?: return null
        val originUrl = image.imageUrl()
        // The first non-blank candidate wins, so the downsampled image is preferred.
        val downloadUrl = firstNonBlank(
            image.downsampleURL,
            originUrl,
            image.URL,
            image.downloadURL,
            image.uri,
        )
        val originalSource = attachment.remoteSource
        val source = originalSource ?: RemoteAssetSource()
        // Values already on the attachment always win; the fetched asset only fills blanks. For
        // url the origin url comes first and for previewUrl the download url, each falling back to
        // the other.
        val mergedSource = source.copy(
            sourceType = originalSource?.sourceType ?: RemoteAssetSource.AssetSourceType.TOS,
            id = originalSource?.id.normalizeOrNull() ?: image.uri.normalizeOrNull(),
            url = originalSource?.url.normalizeOrNull() ?: originUrl ?: downloadUrl,
            previewUrl = originalSource?.previewUrl.normalizeOrNull() ?: downloadUrl ?: originUrl,
        )
        // Size and dimensions from metadata are used only when positive. The cover falls back to
        // an empty string rather than null, and the remote source is dropped when its url, preview
        // and id are all blank.
        return attachment.copy(
            pippitAssetId = attachment.pippitAssetId.normalizeOrNull() ?: asset.pippitAssetID.normalizeOrNull(),
            assetId = attachment.assetId.normalizeOrNull()
                ?: image.assetID.normalizeOrNull()
                ?: asset.sourceID.normalizeOrNull(),
            coverUrl = attachment.coverUrl.takeIf { !it.isNullOrBlank() }
                ?: downloadUrl
                ?: originUrl
                ?: "",
            remoteSource = mergedSource.takeUnless { it.url.normalizeOrNull() == null && it.previewUrl.normalizeOrNull() == null && it.id.normalizeOrNull() == null },
            fileSize = attachment.fileSize?.takeIf { it > 0L } ?: image.metadata?.size?.takeIf { it > 0L },
            width = attachment.width ?: image.metadata?.width?.toInt()?.takeIf { it > 0 },
            height = attachment.height ?: image.metadata?.height?.toInt()?.takeIf { it > 0 },
        )
    }

    private fun buildVideoAttachment(
        attachment: Attachment,
        asset: AgentAsset,
    ): Attachment? {
        val video = asset.video ?: return null
        // Preview urls come before original and download urls, so the playable url prefers a
        // preview stream when one exists.
        val downloadUrl = firstNonBlank(
            video.previewUrl,
            video.noWaterVideoUrl?.previewUrl,
            video.encryptPreviewUrl?.url,
            video.originUrl,
            video.downloadUrl,
            video.noWaterVideoUrl?.downloadUrl,
        )
        val coverUrl = video.coverUrl.normalizeOrNull()
        val originalSource = attachment.remoteSource
        val source = originalSource ?: RemoteAssetSource()
        // Here previewUrl is filled from the cover url, and the id goes into fileId, preferring
        // the asset id over the render task id.
        val mergedSource = source.copy(
            sourceType = originalSource?.sourceType ?: RemoteAssetSource.AssetSourceType.VOD,
            fileId = originalSource?.fileId.normalizeOrNull()
                ?: video.assetID.normalizeOrNull()
                ?: video.renderTaskID.normalizeOrNull(),
            url = originalSource?.url.normalizeOrNull() ?: downloadUrl,
            previewUrl = originalSource?.previewUrl.normalizeOrNull() ?: coverUrl,
        )
        // A duration already above zero is kept; otherwise the metadata duration is taken when it
        // is zero or more.
        return attachment.copy(
            pippitAssetId = attachment.pippitAssetId.normalizeOrNull() ?: asset.pippitAssetID.normalizeOrNull(),
            assetId = attachment.assetId.normalizeOrNull()
                ?: video.assetID.normalizeOrNull()
                ?: asset.sourceID.normalizeOrNull(),
            coverUrl = attachment.coverUrl.takeIf { !it.isNullOrBlank() } ?: coverUrl ?: "",
            remoteSource = mergedSource.takeUnless { it.url.normalizeOrNull() == null && it.previewUrl.normalizeOrNull() == null && it.fileId.normalizeOrNull() == null },
            width = attachment.width ?: video.metadata?.width?.toInt()?.takeIf { it > 0 },
            height = attachment.height ?: video.metadata?.height?.toInt()?.takeIf { it > 0 },
            durationMs = attachment.durationMs?.takeIf { it > 0L } ?: video.metadata?.durationMS?.takeIf { it >= 0L },
        )
    }

    suspend fun resolveCommonAssetInfo(assetUrl: String): LorriRenAsset? {
        lorriRenAssetCache[assetUrl]?.let { return it }
        // A missing workspace manager or a failure reading it leaves workspaceId null, and the
        // request is still sent without it.
        val workspaceId = runCatching {
            KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()
                ?.getCurrentWorkspaceInfo()
                ?.workspaceId
        }.onFailure {
            BLog.c("InputBox.AssetDetail", "resolve workspace for restored asset failed", it)
        }.getOrNull()

        val response = runCatching {
            // The url is sent as the single asset id of the batch request.
            CommonService.mGetAssetInfo().request(
                MGetAssetInfoRequest(
                    workspaceId = workspaceId,
                    assetIds = listOf(assetUrl),
                )
            ).getOrNull()
        }.onFailure {
            BLog.c("InputBox.AssetDetail", "fetch restored common asset info failed", it)
        }.getOrNull()

        // Only an entry whose trimmed assetId equals the requested url is accepted and cached.
        return response?.data.orEmpty()
            .firstOrNull { it.assetId.normalizeOrNull() == assetUrl }
            ?.also { lorriRenAssetCache[assetUrl] = it }
    }

    private fun firstNonBlank(vararg values: String?): String? {
        // Returns the trimmed value, not the raw one, so " a " becomes "a".
        return values.firstNotNullOfOrNull { it.normalizeOrNull() }
    }

    fun String?.normalizeOrNull(): String? {
        // Trims whitespace and maps null, empty and all-space strings to null, so callers can
        // chain fallbacks with the elvis operator.
        return this?.trim()?.takeIf { it.isNotEmpty() }
    }
}
