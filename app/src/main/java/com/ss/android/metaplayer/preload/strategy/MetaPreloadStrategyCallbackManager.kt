/*
 * Relays preload progress from the video engine's per-item listeners to registered strategy
 * callbacks on the main thread. Each listener from generatePreLoaderItemCallBackListener, and each
 * call to postPreloadSuccessMsg, wraps an outcome in a PreloadStrategyResult. That result is sent
 * as a what-999 Message to a single main-looper Handler whose callback is this object.
 * handleMessage then passes the result to every registered callback in registration order, so
 * callbacks run on the main thread whichever thread reported the event. The callback list is
 * shared state that add and remove may change from any thread.
 */
package com.ss.android.metaplayer.preload.strategy

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.ss.android.metaplayer.preload.strategy.api.IMetaPreloadStrategyCallback
import com.ss.android.metaplayer.preload.strategy.model.MetaPreloadModel
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo

import java.util.concurrent.CopyOnWriteArrayList

object MetaPreloadStrategyCallbackManager : Handler.Callback {
    /**
     * Copy-on-write lets handleMessage iterate a snapshot while other threads add or remove
     * callbacks, with no locking and no ConcurrentModificationException.
     */
    private val preloadStrategyCallbackList =
        CopyOnWriteArrayList<IMetaPreloadStrategyCallback>()

    /**
     * Built with this object as its Handler.Callback, so every message sent here is handled by
     * handleMessage on the main looper.
     */
    private val mainHandler: Handler =
        Handler(Looper.getMainLooper(), this)

    /**
     * Each model gets its own listener, so every result that listener posts carries that model and
     * its videoId.
     */
    fun generatePreLoaderItemCallBackListener(
        metaPreloadModel: MetaPreloadModel,
    ): IPreLoaderItemCallBackListener {
        return MetaPreLoaderItemCallBackListener(
            metaPreloadModel = metaPreloadModel,
            eventHandler = mainHandler
        )
    }

    fun removePreloadStrategyCallback(metaPreloadStrategyCallback: IMetaPreloadStrategyCallback) {
        preloadStrategyCallbackList.remove(metaPreloadStrategyCallback)
    }

    fun addPreloadStrategyCallback(metaPreloadStrategyCallback: IMetaPreloadStrategyCallback) {
        // The contains check keeps a callback from being registered twice and so notified twice
        // for one event.
        if (!preloadStrategyCallbackList.contains(metaPreloadStrategyCallback)) {
            preloadStrategyCallbackList.add(metaPreloadStrategyCallback)
        }
    }


    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            999 -> {
                val result = msg.obj
                // Only PreloadStrategyResult payloads are dispatched; a what-999 message with any
                // other obj is consumed without effect.
                if (result is PreloadStrategyResult) {
                    preloadStrategyCallbackList.forEach {
                        it.onPreloadCallback(
                            result.resultCode,
                            result.preloadCachedSize
                        )
                    }
                }
            }
        }
        // Returning true marks every message as handled, including ones whose what value matches
        // no branch.
        return true
    }

    /**
     * Lets callers report a success with an explicit size; for example, preloadSize 1048576
     * reaches each callback as (0, 1048576).
     */
    fun postPreloadSuccessMsg(metaPreloadModel: MetaPreloadModel, preloadSize: Long) {
        val msg = Message.obtain()
        msg.what = 999
        msg.obj =
            PreloadStrategyResult(
                resultCode = 0,
                metaPreloadModel = metaPreloadModel,
                preloadCachedSize = preloadSize,
                videoId = metaPreloadModel.videoId
            )
        mainHandler.sendMessage(msg)
    }

    class MetaPreLoaderItemCallBackListener(
        private val metaPreloadModel: MetaPreloadModel,
        private val eventHandler: Handler
    ) : IPreLoaderItemCallBackListener {
        /**
         * Maps info.key to a result code: key 2 gives code 0 with mCacheSizeFromZero (0 when
         * preloadDataInfo is null), key 3 gives code 2 and key 5 gives code 1, both with size 0.
         * Any other key sends nothing, and the obtained Message is left unsent.
         */
        override fun preloadItemInfo(info: PreLoaderItemCallBackInfo?) {
            if (info == null) return

            val msg = Message.obtain()
            msg.what = 999
            when (info.key) {
                2 -> {
                    msg.obj =
                        PreloadStrategyResult(
                            resultCode = 0,
                            metaPreloadModel = metaPreloadModel,
                            preloadCachedSize = info.preloadDataInfo?.mCacheSizeFromZero
                                ?: 0,
                            videoId = metaPreloadModel.videoId
                        )
                    eventHandler.sendMessage(msg)
                }

                3 -> {
                    msg.obj =
                        PreloadStrategyResult(
                            resultCode = 2,
                            metaPreloadModel = metaPreloadModel,
                            preloadCachedSize = 0,
                            videoId = metaPreloadModel.videoId
                        )
                    eventHandler.sendMessage(msg)
                }

                5 -> {
                    msg.obj =
                        PreloadStrategyResult(
                            resultCode = 1,
                            metaPreloadModel = metaPreloadModel,
                            preloadCachedSize = 0,
                            videoId = metaPreloadModel.videoId
                        )
                    eventHandler.sendMessage(msg)
                }
            }
        }
    }

    /**
     * Payload carried in Message.obj from the reporting thread to the main thread; only resultCode
     * and preloadCachedSize reach the callbacks.
     */
    data class PreloadStrategyResult(
        val resultCode: Int,
        val metaPreloadModel: MetaPreloadModel,
        val preloadCachedSize: Long,
        val videoId: String?
    )
}
