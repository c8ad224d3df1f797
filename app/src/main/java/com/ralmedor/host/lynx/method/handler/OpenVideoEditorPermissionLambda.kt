/*
 * Handles the result of a storage-permission request before opening the video editor for a
 * Producer. If permission is granted and the producer has a render task id, it builds a route
 * intent to the editor and fills it with the task id, title, report data and share info. It then
 * starts the editor from the given activity and reports success with isEditable to the bridge
 * callback. A missing task id reports failure instead. A denial shows a toast and still reports
 * success, flagged with permissionDenied.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.setExtra
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class OpenVideoEditorPermissionLambda(private val producer: Producer, private val callback: Callback, private val activity: FragmentActivity) : (Boolean) -> Unit {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @Transient @Volatile var robustFieldMap: Any? = null
    override fun invoke(granted: Boolean) {
        // An installed hotfix patch may take over this call.
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.dispatch(granted, this, redirect, false, 111341).isSupported) {
            return
        }
        if (granted) {
            val renderTaskId = producer.renderTaskId
            // Null and empty ids both end here: the callback gets a failure and no editor starts.
            if (renderTaskId.isNullOrEmpty()) {
                BLog.e(
                        "VideoEditorHandler",
                        "openEditor renderTaskId is null"
                )
                BaseMethod.Companion.finishWithFailure(
                        callback,
                        errMsg = "renderTaskId is null"
                )
                return
            }
            // Takes the report object from the producer's videoExtra JSON. An empty extra, or
            // malformed JSON caught by runCatching, gives an empty object. A missing report key
            // makes optJSONObject return null, and getOrDefault passes that null through.
            var reportJson = kotlin.runCatching {
                if (producer.videoExtra.isEmpty()) JSONObject() else JSONObject(producer.videoExtra).optJSONObject(
                        "report"
                )
            }.getOrDefault(JSONObject())
            val intent = SmartRouter.buildRoute(activity, "//edit").buildIntent()
            intent.putExtra("key_edit_scene", "preview")
            intent.putExtra("key_render_task_id", renderTaskId)
            intent.setExtra("key_report_json_data", reportJson)
            intent.putExtra("key_export_video_title", producer.title)
            intent.putExtra(
                    "page_from",
                    "generate_item_preview"
            )
            intent.setExtra("ugc_inspiration_publish_info", producer.ugcInspirationInfo)
            intent.setExtra("producer_share_info", producer.shareInfo)
            val reportParams = producer.reportParams
            // toJsonObject runs only when reportParams is non-null; otherwise null is stored.
            intent.setExtra("producer_report_params", reportParams?.toJsonObject())
            activity.startActivity(intent)
            val result = json {
                put("status", "success")
                put("isEditable", true)
            }
            BaseMethod.Companion.finishWithSuccess(callback, result)
        } else {
            // A denial is still reported as success, so the caller tells it apart from a failure
            // only through the permissionDenied flag.
            showToast("请授予存储权限，以正常使用功能。")
            val result = json {
                put("status", "success")
                put("permissionDenied", true)
            }
            BaseMethod.Companion.finishWithSuccess(
                    callback,
                    result
            )
        }
    }
}
