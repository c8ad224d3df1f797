/*
 * A download callback that resumes a string continuation with a file path and logs the url.
 * onFinish resumes with texturePath, and onStart resumes with the effect's unzipPath. A
 * continuation takes a single resume, so at most one of onStart and onFinish may fire per
 * download, and progress updates are ignored.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.utils.DownloadCallback
import com.mimenix.log.BLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

//花字图片下载
class DownloadFlowerTextureCallback(
    private val url: String,
    private val continuation: Continuation<String>,
    private val effect: Effect,
    private val texturePath: String
) : DownloadCallback {
    override fun onStart() {
        BLog.error("CoreEffectResourceFetcher", "download flower texture resource fail, $url")
        continuation.resume(effect.unzipPath)
    }

    override fun onProgress(progress: Int) {
    }

    override fun onFinish() {
        BLog.info("CoreEffectResourceFetcher", "download flower texture resource success, $url")
        continuation.resume(texturePath)
    }
}
