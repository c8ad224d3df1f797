/*
 * Uploads local materials through an injected upload platform, sends uploaded assets to a
 * security-check service, and registers remote sources as business assets, all through the three
 * service interfaces it implements. In uploadMaterials, every material is announced to the
 * callback and then dispatched by materialType to an image, video/audio or file upload helper.
 * Each helper reports its own failure through the callback and returns null, or builds an
 * UploadResult that dispatchUpload hands to onComplete. runSecurityCheck and the two sync methods
 * do not use the callback; they throw MaterialUploadPipelineError on any bad response and return a
 * result object otherwise.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetCreateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.api.security.kotlin.SecurityCheckRequest
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Audio
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.File
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Image
import com.bytedance.ralmedor.protocol.model.business.common.security.kotlin.Video
import com.bytedance.dreamina.bean.network.request
import com.bytedance.pippit.inputbox.security.SecurityReasonDisplayResolver
import com.bytedance.pippit.inputbox.upload.uploader.MaterialSecurityCheckResult
import com.bytedance.pippit.inputbox.upload.uploader.MaterialSyncBizAssetResult
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError
import com.bytedance.pippit.inputbox.upload.uploader.RemoteAssetSource
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadPlatform
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.cancellation.CancellationException

/**
 * The same platform instance serves image, video/audio and file uploads. Because it is a public
 * var, each upload call uses whichever instance is set when that call reaches the platform.
 */
internal class CommerceUploadService(
    var materialUploadPlatform: IMaterialUploadPlatform,
) : BizAssetSyncService, LocalUploadService, SecurityCheckService {

    companion object {
        /**
         * Tag for every BLog line written by this class.
         */
        private const val TAG = "CommerceUploadService"
    }

    /**
     * Steps run in a fixed order: audit key, remote id, the four per-type lists, the create
     * request, response validation, and finally hit and decision parsing. Each failure throws a
     * MaterialUploadPipelineError, so callers never receive a partial result.
     */
    override suspend fun runSecurityCheck(
        material: UploadMaterial,
        assetId: String,
        pippitAssetId: String?,
    ): MaterialSecurityCheckResult {
        // The audit key is checked before the asset ids and before any network call. For example,
        // a VIDEO with a blank videoAuditKey throws SecurityCheckUnsupported even when both ids
        // are present. FILE can never fail here because resolveAuditAssetId gives it a fixed
        // fallback key.
        val auditAssetId = resolveAuditAssetId(material)
        if (auditAssetId.isBlank()) {
            throw MaterialUploadPipelineError.SecurityCheckUnsupported
        }

        // 优先使用 pippitAssetId，缺失时回退到 assetId
        val normalizedRemoteAssetId = pippitAssetId?.takeIf { it.isNotBlank() }
            ?: assetId.takeIf { it.isNotBlank() }
            ?: throw MaterialUploadPipelineError.MissingAssetId

        // Only the builder whose type matches materialType returns a list. An AUDIO material
        // therefore sends a one-entry audioList and null image, video and file lists, and a TEXT
        // material sends four nulls.
        val imageList = buildSecurityImageList(
            material = material,
            normalizedAssetId = normalizedRemoteAssetId,
        )
        val videoList = buildSecurityVideoList(
            material = material,
            normalizedAssetId = normalizedRemoteAssetId,
        )
        val audioList = buildSecurityAudioList(
            material = material,
            normalizedAssetId = normalizedRemoteAssetId,
        )
        val fileList = buildSecurityFileList(
            material = material,
            normalizedAssetId = normalizedRemoteAssetId,
        )

        // pippitAssetId and scene are sent only when non-blank. A blank value becomes null in the
        // request rather than an empty string.
        val checkRequest = SecurityCheckRequest(
            imageList = imageList,
            videoList = videoList,
            audioList = audioList,
            fileList = fileList,
            pippitAssetId = pippitAssetId?.takeIf { it.isNotBlank() },
            scene = material.commonConfig.scene.takeIf { it.isNotBlank() },
        )

        // getOrNull folds any failed request into null. It is then reported as
        // SecurityCheckCreateFailed with a fixed message, so the cause of the failure is not kept.
        val response = MaterialSecurityAsyncContracts.getCreateContract().request(
            checkRequest,
        ).getOrNull() ?: throw MaterialUploadPipelineError.SecurityCheckCreateFailed("response is null")
        // A non-blank errmsg takes precedence over ret and data and is surfaced as ServerReturned
        // with code 2017.
        response.errmsg?.takeIf { it.isNotBlank() }?.let { errmsg ->
            throw MaterialUploadPipelineError.ServerReturned(
                code = 2017,
                errmsg = errmsg,
            )
        }
        // Only the exact string "1" counts as failure here. Any other ret, including null, moves
        // on to the data check.
        if (response.ret == "1") {
            throw MaterialUploadPipelineError.SecurityCheckCreateFailed("ret=${response.ret}")
        }
        val data = response.data ?: throw MaterialUploadPipelineError.SecurityCheckCreateFailed("data is null")

        // Only the first entry is read, which matches the single resource that the builders put in
        // the request.
        val hitDetail = when (material.materialType) {
            MaterialType.IMAGE -> data.result?.imageHitDetailList?.firstOrNull()
            MaterialType.VIDEO -> data.result?.videoHitDetailList?.firstOrNull()
            MaterialType.AUDIO -> data.result?.audioHitDetailList?.firstOrNull()
            MaterialType.FILE -> data.result?.fileHitDetailList?.firstOrNull()
            else -> null
        }
        // Image and video read a boolean hit list, while audio and file read the hit flag of the
        // detail chosen above. A null or empty list therefore counts as no hit.
        val isHit = when (material.materialType) {
            MaterialType.IMAGE -> data.result?.imageHitList?.firstOrNull() == true
            MaterialType.VIDEO -> data.result?.videoHitList?.firstOrNull() == true
            MaterialType.AUDIO -> hitDetail?.hit == true
            MaterialType.FILE -> hitDetail?.hit == true
            else -> false
        }
        // The resolver works from the raw hit detail, with failReason as the fallback text. Its
        // hitCodeList feeds the decision below, and its displayReason feeds the extra map.
        val securityReasonInfo = SecurityReasonDisplayResolver.resolve(
            rawException = hitDetail,
            fallbackDisplayMessage = data.failReason,
        )
        // The first branch wins, so status 2 together with a non-empty hitCodeList still gives
        // REJECTED. Any status other than 2 without a hit leaves the decision null.
        val decision = when {
            isHit || securityReasonInfo.hitCodeList.isNotEmpty() -> MaterialAsyncSecurityDecision.REJECTED
            data.status == 2 -> MaterialAsyncSecurityDecision.PASSED
            else -> null
        }
        BLog.i(
            TAG,
            "createSecurityCheckTask response parsed, materialId=${material.materialId}, " +
                "status=${data.status}, hit=$isHit, decision=${decision?.name.orEmpty()}, " +
                "hitCodeList=${securityReasonInfo.hitCodeList.joinToString(", ")}",
        )

        // The task id comes from logID. A blank logID throws even after a REJECTED decision has
        // been parsed. A null status turns into the "CREATED" string.
        return MaterialSecurityCheckResult(
            taskId = response.logID?.takeIf { it.isNotBlank() }
                ?: throw MaterialUploadPipelineError.SecurityCheckTaskIdEmpty,
            status = data.status?.toString().orEmpty().ifBlank { "CREATED" },
            extra = buildMap {
                // auditKey, scene, assetId, securityStatus and logId are always written, possibly
                // as empty strings. Every other key is added only when its value is present.
                put("auditKey", auditAssetId)
                put("scene", material.commonConfig.scene)
                put("assetId", assetId)
                put("securityStatus", data.status?.toString().orEmpty())
                data.failReason?.takeIf { it.isNotBlank() }?.let {
                    put("failReason", it)
                }
                pippitAssetId?.takeIf { it.isNotBlank() }?.let {
                    put("pippitAssetId", it)
                }
                material.filePath.takeIf { it.isNotBlank() }?.let {
                    put("filePath", it)
                }
                put("logId", response.logID.orEmpty())
                // The hit flags are copied from whichever lists the server filled, whatever the
                // material's own type.
                data.result?.imageHitList?.firstOrNull()?.let {
                    put("imageHit", it.toString())
                }
                data.result?.videoHitList?.firstOrNull()?.let {
                    put("videoHit", it.toString())
                }
                data.result?.audioHitDetailList?.firstOrNull()?.hit?.let {
                    put("audioHit", it.toString())
                }
                data.result?.fileHitDetailList?.firstOrNull()?.hit?.let {
                    put("fileHit", it.toString())
                }
                // The decision is stored by its enum name, and only when one was reached.
                decision?.let {
                    put("securityDecision", it.name)
                }
                securityReasonInfo.displayReason?.takeIf { it.isNotBlank() }?.let {
                    put("securityLongMessage", it)
                }
                // The codes are joined with "," here, while the log line above uses ", ".
                if (securityReasonInfo.hitCodeList.isNotEmpty()) {
                    put("securityHitCodeList", securityReasonInfo.hitCodeList.joinToString(","))
                }
            },
        )
    }

    private var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Every onMaterialAdded call comes first, then the uploads run one after another on the
     * calling coroutine. onStart fires only after the last upload has finished, not before the
     * first one.
     */
    override suspend fun uploadMaterials(
        materialFiles: List<UploadMaterial>,
        callback: UploadCallback,
    ) {
        if (materialFiles.isEmpty()) {
            // With an empty list, the caller gets onStart and no other callback.
            callback.onStart()
            return // 空集合不进入实际上传流程
        }

        // All materials are announced before any upload begins, so the callback sees the full set
        // before the first progress event.
        materialFiles.forEach { material ->
            callback.onMaterialAdded(material)
        }

        // The uploads run one at a time. A throw from one material is turned into a rejection for
        // that material and does not stop the ones that follow.
        materialFiles.forEach { material ->
            try {
                dispatchUpload(material, callback)
            } catch (throwable: Throwable) {
                // Cancellation propagates, which skips the remaining materials and the final
                // onStart.
                if (throwable is CancellationException) throw throwable
                // A generic code of -1 covers anything that dispatchUpload or its helpers did not
                // already report.
                callback.onRejected(
                    material = material,
                    code = -1,
                    message = throwable.message ?: "上传失败",
                )
            }
        }

        callback.onStart()
    }

    /**
     * VIDEO and AUDIO share videoAuditKey. FILE falls back to a fixed key when imageAuditKey is
     * blank. IMAGE and TEXT use imageAuditKey as it is, so for them it may still be blank.
     */
    private fun resolveAuditAssetId(material: UploadMaterial): String = when (material.materialType) {
            MaterialType.VIDEO,
            MaterialType.AUDIO,
                -> material.commonConfig.videoAuditKey

            MaterialType.FILE ->
                material.commonConfig.imageAuditKey.takeIf { it.isNotBlank() }
                    ?: "pippit_nest_agent_user_input_doc"

            else -> material.commonConfig.imageAuditKey
        }

    /**
     * When the source gives no asset source type, 3 is sent instead.
     */
    private fun resolveAssetSourceType(source: RemoteAssetSource): Int =
        source.getAssetSourceType()?.value ?: 3

    // 在调用方协程中执行挂起块，并把异常包装为 Result
    private suspend fun <T> runSuspendCatching(
        block: suspend () -> T,
    ): Result<T> {
        // The block runs on the calling coroutine. Cancellation is rethrown, and every other
        // Throwable becomes a failed Result, so callers only need getOrElse.
        return try {
            Result.success(block())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Result.failure(throwable)
        }
    }

    /**
     * A blank file path is rejected with code 2001 before the type is looked at. Each helper has
     * already reported its own failure when it returns null, so the elvis return prevents a second
     * callback. A non-null result reaches onComplete exactly once.
     */
    private suspend fun dispatchUpload(
        material: UploadMaterial,
        callback: UploadCallback,
    ) {
        if (material.filePath.isBlank()) {
            callback.onRejected(material, 2001, "本地文件路径缺失")
            return
        }

        when (material.materialType) {
            // Images are uploaded through uploadImageToImageX; every other supported type goes
            // through uploadFileToTos.
            MaterialType.IMAGE -> {
                val uploadResult = uploadImageMaterial(
                    material = material,
                    callback = callback,
                ) ?: return
                return callback.onComplete(material, uploadResult)
            }

            MaterialType.VIDEO,
            MaterialType.AUDIO,
                -> {
                val uploadResult = uploadVideoMaterial(
                    material = material,
                    callback = callback,
                ) ?: return
                return callback.onComplete(material, uploadResult)
            }

            MaterialType.FILE -> {
                val uploadResult = uploadTosMaterial(
                    material = material,
                    callback = callback,
                ) ?: return
                return callback.onComplete(material, uploadResult)
            }

            else -> callback.onRejected(material, 1012, "仅支持图片和视频上传")
        }
    }

    /**
     * All four builders send the same resourceType constant, 4, with the normalized asset id as
     * the resource.
     */
    private fun buildSecurityImageList(
        material: UploadMaterial,
        normalizedAssetId: String,
    ): List<Image>? {
        // Returning null rather than an empty list leaves this field null in the request.
        if (material.materialType != MaterialType.IMAGE) {
            return null
        }
        return listOf(
            Image(
                resourceType = 4,
                resource = normalizedAssetId,
            ),
        )
    }

    private fun buildSecurityVideoList(
        material: UploadMaterial,
        normalizedAssetId: String,
    ): List<Video>? {
        if (material.materialType != MaterialType.VIDEO) {
            return null
        }
        return listOf(
            Video(
                resourceType = 4,
                resource = normalizedAssetId,
            ),
        )
    }

    private fun buildSecurityAudioList(
        material: UploadMaterial,
        normalizedAssetId: String,
    ): List<Audio>? {
        if (material.materialType != MaterialType.AUDIO) {
            return null
        }
        return listOf(
            Audio(
                resourceType = 4,
                resource = normalizedAssetId,
            ),
        )
    }

    private fun buildSecurityFileList(
        material: UploadMaterial,
        normalizedAssetId: String,
    ): List<File>? {
        if (material.materialType != MaterialType.FILE) {
            return null
        }
        return listOf(
            File(
                resourceType = 4,
                resource = normalizedAssetId,
            ),
        )
    }

    /**
     * Failures are reported in three tiers. A thrown error is rejected with code 2012. A
     * non-success status goes to onFailed when the platform supplies a message, and to onRejected
     * otherwise. A success with no tosKey is rejected with code 2014.
     */
    private suspend fun uploadImageMaterial(
        material: UploadMaterial,
        callback: UploadCallback,
    ): UploadResult? {
        val uploadResult = runSuspendCatching {
            materialUploadPlatform.uploadImageToImageX(
                filePath = material.filePath,
                onProgress = { progress ->
                    callback.onProgress(material, progress)
                },
            )
        }.getOrElse { throwable ->
            callback.onRejected(
                material = material,
                code = 2012,
                message = throwable.message ?: "图片上传失败",
            )
            return null
        }

        // Any status other than the exact string "success", including null, is treated as a
        // failure.
        if (uploadResult.status != "success") {
            // 平台带回错误信息时走 onFailed，否则使用默认文案拒绝
            val errorMessage = uploadResult.errorMessage?.takeIf { it.isNotBlank() }
            if (errorMessage == null) {
                callback.onRejected(
                    material = material,
                    code = 2012,
                    message = "图片上传失败",
                )
                return null
            }
            callback.onFailed(
                material = material,
                code = 2012,
                message = errorMessage,
            )
            return null
        }

        val imageKey = uploadResult.tosKey.orEmpty()
        if (imageKey.isBlank()) {
            callback.onRejected(
                material = material,
                code = 2014,
                message = "图片上传结果缺少 tosKey",
            )
            return null
        }

        // The image key serves as both assetId and tosKey, while key and localMaterialId hold the
        // local path. format is the text after the last dot: "a.PNG" gives "PNG", and "photo"
        // gives null, because substringAfterLast returns the empty default. size is left null for
        // images.
        return UploadResult(
            assetId = imageKey,
            format = material.fileName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() },
            key = material.filePath,
            localMaterialId = material.filePath,
            md5 = material.md5,
            durationMs = material.durationMs,
            width = material.width,
            height = material.height,
            size = null,
            assetSourceType = null,
            tosKey = imageKey,
        )
    }

    /**
     * Failures use code 2013, a missing videoId uses 2015 and a missing tosKey uses 2014. videoId
     * is checked first, so a result missing both is reported as 2015.
     */
    private suspend fun uploadVideoMaterial(
        material: UploadMaterial,
        callback: UploadCallback,
    ): UploadResult? {
        // 视频/音频共用上传链路，提示文案按资源类型区分。
        val assetLabel = when (material.materialType) {
            MaterialType.AUDIO -> "音频"
            else -> "视频"
        }
        val uploadState = runSuspendCatching {
            // The material type's value is passed as the scene, together with an empty envId.
            materialUploadPlatform.uploadFileToTos(
                filePath = material.filePath,
                scene = material.materialType.value,
                envId = "",
                onProgress = { progress ->
                    callback.onProgress(material, progress)
                },
            )
        }.getOrElse { throwable ->
            BLog.e(TAG, "uploadVideoMaterial failed, reason=upload_state_failed", throwable)
            // Unlike the image path, the exception is logged before the rejection.
            callback.onRejected(
                material = material,
                code = 2013,
                message = throwable.message ?: "${assetLabel}上传失败",
            )
            return null
        }

        // Only the onFailed path is logged. A non-success status with no message is rejected
        // without a log line.
        if (uploadState.status != "success") {
            val errorMessage = uploadState.errorMessage?.takeIf { it.isNotBlank() }
            if (errorMessage == null) {
                callback.onRejected(
                    material = material,
                    code = 2013,
                    message = "${assetLabel}上传失败",
                )
                return null
            }
            callback.onFailed(
                material = material,
                code = 2013,
                message = errorMessage,
            )
            BLog.e(
                TAG,
                "uploadVideoMaterial failed, reason=upload_state_failed, status=${uploadState.status}, " +
                    "errorMsg=${uploadState.errorMessage.orEmpty()}",
            )
            return null
        }

        // For VIDEO this id moves into videoId and assetId is sent empty. For AUDIO it becomes the
        // assetId, as described further below.
        val assetId = uploadState.videoId.orEmpty()
        if (assetId.isBlank()) {
            BLog.e(
                TAG,
                "uploadVideoMaterial failed, reason=missing_vod_info, status=${uploadState.status}, " +
                    "tosKeyEmpty=${uploadState.tosKey.isNullOrBlank()}",
            )
            callback.onRejected(
                material = material,
                code = 2015,
                message = "${assetLabel}上传结果缺少 videoId",
            )
            return null
        }

        // Each missing-field log records whether the other field was also empty, which helps tell
        // a half-filled result from an empty one.
        val tosKey = uploadState.tosKey.orEmpty()
        if (tosKey.isBlank()) {
            BLog.e(
                TAG,
                "uploadVideoMaterial failed, reason=missing_vod_info, status=${uploadState.status}, " +
                    "videoIdEmpty=${uploadState.videoId.isNullOrBlank()}",
            )
            callback.onRejected(
                material = material,
                code = 2014,
                message = "${assetLabel}上传结果缺少 tosKey",
            )
            return null
        }

        // VIDEO 的 videoId 单独回填且 assetId 置空；AUDIO 直接以 videoId 作为 assetId
        return UploadResult(
            assetId = if (material.materialType == MaterialType.VIDEO) "" else assetId,
            format = material.fileName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() },
            key = material.filePath,
            localMaterialId = material.filePath,
            md5 = material.md5,
            durationMs = material.durationMs,
            width = material.width,
            height = material.height,
            size = material.size,
            assetSourceType = null,
            tosKey = tosKey,
            videoId = if (material.materialType == MaterialType.VIDEO) assetId else null,
        )
    }

    /**
     * Every failure in this helper goes to onRejected and never to onFailed. Upload errors use
     * code -1 and a missing tosKey uses 2014. Any videoId in the state is ignored.
     */
    private suspend fun uploadTosMaterial(
        material: UploadMaterial,
        callback: UploadCallback,
    ): UploadResult? {
        // FILE 与 VIDEO 都走 uploadFileToTos，但文件这里只认 tosKey 和文件态元数据。
        val uploadState = runSuspendCatching {
            // This is the same platform call as the video path, with the FILE type's value as the
            // scene.
            materialUploadPlatform.uploadFileToTos(
                filePath = material.filePath,
                scene = material.materialType.value,
                envId = "",
                onProgress = { progress ->
                    callback.onProgress(material, progress)
                },
            )
        }.getOrElse { throwable ->
            callback.onRejected(
                material = material,
                code = -1,
                message = throwable.message ?: "文件上传失败",
            )
            return null
        }

        // A blank or null errorMessage falls back to the default text instead of switching to
        // onFailed.
        if (uploadState.status != "success") {
            callback.onRejected(
                material = material,
                code = -1,
                message = uploadState.errorMessage.orEmpty().ifBlank { "文件上传失败" },
            )
            return null
        }

        val tosKey = uploadState.tosKey.orEmpty()
        if (tosKey.isBlank()) {
            callback.onRejected(
                material = material,
                code = 2014,
                message = "文件上传结果缺少 tosKey",
            )
            return null
        }

        // Here key is the tosKey, while the image and video paths put the local file path in key.
        return UploadResult(
            // assetId 在 FILE 语义下就是 tosKey。
            assetId = tosKey,
            format = material.fileName?.substringAfterLast('.', "")?.takeIf { it.isNotBlank() },
            key = tosKey,
            // localMaterialId 在 FILE 语义下取 pippitAssetId，缺失时为空串。
            localMaterialId = material.pippitAssetId ?: "",
            md5 = material.md5,
            durationMs = material.durationMs,
            width = material.width,
            height = material.height,
            size = material.size,
            assetSourceType = null,
            tosKey = tosKey,
        )
    }

    /**
     * 根据远端来源创建业务资产，返回 pippitAssetId。
     */
    override suspend fun syncRemoteBizAsset(
        type: MaterialType,
        source: RemoteAssetSource,
        assetId: String?,
    ): MaterialSyncBizAssetResult {
        // The when has no else branch, so it must cover every MaterialType. IMAGE and TEXT share
        // asset type 1, and a newly added type will not compile until it is mapped here.
        val assetType = when (type) {
            MaterialType.IMAGE,
            MaterialType.TEXT,
                -> 1
            MaterialType.VIDEO -> 2
            MaterialType.AUDIO -> 3
            MaterialType.FILE -> 4
        }
        // A missing source id throws before any request is sent.
        val sourceIdentifier = source.getAssetSourceId()
            ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("assetSourceIdentifier is null")
        // The asset source type comes from the source itself, with 3 used when it gives none.
        val response = AssetService.getAssetCreateV2().request(
            AssetCreateRequest(
                assetSourceType = resolveAssetSourceType(source),
                assetSourceID = sourceIdentifier,
                assetType = assetType,
            ),
        ).getOrNull() ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("response is null")
        // A non-blank errmsg is surfaced with code 2016, the same code the URL variant uses.
        response.errmsg?.takeIf { it.isNotBlank() }?.let { errmsg ->
            throw MaterialUploadPipelineError.ServerReturned(
                code = 2016,
                errmsg = errmsg,
            )
        }
        // Only ret "1" is a failure here. Any other value moves on to the id check.
        if (response.ret == "1") {
            throw MaterialUploadPipelineError.SyncBizAssetFailed("ret=${response.ret}")
        }
        // A blank or missing id is treated the same as an absent one and fails the sync.
        val pippitAssetId = response.data?.pippitAssetID?.takeIf { it.isNotBlank() }
            ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("pippitAssetId is empty")

        return MaterialSyncBizAssetResult(
            pippitAssetId = pippitAssetId,
        )
    }

    /**
     * The URL itself is sent as the asset source id. The source type is chosen from the material
     * type rather than read from a source object.
     */
    override suspend fun syncRemoteBizAssetByUrl(type: MaterialType, url: String, systemMaterialId: String): MaterialSyncBizAssetResult {
        val assetType = when (type) {
            MaterialType.IMAGE,
            MaterialType.TEXT,
                -> 1
            MaterialType.VIDEO -> 2
            MaterialType.AUDIO -> 3
            MaterialType.FILE -> 4
        }
        // IMAGE and FILE send source type 1. VIDEO, AUDIO and TEXT send 2, while TEXT still shares
        // asset type 1 with IMAGE.
        val assetSourceType = when (type) {
            MaterialType.IMAGE,
            MaterialType.FILE,
                -> 1
            else -> 2
        }

        val response = AssetService.getAssetCreateV2().request(
            AssetCreateRequest(
                assetSourceType = assetSourceType,
                assetSourceID = url,
                assetType = assetType,
            ),
        ).getOrNull() ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("response is null")
        // The response checks below are the same as in syncRemoteBizAsset: errmsg first, then ret
        // "1", then a non-blank pippitAssetID.
        response.errmsg?.takeIf { it.isNotBlank() }?.let { errmsg ->
            throw MaterialUploadPipelineError.ServerReturned(
                code = 2016,
                errmsg = errmsg,
            )
        }
        if (response.ret == "1") {
            throw MaterialUploadPipelineError.SyncBizAssetFailed("ret=${response.ret}")
        }
        val pippitAssetId = response.data?.pippitAssetID?.takeIf { it.isNotBlank() }
            ?: throw MaterialUploadPipelineError.SyncBizAssetFailed("pippitAssetId is empty")

        return MaterialSyncBizAssetResult(
            pippitAssetId = pippitAssetId,
        )
    }
}
