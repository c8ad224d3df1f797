/*
 * Downloads one ArtistEffect by filling in its zip and unzip paths under the configured effect
 * directory, both named by its md5, and handing it to the platform context's default fetcher.
 * Control runs from NewNormalTask.execute, which stores the listener, into startTask and
 * downloadEffect. The fetcher's SyncTask then reports back through an anonymous listener. Success
 * reaches the stored listener as onSuccess, but failures reach it only when it is an
 * IArtistFetchEffectListener. A network check runs before the fetch and again on each progress
 * callback.
 */
package com.mimenix.effectplatform.artist.task.task

import android.os.Handler
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.common.task.SyncTask
import com.ss.android.ugc.effectmanager.common.task.SyncTaskListener
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.ArtistPlatformContext
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.listener.IArtistFetchEffectListener
import com.mimenix.effectplatform.artist.task.result.EffectTaskResult
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import java.io.File

class ArtistDownloadEffectTask(mEffect: ArtistEffect?, effectContext: ArtistPlatformContext, taskFlag: String, handler: Handler?) : NewNormalTask<ArtistEffect>(handler, taskFlag) {
    /**
     * Set once from the constructor argument and read-only from outside.
     */
    var effect: ArtistEffect? = null
        private set
    private var platformContext: ArtistPlatformContext

    companion object {
        const val TAG = "ArtistDownloadEffectTask"
        /**
         * If the manager's context, config or effect dir is null, the prefix is empty, so md5
         * "abc" yields File.separator + "abc" instead of "<effectDir>/abc".
         */
        fun buildUnzipPath(md5: String): String {
            return (ArtisPlatformEffectManager.platformContext?.platformConfig?.effectDir?.absolutePath ?: "") + File.separator + md5
        }

        fun getUnzipPath(md5: String): String = buildUnzipPath(md5)
    }

    init {
        effect = mEffect
        platformContext = effectContext
    }

    override fun startTask() {
        downloadEffect()
    }

    // Reports a connection error to the fetch listener when the network is unavailable.
    fun checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable()) {
            if (listener is IArtistFetchEffectListener) {
                (listener as IArtistFetchEffectListener).onFetchFailed(effect, ExceptionResult(10011))
            }
        }
    }

    private fun downloadEffect() {
        BLog.info(TAG, "downloadEffect ${effect?.resourceId}")
        checkNetwork()
        val ep = effect
        var task: SyncTask<EffectTaskResult>? = null
        ep?.let {
            // The zip path is the unzip path plus ".zip", so the archive and its extracted folder
            // sit side by side under the effect directory.
            it.zipPath = (ArtisPlatformEffectManager.platformContext?.platformConfig?.effectDir?.absolutePath ?: "") + File.separator + "${it.md5}" + ".zip"
            it.unZipPath = buildUnzipPath(it.md5)
            // With a null effect or no fetcher, task stays null and nothing runs, so the listener
            // gets no callback beyond what checkNetwork sends.
            task = platformContext.defaultEffectFetcher?.createFetchTask(it)
        }
        // The listener is attached before execute so every callback of the fetch is routed here.
        task?.setListener(object : SyncTaskListener<EffectTaskResult> {
            override fun onStart(p0: SyncTask<EffectTaskResult>?) {

            }

            override fun onProgress(syncTask: SyncTask<EffectTaskResult>?, progress: Int, totalSize: Long) {
                // Progress values are ignored; while offline, each progress tick sends another
                // onFetchFailed.
                checkNetwork()
            }

            override fun onFailed(syncTask: SyncTask<EffectTaskResult>?, e: ExceptionResult?) {
                listener?.run {
                    if (this is IArtistFetchEffectListener) {
                        // A missing exception is replaced with ExceptionResult(10002) so the
                        // listener always receives a non-null error.
                        onFetchFailed(effect, e ?: ExceptionResult(10002))
                    }
                }
            }

            override fun onFinally(syncTask: SyncTask<EffectTaskResult>?) {

            }

            // A result with an effect and no wrapped exception gives onSuccess, and one with an
            // effect and an exception gives onFetchFailed with that exception. A null result or
            // effect gives onFetchFailed with ExceptionResult(1) when no exception is present.
            // These branches exclude each other, so each response makes at most one callback.
            override fun onResponse(task: SyncTask<EffectTaskResult>?, result: EffectTaskResult?) {
                if (result != null) {
                    result.getEffect()?.let { resultEffect ->
                        if (result.getException()?.exception == null) {
                            listener?.run { onSuccess(resultEffect) }
                        } else {
                            listener?.run {
                                if (this is IArtistFetchEffectListener) {
                                    onFetchFailed(result.getEffect(), result.getException() ?: ExceptionResult(1))
                                }
                            }
                        }
                    }
                }
                if (result?.getEffect() == null) {
                    listener?.run {
                        if (this is IArtistFetchEffectListener) {
                            onFetchFailed(result?.getEffect(), result?.getException() ?: ExceptionResult(1))
                        }
                    }
                }
            }

        })
        task?.execute()
    }

}
