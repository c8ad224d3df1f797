/*
 * Runs a security pre-check on a batch of input attachments before they go further. preCheck turns
 * each attachment with an audit scene and an asset id into a query item. It answers each item from
 * cacheCenter first, sends only the misses to queryGateway in one request, and stores final remote
 * decisions back in the cache. Attachments whose decision is REJECTED are copied into a failed
 * state. The result carries the first block message and the IDs gathered for the face-material
 * block.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.log.BLog

class MaterialAsyncSecurityPreCheckService(
    private val queryGateway: MaterialAsyncSecurityQueryGateway,
    private val cacheCenter: MaterialCacheCenter
) {

    /**
     * Example: A is a cache hit with REJECTED, B is a miss that comes back PASSED, and C has
     * neither asset id. Only B is sent remotely and then cached. A becomes VALIDATION_FAILED, B
     * and C stay unchanged, and the result is blocked=true with A's message. Exceptions thrown by
     * the gateway or cache are not caught here and reach the caller.
     */
    suspend fun preCheck(input: MaterialAsyncSecurityPreCheckInput): MaterialAsyncSecurityPreCheckResult {
        // An empty input is never blocked and returns the same list.
        if (input.attachments.isEmpty()) {
            BLog.info(TAG, "preCheck skip, reason=empty_attachments")
            return MaterialAsyncSecurityPreCheckResult(
                blocked = false,
                updatedAttachments = input.attachments
            )
        }

        val queryItems = buildQueryItems(input)
        // Skipped when no attachment has both a resolvable scene and a non-blank asset id.
        if (queryItems.isEmpty()) {
            BLog.info(
                TAG,
                "preCheck skip, reason=no_queryable_items, attachmentCount=${input.attachments.size}, agentName=${input.agentName.orEmpty()}"
            )
            return MaterialAsyncSecurityPreCheckResult(
                blocked = false,
                updatedAttachments = input.attachments
            )
        }

        BLog.info(
            TAG,
            "preCheck start, attachmentCount=${input.attachments.size}, queryItemCount=${queryItems.size}, agentName=${input.agentName.orEmpty()}"
        )
        // Keyed by attachment id. If two attachments share an id, they share one result.
        val queryResultMap = linkedMapOf<String, MaterialAsyncSecurityQueryResult>()
        val missedQueryItems = mutableListOf<MaterialAsyncSecurityQueryItem>()
        var cacheHitCount = 0
        queryItems.forEach { item ->
            val cachedResult = cacheCenter.queryAuditResult(
                scene = item.scene,
                assetId = item.assetId,
                pippitAssetId = item.pippitAssetId,
                agentName = item.agentName
            )
            // A miss is any item for which the cache returns null. Only misses cost a remote call.
            if (cachedResult == null) {
                missedQueryItems += item
            } else {
                cacheHitCount++
                BLog.info(
                    TAG,
                    "preCheck cache hit, attachmentId=${item.attachmentId}, scene=${item.scene}, decision=${cachedResult.status}, assetKey=${resolveAssetKey(item).orEmpty()}"
                )
                queryResultMap[item.attachmentId] = MaterialAsyncSecurityQueryResult(
                    item = item,
                    decision = cachedResult.status,
                    shortMessage = cachedResult.shortMessage,
                    longMessage = cachedResult.longMessage,
                    hitCodeList = cachedResult.hitCodeList
                )
            }
        }
        BLog.info(
            TAG,
            "preCheck cache summary, hitCount=$cacheHitCount, missCount=${missedQueryItems.size}"
        )
        if (missedQueryItems.isNotEmpty()) {
            // The gateway may return fewer or more results than requested. An attachment with no
            // result stays untouched.
            val remoteResults = queryGateway.query(MaterialAsyncSecurityQueryRequest(missedQueryItems))
            BLog.info(
                TAG,
                "preCheck remote query summary, requested=${missedQueryItems.size}, received=${remoteResults.size}"
            )
            // The result is cached before it is recorded. It is matched to an attachment only
            // through result.item.attachmentId.
            remoteResults.forEach { result ->
                applyRemoteResult(result)
                queryResultMap[result.item.attachmentId] = result
            }
        }

        // Insertion order follows the input attachment order, so the first message belongs to the
        // earliest blocked attachment.
        val blockedMessages = linkedMapOf<String, String>()
        val faceMaterialBlockedAttachmentIds = mutableListOf<String>()
        val updatedAttachments = input.attachments.map { attachment ->
            val result = queryResultMap[attachment.id] ?: return@map attachment
            // Any decision other than REJECTED, PASSED included, leaves the attachment as it is.
            if (result.decision != MaterialAsyncSecurityDecision.REJECTED) {
                return@map attachment
            }
            // Prefers the long message, then the short one. Blank text counts as missing and falls
            // back to the fixed default.
            val blockMessage =
                result.longMessage?.takeIf { it.isNotBlank() }
                    ?: result.shortMessage?.takeIf { it.isNotBlank() }
                    ?: FALLBACK_REJECTED_MESSAGE
            blockedMessages[attachment.id] = blockMessage
            // Only rejected attachments for which isSecurityCheckPassed() is true are listed for
            // the face-material block.
            if (result.isSecurityCheckPassed()) {
                faceMaterialBlockedAttachmentIds += attachment.id
            }
            // Rejected attachments get a copy with the fixed error code 1013, the chosen message
            // and the hit codes. The input list is not mutated.
            attachment.copy(
                state = AttachmentState.VALIDATION_FAILED,
                errorCode = 1013,
                errorMessage = blockMessage,
                securityHitCodeList = result.hitCodeList
            )
        }

        val firstMessage = blockedMessages.values.firstOrNull()
        BLog.info(
            TAG,
            "preCheck finish, blocked=${blockedMessages.isNotEmpty()}, blockedCount=${blockedMessages.size}, faceMaterialBlockedCount=${faceMaterialBlockedAttachmentIds.size}, blockedAttachmentIds=${blockedMessages.keys.joinToString()}"
        )
        // faceMaterialBlock stays null unless at least one ID was collected.
        return MaterialAsyncSecurityPreCheckResult(
            blocked = blockedMessages.isNotEmpty(),
            message = firstMessage,
            updatedAttachments = updatedAttachments,
            faceMaterialBlock = faceMaterialBlockedAttachmentIds
                .takeIf { it.isNotEmpty() }
                ?.let(::FaceMaterialSecurityBlock)
        )
    }

    private fun buildQueryItems(
        input: MaterialAsyncSecurityPreCheckInput
    ): List<MaterialAsyncSecurityQueryItem> {
        return input.attachments.mapNotNull { attachment ->
            val scene = resolveAttachmentAssetKey(attachment, input) ?: return@mapNotNull null
            val assetId = attachment.assetId?.takeIf { it.isNotBlank() }
            val pippitAssetId = attachment.pippitAssetId?.takeIf { it.isNotBlank() }
            // Blank ids are treated as null. At least one of the two must remain.
            if (assetId == null && pippitAssetId == null) {
                return@mapNotNull null
            }
            MaterialAsyncSecurityQueryItem(
                attachmentId = attachment.id,
                type = attachment.type,
                scene = scene,
                assetId = assetId,
                pippitAssetId = pippitAssetId,
                agentName = input.agentName
            )
        }
    }

    private fun applyRemoteResult(result: MaterialAsyncSecurityQueryResult) {
        // Only the final decisions PASSED and REJECTED are cached. Any other decision is not
        // stored, so a later preCheck queries it remotely again.
        when (result.decision) {
            MaterialAsyncSecurityDecision.PASSED,
            MaterialAsyncSecurityDecision.REJECTED -> {
                BLog.info(
                    TAG,
                    "cache query result, attachmentId=${result.item.attachmentId}, scene=${result.item.scene}, decision=${result.decision}, assetKey=${resolveAssetKey(result.item).orEmpty()}"
                )
                cacheCenter.saveAuditResult(
                    scene = result.item.scene,
                    assetId = result.item.assetId,
                    pippitAssetId = result.item.pippitAssetId,
                    agentName = result.item.agentName,
                    result = MaterialRemoteSecurityAuditStore.AuditResult(
                        status = result.decision,
                        shortMessage = result.shortMessage,
                        longMessage = result.longMessage,
                        hitCodeList = result.hitCodeList,
                        updatedAt = System.currentTimeMillis()
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Returns the audit scene for the attachment type. Image uses its own image key, then the
     * input fallback. Video and audio use the video key, then the input fallback. File uses the
     * image key, then a fixed document scene. Any other type returns null.
     */
    private fun resolveAttachmentAssetKey(
        attachment: Attachment,
        input: MaterialAsyncSecurityPreCheckInput
    ): String? {
        return when (attachment.type) {
            com.bytedance.pippit.inputbox.upload.MaterialType.IMAGE.value -> {
                attachment.imageAuditKey?.takeIf { it.isNotBlank() }
                    ?: input.fallbackImageAuditKey?.takeIf { it.isNotBlank() }
            }
            com.bytedance.pippit.inputbox.upload.MaterialType.VIDEO.value,
            com.bytedance.pippit.inputbox.upload.MaterialType.AUDIO.value -> {
                attachment.videoAuditKey?.takeIf { it.isNotBlank() }
                    ?: input.fallbackVideoAuditKey?.takeIf { it.isNotBlank() }
            }
            com.bytedance.pippit.inputbox.upload.MaterialType.FILE.value -> {
                // File has no input fallback, so it always resolves to some scene.
                attachment.imageAuditKey?.takeIf { it.isNotBlank() }
                    ?: "pippit_nest_agent_user_input_doc"
            }
            else -> null
        }
    }

    /**
     * Used only in log lines. It prefers pippitAssetId over assetId.
     */
    private fun resolveAssetKey(item: MaterialAsyncSecurityQueryItem): String? {
        return item.pippitAssetId?.takeIf { it.isNotBlank() } ?: item.assetId?.takeIf { it.isNotBlank() }
    }

    companion object {
        private const val TAG = "MaterialSecurityPreCheck"
        /**
         * Shown when a rejection carries no usable message.
         */
        private const val FALLBACK_REJECTED_MESSAGE = "你上传的照片/视频不符合规范，请修改后重试"
    }
}
