/*
 * Lists the files of a canvas project for the agent page and wraps the result in a JSON success or
 * fail object. handleProjectFiles parses the request, checks that the host activity's fragment is
 * still bound to the project named in the request context, and validates the payload. It then
 * queries the repository and checks the binding again before building the reply. Any exception
 * except cancellation becomes a fail object with accepted set to false.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import androidx.fragment.app.FragmentActivity
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeActionRequest
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentProjectFileRepository
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentActivity
import com.google.gson.Gson
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CanvasProjectFileBridge : KoinComponent {
    /**
     * Accepts only a finite, whole JSON number in 1..max. For example, 3.0 yields 3, while 2.5, 0
     * or a string throw, and handleProjectFiles reports that as a fail.
     */
    private fun readIntParam(msg: JSONObject, key: String, max: Int): Int {
        val value = msg.opt(key) as? Number ?: error("$key must be a number")
        require(
            value.toDouble().isFinite() &&
                value.toDouble() == value.toLong().toDouble() &&
                value.toLong() in 1L..max.toLong(),
        ) { "$key is outside its integer range" }
        return value.toInt()
    }

    suspend fun handleProjectFiles(
        activity: FragmentActivity,
        msg: JSONObject,
    ): JSONObject = try {
        val request = UnifiedAgentNativeActionRequest.fromJson(msg)
        val host = activity as? UnifiedAgentActivity
            ?: error("project host is unavailable")
        val reference = request.context
        val payload = request.payload
        val fragment = host.getUnifiedAgentFragment()
        require(fragment?.isCanvasProjectPayload(reference) == true) { "stale project binding" }
        // The context projectId must parse as a positive Long, so "0" or "abc" is rejected.
        val projectId = reference.optString("projectId").toLongOrNull()
            ?.takeIf { it > 0L } ?: error("invalid projectId")
        val currentFragment = host.getUnifiedAgentFragment()
        require(
            currentFragment != null &&
                currentFragment.getCanvasProjectId() == projectId
        ) { "current page is not this project" }
        // The payload projectId must be a string equal to the bound id's decimal text, so the
        // number 42 fails even when the bound id is 42.
        require(
            payload.opt("projectId") is String &&
                payload.optString("projectId") == projectId.toString()
        ) { "projectId does not match binding" }
        val path = payload.opt("path") as? String ?: error("path must be a string")
        val pageNum = readIntParam(payload, "pageNum", Int.MAX_VALUE)
        val pageSize = readIntParam(payload, "pageSize", 100)
        val page = get<UnifiedAgentProjectFileRepository>()
            .listProjectFiles(
                projectId = projectId,
                path = path,
                pageNum = pageNum,
                pageSize = pageSize,
            )
            .getOrThrow()
        // Checked again after listing, so files are returned only if the fragment still accepts
        // the same context.
        require(host.getUnifiedAgentFragment()?.isCanvasProjectPayload(reference) == true) {
            "stale project binding"
        }
        JSONObject()
            .put("status", "success")
            .put(
                "data",
                JSONObject()
                    .put("accepted", true)
                    .put("Files", JSONArray(Gson().toJson(page.files)))
                    .put("Total", page.total.toString())
                    .put("Editable", page.editable),
            )
    } catch (error: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a fail reply.
        throw error
    } catch (error: Exception) {
        JSONObject()
            .put("status", "fail")
            .put("errorMessage", error.message ?: "project files request failed")
            .put("data", JSONObject().put("accepted", false))
    }
}
