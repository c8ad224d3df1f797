/*
 * Runs as an upload pipeline step, used only when local upload is configured, so that workspace
 * info has been fetched before later steps go on. If the context already hit a persistent or
 * result cache, it completes at once. Otherwise it launches a coroutine on the given scope. There
 * it looks up the workspace manager through Koin, fetches the info, logs the outcome and reports
 * the stage with its cost. Both paths complete with a success that carries the same context.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper
import com.bytedance.pippit.inputbox.upload.UploadState
import com.mimenix.log.BLog
import com.mimenix.workspace.IWorkspaceInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * This node is used to ensure the workspace info is fetched before the upload continues.
 * A failed fetch is reported but does not fail the pipeline.
 */
class EnsureWorkspaceNode(
  private val scope: CoroutineScope
) : UploadNode {
  override val nodeName: String = "EnsureWorkspaceNode"

  override fun accepts(config: MaterialUploadPipelineConfig): Boolean = config.shouldUploadLocal

  override fun upload(
    context: MaterialUploadContext,
    onProgressValue: (String, Float) -> Unit,
    onProgressState: (String, UploadState) -> Unit,
    onCompletion: (Result<MaterialUploadContext>) -> Unit
  ) {
    // Either cache hit means the earlier result is reused, so the fetch is skipped and
    // onCompletion runs before upload returns.
    if (context.hitPersistentCache || context.hitResultCache) {
      BLog.info(
        "MaterialUploadPipeline",
        "EnsureWorkspaceNode: skip by reusable cache, materialId=${context.material.materialId}"
      )
      onCompletion(Result.success(context))
      return
    }

    // On this path onCompletion is called from the coroutine, so upload returns before the
    // pipeline is told to continue.
    scope.launch {
      // Stays 0 when the fetch fails before finishing
      var costMs = 0L
      runCatching {
        val actualStartTime = System.currentTimeMillis()
        // getOrNull gives null instead of throwing when nothing is registered; that case is only
        // logged and still ends in the success branch.
        val workspaceManager = KoinJavaComponent.getKoin().getOrNull<IWorkspaceInfoManager>()

        if (workspaceManager == null) {
          BLog.warn(
            "MaterialUploadPipeline",
            "EnsureWorkspaceNode: IWorkspaceInfoManager not found in Koin, skip"
          )
        } else {
          val workspaceInfo = workspaceManager.fetchWorkspaceInfo(false)
          // A null result after the fetch is only warned about; no exception is raised, so the
          // stage is reported as success.
          if (workspaceInfo == null) {
            BLog.warn(
              "MaterialUploadPipeline",
              "EnsureWorkspaceNode: workspace info still null after fetch, upload may fail"
            )
          } else {
            BLog.info(
              "MaterialUploadPipeline",
              "EnsureWorkspaceNode: workspace ready, workspaceId=${workspaceInfo.workspaceId}"
            )
          }
        }
        costMs = System.currentTimeMillis() - actualStartTime
      }.onSuccess {
        InputBoxTechReportHelper.reportUploadStage(
          stage = "ensure_workspace_end",
          status = "success",
          costMs = costMs,
          material = context.material
        )
        onCompletion(Result.success(context))
      }.onFailure { error ->
        BLog.logThrowableWithMessage(
          "MaterialUploadPipeline",
          "EnsureWorkspaceNode: failed to fetch workspace info",
          error
        )
        // The failure report uses error code 2009 and the throwable's message, or an empty string
        // when the message is null.
        InputBoxTechReportHelper.reportUploadStage(
          stage = "ensure_workspace_end",
          status = "fail",
          costMs = costMs,
          material = context.material,
          errorCode = 2009,
          errorMsg = error.message.orEmpty()
        )
        onCompletion(Result.success(context))
      }
    }
  }
}
