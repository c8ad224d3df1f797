/*
 * Answers whether the draft for a renderTaskId has been modified. The LocalRepository lookup runs
 * on the IO dispatcher, and the caller resumes with the answer. The callback then receives a
 * success payload built by CommonMethodsIsDraftModified11, or a failure payload built by
 * CommonMethodsIsDraftModified12 when an Exception is caught.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.database.LocalRepository
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommonMethods.isDraftModified(callback: Callback, renderTaskId: String) {
    try {
        // 在IO线程检查草稿是否有修改
        val isModified = withContext(Dispatchers.IO) {
            LocalRepository.isDraftModified(renderTaskId)
        }

        // 返回成功响应
        BaseMethod.finishWithSuccess(callback, json(CommonMethodsIsDraftModified11(isModified)))

        BLog.debug("CommonMethods", "isDraftModified: renderTaskId=$renderTaskId, isModified=$isModified")
    } catch (e: Exception) {
        BLog.logThrowableWithMessage("CommonMethods", "isDraftModified error", e)

        // 返回失败响应
        BaseMethod.finishWithFailure(callback, data = json(CommonMethodsIsDraftModified12(e)))
    }
}
