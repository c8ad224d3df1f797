/*
 * Lets the asset tab pick one local image, upload it through the material pipeline, and ask for
 * its security review status. pickImage needs the activity to be both a LifecycleOwner and a
 * FragmentActivity, and it gets the media picker from Koin. After a good pick it reports
 * Uploading, then runs upload in the activity's lifecycleScope. upload turns the pipeline's
 * callbacks into one suspending result, which toReferenceImage builds from the attachment, the
 * upload result and the picked item. checkSecurity does not depend on picking and turns one
 * gateway decision into a security result, while every upload from one instance shares the session
 * id in techReportId.
 */
package com.bytedance.pippit.inputbox.asset

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImage
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageApi
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImagePickResult
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceImageRequest
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceSecurityRequest
import com.bytedance.pippit.assettabapi.character.AssetTabAIGenerateReferenceSecurityResult
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxUploadMonitorContext
import com.bytedance.pippit.inputbox.upload.IUploadManager
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityDecision
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryGateway
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryItem
import com.bytedance.pippit.inputbox.upload.MaterialAsyncSecurityQueryRequest
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.MaterialValidator
import com.bytedance.pippit.inputbox.upload.SceneValidateConfig
import com.bytedance.pippit.inputbox.upload.TypeRule
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigInput
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadConfigResolver
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialPipelineService
import com.bytedance.pippit.inputbox.upload.pipeline.MaterialUploadMapper
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewService
import com.bytedance.pippit.inputbox.upload.validator.MaterialValidationConfig
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.AttachmentState
import com.mimenix.log.BLog
import com.mimenix.media.IMediaPickerService
import com.mimenix.media.PPMediaPickerParams
import com.mimenix.media.PPMediaPickerResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class InputBoxAssetTabAIGenerateReferenceImageApi(
    private val uploadManager: IUploadManager,
    private val uploadMapper: MaterialUploadMapper,
    private val materialValidator: MaterialValidator,
    private val materialReviewService: MaterialReviewService,
    private val uploadConfigResolver: MaterialUploadConfigResolver,
    private val securityQueryGateway: MaterialAsyncSecurityQueryGateway,
) : AssetTabAIGenerateReferenceImageApi {
    // An item is usable when it has a path or one of its alternative locations.
    fun isValidMediaItem(mediaItem: PPMediaPickerResult.MediaItem): Boolean {
        if (mediaItem.path.isNotBlank()) return true
        // If path is blank and remoteUrl is null or blank, the item is invalid, and pickImage
        // reports Failed without starting an upload.
        return !mediaItem.remoteUrl.isNullOrBlank()
    }

    /**
     * Builds the JSON string that buildUploadConfig passes as clientExtra; only current_page
     * changes, and the other two keys are fixed.
     */
    private fun buildEditParams(enterFrom: String): String {
        return JSONObject()
            .put("current_page", enterFrom)
            .put("edit_type", "ai_generate_character")
            .put("tab_name", "asset_character")
            .toString()
    }
    /**
     * Created once with the instance, so all uploads from this object report under one session id,
     * while each upload gets a new batch id from upload.
     */
    private val techReportId = InputBoxTechReportHelper.generateSessionId()

    /**
     * On the success path the callback runs twice: first with Uploading, then with Uploaded or
     * Failed. Every other path calls it exactly once.
     */
    override fun pickImage(
        activity: Activity,
        request: AssetTabAIGenerateReferenceImageRequest,
        callback: (AssetTabAIGenerateReferenceImagePickResult) -> Unit,
    ) {
        // Both casts are needed, because lifecycleScope comes from the LifecycleOwner and the
        // picker needs a FragmentActivity; either failing gives Failed with no message.
        val owner = activity as? LifecycleOwner
        if (owner == null) {
            callback(AssetTabAIGenerateReferenceImagePickResult.Failed(null))
            return
        }

        val fragmentActivity = activity as? FragmentActivity
        if (fragmentActivity == null) {
            callback(AssetTabAIGenerateReferenceImagePickResult.Failed(null))
            return
        }

        // getOrNull returns null when no picker is registered, so a missing binding ends in Failed
        // instead of an exception.
        val mediaPickerService = KoinJavaComponent.getKoin().getOrNull<IMediaPickerService>()
        if (mediaPickerService == null) {
            BLog.warn(TAG, "pick reference image failed, reason=missing_media_picker")
            callback(AssetTabAIGenerateReferenceImagePickResult.Failed(null))
            return
        }

        // request.source becomes the picker's enter_from extra value.
        mediaPickerService.pickMedia(buildPickerParams(request.source), fragmentActivity) { result ->
            when (result.status) {
                PPMediaPickerResult.Status.SUCCESS -> {
                    // Only the first returned item is used, which fits the picker being set to
                    // allow a single selection.
                    val mediaItem = result.mediaItems?.firstOrNull()
                    if (mediaItem == null || !isValidMediaItem(mediaItem)) {
                        callback(AssetTabAIGenerateReferenceImagePickResult.Failed(null))
                        return@pickMedia
                    }
                    callback(AssetTabAIGenerateReferenceImagePickResult.Uploading)
                    // The upload lives in the activity's lifecycleScope, so it is cancelled when
                    // that lifecycle is destroyed. runCatching also catches the
                    // CancellationException that results, so a cancelled upload still reports
                    // Failed.
                    owner.lifecycleScope.launch {
                        runCatching {
                            // The launched coroutine's own scope goes to the pipeline service, so
                            // pipeline work is tied to the same lifecycle.
                            upload(
                                mediaItem = mediaItem,
                                currentPage = request.currentPage,
                                scope = this,
                            )
                        }.onSuccess { referenceImage ->
                            callback(AssetTabAIGenerateReferenceImagePickResult.Uploaded(referenceImage))
                        }.onFailure { error ->
                            BLog.logThrowableWithMessage(TAG, "upload reference image failed", error)
                            callback(AssetTabAIGenerateReferenceImagePickResult.Failed(null))
                        }
                    }
                }

                PPMediaPickerResult.Status.CANCEL -> {
                    callback(AssetTabAIGenerateReferenceImagePickResult.Cancelled)
                }

                PPMediaPickerResult.Status.FAIL -> {
                    // An empty or blank picker error message is logged as empty and sent as a null
                    // message, not as a blank string.
                    BLog.warn(TAG, "pick reference image failed: ${result.errorMessage.orEmpty()}")
                    callback(
                        AssetTabAIGenerateReferenceImagePickResult.Failed(
                            result.errorMessage?.takeIf { it.isNotBlank() }
                        )
                    )
                }
            }
        }
    }

    override suspend fun checkSecurity(
        request: AssetTabAIGenerateReferenceSecurityRequest,
    ): AssetTabAIGenerateReferenceSecurityResult {
        // Picks the id to query: pippitAssetId if it is non-blank, otherwise assetId, otherwise
        // Failed with no query. For example, pippitAssetId "" and assetId "a1" send "a1" as both
        // attachmentId and pippitAssetId.
        val pippitAssetId = request.pippitAssetId
            ?.takeIf { it.isNotBlank() }
            ?: request.assetId?.takeIf { it.isNotBlank() }
            ?: return AssetTabAIGenerateReferenceSecurityResult.Failed(null)
        // The request holds one item and only the first decision is read, so an empty response
        // gives null and ends as Failed.
        val decision = securityQueryGateway.query(
            MaterialAsyncSecurityQueryRequest(
                listOf(
                    MaterialAsyncSecurityQueryItem(
                        attachmentId = pippitAssetId,
                        type = MaterialType.IMAGE.value,
                        scene = "asset_ai_generate_reference",
                        assetId = request.assetId?.takeIf { it.isNotBlank() },
                        pippitAssetId = pippitAssetId,
                        agentName = request.agentName,
                    )
                )
            )
        ).firstOrNull()
        return when (decision?.decision) {
            MaterialAsyncSecurityDecision.PASSED -> AssetTabAIGenerateReferenceSecurityResult.Passed
            MaterialAsyncSecurityDecision.PENDING -> AssetTabAIGenerateReferenceSecurityResult.Pending
            // The rejection reason uses the non-blank long message first, then the short message,
            // then a fixed fallback string.
            MaterialAsyncSecurityDecision.REJECTED -> AssetTabAIGenerateReferenceSecurityResult.Rejected(
                decision?.longMessage?.takeIf { it.isNotBlank() }
                    ?: decision?.shortMessage?.takeIf { it.isNotBlank() }
                    ?: "审核失败"
            )
            // An INVALID decision and a missing decision are handled the same way, as Failed with
            // no message.
            MaterialAsyncSecurityDecision.INVALID,
            null -> AssetTabAIGenerateReferenceSecurityResult.Failed(null)
        }
    }

    // Runs the upload pipeline for a single item and resumes once it completes or fails.
    suspend fun upload(
        mediaItem: PPMediaPickerResult.MediaItem,
        currentPage: String,
        scope: CoroutineScope,
    ): AssetTabAIGenerateReferenceImage {
        // A new pipeline service is made for each call and bound to the caller's scope, so
        // concurrent uploads do not share pipeline state.
        val pipelineService = MaterialPipelineService(
            configResolver = uploadConfigResolver,
            validator = materialValidator,
            uploader = uploadManager,
            itemMapper = uploadMapper,
            materialReviewService = materialReviewService,
            scope = scope,
        )
        // Every terminal callback checks continuation.isActive, so only the first outcome (drop,
        // rejection, failed state or completion) resumes the coroutine. Later events are ignored
        // instead of resuming twice, and cancelling the caller stops them from resuming as well.
        return suspendCancellableCoroutine { continuation ->
            pipelineService.processPickedMaterials(
                pickedMaterials = listOf(mediaItem),
                currentAttachments = emptyList(),
                configInput = buildUploadConfig(currentPage),
                monitorContext = buildUploadMonitorContext(
                    batchId = InputBoxTechReportHelper.generateBatchId(),
                    currentPage = currentPage,
                ),
                onPicked = { attachment ->
                    BLog.info(
                        TAG,
                        "reference image picked, id=${attachment.id}, sourceType=${attachment.sourceType}"
                    )
                },
                onMaterialUpdated = { attachment ->
                    BLog.info(
                        TAG,
                        "reference image updated, id=${attachment.id}, state=${attachment.state}"
                    )
                },
                onDropped = {
                    if (continuation.isActive) {
                        // A dropped item ends the upload with an exception, which pickImage
                        // reports as Failed.
                        continuation.resumeWithException(IllegalStateException("reference image dropped"))
                    }
                },
                onRejected = { validateResult, _ ->
                    if (continuation.isActive) {
                        // The validator's own message is used when there is one, so size or count
                        // violations from buildUploadConfig's rules surface here.
                        continuation.resumeWithException(
                            IllegalStateException(validateResult.message ?: "reference image rejected")
                        )
                    }
                },
                onUploadProgress = { _, _ -> },
                onUploadState = { _, state ->
                    if (state == AttachmentState.UPLOAD_FAILED && continuation.isActive) {
                        // Only UPLOAD_FAILED ends the wait early; all other states are ignored,
                        // and success comes only through onUploadCompletion.
                        continuation.resumeWithException(IllegalStateException("reference image upload failed"))
                    }
                },
                onUploadCompletion = { attachment, uploadResult ->
                    if (continuation.isActive) {
                        val referenceImage = toReferenceImage(
                            attachment = attachment,
                            mediaItem = mediaItem,
                            uploadResult = uploadResult,
                        )
                        // A result with neither id blocks completion, because checkSecurity would
                        // return Failed for such an image without querying.
                        if (referenceImage.pippitAssetId.isNullOrBlank() && referenceImage.assetId.isNullOrBlank()) {
                            continuation.resumeWithException(
                                IllegalStateException("upload result missing reference assetId")
                            )
                            return@processPickedMaterials
                        }
                        continuation.resume(referenceImage)
                    }
                },
            )
        }
    }

    /**
     * Limits the picker to one local image. maxFileSize works out to 512 × 1024 = 524288 in the
     * picker's unit, and the minimum values are 720 and 512 for height. Validation in
     * buildUploadConfig separately requires at least 720 by 720.
     */
    private fun buildPickerParams(
        currentPage: String,
    ): PPMediaPickerParams {
        return PPMediaPickerParams(
            sourceTypes = listOf(PPMediaPickerParams.SourceType.LOCAL),
            mediaType = PPMediaPickerParams.MediaType.IMAGE,
            isMultiple = false,
            maxLimit = 1,
            maxFileSize = 512L * 1024L,
            minImageResolution = 720L,
            minImageHeightResolution = 512L,
            extraParams = mapOf(
                "enter_from" to currentPage,
                "scene" to "asset_ai_generate_character_reference",
            ),
        )
    }

    /**
     * The scene key inside validationConfig matches the scene field, so the validator uses these
     * rules. They allow one item in total, only images are enabled, and an image must be at least
     * 720 by 720.
     */
    fun buildUploadConfig(currentPage: String): MaterialUploadConfigInput {
        return MaterialUploadConfigInput(
            scene = "asset_ai_generate_character_reference",
            taskType = null,
            agentName = "pippit_image_agent_v2",
            clientExtra = buildEditParams(currentPage),
            validationConfig = MaterialValidationConfig(
                scenes = mapOf(
                    "asset_ai_generate_character_reference" to SceneValidateConfig(
                        maxTotalCount = 1,
                        typeRules = mapOf(
                            MaterialType.IMAGE to TypeRule(
                                enabled = true,
                                maxCount = 1,
                                minWidth = 720,
                                minHeight = 720,
                            ),
                            MaterialType.VIDEO to TypeRule(enabled = false),
                            MaterialType.AUDIO to TypeRule(enabled = false),
                            MaterialType.TEXT to TypeRule(enabled = false),
                            MaterialType.FILE to TypeRule(enabled = false),
                        )
                    )
                )
            ),
        )
    }

    /**
     * attachmentCount is fixed at 1 and sourceType at "local" to match the single local pick set
     * up in buildPickerParams.
     */
    fun buildUploadMonitorContext(
        batchId: String,
        currentPage: String,
    ): InputBoxUploadMonitorContext {
        return InputBoxUploadMonitorContext(
            techContext = InputBoxTechMonitorContext(
                sessionId = techReportId,
                batchId = batchId,
                attachmentCount = 1,
                currentPage = currentPage,
                scene = "asset_ai_generate_character_reference",
                tabName = "asset_character",
                editType = "ai_generate_character",
            ),
            sourceType = "local",
        )
    }

    // Prefers the attachment's values, then the upload result, then the picked item.
    fun toReferenceImage(
        attachment: Attachment,
        mediaItem: PPMediaPickerResult.MediaItem,
        uploadResult: UploadResult?,
    ): AssetTabAIGenerateReferenceImage {
        // previewUrl is never null, because orEmpty yields "" when all three sources are missing.
        // For example, localPath "" and path "/a.jpg" give "/a.jpg".
        val previewUrl = attachment.localPath?.takeIf { it.isNotBlank() }
            ?: mediaItem.path.takeIf { it.isNotBlank() }
            ?: mediaItem.remoteUrl.orEmpty()
        // The attachment cover must be non-blank, but upload result values are taken as they are;
        // coverUrl can end up null.
        val coverUrl = attachment.coverUrl?.takeIf { it.isNotBlank() }
            ?: uploadResult?.coverUrl
            ?: uploadResult?.downloadUrl
            ?: mediaItem.coverPath
            ?: mediaItem.remoteUrl
        // A blank attachment id falls back to the upload result, whose value is used as it is and
        // may be null or blank; upload then checks these ids before resuming.
        val assetId = attachment.assetId?.takeIf { it.isNotBlank() }
            ?: uploadResult?.assetId
        val pippitAssetId = attachment.pippitAssetId?.takeIf { it.isNotBlank() }
            ?: uploadResult?.pippitAssetId
        // tosKey comes from the attachment's vodInfo "tosKey" entry, else the picked item's tosKey.
        val tosKey = attachment.vodInfo?.get("tosKey")?.takeIf { it.isNotBlank() }
            ?: mediaItem.tosKey
        return AssetTabAIGenerateReferenceImage(
            localPath = previewUrl,
            coverUrl = coverUrl,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            tosKey = tosKey,
        )
    }

    companion object {
        /**
         * Log tag used for every message from this class.
         */
        private const val TAG = "InputBoxAssetTabRefImage"
    }
}
