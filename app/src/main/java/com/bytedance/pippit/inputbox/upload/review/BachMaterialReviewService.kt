/*
 * Screens image attachments on the device before upload, using Bach detection for NH content and
 * for faces. review reads MaterialReviewSettings, lets non-image or path-less attachments pass,
 * makes sure preload has fetched the algorithm configs, then runs the NH check and then the face
 * check, stopping at the first rejection. Each check loads the bitmap on Dispatchers.IO, times the
 * whole step and the detection call separately, and returns a MaterialSecurityAuditStepResult.
 * review reports each step result and collects it into the returned result. preload shares a mutex
 * and a flag across calls, so once it has finished, later calls return without fetching again.
 */
package com.bytedance.pippit.inputbox.upload.review

import com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings
import com.bytedance.dreamina.ui.utils.ImageBitmapLoader
import com.bytedance.dreamina.utils.bach.BachApi
import com.bytedance.dreamina.utils.bach.core.AlgorithmConfigFetcher
import com.bytedance.pippit.inputbox.report.MaterialSecurityAuditReporter
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.toInt
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 端侧素材审核：基于 Bach 的黄反与人脸检测。
 */
class BachMaterialReviewService : MaterialReviewService {

    /**
     * Resolved through SPIService only on first access, which is the first detection call, not
     * construction.
     */
    private val bachApi: BachApi by lazy {
        SPIService.get<BachApi>()
    }

    /**
     * Serialises preload so that concurrent first reviews do not each start the config fetches.
     */
    private val preloadMutex = Mutex()
    /**
     * Set once preload has finished, whether the fetch succeeded, failed or was skipped by config,
     * so a failed fetch is not retried by this instance.
     */
    private var preloaded = false

    // region 预加载

    override suspend fun preload() {
        // Fast path without taking the lock for every review after the first.
        if (preloaded) return
        preloadMutex.withLock {
            // Checked again under the lock, because a caller that waited on the mutex may find
            // another caller has already finished loading.
            if (preloaded) return
            val config = MaterialReviewSettings::class.obtainConfig()
            // With local review off nothing is fetched, but the flag is still set, so turning the
            // setting on later does not trigger a fetch in this instance.
            if (!config.localReviewEnabled) {
                preloaded = true
                return
            }
            // Any failure, including one from either fetch, is logged and swallowed; review
            // continues and the checks run without a preloaded config.
            runCatching {
                coroutineScope {
                    // Only the checks enabled in config get a fetch, and the enabled fetches run
                    // concurrently; with both flags off the list is empty and awaitAll returns at
                    // once.
                    val jobs = buildList {
                        if (config.nhReviewEnabled) add(async { AlgorithmConfigFetcher.getAlgorithmConfig("7412543115501817100") })
                        if (config.faceReviewEnabled) add(async { AlgorithmConfigFetcher.getAlgorithmConfig("7412541816475487499") })
                    }
                    jobs.awaitAll()
                }
            }.onFailure {
                BLog.logThrowableWithMessage(tag = TAG, message = "预加载端侧审核模型失败", throwable = it)
            }
            preloaded = true
        }
    }

    // endregion

    // region 核心 review

    override suspend fun review(input: MaterialReviewInput): MaterialReviewResult {
        // Settings are read again on each review, so a change takes effect on the next attachment.
        val config = MaterialReviewSettings::class.obtainConfig()
        val attachment = input.attachment
        BLog.info(
            TAG,
            "review start, attachmentId=${attachment.attachmentId}, " +
                "sourceType=${attachment.sourceType}, type=${attachment.type}, " +
                "localPathName=${attachment.localPath.getFileName()}, " +
                "enableLocalReview=${config.localReviewEnabled}, " +
                "enableNhReview=${config.nhReviewEnabled}, " +
                "enableFaceReview=${config.faceReviewEnabled}"
        )
        // Non-images and disabled local review return a Passed with no audit steps.
        if (!config.localReviewEnabled || attachment.type != MaterialType.IMAGE.value) {
            BLog.info(
                TAG,
                "review skip by config or type, attachmentId=${attachment.attachmentId}, " +
                    "sourceType=${attachment.sourceType}, type=${attachment.type}"
            )
            return MaterialReviewResult.Passed()
        }

        val localPath = attachment.localPath
        // A null or blank path also passes without any check or report.
        if (localPath.isNullOrBlank()) {
            BLog.warn(TAG, "review skip by empty localPath, attachmentId=${attachment.attachmentId}")
            return MaterialReviewResult.Passed()
        }
        // 确保审核模型已预加载
        preload()
        // 收集每步审核结果，rejected / passed 都带回
        val auditResults = mutableListOf<MaterialSecurityAuditStepResult>()

        // nh 审核，命中即拒绝
        if (config.nhReviewEnabled) {
            // The NH check runs before the face check, so an NH rejection means the face check is
            // neither run nor reported.
            val nhResult = checkFaceNh(localPath)
            auditResults += nhResult
            reportResult(nhResult)
            // Only an explicit rejection stops the review; a load failure or an exception leaves
            // the step at "pass" with an error message, so the attachment is not rejected for it.
            if (nhResult.result == AUDIT_RESULT_REJECTED) {
                BLog.warn(
                    TAG,
                    "review rejected by nh, attachmentId=${attachment.attachmentId}, " +
                        "localPathName=${localPath.getFileName()}, " +
                        "errMsg=${nhResult.errMsg}, errCode=${nhResult.errCode}, " +
                        "cost=${nhResult.costTime}"
                )
                // auditResults holds every step run so far, so this rejection carries one entry.
                return MaterialReviewResult.Rejected(
                    reason = MaterialReviewRejectReason.NH,
                    auditResults = auditResults
                )
            }
        }

        // 拒绝图片中包含人脸
        if (config.faceReviewEnabled) {
            // With both checks enabled and NH passing, a picture with two faces gives two audit
            // entries, a FACE rejection and errMsg "face detected! faceCount=2".
            val faceResult = checkHasFace(localPath)
            auditResults += faceResult
            reportResult(faceResult)
            if (faceResult.result == AUDIT_RESULT_REJECTED) {
                BLog.warn(
                    TAG,
                    "review rejected by face, attachmentId=${attachment.attachmentId}, " +
                        "localPathName=${localPath.getFileName()}, " +
                        "errMsg=${faceResult.errMsg}, errCode=${faceResult.errCode}, " +
                        "cost=${faceResult.costTime}"
                )
                return MaterialReviewResult.Rejected(
                    reason = MaterialReviewRejectReason.FACE,
                    auditResults = auditResults
                )
            }
        }

        // Reached when no enabled check rejected; auditStepCount is 0, 1 or 2 depending on the
        // flags.
        BLog.info(
            TAG,
            "review passed, attachmentId=${attachment.attachmentId}, " +
                "localPathName=${localPath.getFileName()}, " +
                "auditStepCount=${auditResults.size}"
        )
        return MaterialReviewResult.Passed(auditResults)
    }

    // endregion

    // region 检测

    /**
     * 人脸检测
     */
    suspend fun checkHasFace(localPath: String): MaterialSecurityAuditStepResult =
        withContext(Dispatchers.IO) {
            // t0 covers the bitmap load plus detection, and ends up as costTime.
            val t0 = System.currentTimeMillis()
            var result = AUDIT_RESULT_SUCCESS
            var errMsg = ""
            // -1 is the default code; -9999 marks a thrown exception.
            var errCode = -1
            var algorithmCost = 0L
            // Recorded as iIsLoadFileMethod, and true only once a non-null bitmap was obtained.
            var hasLoadedBitmap = false
            try {
                val (bitmap, size) = ImageBitmapLoader.load(localPath)
                // A missing bitmap keeps the result at "pass" and just records the message.
                if (bitmap == null) {
                    errMsg = "bitmap is null"
                } else {
                    val algorithmStart = System.currentTimeMillis()
                    hasLoadedBitmap = true
                    //  检测人脸信息
                    val faceResult = try {
                        bachApi.detectFace106(bitmap, size.width, size.height)
                    } finally {
                        // Set in finally so algorithmCost is kept even when detection throws into
                        // the outer catch.
                        algorithmCost = System.currentTimeMillis() - algorithmStart
                    }
                    BLog.info(
                        TAG,
                        "[checkHasFace] localPathName=${localPath.getFileName()}, " +
                            "bitmapNull=${bitmap == null}, width=${size.width}, height=${size.height}, " +
                            "result=$faceResult, algorithmCost=$algorithmCost"
                    )
                    // A failed detection result is treated like a null result: the step passes and
                    // records a message rather than rejecting.
                    val faces = faceResult.getOrNull()
                    when {
                        faces == null -> {
                            errMsg = "bach face result is null"
                        }
                        // Any face at all rejects; an empty list passes.
                        faces.isNotEmpty() -> {
                            result = AUDIT_RESULT_REJECTED
                            errMsg = "face detected! faceCount=${faces.size}"
                            BLog.warn(
                                TAG,
                                "face detected by bach, localPathName=${localPath.getFileName()}, " +
                                    "width=${size.width}, height=${size.height}, faceCount=${faces.size}"
                            )
                        }
                        else -> {
                            BLog.info(
                                TAG,
                                "face not detected by bach, localPathName=${localPath.getFileName()}, " +
                                    "width=${size.width}, height=${size.height}"
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                // Exceptions from loading or detection do not propagate, so review always gets a
                // step result back.
                errMsg = t.message ?: ""
                errCode = -9999
                BLog.logThrowableWithMessage(TAG, "checkHasFace 失败", t)
            }
            // costTime is narrowed to Int through the imported toInt extension, while
            // algorithmCost stays a Long.
            MaterialSecurityAuditStepResult(
                action = AUDIT_ACTION_FACE,
                result = result,
                errMsg = errMsg,
                errCode = errCode,
                costTime = (System.currentTimeMillis() - t0).toInt(),
                algorithmCost = algorithmCost,
                iIsLoadFileMethod = hasLoadedBitmap,
            )
        }

    /**
     * 黄反检测
     */
    suspend fun checkFaceNh(localPath: String): MaterialSecurityAuditStepResult =
        withContext(Dispatchers.IO) {
            // Mirrors checkHasFace in timing, defaults and error handling; only the detection call
            // and the rejection rule differ.
            val t0 = System.currentTimeMillis()
            var result = AUDIT_RESULT_SUCCESS
            var errMsg = ""
            var errCode = -1
            var algorithmCost = 0L
            var hasLoadedBitmap = false
            try {
                val (bitmap, size) = ImageBitmapLoader.load(localPath)
                if (bitmap == null) {
                    errMsg = "bitmap is null"
                } else {
                    val algorithmStart = System.currentTimeMillis()
                    hasLoadedBitmap = true
                    //  检测黄反信息
                    val nhResult = try {
                        bachApi.detectFaceCheck(bitmap)
                    } finally {
                        // Measured in finally for the same reason as in checkHasFace.
                        algorithmCost = System.currentTimeMillis() - algorithmStart
                    }
                    BLog.info(
                        TAG,
                        "[checkFaceNh] localPathName=${localPath.getFileName()}, " +
                            "bitmapNull=${bitmap == null}, width=${size.width}, height=${size.height}, " +
                            "result=$nhResult, algorithmCost=$algorithmCost"
                    )
                    // Null-safe call because detectFaceCheck can return null here; null and
                    // failure both end as a passing step with a message.
                    val bachInfo = nhResult?.getOrNull()
                    when {
                        bachInfo == null -> {
                            errMsg = "bach nh result is null"
                        }
                        // Rejection is driven by the success flag of the Bach info: success=false
                        // rejects and copies its error message and code.
                        !bachInfo.success -> {
                            result = AUDIT_RESULT_REJECTED
                            errMsg = bachInfo.errorMsg
                            // Falls back to -1 when the code cannot be converted by the imported
                            // toInt extension.
                            errCode = bachInfo.errorCode.toInt() ?: -1
                        }
                    }
                }
            } catch (t: Throwable) {
                errMsg = t.message ?: ""
                errCode = -9999
                BLog.logThrowableWithMessage(TAG, "checkFaceNh 失败", t)
            }
            // The action name is written inline here, while the face step uses AUDIT_ACTION_FACE.
            MaterialSecurityAuditStepResult(
                action = "porn_leader",
                result = result,
                errMsg = errMsg,
                errCode = errCode,
                costTime = (System.currentTimeMillis() - t0).toInt(),
                algorithmCost = algorithmCost,
                iIsLoadFileMethod = hasLoadedBitmap,
            )
        }

    // endregion

    // region 上报

    private fun reportResult(result: MaterialSecurityAuditStepResult) {
        // Sends only action, result, message, code and total cost; algorithmCost and the load flag
        // stay in the step result for the caller.
        MaterialSecurityAuditReporter(
            action = result.action,
            result = result.result,
            errMsg = result.errMsg,
            errCode = result.errCode,
            costTime = result.costTime,
        ).report()
    }

    // endregion

    private fun String?.getFileName(): String = this?.substringAfterLast('/').orEmpty()

    companion object {
        // Shared log tag for every message in this service.
        private const val TAG = "MaterialReview"
        const val AUDIT_ACTION_FACE = "face"
        // These strings are what review compares step results against, so both checks must use
        // them for rejections to be recognised.
        const val AUDIT_RESULT_SUCCESS = "pass"
        const val AUDIT_RESULT_REJECTED = "rejected"
    }
}
