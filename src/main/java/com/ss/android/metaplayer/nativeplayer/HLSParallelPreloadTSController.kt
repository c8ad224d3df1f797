/*
 * Switches the preconnect task manager between Limit and Full run modes for one HLS stream, so TS
 * segments are fetched in parallel only once enough is already cached. onSetDataSource arms the
 * controller for an HLS source on a 64-bit host and starts it in Limit. onVideoPlay then starts a
 * self-rescheduling check on the handler, which compares the engine's cached duration, and
 * optionally playback progress, against settings and then opens or closes parallel loading. A
 * loading state forces Limit and suppresses the checks, while onVideoRelease stops the loop and
 * drops the key and engine. The run mode is tracked locally so the manager is called only on a
 * real change.
 */
package com.ss.android.metaplayer.nativeplayer

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.bytedance.vcloud.cacheModule.PreConnectTaskManager
import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.ss.android.ttvideoplayer.utils.VideoPlayerLog
import com.ss.android.ttvideoplayer.utils.WeakHandler
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.FormatProvider

class HLSParallelPreloadTSController : IHLSParallelPreloadTSController, WeakHandler.IHandler {
    companion object {
        private const val TAG = "HLSParallelPreloadTSManager"
        private const val MSG_CHECK_CACHE = 199
    }

    private var videoEngine: TTVideoEngine? = null
    private var dataLoaderKey: String? = null
    private var isLoading: Boolean = false
    /**
     * Created only in onSetDataSource when preload is armed; while it is null, onVideoPlay and
     * onVideoRelease do nothing.
     */
    private var mHandler: Handler? = null
    /**
     * Peak-hour flag captured at setup; if it is true, the peak task limit is used for the whole
     * source even after peak hour ends.
     */
    private var mIsPeakOnInit = false
    /**
     * Local copy of the mode last sent for dataLoaderKey; both try methods compare against it to
     * skip redundant manager calls.
     */
    private var currentRunMode = PreConnectTaskManager.RunMode.Limit
    /**
     * Fraction of total duration that playback position plus cache must exceed before parallel
     * loading opens; -1, or any value of 0 or below, disables this gate.
     */
    private var minProgress: Float = -1F


    override fun onVideoPlay() {
        // The first check runs 200 ms after play, and handleMsg keeps rescheduling it after that.
        mHandler?.sendEmptyMessageDelayed(MSG_CHECK_CACHE, 200)
    }

    override fun onVideoRelease() {
        mHandler?.removeMessages(MSG_CHECK_CACHE)
        dataLoaderKey = null
        videoEngine = null
    }

    private fun isHostAbi64(): Boolean {
        //仅在宿主为64位时开启并行预加载
        return MetaSRSettingManager.getInstance().mSettingCallback?.isHostAbi64() ?: false
    }

    private fun tryCloseTsParallelPreload() {
        if (TextUtils.isEmpty(dataLoaderKey)) {
            return
        }

        // Acts only on a change away from Limit, so repeated closes while already limited make no
        // manager calls; the mode is switched before pausing.
        if (currentRunMode != PreConnectTaskManager.RunMode.Limit) {
            VideoPlayerLog.infoLog(TAG, "tryCloseTsParallelPreload")
            currentRunMode = PreConnectTaskManager.RunMode.Limit
            PreConnectTaskManager.getInstance().changeTaskRunMode(dataLoaderKey, PreConnectTaskManager.RunMode.Limit)
            PreConnectTaskManager.getInstance().pause(dataLoaderKey)
        }
    }

    private fun checkVideoCache(): Long {
        // Returning 0 while loading or unarmed makes handleMsg choose the shortest, 200 ms,
        // interval.
        if (TextUtils.isEmpty(dataLoaderKey) || isLoading) {
            return 0
        }
        val currentCacheDuration = this.videoEngine?.getLongOption(62) ?: 0L
        VideoPlayerLog.infoLog(TAG, "checkVideoCache, currentCacheDuration is: $currentCacheDuration")

        // The comparison is strict, so a cache exactly equal to the threshold keeps parallel
        // loading closed.
        var shouldOpenParallelPreload = currentCacheDuration > MetaOutsidePlayerSettingManager.getInstance().allTsPreloadCacheTimeMs

        //如果设置了预加载比例，只有播放位置加缓存超过该比例才触发预加载
        if (shouldOpenParallelPreload && minProgress > 0) {
            val duration = this.videoEngine?.duration ?: 0
            val currentPlaybackTime = this.videoEngine?.currentPlaybackTimeAsync ?: 0

            // Example: duration 100000, position 30000 and cache 25000 give 0.55, so a minProgress
            // of 0.5 opens but 0.6 closes; an unknown duration of 0 always closes.
            shouldOpenParallelPreload = if (duration > 0) {
                val percent = (currentPlaybackTime + currentCacheDuration).toFloat() / duration
                (percent > minProgress)
            } else {
                false
            }
            VideoPlayerLog.infoLog(TAG, "checkVideoCache, duration=$duration, playPos=$currentPlaybackTime")
        }

        if (shouldOpenParallelPreload) {
            tryOpenTsParallelPreload(currentCacheDuration)
        } else {
            tryCloseTsParallelPreload()
        }
        return currentCacheDuration
    }

    override fun onLoadStateChanged(loadState: Int) {
        // 2: 加载中
        isLoading = loadState == 2
        // Any other state clears isLoading, which lets the next check reopen Full if the cache
        // allows it.
        if (loadState == 2) {
            tryCloseTsParallelPreload()
        }
    }

    override fun handleMsg(msg: Message?) {
        if (msg == null) {
            return
        }

        when (msg.what) {
            MSG_CHECK_CACHE -> {
                // Example: 12000 ms of cache waits 500 ms, 30000 ms waits 1000 ms, and a skipped
                // check that returns 0 waits 200 ms.
                val currentCacheDuration = checkVideoCache()
                //小于5s检测间隔为200ms，5s-30s检测间隔为500ms，大于30s检测间隔为1s
                val checkDuration: Long = if (currentCacheDuration < 5000) {
                    200L
                } else if (currentCacheDuration in 5000..29999) {
                    500L
                } else {
                    1000L
                }
                mHandler?.sendEmptyMessageDelayed(MSG_CHECK_CACHE, checkDuration)
            }
        }
    }

    private fun tryOpenTsParallelPreload(currentCacheDuration: Long) {
        if (TextUtils.isEmpty(dataLoaderKey)) {
            return
        }

        if (currentRunMode != PreConnectTaskManager.RunMode.Full) {
            // Peak applies if it held at setup or holds now.
            val maxTaskNum = if (mIsPeakOnInit || MetaOutsidePlayerSettingManager.getInstance().isOutsideVideoPeakHour) {
                MetaOutsidePlayerSettingManager.getInstance().tsPreloadMaxTaskNumPeak
            } else {
                MetaOutsidePlayerSettingManager.getInstance().tsPreloadMaxTaskNum
            }
            VideoPlayerLog.infoLog(TAG, "tryOpenTsParallelPreload, currentCacheDuration is: $currentCacheDuration, maxTaskNum: $maxTaskNum")
            // A limit of 0 or 1 gives no parallelism, so the mode stays unchanged and the next
            // check tries again.
            if (maxTaskNum <= 1) {
                return
            }

            // The order here is limit, then mode, then resume, which mirrors the close path of
            // mode, then pause.
            currentRunMode = PreConnectTaskManager.RunMode.Full
            PreConnectTaskManager.getInstance().setMaxTaskNum(dataLoaderKey, maxTaskNum)
            PreConnectTaskManager.getInstance().changeTaskRunMode(dataLoaderKey, PreConnectTaskManager.RunMode.Full)
            PreConnectTaskManager.getInstance().resume(dataLoaderKey)
        }
    }

    override fun onSetDataSource(ttVideoEngine: TTVideoEngine, url: String?, key: String?, isSetHls: Boolean, minProgress: Float) {
        // Either the caller's flag or an m3u8 URL marks the source as HLS.
        val isHls = isSetHls || FormatProvider.FormatProviderHolder.isM3u8(url)
        if (isHls) {
            //HLS 播放时初始化缓存模块设置和日志
            CacheModuleManager.initCacheModuleSettings()
            CacheModuleManager.initCacheModuleLog()
        }
        // All five conditions must hold for the controller to be armed for this source.
        if (MetaOutsidePlayerSettingManager.getInstance().allTsPreloadEnable && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(url) && isHls && isHostAbi64()) {
            mIsPeakOnInit = MetaOutsidePlayerSettingManager.getInstance().isOutsideVideoPeakHour
            this.minProgress = minProgress
            videoEngine = ttVideoEngine
            dataLoaderKey = key
            // Bound to the calling thread's looper, falling back to the main looper when that
            // thread has none.
            mHandler = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper(), this)
            this.currentRunMode = PreConnectTaskManager.RunMode.Limit
            // Every armed source starts in Limit, both locally and in the manager, before any
            // cache check runs.
            PreConnectTaskManager.getInstance().changeTaskRunMode(key, PreConnectTaskManager.RunMode.Limit)
        }
    }
}
