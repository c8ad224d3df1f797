/*
 * Wraps one concrete player of type T in a lifecycle that a manager follows through
 * IPlayerManagerCallback. bind stores the activity, params and callback. refresh then lazily
 * creates the player through createPlayer, requires the subclass to expose a playerView, reports
 * onCreated and asks canPlay, and it releases the proxy when any of these steps fails. reset tears
 * down the player and detaches its view but keeps the binding, while release reports onReleased
 * once and marks the proxy released. The state field is a plain integer that only the to* methods
 * write, and this class never checks it before a transition.
 */
package com.beltadex.dreamina.attachplay

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

abstract class AttachPlayerProxy<T : Any> {
    private var player: T? = null
    private var activity: Activity? = null
    private var released = false
    private var releasing = false
    private var rootView: ViewGroup? = null
    private var playParams: AttachPlayParams? = null
    private var callback: IPlayerManagerCallback? = null
    private var visible = true
    /**
     * Stays -1 until a to* method runs; those methods write 0 for idle, 4 prepared, 5 playing, 6
     * paused, 7 stopped and 8 released.
     */
    private var state = -1

    interface IPlayerManagerCallback {
        fun onCreated(playerProxy: AttachPlayerProxy<*>)

        fun onEvent(playerProxy: AttachPlayerProxy<*>, eventStatus: Int, params: Any?)
        fun onReleased(playerProxy: AttachPlayerProxy<*>)
    }

    /**
     * 销毁播放器
     */
    protected abstract fun destroyPlayer()

    fun isVisible(): Boolean {
        return visible
    }

    fun getState(): Int {
        return state
    }

    fun getRootView(): ViewGroup? {
        return rootView
    }

    fun getPlayParams(): AttachPlayParams? {
        return playParams
    }

    fun getCallback(): IPlayerManagerCallback? {
        return callback
    }

    fun toIdle() {
        state = 0
    }

    fun toPrepared() {
        state = 4
    }

    open fun toPlaying() {
        state = 5
    }

    open fun toPaused() {
        state = 6
    }

    open fun toStopped() {
        state = 7
    }

    /**
     * Does nothing when no params are bound. Event 10001 goes out only when both an activity and a
     * player view exist, but onAutoPlayChanged runs whenever the flag actually flips, e.g. from
     * true to false, even without a view.
     */
    fun switchScreenMode(isSmallScreen: Boolean, isSyncCompleted: Boolean) {
        val params = playParams ?: return
        val oldSmallScreen = params.isSmallScreen()
        playParams?.setSmallScreen(isSmallScreen)
        if (activity != null && playerView != null) {
            val switchScreenMode = SwitchScreenMode(isSmallScreen, isSyncCompleted)
            // 10001: 切换播放模式事件
            dispatchPlayerEvent(10001, switchScreenMode)
        }
        if (oldSmallScreen != isSmallScreen) {
            onAutoPlayChanged(isSmallScreen)
        }
    }

    fun getActivity(): Activity? {
        return activity
    }

    fun isReleased(): Boolean {
        return released
    }

    fun toReleased() {
        state = 8
    }

    /**
     * Runs right after createPlayer returns non-null, so a subclass whose playerView is still null
     * at that point makes ensurePlayer throw.
     */
    private fun checkRootView() {
        val playerView = playerView
        if (playerView == null) {
            throw IllegalStateException("after mPlayer created, must set mPlayer root view")
        }
    }

    private fun detachRootView() {
        val view = playerView
        // Removes the player view from its current parent, cast to ViewGroup, so the view can be
        // added to another parent later.
        if (view != null && null != view.parent) {
            (view.parent as ViewGroup).removeView(view)
        }
    }

    fun getPlayer(): T? {
        return player
    }

    fun isSmallScreen(): Boolean {
        val params = playParams
        return params == null || params.isSmallScreen()
    }

    /**
     * The first synchronized block lets only one caller through; a second call made while
     * releasing or after release returns at once. onReleased runs outside the lock, and released
     * becomes true only after the callback returns.
     */
    fun release() {
        synchronized(this) {
            if (releasing || released) {
                return
            }
            releasing = true
        }
        if (callback != null) {
            callback!!.onReleased(this)
        }
        rootView = null
        synchronized(this) {
            releasing = false
            released = true
        }
    }

    /**
     * Hides the view before destroyPlayer, then detaches it and drops the player so the next
     * ensurePlayer builds a new one; params, callback and the released flag are kept and only the
     * activity is cleared.
     */
    fun reset() {
        if (player != null) {
            if (playerView != null) {
                val view = playerView
                view?.visibility = View.GONE
            }
            destroyPlayer()
            detachRootView()
            player = null
        }
        activity = null
    }

    /**
     * Returns an empty string rather than null when no params are bound or the key is null or
     * empty.
     */
    fun getPlayKey(): String {
        return if (playParams == null || TextUtils.isEmpty(
                playParams!!.getPlayKey()
            )
        ) "" else playParams!!.getPlayKey()!!
    }

    private fun setCallback(callback: IPlayerManagerCallback?) {
        this.callback = callback
    }

    /**
     * Reuses the visibility flag as the screen mode: visible true means small screen, and the
     * event is sent with isSyncCompleted set to true.
     */
    fun setVisible(visible: Boolean) {
        this.visible = visible
        switchScreenMode(visible, true)
    }

    /**
     * 没有playParams信息不可播放
     */
    private fun hasExtras(params: AttachPlayParams?): Boolean {
        return params?.getExtras() != null
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun onSmallScreenChanged(isSmallScreen: Boolean) {
    }

    fun onDetach() {}

    protected fun onAutoPlayChanged(isSmallScreen: Boolean) {}

    fun setRootView(rootView: ViewGroup?) {
        this.rootView = rootView
    }

    fun refresh(canPlay: Boolean) {
        refreshPlayer(playParams, canPlay)
    }

    /**
     * When the attach attempt fails for any reason, including canPlay returning false, the whole
     * proxy is released rather than only the player.
     */
    private fun refreshPlayer(params: AttachPlayParams?, canPlay: Boolean) {
        if (tryAttachPlayer(params, canPlay)) {
            return
        }
        release()
    }

    /**
     * 尝试播放
     */
    private fun tryAttachPlayer(
        params: AttachPlayParams?,
        canPlay: Boolean
    ): Boolean {
        if (!hasExtras(params)) {
            return false
        }
        // The canPlay flag also serves as the visibility of a newly created player; it is ignored
        // when a player already exists.
        ensurePlayer(params, canPlay)
        if (player == null) {
            return false
        }
        return canPlay(params)
    }

    private fun ensurePlayer(params: AttachPlayParams?, visible: Boolean): T? {
        if (player == null) {
            player = createPlayer(params)
            if (player != null) {
                checkRootView()
                // Goes through switchScreenMode, so a new player that has a view dispatches event
                // 10001 before onCreated is reported.
                setVisible(visible)
                if (callback != null) {
                    callback!!.onCreated(this)
                }
                onPlayerCreated()
            }
        }
        return player
    }

    /**
     * 返回当前播放器展示view
     */
    abstract val playerView: View?

    /**
     * 创建实际的播放器
     */
    protected abstract fun createPlayer(playParams: AttachPlayParams?): T?

    /**
     * 是否可执行播放
     *
     * @return 是否需要执行播放动作
     */
    abstract fun canPlay(playParams: AttachPlayParams?): Boolean

    protected fun onPlayerCreated() {
    }

    open fun dispatchPlayerEvent(
        eventStatus: Int,
        params: Any? = null
    ) {
        callback?.onEvent(this, eventStatus, params)
    }

    /**
     * 绑定AttachPlayManager时，设置最初始状态
     */
    fun bind(
        activity: Activity?,
        callback: IPlayerManagerCallback,
        params: AttachPlayParams?
    ) {
        setActivity(activity)
        playParams = params
        setCallback(callback)
    }

    /**
     * Returns the rect it was given unchanged; the supplier is not used here.
     */
    fun getVisibleRect(
        listSupplier: IAttachableListSupplier?,
        visibleRect: Rect
    ): Rect {
        return visibleRect
    }
}
