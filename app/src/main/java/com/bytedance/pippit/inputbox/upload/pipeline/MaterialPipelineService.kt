/*
 * Takes attachments through mapping to an upload material, optional on-device review, validation
 * and upload, and hands each new attachment state back through the caller's callbacks.
 * validateAndUpload handles one attachment on the caller's thread until the upload starts, and it
 * skips review. processPickedMaterials handles a whole batch inside one coroutine on scope, and
 * its working list lets each accepted item count against later ones. startRemoteUpload skips both
 * review and validation. All three end in startUpload, which keeps one observer job per attachment
 * id in jobs and reports stage timings measured from a shared pipeline start time.
 */
package com.bytedance.pippit.inputbox.upload.pipeline

import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxUploadMonitorContext
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.MaterialUploadErrorMessageFormatter
import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.ValidateFailType
import com.bytedance.pippit.inputbox.upload.ValidateResult
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigInput
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewInput
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewResult
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import com.bytedance.pippit.inputbox.upload.toCode
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationContext
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.log.BLog
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 输入框素材全链路编排：理解配置 -> 本地审核（可选） -> 校验 -> 上传 -> 回写结果。
 */
class MaterialPipelineService(
    private val configResolver: MaterialUploadConfigResolver,
    private val validator: MaterialValidator,
    private val uploader: IUploadManager,
    private val itemMapper: MaterialUploadMapper,
    private val materialReviewService: MaterialReviewService,
    private val scope: CoroutineScope
) {

    /**
     * One upload-state observer per attachment id, because startUpload cancels any earlier one
     * first. Entries are removed from inside collector coroutines and from caller threads, which
     * is why the map is concurrent.
     */
    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * Launches a collector for this id's upload states and then asks the uploader to start. The
     * collector is launched before the upload request is issued, and it ends itself on the first
     * Success or Failed state.
     */
    private fun startUpload(
        attachment: Attachment,
        material: UploadMaterial,
        stageStartMs: Long,
        onMaterialUpdated: (Attachment) -> Unit,
        onUploadProgress: ((String, Float) -> Unit),
        onUploadState: (String, AttachmentState) -> Unit,
        onUploadCompletion: (Attachment, UploadResult) -> Unit
    ) {
        // Without this, a second start for the same id would leave the old collector running, and
        // both would fire callbacks for one attachment.
        cancelJob(attachment.id)
        // collectLatest cancels the handling of an older state when a newer one arrives, so a slow
        // callback for one progress value can be cut short by the next state.
        jobs[attachment.id] = scope.launch {
            uploader.observeUploadState(attachment.id)
                .collectLatest { state ->
                    when (state) {
                        is UploadState.Idle -> Unit
                        is UploadState.Loading -> {
                            // Progress goes out three ways. Each update is built from the
                            // attachment captured at start, not from the previous updated copy.
                            onUploadProgress.invoke(attachment.id, state.progress)
                            onUploadState.invoke(attachment.id, AttachmentState.LOADING)
                            onMaterialUpdated(itemMapper.updateProgress(attachment, state.progress))
                        }

                        is UploadState.Success -> {
                            // The result is applied to the captured loading attachment, so any
                            // fields set by earlier progress updates are not carried over.
                            val updated = itemMapper.applyUploadResult(attachment, state.result)
                            // The cost is measured from the pipeline start. For validateAndUpload
                            // that start comes before validation, so the cost covers validation as
                            // well as upload.
                            InputBoxTechReportHelper.reportUploadStage(
                                stage = "material_pipeline_end",
                                stageStatus = "success",
                                stageCostMs = System.currentTimeMillis() - stageStartMs,
                                material = material
                            )
                            // The order is state, then the updated attachment, then completion
                            // with the raw result. Completion fires only on success.
                            onUploadState.invoke(attachment.id, AttachmentState.SUCCESS)
                            onMaterialUpdated(updated)
                            onUploadCompletion.invoke(updated, state.result)
                            // This cancels the job that runs this collector, which ends
                            // observation after the terminal state. The entry is also removed, so
                            // a later cancelMaterial finds nothing to cancel here.
                            cancelJob(attachment.id)
                        }

                        is UploadState.Failed -> {
                            // The user-facing text comes from the code, the raw message and the
                            // server-error flag. The raw message is still what gets logged and
                            // reported.
                            val displayMsg = MaterialUploadErrorMessageFormatter.formatErrorMessage(
                                state.errorCode,
                                state.errorMsg,
                                state.isServerError()
                            )
                            // The failed attachment carries the formatted display message, not the
                            // raw one.
                            val failed = itemMapper.markUploadFailed(
                                attachment,
                                state.errorCode,
                                displayMsg
                            )
                            InputBoxTechReportHelper.reportUploadStage(
                                stage = "material_pipeline_end",
                                stageStatus = "fail",
                                stageCostMs = System.currentTimeMillis() - stageStartMs,
                                material = material,
                                errorCode = state.errorCode,
                                errorMessage = state.errorMsg
                            )
                            BLog.e(
                                TAG,
                                "upload failed, attachmentId=${attachment.id}, rawMsg=${state.errorMsg}, displayMsg=$displayMsg"
                            )
                            // On failure no completion callback runs. Callers learn of the failure
                            // only through UPLOAD_FAILED and the failed attachment.
                            onUploadState.invoke(attachment.id, AttachmentState.UPLOAD_FAILED)
                            onMaterialUpdated(failed)
                            cancelJob(attachment.id)
                        }
                    }
                }
        }
        // The upload is started with the material's own commonConfig.
        uploader.startUpload(material, material.commonConfig)
    }


    /**
     * This path has no local review. It resolves the config, maps the material, validates it
     * against the other attachments, marks the attachment as loading at progress 0, and starts the
     * upload. It returns early on a mapping or validation failure.
     */
    fun validateAndUpload(
        attachment: Attachment,
        currentAttachments: List<Attachment>,
        configInput: MaterialUploadConfigInput,
        monitorContext: InputBoxUploadMonitorContext,
        onMaterialUpdated: (Attachment) -> Unit,
        onRejected: (ValidateResult, Attachment) -> Unit,
        onUploadProgress: (String, Float) -> Unit,
        onUploadState: (String, AttachmentState) -> Unit,
        onUploadCompletion: (Attachment, UploadResult) -> Unit
    ) {
        val config = configResolver.resolve(configInput)
        // When mapping yields null, there is no material to report with, so no pipeline_start
        // stage is sent. The attachment is marked INVALID_CONFIG and passed to onRejected.
        val material = itemMapper.toUploadMaterial(attachment, config.uploadCommonConfig, InputBoxTechReportHelper.uploadContextToMap(monitorContext)) ?: run {
            val failedAttachment = itemMapper.markValidationFailed(
                attachment,
                ValidateResult.createFailure(ValidateFailType.INVALID_CONFIG, "素材缺少上传所需信息")
            )
            onMaterialUpdated(failedAttachment)
            onRejected(ValidateResult.createFailure(ValidateFailType.INVALID_CONFIG, "素材缺少上传所需信息"), failedAttachment)
            return
        }
        // The pipeline start time is taken after mapping. Every later material_pipeline_end cost
        // is measured from it.
        val stageStartMs = System.currentTimeMillis()
        InputBoxTechReportHelper.reportUploadStage(
            stage = "pipeline_start",
            stageStatus = "start",
            stageCostMs = 0,
            material = material
        )
        // The attachment itself is left out by id, so an attachment that is already in the list is
        // not counted against itself. Other attachments that fail to map are silently left out of
        // the context.
        val validationContext = MaterialValidationContext(
            scene = config.scene,
            currentMaterials = currentAttachments
                .filter { it.id != attachment.id }
                .mapNotNull { itemMapper.toUploadMaterial(it, config.uploadCommonConfig, InputBoxTechReportHelper.uploadContextToMap(monitorContext)) }
        )
        val validateStageStartMs = System.currentTimeMillis()
        val validationOutcome = validator.validateSingle(config, material, validationContext)
        val validateCostMs = System.currentTimeMillis() - validateStageStartMs
        // The error code falls back from the explicit code to the failType code and then to -1.
        // For example, a passing result with neither code present is reported as -1.
        InputBoxTechReportHelper.reportUploadStage(
            stage = "validate_end",
            stageStatus = if (validationOutcome.result.success) "success" else "fail",
            stageCostMs = validateCostMs,
            material = material,
            errorCode = validationOutcome.result.errorCode
                ?: validationOutcome.result.failType?.toCode()
                ?: -1,
            errorMessage = validationOutcome.result.message.orEmpty()
        )
        // On a failure here, even a count overflow marks the attachment failed, unlike the batch
        // path, which drops it. The callbacks run before the end stage is reported.
        if (!validationOutcome.result.success) {
            val failedAttachment = itemMapper.markValidationFailed(attachment, validationOutcome.result)
            onMaterialUpdated(failedAttachment)
            onRejected(validationOutcome.result, failedAttachment)
            InputBoxTechReportHelper.reportUploadStage(
                stage = "material_pipeline_end",
                stageStatus = "fail",
                stageCostMs = System.currentTimeMillis() - stageStartMs,
                material = material,
                errorCode = validationOutcome.result.errorCode
                    ?: validationOutcome.result.failType?.toCode()
                    ?: -1,
                errorMessage = validationOutcome.result.message.orEmpty()
            )
            return
        }
        // Progress 0 puts the attachment into the loading state before any upload state arrives.
        val loadingAttachment = itemMapper.updateProgress(attachment, 0f)
        onMaterialUpdated(loadingAttachment)
        startUpload(
            attachment = loadingAttachment,
            material = validationOutcome.material ?: material,
            stageStartMs = stageStartMs,
            onMaterialUpdated = onMaterialUpdated,
            onUploadProgress = onUploadProgress,
            onUploadState = onUploadState,
            onUploadCompletion = onUploadCompletion
        )
    }

    /**
     * Returns at once, because all the work runs in one coroutine on scope. Picked items are
     * handled one after another in list order, and each item either ends rejected or dropped, or
     * leaves an upload started.
     */
    fun processPickedMaterials(
        pickedMaterials: List<PPMediaPickerResult.MediaItem>,
        currentAttachments: List<Attachment>,
        configInput: MaterialUploadConfigInput,
        monitorContext: InputBoxUploadMonitorContext,
        fromRemote: Boolean = false,
        onPicked: (Attachment) -> Unit,
        onMaterialUpdated: (Attachment) -> Unit,
        onDropped: (Attachment) -> Unit,
        onRejected: (ValidateResult, Attachment) -> Unit,
        onUploadProgress: (String, Float) -> Unit,
        onUploadState: (String, AttachmentState) -> Unit,
        onUploadCompletion: (Attachment, UploadResult) -> Unit
    ) {
        scope.launch {
            // The config is resolved once and shared by every item in the batch.
            val config = configResolver.resolve(configInput)
            // Starts as the current attachments and grows with each item that passes validation,
            // so count checks apply across the batch. For example, if the validator allows 3 in
            // total and 2 exist, the first of two picks is accepted and added, and the second then
            // sees 3 and is dropped.
            val working = currentAttachments.toMutableList()
            pickedMaterials.forEach { item ->
                val mapped = itemMapper.createAttachment(item, fromRemote)
                // A blank audit key is stored as null.
                val attachment = mapped.copy(
                    imageAuditKey = config.uploadCommonConfig.imageAuditKey
                        ?.takeIf { it.isNotBlank() },
                    videoAuditKey = config.uploadCommonConfig.videoAuditKey
                        ?.takeIf { it.isNotBlank() }
                )
                BLog.c(
                    TAG,
                    "process picked material, ${attachment.describeAttachment()}, shouldRunLocalReview=${attachment.isLocalSource()}"
                )
                // The attachment is shown before any review or validation. The mapping failure,
                // review rejection, validation failure and success paths call onPicked again with
                // the same attachment. Only the count-overflow path skips that call and uses
                // onDropped instead.
                onPicked.invoke(attachment)
                // A mapping failure here is reported as an unsupported material type. No stage is
                // reported for it.
                val material = itemMapper.toUploadMaterial(attachment, config.uploadCommonConfig, InputBoxTechReportHelper.uploadContextToMap(monitorContext)) ?: run {
                    onPicked.invoke(attachment)
                    val failure = ValidateResult.createFailure(ValidateFailType.INVALID_CONFIG, "素材类型不支持上传")
                    val failedAttachment = itemMapper.markValidationFailed(attachment, failure)
                    onMaterialUpdated.invoke(failedAttachment)
                    onRejected(failure, failedAttachment)
                    return@forEach
                }
                val stageStartMs = System.currentTimeMillis()
                InputBoxTechReportHelper.reportUploadStage(
                    stage = "pipeline_start",
                    stageStatus = "start",
                    stageCostMs = 0,
                    material = material
                )
                // The context is built from working before this item is added, so the item is
                // never compared with itself.
                val validationContext = MaterialValidationContext(
                    scene = config.scene,
                    currentMaterials = working.mapNotNull { existing ->
                        itemMapper.toUploadMaterial(existing, config.uploadCommonConfig, InputBoxTechReportHelper.uploadContextToMap(monitorContext))
                    }
                )
                // 仅本地（local/replicate）素材进入本地审核；其余素材跳过审核，本地审核埋点以 skip 状态上报。
                val shouldRunLocalReview = attachment.isLocalSource()
                // Review is timed only when it runs. A skipped review reports a cost of 0 and
                // counts as Passed.
                val reviewStageStartMs = System.currentTimeMillis()
                val reviewResult = if (shouldRunLocalReview) {
                    materialReviewService.review(MaterialReviewInput(item = item, attachment = attachment))
                } else {
                    MaterialReviewResult.Passed()
                }
                val reviewCostMs = if (shouldRunLocalReview) System.currentTimeMillis() - reviewStageStartMs else 0L
                // The status is skip when review did not run, success when it passed, and
                // intercept when it rejected.
                val reviewStageStatus = when {
                    !shouldRunLocalReview -> "skip"
                    reviewResult is MaterialReviewResult.Passed -> "success"
                    else -> "intercept"
                }

                if (shouldRunLocalReview) {
                    if (reviewResult is MaterialReviewResult.Rejected) {
                        BLog.d(
                            TAG,
                            "local material review rejected, reason=${reviewResult.reason}, ${attachment.describeAttachment()}"
                        )
                    } else {
                        BLog.c(TAG, "local material review passed, ${attachment.describeAttachment()}")
                    }
                } else {
                    BLog.c(TAG, "skip local material review, ${attachment.describeAttachment()}")
                }

                val reviewRejected = reviewResult is MaterialReviewResult.Rejected
                // A passed or skipped review is reported with code -1 and an empty message.
                val reviewErrorCode = (reviewResult as? MaterialReviewResult.Rejected)?.reason?.errorCode ?: -1
                val reviewErrorMessage = (reviewResult as? MaterialReviewResult.Rejected)?.reason?.toastMessage.orEmpty()
                // Both result types carry audit results, and the algorithm stage is derived from
                // them.
                val reviewAuditResultList = when (reviewResult) {
                    is MaterialReviewResult.Passed -> reviewResult.auditResults
                    is MaterialReviewResult.Rejected -> reviewResult.auditResults
                }
                val reviewAlgorithmCalled = reviewAuditResultList.any { it.hasAlgorithmCalled }
                // This is the sum of the algorithm times from each audit, separate from the
                // wall-clock review cost. For example, audits of 40 and 25 ms report 65 even if
                // the whole review took longer.
                val reviewAlgorithmCostMs = reviewAuditResultList.sumOf { it.algorithmCostTime }
                InputBoxTechReportHelper.reportUploadStage(
                    stage = "local_review_end",
                    stageStatus = reviewStageStatus,
                    stageCostMs = reviewCostMs,
                    material = material,
                    errorCode = reviewErrorCode,
                    errorMessage = reviewErrorMessage
                )
                // 算法层埋点：只要本地审核链路调用过算法（含通过/拦截），就补一条 algo 阶段日志。
                if (reviewAlgorithmCalled) {
                    InputBoxTechReportHelper.reportUploadStage(
                        stage = "local_review_algorithm_end",
                        stageStatus = reviewStageStatus,
                        stageCostMs = reviewAlgorithmCostMs,
                        material = material,
                        errorCode = reviewErrorCode,
                        errorMessage = reviewErrorMessage
                    )
                }

                // A rejected item never reaches validation, so no validate_end stage is reported
                // for it. It is not added to working either.
                if (reviewRejected) {
                    onPicked(attachment)
                    val failure =
                        (reviewResult as MaterialReviewResult.Rejected).toValidateResult()
                    val failedAttachment = itemMapper.markValidationFailed(attachment, failure)
                    onMaterialUpdated(failedAttachment)
                    onRejected(failure, failedAttachment)
                    InputBoxTechReportHelper.reportUploadStage(
                        stage = "material_pipeline_end",
                        stageStatus = "fail",
                        stageCostMs = System.currentTimeMillis() - stageStartMs,
                        material = material,
                        errorCode = failure.errorCode ?: -1,
                        errorMessage = failure.message.orEmpty()
                    )
                    return@forEach
                }

                val validateStageStartMs = System.currentTimeMillis()
                val validationOutcome = validator.validateSingle(config, material, validationContext)
                val validateCostMs = System.currentTimeMillis() - validateStageStartMs
                InputBoxTechReportHelper.reportUploadStage(
                    stage = "validate_end",
                    stageStatus = if (validationOutcome.result.success) "success" else "fail",
                    stageCostMs = validateCostMs,
                    material = material,
                    errorCode = validationOutcome.result.errorCode
                        ?: validationOutcome.result.failType?.toCode()
                        ?: -1,
                    errorMessage = validationOutcome.result.message.orEmpty()
                )
                if (!validationOutcome.result.success) {
                    // An item over the total or per-type count limit is removed rather than marked
                    // failed. onRejected receives the unmarked attachment, and the item is not
                    // added to working.
                    if (validationOutcome.result.isCountExceeded()) {
                        onDropped(attachment)
                        onRejected(validationOutcome.result, attachment)
                        InputBoxTechReportHelper.reportUploadStage(
                            stage = "material_pipeline_end",
                            stageStatus = "fail",
                            stageCostMs = System.currentTimeMillis() - stageStartMs,
                            material = material,
                            errorCode = validationOutcome.result.errorCode
                                ?: validationOutcome.result.failType?.toCode()
                                ?: -1,
                            errorMessage = validationOutcome.result.message.orEmpty()
                        )
                        return@forEach
                    }
                    // Any other validation failure leaves the item visible and marked failed.
                    onPicked(attachment)
                    val failedAttachment = itemMapper.markValidationFailed(attachment, validationOutcome.result)
                    onMaterialUpdated(failedAttachment)
                    onRejected(validationOutcome.result, failedAttachment)
                    InputBoxTechReportHelper.reportUploadStage(
                        stage = "material_pipeline_end",
                        stageStatus = "fail",
                        stageCostMs = System.currentTimeMillis() - stageStartMs,
                        material = material,
                        errorCode = validationOutcome.result.errorCode
                            ?: validationOutcome.result.failType?.toCode()
                            ?: -1,
                        errorMessage = validationOutcome.result.message.orEmpty()
                    )
                    return@forEach
                }
                onPicked(attachment)
                val loadingAttachment = itemMapper.updateProgress(attachment, 0f)
                // Only accepted items join working, which is how later picks in the same batch see
                // them in their count checks.
                working.add(loadingAttachment)
                onMaterialUpdated(loadingAttachment)
                // The validator's rewritten material takes precedence over the mapped one.
                val uploadMaterial = validationOutcome.material ?: material
                startUpload(
                    attachment = loadingAttachment,
                    material = uploadMaterial,
                    stageStartMs = stageStartMs,
                    onMaterialUpdated = onMaterialUpdated,
                    onUploadProgress = onUploadProgress,
                    onUploadState = onUploadState,
                    onUploadCompletion = onUploadCompletion
                )
            }
        }
    }

    /**
     * The observer is cancelled first, so no further callbacks for this id arrive from it. The
     * uploader is then told to stop.
     */
    fun cancelMaterial(materialId: String) {
        cancelJob(materialId)
        uploader.cancelUpload(materialId)
    }

    /**
     * Does nothing when no job is registered. Removing before cancelling keeps a later start for
     * the same id from being affected.
     */
    private fun cancelJob(itemId: String) {
        jobs.remove(itemId)?.cancel()
    }

    /**
     * These two fail types are what send an item down the drop path in processPickedMaterials.
     */
    private fun ValidateResult.isCountExceeded(): Boolean {
        return failType == ValidateFailType.TOTAL_COUNT_EXCEEDED ||
            failType == ValidateFailType.TYPE_COUNT_EXCEEDED
    }

    /**
     * An exact string match on sourceType, so any other value, including null, skips local review.
     */
    private fun Attachment.isLocalSource(): Boolean {
        return sourceType == SOURCE_LOCAL || sourceType == SOURCE_REPLICATE
    }

    /**
     * Only the last path segment of localPath is logged, and coverUrl is logged only as a blank
     * flag.
     */
    private fun Attachment.describeAttachment(): String {
        return buildString {
            append("id=").append(id)
            append(", sourceType=").append(sourceType)
            append(", type=").append(type)
            append(", localPathName=").append(localPath?.substringAfterLast('/'))
            append(", assetId=").append(assetId)
            append(", pippitAssetId=").append(pippitAssetId)
            append(", coverUrlEmpty=").append(coverUrl.isBlank())
        }
    }

    /**
     * Does no config resolution, review or validation. The attachment is passed on as given,
     * without the progress-0 loading step the other paths apply.
     */
    fun startRemoteUpload(
        attachment: Attachment,
        material: UploadMaterial,
        monitorContext: InputBoxUploadMonitorContext,
        onMaterialUpdated: (Attachment) -> Unit,
        onUploadProgress: (String, Float) -> Unit,
        onUploadState: (String, AttachmentState) -> Unit,
        onUploadCompletion: (Attachment, UploadResult) -> Unit
    ) {
        BLog.b(
            TAG,
            "startRemoteUpload, attachmentId=${attachment.id}, type=${attachment.type}"
        )
        // The monitor context is merged into extra. On a duplicate key the monitor value wins,
        // because Map plus keeps the right-hand entry.
        val remoteMaterial = material.copy(
            extra = (material.extra ?: emptyMap()) + InputBoxTechReportHelper.uploadContextToMap(monitorContext)
        )
        val stageStartMs = System.currentTimeMillis()
        InputBoxTechReportHelper.reportUploadStage(
            stage = "pipeline_start",
            stageStatus = "start",
            stageCostMs = 0,
            material = remoteMaterial
        )
        startUpload(
            attachment = attachment,
            material = remoteMaterial,
            stageStartMs = stageStartMs,
            onMaterialUpdated = onMaterialUpdated,
            onUploadProgress = onUploadProgress,
            onUploadState = onUploadState,
            onUploadCompletion = onUploadCompletion
        )
    }

    /**
     * SOURCE_LOCAL and SOURCE_REPLICATE are the only sourceType values that trigger local review.
     */
    companion object {
        private const val TAG = "MaterialPipelineService"
        private const val SOURCE_LOCAL = "local"
        private const val SOURCE_REPLICATE = "replicate"
    }

}
