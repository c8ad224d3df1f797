/*
 * Fetches a model path from AudioMetricsUtils as a suspending task. Any exception becomes a logged
 * error and a null result. The CoroutineScope argument is not used, so callers get only the path
 * or null.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.recorder.utils.AudioMetricsUtils
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

class DownloadAudioModelTask : suspend (CoroutineScope) -> String? {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(null, this, redirector, false, 45844)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): String? {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(Unit, this, redirector, false, 45846)
            if (result.a) {
                return result.b as String?
            }
        }
        // This task adds only error handling around getModelPath. If that call itself returns
        // null, the null passes through unchanged and looks the same as a caught failure.
        return try {
            AudioMetricsUtils.getModelPath()
        } catch (e: Exception) {
            BLog.error("StoryRecorderViewModel", "下载环境音检测模型失败: ${e.message}")
            null
        }
    }
}
