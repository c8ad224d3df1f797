package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState

internal class UnifiedAgentSkillImageSubmitPreparer(
    private val resolveWorkspaceId: suspend () -> String = ::resolveSkillWorkspaceId,
    private val importImage: suspend (
        workspaceId: String,
        sourceUrl: String
    ) -> String = ::importSkillImage,
    private val syncPippitAsset: suspend (
        remoteSource: RemoteAssetSource
    ) -> String = ::syncSkillPippitAsset,
) {

    suspend fun prepare(payload: UnifiedAgentSubmitPayload): UnifiedAgentSubmitPayload {
        val preparedAttachments = prepareAttachments(payload.attachments)
        // Identity holds only when no attachment is a skill preset image, so the original payload
        // is returned without a copy.
        if (preparedAttachments === payload.attachments) return payload
        return payload.copy(attachments = preparedAttachments)
    }

    suspend fun prepareAttachments(attachments: List<Attachment>): List<Attachment> {
        if (attachments.none { it.isSkillPresetImage() }) {
            return attachments
        }

        // Resolved once and shared by every preset image; none is needed when the list holds none.
        val workspaceId = resolveWorkspaceId().trim()
        if (workspaceId.isEmpty()) {
            throw IllegalStateException("workspace_id is empty")
        }

        val preparedAttachments = ArrayList<Attachment>(attachments.size)
        attachments.forEach { attachment ->
            if (!attachment.isSkillPresetImage()) {
                preparedAttachments.add(attachment)
                return@forEach
            }

            // A blank remote url falls back to the cover url; if both are blank, the whole
            // preparation fails.
            val sourceUrl = attachment.remoteSource?.url
                ?.takeUnless { it.isBlank() }
                ?: attachment.coverUrl.takeUnless { it.isNullOrBlank() }
                ?: throw IllegalStateException("skill image source url is empty")

            val assetId = importImage(
                workspaceId,
                sourceUrl
            ).trim()

            if (assetId.isEmpty()) {
                throw IllegalStateException("sync_asset_to_lorriren asset_id is empty")
            }

            val remoteSource = RemoteAssetSource(
                type = RemoteAssetSource.AssetSourceType.EVER_PHOTO,
                assetId = assetId,
                url = sourceUrl,
                coverUrl = attachment.coverUrl.takeUnless { it.isNullOrBlank() } ?: sourceUrl
            )
            // Runs only after the import, because the remote source it receives carries the
            // imported asset id.
            val pippitAssetId = syncPippitAsset(remoteSource).trim()
            if (pippitAssetId.isEmpty()) {
                throw IllegalStateException("asset/create pippit_asset_id is empty")
            }

            // Any thrown error aborts the list, so a partial result is never returned.
            preparedAttachments.add(
                attachment.copy(
                    assetId = assetId,
                    pippitAssetId = pippitAssetId,
                    state = AttachmentState.SUCCESS,
                    remoteSource = remoteSource,
                    width = 1f,
                    errorCode = null,
                    errorMessage = null
                )
            )
        }

        return preparedAttachments
    }
}
