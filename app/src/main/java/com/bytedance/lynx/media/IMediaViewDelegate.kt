package com.bytedance.lynx.media

/**
 * Contract a media view exposes to its host: query the state, dispatch events and tear down.
 */
interface IMediaViewDelegate {
    /**
     * 获取播放器状态
     */
    val state: Int

    /**
     *  派发事件
     */
    fun dispatchEvent(eventName : String, params : Map<String, Any?>)

    /**
     * 销毁播放器
     */
    fun release()
}
