package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.ralmedor.editapi.IEditApi
import org.json.JSONObject

/**
 * Body of handleExportDraftVideo: looks up the session id for the producer's render task.
 * If that draft is modified, the export is started through the edit API;
 * otherwise it falls back to handleShareAndDownload.
 */
internal suspend fun VideoEditorHandler.exportDraftVideoBlock(
    producer: Producer,
    editApi: IEditApi,
    activity: FragmentActivity
) {
    val title = producer.title
                val videoExtraRaw = producer.videoExtra
                // Malformed extra JSON gives null instead of throwing, so the report is passed as
                // null.
                val videoExtra = runCatching { JSONObject(videoExtraRaw) }.getOrNull()
                val report = videoExtra?.optJSONObject("report")
                val renderTaskId = producer.renderTaskId
                val pairInfo = editApi.fetchPairInfo(renderTaskId)
                // The session id is the second element of the pair.
                val sessionId = pairInfo.second
                // Only a modified draft of this render task, with a live session, is exported.
                if (editApi.isDraftModified(sessionId, renderTaskId)) {
                    val ugcInspirationInfo = producer.ugcInspirationInfo?.toString()
                    val params = producer.reportParams?.toJsonObject()
                    editApi.doExport(
                        activity = activity,
                        title = title,
                        enterFrom = "generate_item_preview",
                        renderTaskId = renderTaskId,
                        sessionId = sessionId,
                        reportJson = report,
                        ugcInspirationInfo = ugcInspirationInfo,
                        reportParams = params
                    )
                } else {
                    // An unmodified draft gets share and download instead of an export.
                    handleShareAndDownload(activity, producer)
                }
}
