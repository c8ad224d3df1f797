/*
 * Fetches a video's auth and biz tokens on a background executor and hands them to a callback on
 * the caller's chosen Handler. Callbacks wait in a shared map keyed by video id. Each is stored
 * before the request starts and removed when it returns, so the single instance pairs each result
 * with its callback.
 */
package com.ss.android.ttvideoplayer.impl

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import com.bytedance.platform.godzilla.thread.PlatformThreadPool
import com.ss.android.ttvideoplayer.videoinfofetcher.IMetaVideoTokenCallback
import com.ss.android.ttvideoplayer.videoinfofetcher.IMetaVideoTokenFetcher
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class OpenApiV2TokenRefreshManager private constructor() {
    /**
     * Concurrent because the caller's thread writes it and executor threads remove from it; it
     * keeps one pending callback per video id.
     */
    private var mMetaVideoTokenCallbackMap = ConcurrentHashMap<String, Pair<IMetaVideoTokenCallback, Handler>>() //key - videoId, value - callback, handler
    fun fetchVideoToken(params: HashMap<String, String>?, handler: Handler, fetcher: IMetaVideoTokenFetcher?, callback: IMetaVideoTokenCallback) {
        if (params != null && fetcher != null) {
            val videoId = params.get("video_id")
            if (TextUtils.isEmpty(videoId)) {
                return
            }
            if (videoId != null) {
                // A repeat request for the same id overwrites the pair, so the first request to
                // finish delivers to the newest callback and the other finds nothing to remove.
                mMetaVideoTokenCallbackMap.put(videoId, Pair(callback, handler))
                PlatformThreadPool.getExecutor().execute(Runnable {
                    val bundle = Bundle()
                    fetcher.doRealRequest(params, bundle)
                    // Absent keys yield empty strings, so the callback still fires.
                    val authToken = bundle.getString("auth_token", "")
                    val tag = bundle.getString("biz_token", "")
                    if (!TextUtils.isEmpty(videoId)) {
                        val pair = mMetaVideoTokenCallbackMap.remove(videoId)
                        if (pair != null) {
                            val callback1 = pair.first
                            if (callback1 != null) {
                                val callbackHandler1 = pair.second
                                callbackHandler1?.post { callback1.onTokenReturn(videoId, authToken, tag) }
                            }
                        }
                    }
                })
            }
        }
    }

    private object Holder{
        val holder = OpenApiV2TokenRefreshManager()
    }



    companion object{
        val instance: OpenApiV2TokenRefreshManager
            get() = Holder.holder

    }
}
