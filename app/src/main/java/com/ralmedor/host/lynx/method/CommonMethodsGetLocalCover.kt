/*
 * Looks up a local draft by id on the IO dispatcher and answers the bridge callback with JSON. If
 * the draft has a project id whose directory exists, it sends success with that directory's
 * absolute path. Otherwise it sends fail with an empty path and code 1001 (directory missing) or
 * 1002 (no draft or no project id).
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "CommonMethods"

suspend fun getLocalCover(draftId: String, callback: Callback) {
    val localInfo = withContext(Dispatchers.IO) {
        // Only the first matching row is used; an empty query result becomes null and leads to the
        // 1002 branch.
        LocalRepository.getLocalDraftDao().queryByUid(draftId).firstOrNull()
    }
    val projectId = localInfo?.projectId
    if (projectId != null) {
        val projectDir = DirectoryUtil.getProjectDir(projectId)
        if (projectDir.exists()) {
            BaseMethod.sendResult(callback, json {
                put("status", "success")
                put("path", projectDir.absolutePath)
            })
            BLog.d(TAG, "getLocalCover: coverFile exists: ${projectDir.absolutePath}")
        } else {
            BaseMethod.sendResult(callback, json {
                put("status", "fail")
                put("ret", 1001)
                put("errmsg", "封面不存在")
                put("path", "")
            })
            BLog.e(TAG, "getLocalCover: coverFile not exists: ${projectDir.absolutePath}")
        }
    } else {
        BaseMethod.sendResult(callback, json {
            put("status", "fail")
            put("ret", 1002)
            put("errmsg", "未找到本地草稿")
            put("path", "")
        })
        BLog.e(TAG, "getLocalCover: localInfo not found")
    }
}
