/*
 * Builds and runs a download task for one artist effect. createFetchTask wires the effect and the
 * shared networker into an ArtistEffectDownloader and an ArtistUnZipper inside an
 * ArtistDownloadManager, and wraps them in a FetchSyncTask. When executed, the task calls onStart
 * and checks its input. It reports an effect without URLs, md5 or storage paths, or a canceled
 * task, through onFailed with an error code. Otherwise it hands a URL to the download manager and
 * relays that manager's progress and final result to the SyncTask callbacks.
 */
package com.mimenix.effectplatform.artist.task

import android.text.TextUtils
import com.ss.android.ugc.effectmanager.common.download.DownloadResult
import com.ss.android.ugc.effectmanager.common.task.ExceptionResult
import com.ss.android.ugc.effectmanager.common.task.SyncTask
import com.mimenix.effectplatform.artist.data.ArtistEffect
import com.mimenix.effectplatform.artist.download.ArtistDownloadListener
import com.mimenix.effectplatform.artist.download.ArtistDownloadManager
import com.mimenix.effectplatform.artist.download.ArtistEffectDownloader
import com.mimenix.effectplatform.artist.download.ArtistUnZipper
import com.mimenix.effectplatform.artist.network.IArtisEffectNetworker
import com.mimenix.effectplatform.artist.task.result.EffectTaskResult
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

/**
 * Holds the networker passed to every downloader this fetcher creates; no per-effect state is kept
 * here.
 */
class ArtistDefaultEffectFetcher(mNetworker: IArtisEffectNetworker) {
    private val networker: IArtisEffectNetworker = mNetworker

    /**
     * Holds the effect and the download manager built for it; listeners can read the effect back
     * through getEffect.
     */
    class FetchSyncTask(effect: ArtistEffect?, downloadManager: ArtistDownloadManager) :SyncTask<EffectTaskResult>(){
        private val effect : ArtistEffect?
        private val downloadManager : ArtistDownloadManager
        init {
            this.effect = effect
            this.downloadManager = downloadManager
        }

        public fun getEffect() : ArtistEffect?{
            return effect
        }

        override fun execute() {
            onStart(this)
            // Fails with 10003 when the effect is null, has no url list, has an empty list or has
            // an empty md5; for example urlList = [] makes isNullOrEmpty true, so the != false
            // test passes and execution stops here.
            if (effect?.file_urls == null|| effect?.file_urls?.urlList?.isNullOrEmpty() != false|| TextUtils.isEmpty(effect?.md5)) {
               // 下载异常 没下载地址
                onFailed(this, ExceptionResult(10003))
                return;
            }
            // Checked only after validation, so an invalid effect reports 10003 even when the task
            // was canceled.
            if (isCanceled) {
                // 下载异常 任务被取消
                onFailed(this, ExceptionResult(10001))
                return;
            }

            // Anything thrown from here on is caught and reported through onFailed; it is logged
            // only when splashOptEnabled is on.
            kotlin.runCatching {
                if(TextUtils.isEmpty(effect?.zipPath) || TextUtils.isEmpty(effect?.unZipPath)){
                    if(PerformanceManagerHelper.splashOptEnabled){
                        BLog.info("FetchSyncTask", "effect.zipPath = ${effect?.zipPath}, unZipPath = ${effect?.unZipPath}")
                    }
                    // 下载异常 没有存储路径
                    onFailed(this, ExceptionResult(10002))
                    return;
                }
                // 只使用第一个下载地址
                effect?.file_urls?.urlList?.forEach {

                    downloadManager.download(it, object : ArtistDownloadListener {
                        override fun onStart() = Unit

                        // The outer task is passed as the source so listeners see the
                        // FetchSyncTask rather than the anonymous download listener.
                        override fun onProgress(progress: Int, speed: Long) {
                            this@FetchSyncTask.onProgress(this@FetchSyncTask, progress, speed)
                        }

                        override fun onFinished(result: DownloadResult) {
                            // Both outcomes go through onResponse rather than onFailed; the
                            // receiver tells success from failure by the downloadException carried
                            // inside the EffectTaskResult.
                            if (result.isSuccess) {
                                onResponse(
                                    this@FetchSyncTask,
                                    EffectTaskResult(effect, ExceptionResult(result.downloadException))
                                )
                            } else {
                                onResponse(
                                    this@FetchSyncTask,
                                    EffectTaskResult(effect, ExceptionResult(result.downloadException))
                                )
                            }
                        }
                    })
                    // Because forEach and runCatching are inline, this return leaves execute
                    // itself once the first URL has been handed to the download manager.
                    return ;
                }
            }.onFailure {
                if(PerformanceManagerHelper.splashOptEnabled){
                    BLog.info("FetchSyncTask", "fetcher error  =$it")
                }
                // A Throwable that is not an Exception, such as an Error, is wrapped so that
                // ExceptionResult always receives an Exception.
                onFailed(this, ExceptionResult((it as? Exception) ?: Exception(it)))
            }
        }

        companion object
    }

    /**
     * Each call builds a fresh download manager, downloader and unzipper for the given effect;
     * only the networker is shared between tasks.
     */
    fun createFetchTask(effect: ArtistEffect): SyncTask<EffectTaskResult> {
        return FetchSyncTask(
            effect, ArtistDownloadManager(
                ArtistEffectDownloader(
                    effect,
                    networker
                ), ArtistUnZipper(effect)
            )
        )
    }

    companion object
}
