/*
 * Builds the callback that runs after the storage permission request; it builds the edit-page
 * intent from the producer and launches it for a result. A denied permission shows a toast, and a
 * null or empty render task id logs an error; in both cases nothing is launched.
 * OpenEditorResultCallback receives the render task id so it can reload afterwards.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.utils.EditorPlayerWrapper
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.router.SmartRouter
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.util.launchForResult
import com.mimenix.util.showToast
import org.json.JSONObject

/** 存储权限回调：构造并启动编辑页，结果在 [OpenEditorResultCallback]，调用方见 [ProducerFragment.openEditor] */
internal fun OpenEditorPermissionCallback(
    producer: Producer,
    fragment: ProducerFragment
): (Boolean) -> Unit =
    callback@{ isGranted ->
        if (!isGranted) {
            showToast("请授予存储权限，以正常使用功能。")
            return@callback
        }
        val renderTaskId = producer.renderTaskId
        if (renderTaskId.isNullOrEmpty()) {
            BLog.e("ProducerFragment", "openEditor renderTaskId is null")
            return@callback
        }
        val curPlayerId = (fragment.videoVM.currentState() as VideoPlayerState).editorPlayerId
        // An empty videoExtra, or JSON that fails to parse, gives an empty object. Parsed JSON
        // without a "report" object gives null from optJSONObject.
        val report = runCatching {
            if (producer.videoExtra.isEmpty()) JSONObject() else
                JSONObject(producer.videoExtra).optJSONObject("report")
        }.getOrElse { JSONObject() }
        val intent = SmartRouter.a(fragment.context, "//edit")
            .b()
            .apply {
                putExtra("key_edit_scene", "preview")
                putExtra("key_render_task_id", renderTaskId)
                setExtra("key_report_json_data", report)
                putExtra("key_export_video_title", producer.title)
                putExtra("page_from", "generate_item_preview")
                setExtra("ugc_inspiration_publish_info", producer.ugcInspirationInfo)
                setExtra("producer_share_info", producer.shareInfo)
                setExtra("producer_report_params", producer.reportParams?.toJsonObject())
            }
        // A null editorPlayerId counts as -1, so the old player is released only for a positive id
        // with an EditorPlayerWrapper strategy. loadJob is cancelled before that release.
        if ((curPlayerId ?: -1) > 0 && fragment.videoPlayerStrategy is EditorPlayerWrapper) {
            fragment.loadJob?.cancel()
            fragment.videoPlayerStrategy.release()
        }
        fragment.activity?.let {
            it.launchForResult(intent, OpenEditorResultCallback(fragment, renderTaskId))
        }
    }
