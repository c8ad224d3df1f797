/*
 * Turns the resources of a marketing creative selection draft into commerce biz assets, and
 * reflects each outcome on the input box attachments and in the bridge's upload states. prepare
 * first waits through awaitAppliedAttachments until every resource id appears among the
 * attachments, then looks up a workspace id. If either step fails, markResourcesFailed marks the
 * whole draft failed and shows one message. Otherwise each resource is transferred, synced as a
 * remote asset and marked ready or failed on its own, so one failing resource does not stop the
 * rest. Attachments are re-read through attachmentsProvider each time rather than cached.
 */
package com.bytedance.pippit.inputbox.marketing

import com.bytedance.pippit.inputbox.upload.CommerceUploadService
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.lemon.clipmonetize.Commerce
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves marketing asset resources into commerce biz assets.
 */
internal class MarketingTemplateResourcePreparer(
    private val bridge: MarketingInputBridge,
    private val attachmentsProvider: () -> List<Attachment>,
    private val uiStates: Flow<InputBoxUiState>,
    private val attachmentUpdater: (Attachment) -> Unit,
    private val messageDisplayer: (String) -> Unit,
) {
    private companion object {}

    suspend fun prepare(draft: MarketingCreativeSelectionDraft) {
        // LinkedHashSet drops duplicate resource ids while keeping draft order; the set is only
        // used for the wait below.
        val ids = LinkedHashSet<String>()
        draft.resources.forEach { resource ->
            ids += resource.id
        }
        if (!awaitAppliedAttachments(ids)) {
            markResourcesFailed(draft, "素材处理失败，请重新上传或删除")
            return
        }
        // Any exception from the lookup becomes "", and a null data or workspaceId also becomes
        // "", so every failure ends in the blank check below.
        val workspaceId = runCatching {
            Commerce.materialUploadService.platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
        }.getOrDefault("")
        if (workspaceId.isBlank()) {
            markResourcesFailed(draft, "获取工作空间失败，请稍后重试")
            return
        }
        val showcaseTransfer = DefaultMarketingShowcaseMaterialTransfer()
        val uploadService = CommerceUploadService(Commerce.materialUploadService.platform)
        for (resource in draft.resources) {
            // A resource whose attachment is gone by now is skipped, and neither its attachment
            // nor its bridge state is updated.
            val attachment = attachmentsProvider().firstOrNull { it.id == resource.id } ?: continue
            runCatching {
                val transferred = showcaseTransfer.transfer(
                    workspaceId = workspaceId,
                    inspirationId = draft.inspirationId,
                    assetId = resource.assetId ?: resource.id,
                )
                // Any media type other than "video", including null, is synced as an image.
                val materialType = if (resource.resourceMediaType() == "video") {
                    MaterialType.VIDEO
                } else {
                    MaterialType.IMAGE
                }
                // Cover order is a non-blank transferred cover, then a non-blank attachment cover,
                // then the resource cover, which may be null. For example, a transferred "" and an
                // attachment "a.jpg" give "a.jpg".
                val stableCoverUrl = transferred.coverUrl?.takeIf { it.isNotBlank() }
                    ?: attachment.coverUrl.takeIf { it.isNotBlank() }
                    ?: resource.coverUrl
                val remoteSource = RemoteAssetSource(
                    sourceType = RemoteAssetSource.AssetSourceType.EVER_PHOTO,
                    assetId = transferred.assetId,
                    coverUrl = stableCoverUrl,
                )
                val commerceResult = uploadService.syncRemoteBizAsset(materialType, remoteSource)
                // The copy is built from the attachment read at the start of this iteration, so
                // only the listed fields change.
                attachmentUpdater(
                    attachment.copy(
                        assetId = transferred.assetId,
                        pippitAssetId = commerceResult.pippitAssetId,
                        state = AttachmentState.SUCCESS,
                        uploadProgress = 1f,
                        remoteSource = remoteSource,
                        coverUrl = stableCoverUrl ?: "",
                        errorMessage = null,
                    ),
                )
                bridge.updateUploadState(
                    localStableId = resource.id,
                    uploadState = MarketingResourceUploadState.READY,
                    assetId = transferred.assetId,
                    pippitAssetId = commerceResult.pippitAssetId,
                )
            }.onFailure { error ->
                BLog.warnf("MarketingMaterialPrepare", "marketing showcase transfer failed, id=${resource.id}", error)
                // Reached on a failure anywhere in the block above, including the sync or the
                // update calls. The bridge gets null asset ids.
                attachmentUpdater(
                    attachment.copy(
                        state = AttachmentState.UPLOAD_FAILED,
                        errorMessage = "素材处理失败，请重新上传或删除",
                    ),
                )
                bridge.updateUploadState(
                    localStableId = resource.id,
                    uploadState = MarketingResourceUploadState.FAILED,
                    assetId = null,
                    pippitAssetId = null,
                )
            }
        }
    }

    /**
     * Returns true at once for an empty set or when every id is already in attachmentsProvider.
     * Otherwise it collects uiStates until one state holds all ids.
     */
    suspend fun awaitAppliedAttachments(resourceIds: Set<String>): Boolean {
        if (resourceIds.isEmpty()) return true
        if (resourceIds.all { id -> attachmentsProvider().any { it.id == id } }) return true
        // Wait up to 3 seconds for the UI state to contain every requested attachment.
        val matched = withTimeoutOrNull(3000) {
            uiStates.first { state ->
                resourceIds.all { id -> state.attachments.any { it.id == id } }
            }
        }
        // withTimeoutOrNull gives null after 3000 ms without a matching state, which becomes
        // false.
        return matched != null
    }

    private fun markResourcesFailed(
        draft: MarketingCreativeSelectionDraft,
        errorMessage: String,
    ) {
        // Bridge state is set to FAILED for every resource, even when no attachment with that id
        // exists.
        draft.resources.forEach { resource ->
            attachmentsProvider().firstOrNull { it.id == resource.id }?.let { attachment ->
                attachmentUpdater(
                    attachment.copy(
                        state = AttachmentState.UPLOAD_FAILED,
                        errorMessage = errorMessage,
                    ),
                )
            }
            bridge.updateUploadState(
                localStableId = resource.id,
                uploadState = MarketingResourceUploadState.FAILED,
                assetId = null,
                pippitAssetId = null,
            )
        }
        // The message is shown once after all resources are marked, not once per resource.
        messageDisplayer(errorMessage)
    }
}
