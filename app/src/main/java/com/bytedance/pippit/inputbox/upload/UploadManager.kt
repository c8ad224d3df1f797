/*
 * Runs each upload material through an injected chain of upload nodes, one node at a time. A node
 * hands off to the next only through its completion callback. Progress, results and failures are
 * published into a single state map that is shared by all materials. A finished result is kept
 * under both the material id and the md5, so a later add of the same id or content seeds the
 * pipeline with it. Cancellation removes the material from the active map, and every callback
 * checks that map before writing state.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadContext
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineError
import com.bytedance.pippit.inputbox.upload.uploader.UploadDependencies
import com.bytedance.pippit.inputbox.upload.uploader.UploadManagerFactory
import com.bytedance.pippit.inputbox.upload.uploader.UploadNode
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class UploadManager(
    private val localUploadService: LocalUploadService,
    private val bizAssetSyncService: BizAssetSyncService,
    private val securityCheckService: SecurityCheckService,
    private val cacheCenter: MaterialCacheCenter,
    private val managerFactory: UploadManagerFactory,
) : IUploadManager {

    /**
     * Holds one entry per material id. The whole map is replaced on every change, and cancelling
     * writes Idle instead of removing the key.
     */
    val uploadStates = MutableStateFlow<Map<String, UploadState>>(emptyMap())
    /**
     * One result can sit under two keys at once, the material id and the md5 when present.
     */
    private val uploadResults = ConcurrentHashMap<String, UploadResult>()
    /**
     * Also serves as the set of active uploads. A missing key is exactly what isCancelled treats
     * as cancelled.
     */
    private val materials = ConcurrentHashMap<String, UploadMaterial>()

    // 上传流水线节点列表（由外部注入实现）
    private val pipelineNodes: List<UploadNode> = managerFactory.createNodes(
        UploadDependencies(
            localUploadService = localUploadService,
            bizAssetSyncService = bizAssetSyncService,
            securityCheckService = securityCheckService,
            cacheCenter = cacheCenter,
        ),
    )

    override fun startUpload(
        material: UploadMaterial,
        commonConfig: MaterialUploadCommonConfig
    ) {
        addMaterials(listOf(material), commonConfig)
    }

    fun addMaterials(
        materials: List<UploadMaterial>,
        commonConfig: MaterialUploadCommonConfig
    ) {
        materials.forEach { rawMaterial ->
            val material = rawMaterial.copy(commonConfig = commonConfig)
            // Registration must come before startPipeline, because runPipelineNode checks
            // isCancelled first and would stop at node 0 for an unregistered id.
            this.materials[material.materialId] = material
            startPipeline(material, commonConfig, findCachedResult(material))
        }
    }

    // 更新状态流
    fun updateState(materialId: String, state: UploadState) {
        // update retries its lambda on contention, so concurrent node callbacks for different ids
        // do not drop each other's entries.
        uploadStates.update { current -> current.toMutableMap().apply { put(materialId, state) } }
    }

    // 执行流水线节点（递归）
    fun runPipelineNode(context: MaterialUploadContext, index: Int) {
        // Checked at every step, so a cancel between nodes stops the chain and no Success is
        // written afterwards.
        if (isCancelled(context.material.materialId)) return
        // Past the last node, success depends only on whether some node, or the cache, filled
        // uploadResult.
        if (index >= pipelineNodes.size) {
            val finalResult = context.uploadResult
            if (finalResult != null) {
                BLog.info(
                    TAG,
                    "pipeline completed: materialId=${context.material.materialId}, assetId=${finalResult.assetId}"
                )
                storeResult(context.material, finalResult)
                cacheUploadResult(context, finalResult)
                updateState(context.material.materialId, UploadState.Success(finalResult))
            } else {
                BLog.error(
                    TAG,
                    "pipeline completed but uploadResult is null: materialId=${context.material.materialId}"
                )
                updateState(
                    context.material.materialId,
                    toFailedState(MaterialUploadPipelineError.NodeExecutionFailed("pipeline"))
                )
            }
            return
        }

        val node = pipelineNodes[index]
        // Nodes whose accepts returns false are skipped by recursing with the same context.
        if (!node.accepts(context.pipelineConfig)) {
            runPipelineNode(context, index + 1)
            return
        }
        BLog.info(TAG, "executeNode: ${node.nodeName} [$index/${pipelineNodes.size}]")

        // The next node runs only when this node calls onNodeCompleted with success. If it never
        // calls it, the material keeps its last reported state. On failure, the failed state is
        // written unless the material was cancelled.
        node.upload(
            context = context,
            onProgress = { materialId: String, progress: Float ->
                if (!isCancelled(materialId)) updateState(materialId, UploadState.Loading(progress))
            },
            onStateChanged = { materialId: String, state: UploadState ->
                if (!isCancelled(materialId)) updateState(materialId, state)
            },
            onNodeCompleted = { result ->
                result.fold(
                    onSuccess = { nextContext ->
                        runPipelineNode(nextContext, index + 1)
                    },
                    onFailure = { error ->
                        if (isCancelled(context.material.materialId)) return@fold
                        BLog.logThrowableWithMessage(
                            TAG,
                            "node ${node.nodeName} failed: ${error.message}",
                            error
                        )
                        updateState(
                            context.material.materialId,
                            toFailedState(error)
                        )
                    },
                )
            },
        )
    }

    private fun findCachedResult(material: UploadMaterial): UploadResult? {
        // The id lookup wins over the md5 lookup. A different material with the same md5 still
        // reuses the stored result.
        uploadResults[material.materialId]?.let { return it }
        material.md5?.let { md5 -> uploadResults[md5]?.let { return it } }
        return null
    }

    private fun applyCachedResult(
        context: MaterialUploadContext,
        cachedResult: UploadResult?,
    ): MaterialUploadContext {
        if (cachedResult == null) return context

        // A blank cached assetId falls back to the context's value. For example, cached "" with
        // context "a1" gives "a1".
        val finalAssetId = cachedResult.assetId.ifBlank { context.assetId }
        val finalPippitAssetId = cachedResult.pippitAssetId?.takeIf { it.isNotBlank() } ?: context.pippitAssetId

        // The cached result becomes the context's uploadResult. So even if no later node sets one,
        // the run ends in Success.
        return context.copy(
            assetId = finalAssetId,
            pippitAssetId = finalPippitAssetId,
            uploadResult = cachedResult,
            hitResultCache = true,
        )
    }

    fun toFailedState(error: Throwable): UploadState.Failed {
        val server = extractServerError(error)
        // Precedence is the server error code, then the pipeline error's own code, else -1.
        val code = when {
            server != null -> server.errorCode
            error is MaterialUploadPipelineError -> error.toCode()
            else -> -1
        }
        // A NodeExecutionFailed that wraps an exception with message "timeout" yields "timeout".
        // isReported is true only when a ServerReturned was found in the chain.
        val message = server?.serverMessage
            ?: when (error) {
                is MaterialUploadPipelineError.NodeExecutionFailed -> error.error?.message ?: error.message
                else -> error.message
            }
            ?: "上传失败"
        return UploadState.Failed(errorCode = code, message = message, isReported = server != null)
    }

    // 沿 NodeExecutionFailed 的 error 链向下查找 ServerReturned，最多查找 [MAX_ERROR_CHAIN_DEPTH] 层
    private fun extractServerError(error: Throwable?): MaterialUploadPipelineError.ServerReturned? {
        var current: Throwable? = error
        // Example: NodeExecutionFailed → NodeExecutionFailed → ServerReturned is found on the
        // third pass. A chain whose ServerReturned lies deeper than 8 levels returns null.
        repeat(MAX_ERROR_CHAIN_DEPTH) {
            when (current) {
                null -> return null
                is MaterialUploadPipelineError.ServerReturned -> return current
                is MaterialUploadPipelineError.NodeExecutionFailed -> current = current.error
                else -> return null
            }
        }
        return null
    }

    private fun storeResult(material: UploadMaterial, result: UploadResult) {
        uploadResults[material.materialId] = result
        // Stored under the md5 too, so findCachedResult matches later uploads of identical
        // content.
        material.md5?.let { md5 -> uploadResults[md5] = result }
    }

    private fun cacheUploadResult(context: MaterialUploadContext, result: UploadResult) {
        // Without a security check result, neither the result cache nor the audit is written.
        val securityCheckResult = context.securityCheckResult ?: return
        // Results are cached only when the security check produced a non-blank task id, and the
        // audit is recorded only after that save.
        val taskId = securityCheckResult.taskId.takeIf { it.isNotBlank() } ?: return
        cacheCenter.cacheUploadResult(context.material, result, taskId)
        auditSecurityResult(context, result)
    }

    private fun auditSecurityResult(context: MaterialUploadContext, result: UploadResult) {
        val securityCheckResult = context.securityCheckResult ?: return
        // An audit needs a non-blank auditKey and a securityDecision that exactly matches an enum
        // constant name. valueOf is case-sensitive, and an unknown name aborts the audit quietly.
        val sceneKey = securityCheckResult.extra["auditKey"].orEmpty()
        if (sceneKey.isBlank()) return
        val decisionName = securityCheckResult.extra["securityDecision"] ?: return
        val status = runCatching {
            MaterialAsyncSecurityDecision.valueOf(decisionName)
        }.getOrNull() ?: return
        // A blank long message is stored as null, not as an empty string.
        val longMessage = securityCheckResult.extra["securityLongMessage"].takeIf { !it.isNullOrBlank() }
        val hitCodeList = parseHitCodes(securityCheckResult.extra["securityHitCodeList"])
        // The timestamp records when the audit was saved, not when the check ran.
        val updatedAt = System.currentTimeMillis()
        cacheCenter.saveAuditResult(
            scene = sceneKey,
            assetId = result.assetId,
            pippitAssetId = result.pippitAssetId,
            agentName = context.material.commonConfig.agentName,
            result = MaterialRemoteSecurityAuditStore.AuditResult(
                status = status,
                longMessage = longMessage,
                hitCodeList = hitCodeList,
                updatedAt = updatedAt,
            ),
        )
        BLog.info(
            TAG,
            "cache create security audit result, materialId=${context.material.materialId}, assetId=${result.assetId}, pippitAssetId=${result.pippitAssetId.orEmpty()}, scene=$sceneKey, decision=$status"
        )
    }

    private fun startPipeline(
        material: UploadMaterial,
        commonConfig: MaterialUploadCommonConfig,
        cached: UploadResult?,
    ) {
        // If buildContext throws, the material is marked failed but stays in the materials map.
        val context = try {
            applyCachedResult(managerFactory.buildContext(material, commonConfig), cached)
        } catch (throwable: Throwable) {
            BLog.logThrowableWithMessage(TAG, "startPipeline: createContext failed", throwable)
            updateState(material.materialId, toFailedState(throwable))
            return
        }
        BLog.info(TAG, "startPipeline: materialId=${material.materialId}, source=${context.source}, config=${context.pipelineConfig}")
        // Every run starts at the first node. Cached runs also pass through all accepting nodes.
        runPipelineNode(context, 0)
    }

    private fun parseHitCodes(raw: String?): List<Int> {
        if (raw == null) return emptyList()
        // Entries that are not numbers are dropped. For example, "12, x,34" gives [12, 34].
        return raw.split(",").mapNotNull { it.trim().toIntOrNull() }
    }

    override fun cancelUpload(materialId: String) {
        // Callbacks from nodes still running see the removal and drop their updates. Only the Idle
        // written here remains.
        materials.remove(materialId)
        updateState(materialId, UploadState.Idle)
    }

    private fun isCancelled(materialId: String): Boolean = !materials.containsKey(materialId)

    /**
     * Emits the state of this id on every map change, including changes for other ids, so the same
     * state can repeat. Absent ids read as Idle, and the flow never completes on its own.
     */
    override fun observeUploadState(materialId: String): Flow<UploadState> = flow {
        uploadStates.collect { map ->
            emit(map[materialId] ?: UploadState.Idle)
        }
    }

    companion object {
        private const val TAG = "MaterialUploadPipeline"

        // 错误链最大查找深度
        private const val MAX_ERROR_CHAIN_DEPTH = 8
    }
}
