/*
 * Downloads the SHOT_FACE_QUALITY effect through DigitalCustomizedFaceQualityDownloader as a
 * suspending task and hands back the Effect, or null when the download throws. A new downloader is
 * built on each call, so no downloader state carries over between runs. The CoroutineScope
 * argument is unused by the body.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.libeffect.utils.DigitalCustomizedFaceQualityDownloader
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope

class DownloadFaceModelTask : suspend (CoroutineScope) -> Effect? {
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
            PatchProxy.a(null, this, redirector, false, 45848)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Effect? {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(Unit, this, redirector, false, 45850)
            if (result.a) {
                return result.b as Effect?
            }
        }
        // Exceptions are logged by message only, without the stack trace, unlike
        // DeleteLocalFileTask. The task then yields null, which callers must treat as no face
        // model being available.
        return try {
            DigitalCustomizedFaceQualityDownloader().download(DigitalCustomizedFaceQualityDownloader.FaceQualityType.SHOT_FACE_QUALITY)
        } catch (e: Exception) {
            BLog.error("StoryRecorderViewModel", "下载人脸检测模型失败: ${e.message}")
            null
        }
    }
}
