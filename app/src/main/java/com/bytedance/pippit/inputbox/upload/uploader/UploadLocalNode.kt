/*
 * Runs the local-file upload step of the material upload pipeline. It picks the file to send,
 * passes the context through when an earlier cache step already hit, and otherwise hands a single
 * material to LocalUploadService inside workerScope. The service callbacks are turned into mapped
 * progress values and Loading states, and into an upload_local_end tech report. Each terminal
 * callback removes the separate upload file through deleteLocalMaterialFile and then calls
 * onCompletion, either with an updated context or with a MaterialUploadPipelineError.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.upload.LocalUploadService
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadCallback
import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.applyVideoIdentifiers
import com.bytedance.pippit.inputbox.upload.compress.LocalVideoCompressEligibility
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * workerScope is the scope the factory shares with the other nodes. The upload runs inside it, so
 * upload() returns before any callback fires.
 */
internal class UploadLocalNode(
    private val uploadService: LocalUploadService,
    private val workerScope: CoroutineScope
) : UploadNode {

    override val nodeName: String = "uploadLocal"

    /**
     * The node only takes contexts whose pipeline config asks for a local upload, and in the
     * factory only the Local source sets that flag.
     */
    override fun accepts(config: MaterialUploadPipelineConfig): Boolean {
        return config.shouldUploadLocal
    }

    override fun upload(
        ctx: MaterialUploadContext,
        onProgressValue: (String, Float) -> Unit,
        onProgressState: (String, UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit
    ) {
        // A non-blank uploadFilePath, which is a separate file set earlier in the pipeline,
        // replaces the material's filePath. Otherwise the original material is sent as it is.
        val basePendingMaterial = ctx.uploadFilePath
            ?.takeIf { it.isNotBlank() }
            ?.let { ctx.material.copy(filePath = it) }
            ?: ctx.material

        // On a hit in either cache, the context passes through unchanged. There is no upload, no
        // report and no file deletion.
        if (ctx.hitPersistentCache || ctx.hitResultCache) {
            BLog.info(
                "MaterialUploadPipeline",
                "UploadLocalNode: skip by reusable cache, materialId=${basePendingMaterial.materialId}"
            )
            onCompletion(Result.success(ctx))
            return
        }

        val pendingMaterial = basePendingMaterial
        // The report uses duration 0 and code 2001 because no upload was started.
        if (pendingMaterial.filePath.isBlank()) {
            BLog.error("MaterialUploadPipeline", "UploadLocalNode: filePath is blank")
            InputBoxTechReportHelper.reportUploadStage(
                "upload_local_end",
                "fail",
                0,
                pendingMaterial,
                2001,
                MaterialUploadPipelineError.MissingLocalPath.message ?: ""
            )
            onCompletion(Result.failure(MaterialUploadPipelineError.MissingLocalPath))
            return
        }

        BLog.info(
            "MaterialUploadPipeline",
            "UploadLocalNode: start, filePath=${pendingMaterial.filePath}, type=${pendingMaterial.materialType}"
        )
        // This is computed once before launching, so the start event and every progress event use
        // the same mapping.
        val progressReserved = LocalVideoCompressEligibility.isProgressReserved(ctx)

        workerScope.launch {
            uploadService.uploadMaterials(
                materials = listOf(pendingMaterial),
                callback = object : UploadCallback {
                    // It is set when the service reports the material as added, and every later
                    // upload_local_end duration is measured from it.
                    private var startTimeMillis = 0L
                    override fun onMaterialAdded(material: UploadMaterial) {
                        startTimeMillis = System.currentTimeMillis()
                        BLog.info(
                            "MaterialUploadPipeline",
                            "UploadLocalNode: onStart, materialId=${material.materialId}"
                        )
                        // The start is shown as Loading at the mapped value of 0, not at a raw 0.
                        onProgressState(
                            material.materialId,
                            UploadState.Loading(
                                LocalVideoCompressEligibility.mapProgress(0f, progressReserved)
                            )
                        )
                    }

                    override fun onProgress(material: UploadMaterial, progress: Float) {
                        // Raw progress goes through mapProgress with the same reserved flag. The
                        // mapped value is sent both as a plain value and as a Loading state.
                        val mappedProgress = LocalVideoCompressEligibility.mapProgress(progress, progressReserved)
                        onProgressValue(material.materialId, mappedProgress)
                        onProgressState(
                            material.materialId,
                            UploadState.Loading(mappedProgress)
                        )
                    }

                    override fun onComplete(material: UploadMaterial, result: UploadResult) {
                        // The result is adjusted by material type before it is checked. A blank
                        // assetId becomes null, so the context never stores an empty asset id.
                        val resolvedResult = result.applyVideoIdentifiers(material.materialType)
                        val resolvedAssetId = resolvedResult.assetId.takeIf { it.isNotBlank() }
                        // A result without asset id is still valid when it carries a video id
                        if (resolvedAssetId == null && resolvedResult.videoId.isNullOrBlank()) {
                            // The reason and the code depend only on the material type. VIDEO
                            // gives missing_vod_info with 2015, and every other type gives
                            // missing_asset_id with 2007.
                            val errorReason = if (material.materialType == MaterialType.VIDEO) {
                                "missing_vod_info"
                            } else {
                                "missing_asset_id"
                            }
                            val errorCode = when (material.materialType) {
                                MaterialType.VIDEO -> 2015
                                else -> 2007
                            }
                            val error = MaterialUploadPipelineError.NodeExecutionFailed(
                                nodeName,
                                IllegalStateException(errorReason)
                            )
                            // The upload file is removed on this invalid-result path as well,
                            // before the failure is reported.
                            deleteLocalMaterialFile(ctx)
                            BLog.error(
                                "MaterialUploadPipeline",
                                "UploadLocalNode: onSuccess invalid result, reason=$errorReason, materialId=${material.materialId}, type=${material.materialType}"
                            )
                            InputBoxTechReportHelper.reportUploadStage(
                                "upload_local_end",
                                "fail",
                                System.currentTimeMillis() - startTimeMillis,
                                material,
                                errorCode,
                                error.message ?: ""
                            )
                            onCompletion(Result.failure(error))
                            return
                        }
                        // Deletion happens before onCompletion. The context passed on still
                        // carries uploadFilePath even though that file may already be gone.
                        deleteLocalMaterialFile(ctx)
                        BLog.info(
                            "MaterialUploadPipeline",
                            "UploadLocalNode: onSuccess, assetId=$resolvedAssetId"
                        )
                        InputBoxTechReportHelper.reportUploadStage(
                            "upload_local_end",
                            "success",
                            System.currentTimeMillis() - startTimeMillis,
                            material
                        )
                        // Example: assetId "" with videoId "v1" passes the check above. The
                        // context then continues with assetId = null and with uploadResult holding
                        // the video id.
                        onCompletion(
                            Result.success(
                                ctx.copy(
                                    assetId = resolvedAssetId,
                                    uploadResult = resolvedResult
                                )
                            )
                        )
                    }

                    // Server-side failures become ServerReturned. The report carries the service's
                    // own code, not a fixed one.
                    override fun onFailed(material: UploadMaterial, code: Int, msg: String) {
                        handleFailure(
                            material = material,
                            code = code,
                            msg = msg,
                            error = MaterialUploadPipelineError.ServerReturned(code, msg)
                        )
                    }

                    // Rejections become LocalUploadFailed but go through the same failure path as
                    // onFailed.
                    override fun onRejected(material: UploadMaterial, code: Int, msg: String) {
                        handleFailure(
                            material = material,
                            code = code,
                            msg = msg,
                            error = MaterialUploadPipelineError.LocalUploadFailed(code, msg)
                        )
                    }

                    // This is the shared failure path: delete the upload file, log, report the
                    // stage as fail with the given code and the error message, then complete with
                    // the given error.
                    private fun handleFailure(
                        material: UploadMaterial,
                        code: Int,
                        msg: String,
                        error: MaterialUploadPipelineError
                    ) {
                        deleteLocalMaterialFile(ctx)
                        BLog.error(
                            "MaterialUploadPipeline",
                            "UploadLocalNode: onFail, errorCode=$code, errorMsg=$msg"
                        )
                        InputBoxTechReportHelper.reportUploadStage(
                            "upload_local_end",
                            "fail",
                            System.currentTimeMillis() - startTimeMillis,
                            material,
                            code,
                            error.message ?: ""
                        )
                        onCompletion(Result.failure(error))
                    }
                }
            )
        }
    }

}
