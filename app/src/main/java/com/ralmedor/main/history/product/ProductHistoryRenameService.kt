/*
 * Sends a rename on the IO dispatcher and returns the title to show. It first checks that the
 * caller's scope still matches the current environment snapshot and that the title fits the
 * target's limit. It then posts a project or thread update and turns a null body or a failing ret
 * into an exception.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.mimenix.core.utils.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object ProductHistoryRenameService {

    suspend fun rename(target: ProductHistoryRenameTarget, title: String, scope: String): String =
        withContext(Dispatchers.IO) {
            // The rename must run in the same account and environment it was started in.
            check(scope == buildDebugEnvironment())
            require(title.isNotBlank())
            // A title over the limit throws IllegalArgumentException with the getString message.
            require(target.isValidTitle(title)) { getString(2130904491) }
            val params = if (target.project) {
                JSONObject()
                    .put("project_id", target.id.toLong())
                    .put("title", title)
            } else {
                JSONObject()
                    .put("thread_id", target.id)
                    .put("thread", JSONObject().put("title", title))
            }
            val path = if (target.project) {
                "/api/biz/v1/agent/update_creative_project"
            } else {
                "/api/biz/v1/agent/update_thread"
            }
            val body = DreaminaRequester2<JSONObject, String>()
                .setReqAndRespClass(JSONObject::class, String::class)
                .setPath(path)
                .setMethod("POST")
                .request(params)
                .getOrThrow()
                ?: error(getString(2130904493))
            val response = JSONObject(body)
            // Any ret other than "0", including a missing one, fails with the server's errmsg or
            // the fallback message.
            if (response.optString("ret") != "0") {
                error(response.optString("errmsg").ifBlank { getString(2130904493) })
            }
            // Falls back to the requested title when data.project_info.title is absent or blank.
            response.optJSONObject("data")
                ?.optJSONObject("project_info")
                ?.optString("title")
                ?.takeIf { it.isNotBlank() }
                ?: title
        }
}
