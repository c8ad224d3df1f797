/*
 * Adapts a concrete player type T, which plays sources of type S, to a pool of PlayerWrapperLayout
 * views. A wrapper either comes from the pool through acquireView or is made current through
 * attachView, and in both cases the player inside it receives the stored event callback.
 * Subclasses supply the player creation, the active check, the callback binding and stop, while
 * start, setSource and release forward to the IAutoPlayer itself. When no pool is set, the
 * pool-backed methods do nothing and return null or false.
 */
package com.bytedance.metaautoplay

import android.content.Context
import com.bytedance.metaautoplay.event.IPlayerEventCallback
import com.bytedance.metaautoplay.pinterface.IAutoPlayer
import com.bytedance.metaautoplay.videosource.IVideoSource

abstract class AutoPlayerProxy<T : IAutoPlayer<S>, S : IVideoSource> {

    companion object {
        private const val TAG = "AutoPlayerProxy"
    }

    private var eventCallback: IPlayerEventCallback? = null

    private var playerPool: PlayerPool? = null

    /**
     * 释放播放器
     */
    fun releasePlayers() {
        playerPool?.releaseCurrent()
    }

    /**
     * 当前是否存在播放器
     */
    open fun hasPlayers(): Boolean {
        return playerPool?.isPlayerActive ?: false
    }

    /**
     * 获取当前wrapper
     */
    fun getPlayerView(): PlayerWrapperLayout? {
        // The pool returns a holder that is unwrapped with get(), so the result is null when
        // either the pool or the held wrapper is absent.
        return playerPool?.getCurrentWrapper()?.get()
    }

    /**
     * 设置播放器回调
     */
    private fun attachCallback(playerView: T?) {
        // The callback is bound only when both a callback and a player exist; otherwise the player
        // is left without one.
        eventCallback?.let { callback ->
            playerView?.let { bindCallback(it, callback) }
        }
    }

    /**
     * 回收播放器
     */
    fun returnView(playerView: PlayerWrapperLayout) {
        playerPool?.recycle(playerView)
    }

    /**
     * 获取播放器
     *
     * @param context 上下文
     *
     * @return 返回播放器
     */
    fun acquireView(context: Context): PlayerWrapperLayout? {
        val wrapper = playerPool?.acquire(context)

        attachCallback(wrapper?.player as? T)
        return wrapper
    }

    /**
     * 绑定视图
     */
    fun attachView(wrapper: PlayerWrapperLayout?) {
        if (wrapper == null) {
            return
        }

        // The wrapper is handed to the pool as the current one before its player gets the
        // callback; a null wrapper changes nothing.
        playerPool?.setCurrentWrapper(wrapper)
        attachCallback(wrapper.player as T)
    }

    /**
     * 初始化
     */
    abstract fun init()

    abstract fun createPlayer(context: Context): T

    /**
     * 判断播放器是否激活
     *
     * @param playerView 某一个子类播放器
     * @return 是否激活
     */
    abstract fun isPlayerActive(playerView: T?): Boolean

    /**
     * 绑定回调
     *
     * @param playerView 某一个子类播放器
     * @param callback 回调
     */
    abstract fun bindCallback(playerView: T, callback: IPlayerEventCallback)

    /**
     * 开始播放
     *
     * @param playAdvance 是否提前播放
     */
    open fun start(playerView: T, source: S, playAdvance: Boolean) {
        Logger.instance.logDebug(TAG, "start() called with: playerView = ${playerView.getPlayerName()}, source = $source, playAdvance = $playAdvance this:$this")
        playerView.play()
    }

    /**
     * 设置播放源
     *
     * @param playerView 播放器
     * @param source 目标源
     */
    open fun setSource(playerView: T, source: S) {
        playerView.bindSource(source)
    }

    /**
     * 恢复播放
     *
     * @param playerView 播放器
     */
    open fun resume(playerView: T) {
        Logger.instance.logDebug(TAG, "resume() called with: playerView = $playerView this:$this")
        playerView.pause()
    }

    /**
     * 停止播放
     *
     * @param playerView 播放器
     */
    abstract fun stop(playerView: T)

    /**
     * 释放播放器内存
     *
     * @param playerView 播放器
     */
    open fun release(playerView: T) {
        Logger.instance.logDebug(TAG, "release() called with: playerView = $playerView this:$this")
        playerView.release()
    }

    /**
     * 当前位置是否可以播放
     *
     * @param position 当前位置
     */
    open fun canPlayAt(position: Int): Boolean {
        // The default refuses every position unless it is overridden.
        return false
    }
}
