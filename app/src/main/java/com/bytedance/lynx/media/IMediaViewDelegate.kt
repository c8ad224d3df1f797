package com.bytedance.lynx.media

/**
 * Contract a media view exposes to its host: query the duration, dispatch events and tear down.
 */
interface IMediaViewDelegate {
    /**
     * 获取播放时长
     */
    val duration: Int

    /**
     *  派发事件
     */
    fun dispatchEvent(eventName : String, params : Map<String, Any?>)

    /**
     * 销毁播放器
     */
    fun release()
}
