/*
 * Drives autoplay of video items in a scrolling container: it picks which adapter position should
 * play, attaches a player layout over or into that item's view, and releases the player when the
 * item stops being playable. play() asks the play config's decidePlay with an AutoStatus built
 * from candidate positions. It then releases, rebinds the current position, or calls
 * startPlayAtPosition2, which switches currentPosition and runs attachAndStartPlay2 at once or
 * through a delayed MSG_CALL_PLAY message on AutoProcessorHandler. currentPosition,
 * pendingPosition, layoutPending and tryFirstPlay are shared by layout callbacks, lifecycle events
 * and the handler. Lifecycle events are forwarded to LifecycleDispatcher and the adapter, and
 * ON_DESTROY tears everything down.
 */
package com.bytedance.metaautoplay

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.control.ControlCaller
import com.bytedance.metaautoplay.event.IPlayerEventCallback
import com.bytedance.metaautoplay.lifecycle.LifecycleDispatcher
import com.bytedance.metaautoplay.pinterface.AutoItemStatus
import com.bytedance.metaautoplay.pinterface.AutoStatus
import com.bytedance.metaautoplay.pinterface.IAutoPlayer
import com.bytedance.metaautoplay.prepare.PrepareControl
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider

class AutoProcessor : LifecycleObserver, IAutoProcessor, IPlayerEventCallback {

    companion object {
        private const val TAG = "AutoProcessor"
        /**
         * Message code for a delayed attach-and-play; AutoProcessorHandler compares against the
         * same literal 1000, so both must change together.
         */
        private const val MSG_CALL_PLAY = 1000
    }

    /**
     * The lateinit fields must be assigned before any method reading them runs, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    lateinit var containerView: View
    private lateinit var adapter: IAttachableAdapter
    private lateinit var playConfigSource: AutoPlaySetting
    /**
     * Proxies are keyed by the string from sourceProvider.getSourceUrl(position); getProxy and
     * releasePlayer look them up with that key.
     */
    private lateinit var proxies:  Map<String, AutoPlayerProxy<IAutoPlayer<IVideoSource>, IVideoSource>>
    private lateinit var lifecycleDispatcher: LifecycleDispatcher
    /**
     * Scratch rectangle shared by isViewVisibleOnScreen and getVisibleRatio; each clears it before
     * filling, so its content is valid only right after that call.
     */
    private lateinit var visibleRect: Rect
    private var dispatchLayout: DispatchFrameLayout? = null
    private var attachView: View? = null
    /**
     * Position that owns the player; releasePlayer sets it to -1 to mean none.
     */
    private var currentPosition: Int = 0
    /**
     * While true, onGlobalLayout calls play(); cleared when a player is attached, when a paused
     * player is revisited, and on pause.
     */
    private var tryFirstPlay = false
    private var sourceProvider: IVideoSourceProvider? = null
    private lateinit var controlCaller: ControlCaller
    private var prepareControl: PrepareControl? = null

    private var checkVisibility = false
    /**
     * Set when attachLayout rewrites layout params and cleared in onGlobalLayout, so the
     * not-visible release is skipped while that relayout is pending.
     */
    private var layoutPending = false
    /**
     * onGlobalLayout only rebinds or plays when this flag is set.
     */
    private var childViewAdded = false
    private fun resetPendingPosition() {
        // -1 tells decidePlay there is no pending position.
        pendingPosition = -1
    }

    /**
     * Filled by updatePosition and passed into AutoStatus; reset to -1 after a new position is
     * scheduled or a paused player resumes.
     */
    private var pendingPosition: Int = 0
    /**
     * Index passed to getPlayDelay; only while it is 0 can a non-zero delay block
     * startPlayAtPosition2.
     */
    private var playIndex: Int = 0

    private var parentGroup: ViewGroup? = null
    private lateinit var scrollStatus: ScrollStatus
    private lateinit var releaseReason: String
    private lateinit var messageHandler: AutoProcessorHandler

    /**
     * 是否可以播放当前对象，或者停止播放当前对象
     */
    private fun isPlayable(): Boolean {
        // Playable when there is no config or maxPlayCount is 0; any other value makes play() and
        // startPlayAtPosition2 return, and play() also releases when it is 2.
        val config = playConfigSource.playConfig
        return config == null || config.maxPlayCount == 0
    }

    /**
     * 当前位置是否不可用
     */
    private fun isPositionUnavailable(): Boolean {
        // True with no provider, a position outside 0 until getCount(), or a null source; with
        // count 5, currentPosition 5 is unavailable.
        val sourceProvider = sourceProvider ?: return true
        if (currentPosition < 0 || sourceProvider.getCount() <= currentPosition) {
            return true
        }
        return sourceProvider.getSource(currentPosition) == null
    }

    private fun hasSourceId(): Boolean {
        return !playConfigSource.key.isNullOrEmpty()
    }

    /**
     * 判断有该索引的视频源，并且判断是否允许后台播放或该位置可见
     */
    private fun canPlayAtPosition(position: Int): Boolean {
        // -1 is the no-position marker and is rejected before any provider lookup.
        if (position == -1) {
            return false
        }
        // A source is required in every case; visibility is only checked when background play is
        // off.
        return hasVideoSource(position) && (isBackgroundPlayEnabled() || isViewVisibleAt(position))
    }

    /**
     * 是否有该索引的资源
     */
    private fun hasVideoSource(position: Int): Boolean {
        // A null provider counts as no source.
        val hasSource = sourceProvider?.isPlayable(position) ?: false
        return hasSource && sourceProvider?.getSource(position) != null
    }

    private fun isViewVisibleAt(position: Int): Boolean {
        // A null item view gives false; otherwise the view is looked up again and tested on
        // screen.
        return adapter.getItemView(position)?.let {
            isViewVisibleOnScreen(adapter.getItemView(position))
        } ?: false
    }

    private fun isBackgroundPlayEnabled(): Boolean {
        return playConfigSource.backgroundPlay?.isBackgroundPlayEnabled ?: false
    }

    fun containsPoint(x: Float, y: Float): Boolean {
        // Returns false with no current position or when the current source has a non-empty url; a
        // null provider or source gives a null url and passes on to the hit test.
        if (currentPosition == -1 || !sourceProvider?.getSource(currentPosition)?.url.isNullOrEmpty()) {
            return false
        }
        val itemView = adapter.getItemView(currentPosition)
        // Point is in container coordinates; a rect that cannot be computed gives false.
        return ParallelUtils.getRelativeRect(containerView, itemView)?.contains(x, y) ?: false
    }

    /**
     * 更新当前位置上播放器的布局
     */
    fun rebindCurrentPosition() {
        val proxy = getProxy(currentPosition)
        val itemView = adapter.getItemView(currentPosition)
        // Reuses the proxy's current player view; a null proxy gives a null layout, which
        // attachLayout ignores.
        attachLayout(proxy, currentPosition, itemView, proxy?.playerView)
    }

    private fun buildStatusList(): ArrayList<AutoItemStatus> {
        val statusList = ArrayList<AutoItemStatus>()
        val start = adapter.itemCount
        val end = adapter.visibleCount
        // Range is inclusive from adapter.itemCount to adapter.visibleCount, so 2..4 checks 2, 3
        // and 4; when itemCount exceeds visibleCount nothing is checked and decidePlay gets an
        // empty list.
        for (index in start..end) {
            if (canPlayAtPosition(index)) {
                val visibleRatio = getVisibleRatio(index)
                val playRatio = playConfigSource.getPlayPercent(index)
                val stopRatio = playConfigSource.getStopPercent(index)
                val itemStatus = AutoItemStatus(index, visibleRatio, playRatio, stopRatio)
                // Stored on the status so decidePlay can see whether autoplay is enabled for that
                // position.
                itemStatus.active = playConfigSource.isAutoPlayEnabled(index)
                statusList.add(itemStatus)
            }
        }
        return statusList
    }

    private fun releaseAllProxies() {
        // Calls init() on every proxy; destroy runs this after releasing the current player.
        proxies.forEach { (_, instance) ->
            instance.init()
        }
    }

    override fun onGlobalLayout() {
        // Clearing layoutPending first re-enables the not-visible release in the rebind that
        // follows.
        layoutPending = false
        // 布局发生变化的回调
        if (childViewAdded) {
            rebindCurrentPosition()
        }
        // 第一次添加布局的时候走, 播放的逻辑走层级树刷新的回调
        if (childViewAdded && tryFirstPlay) {
            Logger.logInfo(TAG, "onGlobalLayout() called mChildViewAdded:$childViewAdded,isTryFirstPlay:$tryFirstPlay")
            play()
        }
    }

    /**
     * 是否要即刻播放
     */
    private fun isPlayAdvanceAllowed(): Boolean {
        val playConfig = playConfigSource.playConfig
        // Without a config there is no delay; otherwise only a zero delay for playIndex allows
        // immediate play.
        return playConfig == null || playConfig.getPlayDelay(playIndex) == 0
    }

    /**
     * 恢复播放器在布局中的位置
     */
    private fun restoreAttachView2() {
        // Index is read before removal so containerView can take attachView's slot; it is -1 when
        // parent or child is missing.
        val index = parentGroup?.indexOfChild(attachView) ?: -1
        val layoutParams = attachView?.layoutParams
        parentGroup?.removeView(attachView)
        Logger.logDebug("AutoProcessor", "restoreAttachView() called index:$index")
        // With a FrameLayout parent only attachView is removed and containerView is not re-added.
        if (parentGroup is FrameLayout) {
            return
        }
        (containerView.parent as? ViewGroup)?.removeView(containerView)
        // A negative index skips re-adding, leaving containerView detached.
        if (index >= 0) {
            parentGroup?.addView(containerView, index, layoutParams)
        }
    }

    /**
     * 计算当前应播放的索引，不可播时返回 -1
     */
    override fun getCurrentPosition(): Int {
        // When this processor has a key and MetaAutoPlay reports another current key for the
        // owner, nothing plays here.
        if (hasSourceId() && playConfigSource.key != MetaAutoPlay.getInstance().getCurrentKey(playConfigSource.lifecycleOwner)) {
            return -1
        }
        // AutoStatus carries scroll state, candidates, current and pending positions; a null
        // config yields -1.
        return playConfigSource.playConfig?.decidePlay(
            AutoStatus(scrollStatus, buildStatusList(), 0, currentPosition, pendingPosition)
        ) ?: -1
    }

    /**
     * 释放当前位置的播放器
     */
    private fun releasePlayer() {
        // 判断当前视频源是否可播
        if (isPositionUnavailable()) {
            return
        }
        Logger.logDebug("release reason:$releaseReason")
        // Cancels a pending delayed attach so a position scheduled earlier cannot start after this
        // release.
        messageHandler.removeMessages(MSG_CALL_PLAY)
        val sourceProvider = sourceProvider ?: return
        // The !! relies on isPositionUnavailable having just confirmed the source is non-null.
        val videoSource = sourceProvider.getSource(currentPosition)!!
        // A source with a url was started through MetaAutoPlay, so it is released there; otherwise
        // the proxy's players are released between the before and after notifications.
        if (videoSource.url.isNotEmpty()) {
            MetaAutoPlay.getInstance().releasePlay(playConfigSource.lifecycleOwner, videoSource.url)
        } else {
            // 获取proxy
            val proxy = proxies[sourceProvider.getSourceUrl(currentPosition)]
            val view = proxy?.playerView?.player?.view
            // 通知信息、释放播放器
            controlCaller.notifyBeforeRelease(currentPosition, view, videoSource)
            (proxies[sourceProvider.getSourceUrl(currentPosition)])?.releasePlayers()
            controlCaller.notifyAfterRelease(currentPosition, view, videoSource)
        }
        // Reset on both branches so the next play() treats any position as new.
        currentPosition = -1
    }

    /**
     * 计算播放位置并开始播放
     */
    override fun play() {
        val isPlayable = isPlayable()
        // 判断当前的 AutoProcessor 是否可播
        if (!isPlayable) { // checkPlayableStatus: 可播 不可播 可播但是释放
            Logger.logInfo(TAG, "startPlay() checkPlayableStatus != PlayConfig.PLAY")
            val playConfig = playConfigSource.playConfig
            // checkPlayableStatus == 2 时需要释放当前位置
            if (playConfig != null && playConfig.maxPlayCount == 2) {
                releaseReason = "stop_play"
                releasePlayer()
            }
            return
        }
        // 计算应该播放的位置
        val playPosition: Int = getCurrentPosition()
        Logger.logInfo(
            TAG, "tryGetPlayPosition, playPosition = " + playPosition +
                    ",currentPosition = " + currentPosition +
                    ",isSub = " + hasSourceId() + "this = " + this
        )
        // Three outcomes: -1 releases, the same position only rebinds its layout, and a different
        // position goes through startPlayAtPosition2.
        if (playPosition == -1) {
            // 1,playPosition == -1 => 不可播，需要释放当前位置
            releaseReason = "position_unset"
            releasePlayer()
        } else if (playPosition == currentPosition) {
            rebindCurrentPosition()
        } else {
            startPlayAtPosition2(playPosition)
        }
    }

    /**
     * 播放该视频源
     */
    override fun startPlayAtPosition2(position: Int, playAdvance: Boolean) {
        // 1,判断当前的processor数据是否可播
        if (!isPlayable()) {
            return
        }
        // 2,判断当前视图是否可播
        if (playIndex == 0 && !isPlayAdvanceAllowed()) {
            return
        }
        // 3,判断当前的视图对象是否可播
        if (!canPlayAtPosition(position)) {
            return
        }
        // 4,判断当前索引是否在范围内
        if (position in adapter.itemCount..adapter.visibleCount) {
            Logger.logInfo(TAG, "startPlayAtPosition() called with: position = $position mCurrentPosition=$currentPosition")
            // For a new position the old one is released and currentPosition set before
            // scheduling, so rebinds and the delayed message target the new position.
            if (position != currentPosition) {
                releaseReason = "new_position:$position"
                releasePlayer()
                currentPosition = position
                resetPendingPosition()
                scheduleAttach(currentPosition, playAdvance)
            } else {
                tryFirstPlay = false
                val proxy = getProxy(position)
                if (proxy != null) {
                    // Same position with no active players but a player still in its view: resume
                    // that player instead of attaching again.
                    if (!proxy.hasPlayers()) {
                        if (proxy.playerView?.player != null) {
                            Logger.logInfo(TAG, "startPlayAtPosition() called with: position = $position is not playing,player resume")
                            proxy.resume2(proxy.playerView!!.player!!)
                            resetPendingPosition()
                        }
                    }
                }
            }
        }
    }

    /**
     * 暂停并且释放播放器url
     */
    override fun releasePlay(url: String?) {
        // 1,query play position
        if (isPositionUnavailable()) {
            return
        }
        // 2,check playUrl is or not playingUrl
        val playingUrl = sourceProvider?.getSource(currentPosition)
        // Keeps playing only when url is non-empty and equals the current source's url; a null,
        // empty or different url releases the current position.
        if (!url.isNullOrEmpty() && playingUrl != null && !playingUrl.url.isNullOrEmpty() && playingUrl.url == url) {
            return
        }
        // 3,pause or release player
        releaseReason = "external${url}"
        releasePlayer()
    }

    /**
     * 当前索引指向的视频源的key
     */
    override fun getKeyAt(position: Int): String {
        // Empty string when there is no provider or source.
        return sourceProvider?.getSource(position)?.url ?: ""
    }

    override fun updatePosition(position: Int) {
        Logger.logInfo(TAG, "updatePendingPosition() called with: position = $position")
        // Only stored; it takes effect at the next getCurrentPosition through AutoStatus.
        pendingPosition = position
    }

    fun getProxy(position: Int): AutoPlayerProxy<IAutoPlayer<IVideoSource>, IVideoSource>? {
        if (position < 0) {
            return null
        }
        // Returns null for a null url; otherwise the second let runs for either containsKey
        // result, and the map lookup itself gives null for a missing key.
        return sourceProvider?.getSourceUrl(position)?.let { proxies.containsKey(it) }?.let { proxies[sourceProvider?.getSourceUrl(position)] }
    }

    /**
     * 给message，加延时，根据延时时间回调 [attachAndStartPlay2]
     */
    private fun scheduleAttach(position: Int, playAdvance: Boolean) {
        // Drops any earlier scheduled attach, so only the latest position runs.
        messageHandler.removeMessages(MSG_CALL_PLAY)
        val delay = sourceProvider?.getDelay(position) ?: 0L
        // A positive delay posts MSG_CALL_PLAY with the position in arg1 and playAdvance as 1 or 0
        // in arg2; zero or less attaches now.
        if (delay > 0L) {
            val message = Message.obtain()
            message.what = MSG_CALL_PLAY
            message.arg1 = position
            message.arg2 = if (playAdvance) 1 else 0
            messageHandler.sendMessageDelayed(message, delay)
        } else {
            attachAndStartPlay2(position, playAdvance)
        }
    }

    /**
     * Copies the rect's size and origin, truncated toward zero, into FrameLayout params, creating
     * them if null; with a config, leftMargin gains visiblePercent and topMargin stopPercent, so
     * left 10.7 and visiblePercent 5 give leftMargin 15.
     */
    private fun mapRectToLayoutParams(rect: RectF, lp: FrameLayout.LayoutParams?): FrameLayout.LayoutParams {
        var lp = lp
        if (lp == null) {
            lp = FrameLayout.LayoutParams(0, 0)
        }
        lp.width = rect.width().toInt()
        lp.height = rect.height().toInt()
        lp.topMargin = rect.top.toInt()
        lp.leftMargin = rect.left.toInt()
        if (playConfigSource.playConfig != null) {
            lp.leftMargin += playConfigSource.playConfig!!.visiblePercent
            lp.topMargin += playConfigSource.playConfig!!.stopPercent
            Logger.logInfo(TAG, "mapRect2LayoutParams: translate:" + playConfigSource.playConfig!!.stopPercent)
        }
        return lp
    }

    private fun logPrepareResult(position: Int, layout: PlayerWrapperLayout?) {
        if (layout == null) {
            Logger.logDebug(TAG, "position: $position 没有命中预渲染")
        } else {
            Logger.logDebug(TAG, "position: $position 获得预渲染 view: ${layout.player?.view}")
        }
    }

    fun attachAndStartPlay2(position: Int, playAdvance: Boolean) {
        Logger.logDebug(TAG, "attachAndStartPlay() called with: position = $position, playAdvance = $playAdvance")

        // 1,obtain the attachItem
        val attachItem = adapter.getAttachableItem(position)
        // Touch events pass to the player view unless the attach item says it is not attachable; a
        // null item allows them.
        dispatchLayout?.isPassMotionEventToPlayerView = attachItem?.isAttachable ?: true
        // 2,query videoSource by position
        val sourceProvider = sourceProvider ?: return
        val videoSource = sourceProvider.getSource(position) ?: return
        // 3,如果有URL的话，直接播放
        if (videoSource.url.isNotEmpty()) {
            MetaAutoPlay.getInstance().startPlay2(playConfigSource.lifecycleOwner, null, videoSource.url)
            return
        }
        // 4,obtain the itemView
        val itemView = adapter.getItemView(position)
        // Background play lets this continue with no item view, but attachLayout then returns
        // without placing the layout.
        if (isBackgroundPlayEnabled() || itemView != null) {
            val proxy = getProxy(position)
            if (proxy != null) {
                // obtain the PlayView
                var layout: PlayerWrapperLayout? = null
                val prepareConfig = playConfigSource.prepareConfig
                // With a prepare config, a pre-rendered layout for this position is taken if
                // present, and the other prepared players are released whether or not it was
                // found.
                if (prepareConfig != null) {
                    layout = prepareControl?.removePlayer(position)
                    if (layout != null) {
                        proxy.attachView(layout)
                    }
                    logPrepareResult(position, layout)
                    prepareControl?.releaseAllPlayers()
                }
                // Without a pre-rendered layout the proxy supplies one for the context; null from
                // both ends the attempt.
                if (layout == null) {
                    layout = proxy.acquireView(context)
                }
                if (layout == null) {
                    return
                }
                val player = layout.player ?: return
                // Clears tryFirstPlay so onGlobalLayout does not call play() again; then layout
                // attach, before-play notice, setSource, start2 and after-play notice run in
                // order.
                tryFirstPlay = false
                // 4,加载布局
                attachLayout(proxy, position, itemView, layout)
                // 5,控制层
                controlCaller.notifyBeforePlay(position, player.view, videoSource, attachItem)
                // 6,加载播放器
                proxy.setSource(player, videoSource)
                // 7,开始播放
                proxy.start2(player, videoSource, playAdvance)
                // 8,播放控制层回调
                controlCaller.notifyAfterPlay(position, player.view, videoSource, attachItem)
            }
        }
    }

    /**
     * Mirrors mapRectToLayoutParams: true only when the params equal what it would build for
     * srcAbsRect, so matching params are left untouched.
     */
    private fun isLayoutMatching(layoutParams: FrameLayout.LayoutParams, srcAbsRect: RectF): Boolean { // determine layout is or not match with config
        return layoutParams.width == srcAbsRect.width()
            .toInt() && layoutParams.height == srcAbsRect.height()
            .toInt() && if (playConfigSource.playConfig != null) {
            srcAbsRect.left.toInt() + playConfigSource.playConfig!!.visiblePercent == layoutParams.leftMargin && srcAbsRect.top.toInt() + playConfigSource.playConfig!!.stopPercent == layoutParams.topMargin
        } else {
            srcAbsRect.top.toInt() == layoutParams.topMargin && srcAbsRect.left.toInt() == layoutParams.leftMargin
        }
    }


    /**
     * attach to DispatchLayout at
     * the size of the attached layout equals to the source View,
     * the position of it is same to the source View;
     * otherwise add it into the source View when that is a FrameLayout
     *
     * @param proxy proxy bound to the PlayerWrapperLayout
     */
    private fun attachLayout(proxy: AutoPlayerProxy<*, *>?, position: Int, itemView: View?, playerWrapperLayout: PlayerWrapperLayout?) {
        // Without an item view there is nothing to position against.
        if (itemView == null) return
        if (playerWrapperLayout != null) {
            playerWrapperLayout.visibility = View.VISIBLE
            // When enabled the player floats in dispatchLayout at the item's container-relative
            // rect; otherwise it is added inside the item view if that view is a FrameLayout.
            if (playConfigSource.isEnabled) {
                // find rect of item relative to the container
                val srcAbsRect = ParallelUtils.getRelativeRect(containerView, itemView)
                if (srcAbsRect == null) {
                    Logger.logDebug(TAG, "can't get View's Location")
                    return
                }
                playerWrapperLayout.bind(proxy, position)
                // A view can have only one parent, so it is removed from the old one before being
                // added to dispatchLayout.
                if (playerWrapperLayout.parent != dispatchLayout) {
                    // clean auto layout if its parent is not dispatch layout
                    (playerWrapperLayout.parent as? ViewGroup)?.removeView(playerWrapperLayout)
                    val params = mapRectToLayoutParams(srcAbsRect, null)
                    dispatchLayout?.addView(playerWrapperLayout, params)
                } else { // already attach to dispatch layout
                    // release the player if the layout is attached but not visible
                    if (ViewCompat.isAttachedToWindow(
                            playerWrapperLayout
                        ) && !isViewVisibleOnScreen(playerWrapperLayout) && checkVisibility && !layoutPending
                    ) {
                        releaseReason = "NOT_VISIBLE"
                        releasePlayer()
                        return
                    }
                    val lp = playerWrapperLayout.layoutParams as? FrameLayout.LayoutParams

                    // layout request can cause reset of position and size
                    // correct layout if necessary
                    if (lp == null || !isLayoutMatching(lp, srcAbsRect)) {
                        // size or position has changed, update the layout params
                        playerWrapperLayout.layoutParams = mapRectToLayoutParams(srcAbsRect, lp)
                        layoutPending = true // cleared again in onGlobalLayout
                    }
                }
            } else {
                val itemLayout =
                    if (itemView is FrameLayout) itemView else null
                // Adds the layout only if it is not already a child; a non-FrameLayout item view
                // gets no player.
                if (itemLayout != null && itemLayout.indexOfChild(playerWrapperLayout) == -1) {
                    if (playerWrapperLayout.parent != null && playerWrapperLayout.parent is ViewGroup) {
                        (playerWrapperLayout.parent as ViewGroup).removeView(playerWrapperLayout)
                    }
                    (if (itemView is FrameLayout) itemView as? ViewGroup else null)?.addView(playerWrapperLayout)
                }
            }
        }
    }

    private fun isViewVisibleOnScreen(view: View?): Boolean {
        // isShown requires the view and its ancestors to be visible; getGlobalVisibleRect then
        // reports whether any part is on screen.
        if (view == null || !view.isShown) {
            return false
        }
        visibleRect.setEmpty()
        return view.getGlobalVisibleRect(visibleRect)
    }

    override fun destroy(lifecycleOwner: LifecycleOwner) {
        // Order: adapter refresh, dispatcher destroy, release of the current player, proxy reset,
        // observer removal, listener removal, unregistering, then restoring containerView in its
        // parent.
        adapter.refreshAttached()
        // destroy process，handler to dispatch
        lifecycleDispatcher.dispatchDestroy()
        // release the Player
        releaseReason = "destroy"
        releasePlayer()
        releaseAllProxies()
        lifecycleOwner.lifecycle.removeObserver(this)
        dispatchLayout?.listener = null
        // unregister from MetaAutoPlay
        MetaAutoPlay.getInstance()
            .removeProcessor2(lifecycleOwner, playConfigSource.key)
        restoreAttachView2()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifeCycleOnCreate(source: LifecycleOwner) {
        lifecycleDispatcher.dispatchCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeCycleOnDestroy(source: LifecycleOwner) {
        destroy(source)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeCycleOnPause(source: LifecycleOwner) {
        lifecycleDispatcher.dispatchPause()
        // Pausing also cancels a pending first play from onGlobalLayout.
        tryFirstPlay = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleOnResume(source: LifecycleOwner) {
        lifecycleDispatcher.dispatchResume()
        // 强制重新 attach 当前位置
        containerView.post(Runnable { rebindCurrentPosition() })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifeCycleOnStart(source: LifecycleOwner) {
        lifecycleDispatcher.dispatchStart()
        // 触发一遍 attach 逻辑
        adapter.attachAll()
    }

    @Suppress("UNUSED_PARAMETER")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeCycleOnStop(source: LifecycleOwner) {
        lifecycleDispatcher.dispatchStop()
        adapter.detachAll()
    }

    /**
     * Visible fraction along one axis: height by default, width when adapter.isAttachEnabled;
     * height 400 with 100 visible gives 0.25, and a zero size gives NaN or Infinity from float
     * division.
     */
    private fun getVisibleRatio(position: Int): Float {
        val itemView = adapter.getItemView(position)
        if (itemView == null) return 0f
        var target: Int = itemView.height
        // Cleared first so bounds from an earlier call are not reused.
        visibleRect.setEmpty()
        itemView.getGlobalVisibleRect(visibleRect)
        var visible = visibleRect.height() * 1f
        if (adapter.isAttachEnabled) {
            target = itemView.width
            visible = visibleRect.width() * 1f
        }
        return visible / target
    }
}
