/*
 * Deletes the file at a fixed path as a suspending task and logs the outcome under the
 * StoryRecorderViewModel tag. The path is set at construction, so one instance always targets one
 * file. The CoroutineScope argument is not used by the body.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import java.io.File

class DeleteLocalFileTask(private val path: String) : suspend (CoroutineScope) -> Unit {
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
            PatchProxy.a(path, null, this, redirector, false, 45838)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // An installed hotfix patch may take over this call
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(Unit, this, redirector, false, 45836)
            if (result.a) {
                return
            }
        }
        try {
            val file: File = PolarisFileWrapper(path)
            // A missing file is skipped with no log line. For an existing file, the boolean from
            // delete is logged, so false means deletion was tried and did not succeed.
            if (file.exists()) {
                val deleted = file.delete()
                BLog.info("StoryRecorderViewModel", "删除本地文件: $path, result=$deleted")
            }
        } catch (e: Exception) {
            BLog.logThrowableWithMessage("StoryRecorderViewModel", "删除本地文件失败: ${e.message}", e)
        }
    }
}
