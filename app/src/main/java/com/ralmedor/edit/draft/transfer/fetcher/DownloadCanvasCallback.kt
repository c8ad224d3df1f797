/*
 * A download callback that resumes a string continuation with a file path. onFinish resumes with
 * canvasPath and onStart resumes with the effect's unzipPath. Because each of these resumes the
 * same continuation, only one of them may run per download.
 */
package com.ralmedor.edit.draft.transfer.fetcher

import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.mimenix.core.utils.DownloadCallback
import com.mimenix.log.BLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

//画布下载
class DownloadCanvasCallback(
    private val continuation: Continuation<String>,
    private val effect: Effect,
    private val canvasPath: String
) : DownloadCallback {
    override fun onStart() {
        BLog.debug("CoreEffectResourceFetcher", "download background resource fail")
        continuation.resume(effect.unzipPath)
    }

    override fun onProgress(progress: Int) {
    }

    override fun onFinish() {
        continuation.resume(canvasPath)
    }
}
