/*
 * Reads a page config's report parameters to decide whether it is a nest canvas, builds a web link
 * from its project, canvas and thread ids, and shows a confirm dialog for that link.
 * shouldShowWebLinkNotice pairs the canvas check with a per-timestamp flag from the store.
 * buildWebLinkForConfig picks each id from several keys and hands them to buildWebLink, which
 * needs a project id.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.net.Uri
import android.view.Gravity
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig

object UnifiedAgentCanvasWebLinkSupport {
    /**
     * A null config gives false. The snake_case key wins, but a blank value falls through to the
     * camelCase key. Only the exact value "NEST_CANVAS" matches.
     */
    fun isNestCanvas(config: UnifiedAgentPageConfig?): Boolean {
        return firstNonBlank(
            config?.reportParams?.get("generate_type"),
            config?.reportParams?.get("generateType")
        ) == "NEST_CANVAS"
    }

    fun shouldShowWebLinkNotice(
        config: UnifiedAgentPageConfig?,
        store: UnifiedAgentCanvasWebNoticeStore,
        timestamp: Long
    ): Boolean {
        // Because of the short-circuit, the store is asked only for nest canvases.
        return isNestCanvas(config) && !store.isNoticeShown(timestamp)
    }

    fun buildWebLinkForConfig(config: UnifiedAgentPageConfig?): String? {
        val projectId = firstNonBlank(
            config?.reportParams?.get("project_id"),
            config?.reportParams?.get("projectId")
        )
        // "canvas_asset_id" is used only when both canvas id keys are blank.
        val canvasId = firstNonBlank(
            config?.reportParams?.get("canvas_id"),
            config?.reportParams?.get("canvasId"),
            config?.reportParams?.get("canvas_asset_id")
        )
        // A non-blank config.threadId takes priority over the report parameters.
        val threadId = firstNonBlank(
            config?.threadId,
            config?.reportParams?.get("thread_id"),
            config?.reportParams?.get("threadId")
        )
        return buildWebLink(projectId, canvasId, threadId)
    }

    fun buildWebLink(
        projectId: String?,
        canvasId: String?,
        threadId: String?
    ): String? {
        // No usable project id means no link. For example, " 0 " trims to "0" and the method
        // returns null.
        val normalizedProjectId = normalize(projectId) ?: return null
        val builder = Uri.parse("https://canvas.example/project").buildUpon()
            .appendQueryParameter("projectId", normalizedProjectId)
        // A missing canvas id or thread id leaves its parameter out of the query.
        normalize(canvasId)?.let { builder.appendQueryParameter("canvasId", it) }
        normalize(threadId)?.let { builder.appendQueryParameter("thread_id", it) }
        // The tracking parameters always come last, so projectId "p1" alone gives
        // "projectId=p1&utm_medium=…".
        builder.appendQueryParameter("utm_medium", "internal_diversion")
            .appendQueryParameter("utm_source", "xiaoyunque_app")
            .appendQueryParameter("utm_campaign", "history_step")
        return builder.build().toString()
    }

    fun showNotice(activity: ComponentActivity, onConfirm: () -> Unit) {
        DreaminaDialog.Builder()
            .withDimAmount(0.6f)
            .setMessageText("app端访问web创作agent画布，仅支持会话形式展示，如需查看完整视图请使用web或pc版")
            .setTextSize(16f)
            .setGravity2(Gravity.CENTER_HORIZONTAL)
            .setPositiveTextColor("#FFFFFF")
            .setPositiveBackgroundColor("#000000")
            .setNegativeTextColor("#000000")
            .setNegativeBackgroundColor("#FFFFFF")
            .setPositiveButton("去查看") {
                // The positive button is the only path to onConfirm; cancel, close and outside
                // taps run nothing.
                onConfirm()
                true
            }
            .setNegativeButton("取消") { true }
            .setCloseButton(true) {}
            .withCanceledOnTouchOutside(true)
            .withCancelable(true)
            .showIn(activity)
            .show()
    }

    /**
     * Returns the first value that is neither null nor blank, untrimmed, or null if there is none.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    // Trims the value; an empty result or "0" counts as missing.
    private fun normalize(value: String?): String? {
        // " 42 " becomes "42", while null and "  " both become null.
        return value?.trim().orEmpty().takeIf { it.isNotEmpty() && it != "0" }
    }
}
