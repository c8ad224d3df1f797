/*
 * Builds monitoring contexts for the input box and sends upload and performance stage reports.
 * buildMonitorContext snapshots the InputBoxConfig, the chosen ModelOption and the current network
 * type into an InputBoxTechMonitorContext, and buildUploadMonitorContext wraps that context with a
 * source type. uploadContextToMap flattens part of the context under string keys. Upload-stage
 * reports rebuild their context from the material's extra map, reading the same keys that
 * uploadContextToMap writes, so those key names must stay in step. reportPerfStage sends a perf
 * report and then forwards the same stage to the submit monitor helper.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import com.mimenix.infrastructure.util.NetworkUtils
import java.util.UUID

object InputBoxTechReportHelper {

    /**
     * Each call returns a fresh random UUID string; nothing is cached or reused between calls.
     */
    fun generateSessionId(): String = UUID.randomUUID().toString()

    fun generateBatchId(): String = UUID.randomUUID().toString()

    /**
     * By default batchId is empty, attachmentCount is -1 and the mode is NORMAL, so callers that
     * do not pass these values report them as unset.
     */
    fun buildMonitorContext(
        config: InputBoxConfig,
        option: ModelOption?,
        sessionId: String,
        batchId: String = "",
        attachmentCount: Int = -1,
        mode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    ): InputBoxTechMonitorContext {
        // Mode and experiment group come back empty unless the task type is one of the agent task
        // types.
        val dimensions = buildAgentModeDimensions(
            config.taskType,
            mode,
            config.agentModePresentation.experimentGroup,
        )
        // Network type, generation mode and submit params are read at call time, and toMap copies
        // the submit params, so the context does not follow later changes. A missing provider
        // gives an empty generateMode and an empty params map.
        return InputBoxTechMonitorContext(
            sessionId = sessionId,
            batchId = batchId,
            attachmentCount = attachmentCount,
            scene = config.scene,
            taskType = config.taskType.orEmpty(),
            agentName = config.agentName.orEmpty(),
            currentPage = config.reportContext.currentPage,
            tabName = config.reportContext.tabName,
            editType = config.reportContext.editType,
            selectedModel = resolveModelName(option),
            agentMode = dimensions.mode,
            agentModeExpGroup = dimensions.experimentGroup,
            networkType = NetworkUtils.networkType.value,
            generateMode = config.reportContext.generationModeProvider?.invoke()?.wireValue.orEmpty(),
            submitMonitorParams = config.reportContext.submitMonitorContextProvider?.invoke().orEmpty().toMap(),
        )
    }

    /**
     * No mode is passed to buildMonitorContext, so upload contexts always carry NORMAL as the
     * agent mode.
     */
    fun buildUploadMonitorContext(
        config: InputBoxConfig,
        option: ModelOption?,
        sessionId: String,
        batchId: String,
        attachmentCount: Int,
        sourceType: String,
    ): InputBoxUploadMonitorContext {
        return InputBoxUploadMonitorContext(
            techContext = buildMonitorContext(
                config = config,
                option = option,
                sessionId = sessionId,
                batchId = batchId,
                attachmentCount = attachmentCount,
            ),
            sourceType = sourceType,
        )
    }

    /**
     * Only these eight fields are written. Scene, task type, agent name, agent-mode fields, submit
     * params and sourceType are left out, and buildMaterialContext takes scene, task type and
     * agent name from commonConfig instead.
     */
    fun uploadContextToMap(context: InputBoxUploadMonitorContext): Map<String, Any> {
        val tech = context.techContext
        return mapOf(
            "sessionId" to tech.sessionId,
            "batchId" to tech.batchId,
            "attachmentCount" to tech.attachmentCount,
            "currentPage" to tech.currentPage,
            "tabName" to tech.tabName,
            "editType" to tech.editType,
            "selectedModel" to tech.selectedModel,
            "networkType" to tech.networkType,
        )
    }

    /** [reportUploadStage] under the stage-prefixed form the upload pipeline calls. */
    fun reportUploadStage(
        stage: String,
        stageStatus: String,
        stageCostMs: Long,
        material: UploadMaterial,
        errorCode: Int = -1,
        errorMessage: String = "",
    ) = reportUploadStage(stage, stageStatus, stageCostMs, material, errorCode, errorMsg = errorMessage)

    /**
     * The default source type and audit key are derived from the material itself. The stage
     * context is rebuilt from the material, not passed in, so any key missing from extra is
     * reported as an empty string or -1.
     */
    fun reportUploadStage(
        stage: String,
        status: String,
        costMs: Long,
        material: UploadMaterial,
        errorCode: Int = -1,
        errorMsg: String = "",
        attachmentCount: Int = 0,
        sourceType: String = extraString(material, "sourceType"),
        auditKey: String = resolveMaterialUrl(material),
    ) {
        val context = buildMaterialContext(material)
        // fromCache is always sent as -1. The metric key combines stage and status by the rules in
        // buildStageName.
        InputBoxUploadStageReporter(
            stage = stage,
            status = status,
            metricKey = buildStageName(stage, status),
            costMs = costMs,
            errorCode = errorCode,
            errorMsg = errorMsg,
            sessionId = context.sessionId,
            batchId = context.batchId,
            materialId = material.materialId,
            attachmentCount = context.attachmentCount,
            scene = material.commonConfig.scene,
            taskType = material.commonConfig.taskType.orEmpty(),
            agentName = material.commonConfig.agentName.orEmpty(),
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            materialType = material.materialType.value,
            materialSizeKb = fileSizeKb(material),
            videoDurationMs = videoDuration(material),
            sourceFrom = sourceType,
            selectedModel = context.selectedModel,
            auditKey = auditKey,
            fromCache = -1,
            networkType = context.networkType,
        ).report()
    }

    /**
     * attachmentCount defaults to the context's own count, but a caller can override it for this
     * single report.
     */
    fun reportPerfStage(
        stage: String,
        status: String,
        costMs: Long,
        context: InputBoxTechMonitorContext,
        errorCode: Int = -1,
        errorMsg: String = "",
        attachmentCount: Int = context.attachmentCount,
        preAuthStatus: String = "",
    ) {
        InputBoxPerfStageReporter(
            stage = stage,
            status = status,
            metricKey = buildStageName(stage, status),
            costMs = costMs,
            errorCode = errorCode,
            errorMsg = errorMsg,
            sessionId = context.sessionId,
            batchId = context.batchId,
            attachmentCount = attachmentCount,
            scene = context.scene,
            taskType = context.taskType,
            agentName = context.agentName,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            selectedModel = context.selectedModel,
            networkType = context.networkType,
            preAuthStatus = preAuthStatus,
        ).report()
        // Every perf stage is also handed to the submit monitor helper, with the same duration,
        // error text and attachment count.
        InputBoxAgentSubmitMonitorHelper.reportPreSendCheckFailure(
            stage = stage,
            status = status,
            durationMs = costMs,
            context = context,
            errorMsg = errorMsg,
            attachmentCount = attachmentCount,
        )
    }

    private fun resolveModelName(option: ModelOption?): String {
        // The report name is used first, then the model name, and blanks are skipped. For example,
        // reportName "  " with modelName "m1" gives "m1", and a null option gives "".
        return option?.reportName?.takeIf { it.isNotBlank() } ?: option?.modelName?.takeIf { it.isNotBlank() }.orEmpty()
    }

    /**
     * Scene, task type and agent name come from commonConfig. The other fields come from extra
     * keys, so they are only as complete as the map the upload carried.
     */
    private fun buildMaterialContext(material: UploadMaterial): InputBoxTechMonitorContext {
        return InputBoxTechMonitorContext(
            sessionId = extraString(material, "sessionId"),
            batchId = extraString(material, "batchId"),
            attachmentCount = extraInt(material, "attachmentCount"),
            scene = material.commonConfig.scene,
            taskType = material.commonConfig.taskType.orEmpty(),
            agentName = material.commonConfig.agentName.orEmpty(),
            currentPage = extraString(material, "currentPage"),
            tabName = extraString(material, "tabName"),
            editType = extraString(material, "editType"),
            selectedModel = extraString(material, "selectedModel"),
            networkType = extraString(material, "networkType"),
        )
    }

    private fun extraString(material: UploadMaterial, key: String): String {
        // A String is returned as is and a Number is turned into its text, so 3 becomes "3". A
        // null extra map, a missing key or any other type gives "".
        return when (val value = material.extra?.get(key)) {
            is String -> value
            is Number -> value.toString()
            else -> ""
        }
    }

    private fun extraInt(material: UploadMaterial, key: String): Int {
        // An Int is returned as is and a Long is narrowed with toInt, which wraps if the value is
        // out of range. A numeric string is parsed, so "4" gives 4 and "x" gives -1. Any other
        // type, including Double, gives -1.
        return when (val value = material.extra?.get(key)) {
            is Int -> value
            is Long -> value.toInt()
            is String -> value.toIntOrNull() ?: -1
            else -> -1
        }
    }

    private fun resolveMaterialUrl(material: UploadMaterial): String {
        // Video uses the video audit key, and every other material type falls back to the image
        // audit key.
        return when (material.materialType) {
            MaterialType.VIDEO -> material.commonConfig.videoAuditKey
            else -> material.commonConfig.imageAuditKey
        }
    }

    // Size in kilobytes, rounded up; -1 when unknown.
    private fun fileSizeKb(material: UploadMaterial): Long {
        val bytes = material.size ?: return -1L
        if (bytes < 0) return -1L
        // For example, 1025 bytes gives (1025 + 1023) / 1024 = 2, 1024 bytes gives 1, and 0 bytes
        // gives 0.
        return (bytes + 1023L) / 1024L
    }

    private fun videoDuration(material: UploadMaterial): Long {
        // Duration is only reported for video. Other types, or a video with no known duration,
        // give -1.
        if (material.materialType != MaterialType.VIDEO) return -1L
        return material.durationMs ?: -1L
    }

    /**
     * Examples: ("upload_start", "start") stays "upload_start", ("upload_end", "success") becomes
     * "upload_success", ("upload", "") stays "upload", and a blank stage gives "".
     */
    private fun buildStageName(stage: String, status: String): String {
        if (stage.isBlank()) return ""
        if (status == "start" && stage.endsWith("_start")) return stage
        val stageName = if (stage.endsWith("_end")) stage.removeSuffix("_end") else stage
        return if (status.isNotBlank()) "${stageName}_${status}" else stageName
    }
}
