/*
 * Submits video preload tasks for one scene and caps how many are tracked at once. checkAndPreload
 * checks the scene's preload config, builds a preload info from the business model and hands it to
 * submitPreload, which starts the task on this instance's preloader and queues its key. The
 * internal listener is registered on the first submit, drops keys as tasks end and forwards each
 * event to the optional external listener. cancelAll cancels every task, empties the queue and
 * unregisters the listener.
 */
package com.bytedance.metasdk.preload

import android.text.TextUtils
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.getBusinessCustomParamsStash
import com.bytedance.metasdk.api.IMetaPreloader
import com.ss.android.metaplayer.api.player.MetaVideoSDK
import com.ss.android.metaplayer.api.preload.IPreloadStatusListener
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.preload.MetaPreloadUtils
import com.ss.android.metaplayer.preload.MetaVideoPreloadInfo
import com.ss.android.metaplayer.preload.MetaVideoPreloader
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import java.util.concurrent.LinkedBlockingQueue

class MetaPreloader(
    val scene: Int,
    private var statusListener: IPreloadStatusListener? = null
) : IMetaPreloader {

    private val preloader: MetaVideoPreloader = MetaVideoSDK.createVideoPreloader()

    /**
     * Keys of submitted tasks that have not ended, oldest first; the capacity of 6 matches the
     * eviction check in submitPreload, so a put follows a take once six are held.
     */
    private val pendingKeys: LinkedBlockingQueue<String> = LinkedBlockingQueue(6)

    /**
     * Keeps internalListener from being registered more than once; unregisterStatusListener clears
     * it.
     */
    private var registered = false

    private val internalListener: IPreloadStatusListener = object : IPreloadStatusListener {
        override fun onPreloadStart(metaVideoPreloadInfo: MetaVideoPreloadInfo<*>?) {
            statusListener?.onPreloadStart(metaVideoPreloadInfo)
            MetaVideoPlayerLog.info(TAG, "onPreloadStart, type = $scene info = $metaVideoPreloadInfo")
        }

        override fun onPreloadSubmit(metaVideoPreloadInfos: List<MetaVideoPreloadInfo<Any>>?) {
            statusListener?.onPreloadSubmit(metaVideoPreloadInfos)
            MetaVideoPlayerLog.info(TAG, "onPreloadSubmit, type = $scene, info = ${metaVideoPreloadInfos?.joinToString { it.toString() }}")
        }

        override fun onPreloadEnd(resultCode: Int, cacheSize: Long, metaVideoPreloadInfo: MetaVideoPreloadInfo<*>?) {
            MetaVideoPlayerLog.info(TAG, "onPreloadEnd, type = $scene, resultCode = $resultCode, cacheSize = $cacheSize, info = $metaVideoPreloadInfo")
            // Removing the key frees a slot, so a finished task is not later cancelled as the
            // oldest; null or empty keys were never queued.
            metaVideoPreloadInfo?.key?.let {
                if (!TextUtils.isEmpty(it)) {
                    pendingKeys.remove(it)
                }
            }
            statusListener?.onPreloadEnd(resultCode, cacheSize, metaVideoPreloadInfo)
        }
    }

    private fun registerStatusListener() {
        if (!registered) {
            registered = true
            preloader.registPreloadStatusListener(internalListener)
        }
    }

    private fun unregisterStatusListener() {
        if (registered) {
            preloader.unregistPreloadStatusListener(internalListener)
        }
        // After cancelAll, the next submitPreload registers the listener again.
        registered = false
    }

    override fun cancelAll() {
        preloader.cancelAllPreloadTask()
        pendingKeys.clear()
        unregisterStatusListener()
    }

    override fun setStatusListener(callback: IPreloadStatusListener) {
        this.statusListener = callback
    }

    private fun submitPreload(preloadInfo: MetaVideoPreloadInfo<*>) {
        registerStatusListener()

        preloader.preload(preloadInfo)
        var first: String? = null
        val size = pendingKeys.size
        // Evicts the oldest tracked task once six are pending: with keys A to F queued, submitting
        // G takes and cancels A, then queues G, keeping the count at six. The new task has already
        // started before this check.
        if (size >= 6) {
            first = pendingKeys.take()
            MetaVideoPlayerLog.info(TAG, "reachMaxPreloadCount, try cancel task = $first")
            preloader.cancelPreloadTask(first)
        }

        val key = preloadInfo.key
        // Tasks with an empty key are still preloaded but not tracked, so they never count toward
        // the limit and are never evicted.
        if (!TextUtils.isEmpty(key)) {
            pendingKeys.put(key)
        }

        MetaVideoPlayerLog.info(
            TAG,
            "submitTask, taskSize = $size, preloadKet = " + key + "  info=" + preloadInfo + " "
        )
    }

    /**
     * Returns null when the model is null, preloading is disabled for this scene, or no preload
     * info could be built; otherwise returns the info that was submitted.
     */
    override fun checkAndPreload(model: IBusinessModel?, from: String?): MetaVideoPreloadInfo<*>? {
        var preloadInfo: MetaVideoPreloadInfo<*>? = null
        MetaVideoPlayerLog.info(TAG, "preload [check source can preload], from=$from, source = ${model?.getBusinessCustomParamsStash()}")
        if (model == null) {
            return preloadInfo
        }
        val config = MetaLibraSettingsManager.getInstance().getPreStrategyConfig(scene)
        MetaVideoPlayerLog.info(TAG, "preload [check config can preload], from=$from, source = ${model.getBusinessCustomParamsStash()}, config=$config")
        if (!config.enablePreload) {
            return preloadInfo
        }

        preloadInfo = getPreloadInfo(model, scene, from)
        if (preloadInfo != null) {
            submitPreload(preloadInfo)
        }
        MetaVideoPlayerLog.info(TAG, "preload [afterSubmitTask],from=$from, source = ${model.getBusinessCustomParamsStash()}, preloadInfo=$preloadInfo")
        return preloadInfo
    }


    companion object {

        /**
         * Derived from the companion object's hash, so it is the same for every MetaPreloader
         * instance.
         */
        val TAG = "MetaPreloader@${this.hashCode()}"

        fun getPreloadInfo(
            source: IBusinessModel,
            scene: Int,
            from: String?
        ): MetaVideoPreloadInfo<*>? {
            return MetaPreloadUtils.getPreloadInfo(source, scene, 1, from)
        }

        fun getPreloadCacheSize(source: IBusinessModel, scene: Int, playPosition: Int): Long {
            return MetaPreloadUtils.getPreloadCacheSize(source, scene, playPosition)
        }


    }


}
