/*
 * Runs a content-safety check for an image or video material on the IO dispatcher and turns the
 * outcome into a CheckResult. execute requires VOD info, then picks a scene key, trying the audit
 * key before the task-type mapping; when no scene is found the check is skipped and counts as
 * passed. A cache entry keyed on task type and vid lets an earlier pass skip the remote call.
 * Otherwise the vid is sent to the security repository: a rejection returns Failed with a reason
 * from the hit details, and a pass is cached for a time that depends on material type.
 */
package com.lemon.clipmonetize.biz.material_upload.service.checktask

import com.lemon.clipmonetize.biz.material_upload.model.ErrorType
import com.lemon.clipmonetize.biz.material_upload.model.ImageResource
import com.lemon.clipmonetize.biz.material_upload.model.MaterialLifecycleState
import com.lemon.clipmonetize.biz.material_upload.model.MaterialType
import com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckParams
import com.lemon.clipmonetize.biz.material_upload.model.SecurityResourceType
import com.lemon.clipmonetize.biz.material_upload.model.VideoResource
import com.lemon.clipmonetize.biz.material_upload.repository.ICacheRepository
import com.lemon.clipmonetize.biz.material_upload.repository.ISecurityCheckRepository
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 安全检查任务
 * 继承 AbstractCheckTask，使用协程版本
 */
class SecurityCheckTask(
    private val materialType: MaterialType,
    private val params: SecurityCheckTaskParams,
    private val securityCheckRepository: ISecurityCheckRepository,
    private val cacheRepository: ICacheRepository
) : AbstractCheckTask<SecurityCheckResult>() {
    private val logTag = "SecurityCheck"

    /**
     * The try/catch is the value of withContext. Early exits use return@withContext so they leave
     * the lambda with a result, and each branch's last expression becomes execute's return value.
     */
    override suspend fun execute(): CheckResult<SecurityCheckResult> = withContext(Dispatchers.IO) {
        try {
            // VOD 信息不可用时直接失败
            val vodInfo = params.vodInfo
            // This failure happens before reportStart, so no SecurityCheckStart event is sent when
            // VOD info is missing.
            if (vodInfo == null) {
                reportInfo(
                    "SecurityCheckWaitVod",
                    mapOf("scene" to params.taskType.toString(), "materialType" to materialType.toString())
                )
                return@withContext CheckResult.Failed(-1, "VOD info not available")
            }
            debugLog("security check start")
            reportStart(
                "SecurityCheckStart",
                mapOf("scene" to params.taskType.toString(), "vodInfo" to vodInfo.toString())
            )

            // 获取场景 key
            val scene = SecuritySceneMap.getAuditKey(params.auditKey, materialType)
                ?: SecuritySceneMap.getScene(params.taskType, materialType)?.value

            // With no scene, the result is an empty SecurityCheckResult and the cache is neither
            // read nor written.
            if (scene == null) {
                // 当前场景不需要安全检查，直接返回成功
                reportInfo(
                    "SecurityCheckNotRequired",
                    mapOf(
                        "reason" to "no_scene_required",
                        "scene" to params.taskType.toString(),
                        "materialType" to materialType.toString()
                    )
                )
                return@withContext CheckResult.Success(SecurityCheckResult())
            }

            // 检查缓存（相同 vid 的安全检查结果可缓存）
            val cacheKey = getCacheKey()
            // A null key means the vid is missing. The cache is then skipped entirely and the
            // remote check always runs.
            if (cacheKey != null) {
                val cachedResult = cacheRepository.getCache(cacheKey)
                // Any non-empty cached string counts as an earlier pass. Only passes are saved, as
                // "1", so a rejected vid is never answered from cache and is checked again next
                // time.
                if (!cachedResult.isNullOrEmpty()) {
                    debugLog("security check cached by cache")
                    reportInfo(
                        "SecurityCheckCacheHit",
                        mapOf("cacheKey" to cacheKey, "scene" to params.taskType.toString(), "materialType" to materialType.toString())
                    )
                    reportSuccess(
                        "SecurityCheckSuccess",
                        mapOf(
                            "scene" to params.taskType.toString(),
                            "materialType" to materialType.toString(),
                            "vid" to vodInfo.vid,
                            "cacheKey" to cacheKey,
                            "byCache" to true
                        )
                    )
                    return@withContext CheckResult.Success(SecurityCheckResult())
                }
            }

            // 构建安全检查参数
            val securityParams = SecurityCheckParams(
                scene = scene,
                videoList = if (materialType is MaterialType.Video) {
                    // At most one of videoList and imageList is filled, each with the vid as a
                    // single VID-type resource. For any other material type both lists are null.
                    listOf(
                        VideoResource(
                            resourceType = SecurityResourceType.VID,
                            resource = vodInfo.vid
                        )
                    )
                } else null,
                imageList = if (materialType is MaterialType.Image) {
                    listOf(
                        ImageResource(
                            resourceType = SecurityResourceType.VID,
                            resource = vodInfo.vid
                        )
                    )
                } else null
            )

            // 调用远程安全检查 API
            val response = securityCheckRepository.checkSecurity(vodInfo.vid, securityParams)
            // When response is null, the logged result is the string "null".
            debugLog("security check finished", mapOf("result" to response?.passed.toString()))

            // 检查响应结果
            if (response?.passed != true) {
                // passed=false 表示未通过审核，需要提示用户
                val rejectReason = getRejectReason(response)
                // A null response, a null passed flag and passed=false are all treated as
                // rejection. The reject reason becomes the Failed message passed upstream.
                reportFail(
                    "SecurityCheckFail",
                    mapOf(
                        "scene" to params.taskType.toString(),
                        "materialType" to materialType.toString(),
                        "vid" to vodInfo.vid,
                        "reason" to "audit_rejected"
                    )
                )
                // Only audit rejection records the FAILED state with AUDIT_REJECT. A missing VOD
                // and thrown errors do not.
                logStateUpdate(MaterialLifecycleState.FAILED, mapOf("errorType" to ErrorType.AUDIT_REJECT))
                return@withContext CheckResult.Failed(
                    code = -1,
                    message = rejectReason
                )
            }

            // 保存缓存
            if (cacheKey != null) {
                // A pass is kept for 2 hours for images and 24 hours for every other type.
                val cacheDuration = getCacheDuration()
                cacheRepository.saveCache(cacheKey, "1", cacheDuration)
            }
            reportSuccess(
                "SecurityCheckSuccess",
                mapOf(
                    "scene" to params.taskType.toString(),
                    "materialType" to materialType.toString(),
                    "vid" to vodInfo.vid,
                    "cacheKey" to (cacheKey ?: ""),
                    "byCache" to false
                )
            )
            CheckResult.Success(SecurityCheckResult())
        } catch (e: CancellationException) {
            // This catch must come before the Throwable catch, because CancellationException is
            // itself a Throwable and would otherwise be turned into Failed.
            throw e
        } catch (e: Throwable) {
            KMPLog.debug("SecurityCheckTask", "Security check failed")
            // Any other thrown error becomes Failed(-1) with its message, so callers never see the
            // exception itself. Cancellation is rethrown.
            CheckResult.Failed(-1, e.message ?: "Unknown error")
        }
    }

    /**
     * 获取缓存 key
     * 基于 taskType 和 vid，相同条件下的安全检查结果可以缓存
     */
    fun getCacheKey(): String? {
        // For example, a taskType whose toString is "X" and a vid of "v1" give "X-v1". The key
        // leaves out material type, scene and audit key, so runs with the same task type and vid
        // share one cached pass.
        val vodInfo = params.vodInfo ?: return null
        val vid = vodInfo.vid ?: return null
        return "${params.taskType}-$vid"
    }

    /**
     * 获取缓存时长
     * - 图文缓存 2 小时（7200000ms）
     * - 视频缓存 24 小时（86400000ms）
     */
    fun getCacheDuration(): Long {
        return if (materialType is MaterialType.Image) {
            // 2*60*60 is computed as the Int 7200 and then widened by 1000L, giving 7,200,000 as a
            // Long. The L on one factor keeps the product out of Int range limits.
            2 * 60 * 60 * 1000L
        } else {
            // Every non-Image type lands here, giving 86,400,000 ms.
            24 * 60 * 60 * 1000L
        }
    }

    /**
     * 获取拒绝原因
     * 从 SecurityCheckResult 中提取 HitData 的 shortDisplayMsg
     */
    fun getRejectReason(response: com.lemon.clipmonetize.biz.material_upload.model.SecurityCheckResult?): String {
        // The parameter is the model SecurityCheckResult, which is not the same-named result type
        // this task returns. The lists are searched in order: text, image, then video. The first
        // entry with hit=true in the first list that has one decides the message, even when later
        // lists also have hits. A winning hit with a null shortDisplayMsg returns the default text
        // without searching further.
        val data = response?.data
        // 优先从 textHitDetailList 中查找
        val textHit = data?.textHitDetailList?.firstOrNull { it.hit }
        if (textHit != null) {
            return textHit.shortDisplayMsg ?: "Review rejected: non-compliant"
        }

        // 其次从 imageHitDetailList 中查找
        val imageHit = data?.imageHitDetailList?.firstOrNull { it.hit }
        if (imageHit != null) {
            return imageHit.shortDisplayMsg ?: "Review rejected: non-compliant"
        }

        // 最后从 videoHitDetailList 中查找
        val videoHit = data?.videoHitDetailList?.firstOrNull { it.hit }
        if (videoHit != null) {
            return videoHit.shortDisplayMsg ?: "Review rejected: non-compliant"
        }

        // 兜底返回默认消息
        return "Review rejected: non-compliant"
    }

}
