/*
 * Merges a fresh replicate attachment snapshot into the current attachment list.
 * restoreReplicateAttachments takes the first attachment that matches by id or source type and
 * merges the latest snapshot into it through mergeAttachment. It then rebuilds the list with that
 * attachment first. mergeAttachment keeps the incoming values and fills null fields or a blank
 * cover from the existing attachment.
 */
package com.bytedance.pippit.inputbox.widget

/**
 * 判断附件状态是否已经进入最终态，避免旧的 loading 快照把结果回滚。
 */
private fun AttachmentState.isFinished(): Boolean {
    return this == AttachmentState.SUCCESS ||
        this == AttachmentState.UPLOAD_FAILED ||
        this == AttachmentState.VALIDATION_FAILED
}

/**
 * 判断附件是否属于 Replicate 链路。
 */
private fun Attachment.isReplicateAttachment(): Boolean {
    return id == "replicate_attachment" || sourceType == "replicate"
}

/**
 * 恢复 Replicate 附件：
 * 1. 若没有已有的 Replicate 附件，直接使用最新 attachment；
 * 2. 两者都存在时做合并，缺字段回填，loading 不覆盖终态；
 * 3. 最新 attachment 带有 assetId 时清空 pippitAssetId，否则沿用已有值。
 * Replicate 附件放在列表最前面。
 */
fun restoreReplicateAttachments(
    attachments: List<Attachment>,
    latest: Attachment?,
): List<Attachment> {
    // Only the first replicate match is kept, and filterNot below drops any later duplicates.
    var existing = attachments.firstOrNull { it.isReplicateAttachment() }
    if (latest != null) {
        existing = if (existing == null) {
            latest
        } else {
            // When the ids differ, mergeAttachment returns latest unchanged.
            mergeAttachment(existing, latest).copy(
                pippitAssetId = if (latest.assetId.isNullOrBlank()) {
                    existing.pippitAssetId ?: latest.pippitAssetId
                } else {
                    null
                },
            )
        }
    }
    // With no replicate attachment and a null latest, the result is just the non-replicate
    // attachments.
    return listOfNotNull(existing) + attachments.filterNot { it.isReplicateAttachment() }
}

/**
 * 恢复 Replicate 结果时需要把新快照和已有快照合并，
 * 尤其是不要让新的 loading 状态覆盖已经结束的结果。
 */
fun mergeAttachment(existing: Attachment?, incoming: Attachment): Attachment {
    // An attachment with a different id is treated as a different one, so none of its fields carry
    // over.
    if (existing == null || existing.id != incoming.id) return incoming
    // The whole existing attachment is returned, including its progress and fields.
    if (existing.state.isFinished() && incoming.state == AttachmentState.LOADING) {
        return existing
    }
    return incoming.copy(
        coverUrl = incoming.coverUrl.ifBlank { existing.coverUrl },
        localPath = incoming.localPath ?: existing.localPath,
        assetId = incoming.assetId ?: existing.assetId,
        pippitAssetId = incoming.pippitAssetId ?: existing.pippitAssetId,
        remoteUrl = incoming.remoteUrl ?: existing.remoteUrl,
        durationMs = incoming.durationMs ?: existing.durationMs,
        remoteSource = incoming.remoteSource ?: existing.remoteSource,
        uploadProgress = when {
            // SUCCESS forces full progress. Otherwise progress never goes down, so existing 0.6
            // with incoming 0.3 stays 0.6.
            incoming.state == AttachmentState.SUCCESS -> 1f
            else -> maxOf(existing.uploadProgress, incoming.uploadProgress)
        },
        vodInfo = incoming.vodInfo ?: existing.vodInfo,
    )
}
