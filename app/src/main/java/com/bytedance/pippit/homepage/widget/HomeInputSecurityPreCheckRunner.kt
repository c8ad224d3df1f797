/*
 * Runs the security pre-checks for a home submit payload and reports either Passed or a Blocked
 * result with a message, check type and failure reason. run first does the attachment check, then
 * the prompt text check if a remote setting allows it, and stops at the first Blocked. Both checks
 * use collectSendingAttachments, so the replicate-parsed asset and blank replicate videos are
 * never checked. The prompt check returns Passed whenever it cannot get a usable answer.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckRequest
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.rpc.SecurityService
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Image
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Video
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings
import com.bytedance.pippit.inputbox.security.SecurityReasonDisplayResolver
import com.bytedance.pippit.inputbox.upload.FaceMaterialSecurityBlock
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckInput
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityPreCheckService
import com.bytedance.pippit.inputbox.upload.isAttachmentSecurityPassed
import com.bytedance.pippit.inputbox.widget.Attachment
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog

/**
 * Holds no state besides the injected service, so one instance can serve repeated submits.
 */
internal class HomeInputSecurityPreCheckRunner(
    private val securityPreCheckService: MaterialAsyncSecurityPreCheckService
) {

    companion object {
        private const val TAG = "HomeInputSecurityPreCheck"
    }

    /**
     * The setting is read on every call, so a changed value applies from the next run.
     */
    private fun isPromptSecurityCheckEnabled(): Boolean {
        return InputPanelDynamicAbSettings::class.obtainConfig().enablePromptSecurityCheckBeforeSubmit
    }

    /**
     * Drops the attachment whose assetId equals the replicate result's non-blank assetId, and any
     * blank replicate video. Example: with replicate assetId "a1" and attachments with assetIds a1
     * and b2, only b2 is checked. A blank replicate assetId becomes null, so only the video rule
     * applies.
     */
    private fun collectSendingAttachments(payload: HomeSubmitPayload): List<Attachment> {
        val replicateAssetId = payload.replicateParseResult
            ?.assetId
            ?.takeIf { it.isNotBlank() }
        return payload.attachments.filterNot { attachment ->
            (replicateAssetId != null && attachment.assetId == replicateAssetId) ||
                isBlankReplicateVideo(attachment)
        }
    }

    /**
     * All four conditions must hold, so a replicate video that has either id set is still checked.
     */
    private fun isBlankReplicateVideo(attachment: Attachment): Boolean {
        return attachment.type == "video" &&
            attachment.sourceType == "replicate" &&
            attachment.pippitAssetId.isNullOrBlank() &&
            attachment.assetId.isNullOrBlank()
    }

    /**
     * Prefers pippitAssetId and falls back to assetId. It returns null when both are null or
     * blank, and the prompt check then leaves that attachment out of the request.
     */
    fun resolveAttachmentSource(attachment: Attachment): String? {
        return attachment.pippitAssetId
            ?.takeIf { it.isNotBlank() }
            ?: attachment.assetId?.takeIf { it.isNotBlank() }
    }

    /**
     * A Blocked material result returns at once, so the prompt is never sent. Only a Passed
     * material result goes on to the prompt step.
     */
    suspend fun run(payload: HomeSubmitPayload): HomeInputSecurityPreCheckResult {
        BLog.info(
            TAG,
            "run start, taskType=${payload.taskType}, attachmentCount=${payload.attachments.size}, promptLength=${payload.prompt.length}"
        )
        val materialResult = runMaterialAsyncSecurityQuery(payload)
        if (materialResult is HomeInputSecurityPreCheckResult.Blocked) {
            return materialResult
        }

        // With the setting off, only the material check takes effect.
        if (!isPromptSecurityCheckEnabled()) {
            BLog.info(TAG, "skip prompt security check by settings")
            return HomeInputSecurityPreCheckResult.Passed
        }

        return runPromptSecurityCheck(payload)
    }

    internal suspend fun runMaterialAsyncSecurityQuery(
        payload: HomeSubmitPayload
    ): HomeInputSecurityPreCheckResult {
        val attachmentsToSend = collectSendingAttachments(payload)
        val agentName = HomeInputAgentConfig.getPippitAgentId(payload.taskType)
        BLog.info(
            TAG,
            "runMaterialAsyncSecurityQuery start, sendingAttachmentCount=${attachmentsToSend.size}, taskType=${payload.taskType}, agentName=${agentName.orEmpty()}"
        )
        // Gathers the ids of attachments for which isAttachmentSecurityPassed() returns true. If
        // there are any, the method returns before calling the service, with the payload's
        // attachments unchanged and a count equal to the number of ids.
        val existingBlockedIds = attachmentsToSend
            .filter { attachment -> attachment.isAttachmentSecurityPassed() }
            .map { it.id }
        if (existingBlockedIds.isNotEmpty()) {
            BLog.info(
                TAG,
                "runMaterialAsyncSecurityQuery blocked by existing face material state, blockedCount=${existingBlockedIds.size}"
            )
            return HomeInputSecurityPreCheckResult.Blocked(
                message = "\u4f60\u4e0a\u4f20\u7684\u7167\u7247/\u89c6\u9891\u4e0d\u7b26\u5408\u89c4\u8303\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5",
                updatedAttachments = payload.attachments,
                faceMaterialBlock = FaceMaterialSecurityBlock(existingBlockedIds),
                checkType = "material_security",
                failureReason = "material_security_rejected",
                blockedFileCount = existingBlockedIds.size
            )
        }

        // Sends only the filtered attachments. The model option's image and video audit keys go
        // along as fallbacks, and both are null when modelOption is null.
        val result = securityPreCheckService.preCheck(
            MaterialAsyncSecurityPreCheckInput(
                attachments = attachmentsToSend,
                fallbackImageAuditKey = payload.modelOption?.imageAuditKey,
                fallbackVideoAuditKey = payload.modelOption?.videoAuditKey,
                agentName = HomeInputAgentConfig.getPippitAgentId(payload.taskType)
            )
        )
        if (!result.blocked) {
            BLog.info(
                TAG,
                "runMaterialAsyncSecurityQuery passed, sendingAttachmentCount=${attachmentsToSend.size}"
            )
            return HomeInputSecurityPreCheckResult.Passed
        }
        // Replaces each payload attachment with the service's copy that has the same id.
        // Attachments left out of the check keep their original state. If ids repeat, associateBy
        // keeps the last one.
        val updatedById = result.updatedAttachments.associateBy { it.id }
        val mergedAttachments = payload.attachments.map { current ->
            updatedById[current.id] ?: current
        }
        // This log counts only errorCode 1013, while the returned blockedFileCount also counts
        // attachments for which isAttachmentSecurityPassed() is true, so the two numbers can
        // differ.
        BLog.info(
            TAG,
            "runMaterialAsyncSecurityQuery blocked, message=${result.message.orEmpty()}, blockedCount=${mergedAttachments.count { it.errorCode == 1013 }}"
        )
        return HomeInputSecurityPreCheckResult.Blocked(
            message = result.message
                ?: "\u4f60\u4e0a\u4f20\u7684\u7167\u7247/\u89c6\u9891\u4e0d\u7b26\u5408\u89c4\u8303\uff0c\u8bf7\u4fee\u6539\u540e\u91cd\u8bd5",
            updatedAttachments = mergedAttachments,
            faceMaterialBlock = result.faceMaterialBlock,
            checkType = "material_security",
            failureReason = "material_security_rejected",
            blockedFileCount = mergedAttachments.count { attachment ->
                attachment.errorCode == 1013 ||
                    attachment.isAttachmentSecurityPassed()
            }
        )
    }

    internal suspend fun runPromptSecurityCheck(
        payload: HomeSubmitPayload
    ): HomeInputSecurityPreCheckResult {
        // The trimmed prompt is what gets checked. A blank prompt passes without any request.
        val prompt = payload.prompt.trim()
        if (prompt.isBlank()) {
            return HomeInputSecurityPreCheckResult.Passed
        }

        // A scene is required: a missing modelOption or a blank videoTextAuditKey passes without
        // any request.
        val modelOption = payload.modelOption ?: return HomeInputSecurityPreCheckResult.Passed
        val scene = modelOption.videoTextAuditKey
        if (scene.isBlank()) {
            return HomeInputSecurityPreCheckResult.Passed
        }

        val payloadAttachments = collectSendingAttachments(payload)
        // Sends the prompt as the only text entry. Image and video lists are built from the sent
        // attachments by type, and an empty list becomes null rather than empty. Attachments of
        // any other type are not sent.
        val request = SecurityCheckRequest(
            scene = scene,
            textList = listOf(prompt),
            imageList = payloadAttachments
                .asSequence()
                .filter { it.type == "image" }
                .mapNotNull { resolveAttachmentSource(it) }
                .map { uri -> Image(resourceType = 4, resource = uri) }
                .toList()
                .takeIf { it.isNotEmpty() },
            videoList = payloadAttachments
                .asSequence()
                .filter { it.type == "video" }
                .mapNotNull { resolveAttachmentSource(it) }
                .map { uri -> Video(resourceType = 4, resource = uri) }
                .toList()
                .takeIf { it.isNotEmpty() },
            agentName = HomeInputAgentConfig.getPippitAgentId(payload.taskType)
        )

        // A thrown error is logged, and it and a null result from getOrNull both make the check
        // pass.
        val response = runCatching {
            SecurityService.checkContract.request(request).getOrNull()
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "securityCheck failed", it)
        }.getOrNull() ?: return HomeInputSecurityPreCheckResult.Passed

        // The hit list is read only when ret is not "1" and errmsg is blank. Any other response
        // falls through to the warning below and passes.
        if (response.ret != "1" && response.errmsg.isNullOrBlank()) {
            // textList holds one entry, so a hit on the prompt gives index 0. Null data or no true
            // entry gives -1, which passes.
            val blockedIndex = response.data?.textHitList?.indexOfFirst { it } ?: -1
            if (blockedIndex < 0) {
                return HomeInputSecurityPreCheckResult.Passed
            }
            // The detail at the hit index may be null. The resolver then relies on the fallbacks,
            // and errmsg is blank on this branch.
            val hitDetail = response.data?.textHitDetailList?.getOrNull(blockedIndex)
            val message = SecurityReasonDisplayResolver.resolve(
                rawException = hitDetail,
                fallbackDisplayMessage = response.errmsg,
                fallbackShortMessage = "\u5f53\u524d\u5185\u5bb9\u6682\u4e0d\u652f\u6301\u751f\u6210\uff0c\u8bf7\u8c03\u6574\u540e\u91cd\u8bd5"
            ).displayReason
            // A text block changes no attachments and reports zero blocked files.
            return HomeInputSecurityPreCheckResult.Blocked(
                message = message
                    ?: "\u5f53\u524d\u5185\u5bb9\u6682\u4e0d\u652f\u6301\u751f\u6210\uff0c\u8bf7\u8c03\u6574\u540e\u91cd\u8bd5",
                checkType = "text_security",
                failureReason = "text_security_rejected",
                blockedFileCount = 0
            )
        }

        // Every response that did not match the branch above is logged and treated as passed.
        BLog.warn(
            TAG,
            "securityCheck return invalid, ret=${response.ret}, errmsg=${response.errmsg.orEmpty()}"
        )
        return HomeInputSecurityPreCheckResult.Passed
    }
}
