/*
 * A pipeline step, active only when the config asks for a security check, that picks an asset id
 * from the upload result, the context or the material, then asks the service on the given
 * coroutine scope to create a check task. Each path ends with one stage report and one
 * onCompletion call. It fails before launching when no id is found, and fails when the service
 * throws, returns null or gives a blank task id. Otherwise it succeeds with a copied context that
 * carries the result and its task id in extra.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.upload.SecurityCheckService
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.toCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecurityCheckNode(
    @JvmField
    val service: SecurityCheckService,
    private val scope: CoroutineScope
) : UploadNode {
    override val nodeName: String = "SecurityCheckNode"

    override fun accepts(config: MaterialUploadPipelineConfig): Boolean = config.shouldSecurityCheck

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit
    ) {
        // 依次取第一个可用的 assetId 候选
        val assetId = context.uploadResult?.videoId
            ?.takeIf { it.isNotBlank() }
            ?: context.uploadResult?.assetId
                ?.takeIf { it.isNotBlank() }
            ?: context.assetId?.takeIf { it.isNotBlank() }
            ?: context.material.assetId?.takeIf { it.isNotBlank() }
            ?: context.material.remoteSource?.assetId?.takeIf { it.isNotBlank() }
            ?: context.pippitAssetId?.takeIf { it.isNotBlank() }
            ?: context.material.pippitAssetId

        // 无 assetId 时直接以 MissingAssetId 失败
        if (assetId.isNullOrBlank()) {
            // The last candidate in the chain is not blank-checked, so a blank value can
            // still reach here. The node fails before launching, without calling the service, and
            // reports a cost of 0.
            val error = MaterialUploadPipelineError.MissingAssetId
            InputBoxTechReportHelper.reportUploadStage(
                "security_check_create_end",
                "fail",
                0L,
                context.material,
                errorCode = 2002,
                errorMessage = error.message ?: ""
            )
            onCompletion(Result.failure(error))
            return
        }

        // Work runs asynchronously, so upload returns before onCompletion fires, on whatever
        // dispatcher the scope uses.
        scope.launch {
            // 仅在安检接口正常返回后才记录耗时，异常时保持 0
            var costMs = 0L
            // runCatching catches every Throwable from this block, so both a service exception and
            // the null-result error below reach onFailure.
            val result = runCatching {
                val startMs = System.currentTimeMillis()
                val material = context.material
                // pippitAssetId is resolved apart from assetId, preferring the context, then the
                // upload result, then the material, and it may be null.
                val pippitAssetId = context.pippitAssetId
                    ?: context.uploadResult?.pippitAssetId
                    ?: material.pippitAssetId
                val invokeResult = service.runSecurityCheck(material, assetId, pippitAssetId)
                // A null result still records its cost, because the throw comes after this
                // assignment.
                costMs = System.currentTimeMillis() - startMs
                invokeResult
                    ?: throw MaterialUploadPipelineError.SecurityCheckCreateFailed("result is null")
            }

            result.onSuccess { securityResult ->
                if (securityResult.taskId.isBlank()) {
                    // 空 taskId 视为 fail，不允许直接 skip 推进
                    val error = MaterialUploadPipelineError.SecurityCheckTaskIdEmpty
                    InputBoxTechReportHelper.reportUploadStage(
                        "security_check_create_end",
                        "fail",
                        costMs,
                        context.material,
                        errorCode = 2011,
                        errorMessage = error.message ?: ""
                    )
                    onCompletion(Result.failure(error))
                    return@onSuccess
                }
                InputBoxTechReportHelper.reportUploadStage(
                    "security_check_create_end",
                    "success",
                    costMs,
                    context.material
                )
                // copy keeps every other field, and adding the pair overwrites any existing key of
                // the same name; for example, extra {a=1} with task t1 becomes {a=1,
                // securityCheckTaskId=t1}.
                val newContext = context.copy(
                    securityCheckResult = securityResult,
                    extra = context.extra + ("securityCheckTaskId" to securityResult.taskId)
                )
                onCompletion(Result.success(newContext))
            }.onFailure { throwable ->
                val pipelineError = (throwable as? MaterialUploadPipelineError)
                    ?: MaterialUploadPipelineError.NodeExecutionFailed(nodeName, throwable)
                // The error code comes from the mapped pipeline error, but the message comes from
                // the raw throwable rather than the wrapper.
                InputBoxTechReportHelper.reportUploadStage(
                    "security_check_create_end",
                    "fail",
                    costMs,
                    context.material,
                    errorCode = pipelineError.toCode(),
                    errorMessage = throwable.message ?: ""
                )
                onCompletion(Result.failure(pipelineError))
            }
        }
    }
}
