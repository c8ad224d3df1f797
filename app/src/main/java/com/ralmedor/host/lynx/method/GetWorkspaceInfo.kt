/*
 * Fetches workspace info, optionally from cache, and always replies through finishWithSuccess; the
 * real outcome is carried in the "status" field, so callers must check it rather than rely on the
 * success path.
 */
package com.ralmedor.host.lynx.method

import com.ralmedor.host.pippitsupport.workspace.WorkspaceInfoManager
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.ext.merge
import org.json.JSONObject

internal suspend fun PippitGlobalMethod.requestWorkspaceInfo(needCache: Boolean, callback: Callback) {
    val workspaceInfo = WorkspaceInfoManager.fetchWorkspaceInfo(needCache)
    // On null, the reply is status "fail" plus the manager's reason, read right after this fetch.
    if (workspaceInfo == null) {
        BaseMethod.finishWithSuccess(callback, JSONObject().apply {
            put("status", "fail")
            put("data", null)
            put("reason", WorkspaceInfoManager.reason)
        })
        return
    }
    val data = JSONObject().apply {
        merge(mapOf(
            "workspace_id" to workspaceInfo.workspaceId,
            "space_id" to workspaceInfo.spaceId,
            "origin_content" to workspaceInfo.originContent
        ))
    }
    val result = JSONObject().apply {
        put("status", "success")
        put("data", data)
    }
    BaseMethod.finishWithSuccess(callback, result)
}
