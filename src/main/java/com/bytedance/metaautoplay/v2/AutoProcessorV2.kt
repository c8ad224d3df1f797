/*
 * Decides which list position auto-plays and drives playback there, in response to layout passes,
 * lifecycle events and external calls. play() asks the play policy through getCurrentPosition and
 * lets a forced position override it. It then releases the current item, reselects it, or hands
 * off to startPlayAtPosition2. A new position releases the old one first, then starts after a
 * per-source delay through PlayHandler, which calls back attachAndPlay. Sources with a URL play
 * through MetaAutoPlay keyed by that URL; other items have their selection toggled directly.
 */
package com.bytedance.metaautoplay.v2

import android.os.Message
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.metaautoplay.AutoPlaySetting
import com.bytedance.metaautoplay.IAutoProcessor
import com.bytedance.metaautoplay.Logger
import com.bytedance.metaautoplay.MetaAutoPlay
import com.bytedance.metaautoplay.ScrollStatus
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.control.ControlCaller
import com.bytedance.metaautoplay.lifecycle.LifecycleDispatcher
import com.bytedance.metaautoplay.pinterface.AutoItemStatus
import com.bytedance.metaautoplay.pinterface.AutoStatus
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.auto.ext.IMetaAttachableExt

class AutoProcessorV2 : LifecycleObserver, IAutoProcessor {
    companion object {
        internal const val MSG_DELAY_PLAY = 1000
        private const val NO_POSITION = -1
    }

    private lateinit var setting: AutoPlaySetting
    private lateinit var scrollStatus: ScrollStatus
    /**
     * Starts at NO_POSITION. While set, play() overrides any other decided position with it,
     * until attachAndPlay clears it.
     */
    private var forcedPosition: Int = NO_POSITION
    /**
     * Position playing or scheduled; releaseCurrentItem sets it to NO_POSITION.
     */
    private var curPos: Int = 0
    private var scrollOffset: Int = 0
    private var playOnLayout: Boolean = false
    private var scrollState: Int = 0
    /**
     * Carries delayed-play messages, which PlayHandler turns back into attachAndPlay calls.
     */
    private val handler = PlayHandler(this)
    private var paused: Boolean = false
    private lateinit var controlCaller: ControlCaller
    /**
     * Only when true and playOnLayout is set does onGlobalLayout call play(); pause, full screen
     * and any started play clear it.
     */
    private var layoutPending: Boolean = false
    private lateinit var lifecycleDispatcher: LifecycleDispatcher
    private lateinit var adapter: IAttachableAdapter
    private var sourceProvider: IVideoSourceProvider? = null
    /**
     * Hint from updatePosition passed to the play policy in AutoStatus; reset to -1 when a new
     * position starts.
     */
    private var pendingPosition: Int = 0
    private var currentItem: IMetaAttachableExt? = null
    private var releaseReason: String? = null


    /**
     * Full screen or a paused host drops any pending layout play, so play() runs here only while a
     * layout play is still pending.
     */
    override fun onGlobalLayout() {
        if(FullScreenStatusHelper.isFullScreen() || paused) {
            layoutPending = false
        }
        val layoutStatus = layoutPending
        if(playOnLayout && layoutStatus) play()
    }

    private fun resetPendingPosition() {
        pendingPosition = -1
    }

    /**
     * Builds a status for each playable position from adapter.itemCount to adapter.visibleCount
     * inclusive, with its visible ratio, play and stop percents and auto-play flag.
     */
    private fun collectItemStatuses(): ArrayList<AutoItemStatus> =
        ArrayList<AutoItemStatus>().also {
            for(pos in adapter.itemCount..adapter.visibleCount) {
                if(setting.isPlayable(pos)) {
                    it.add(
                        AutoItemStatus(pos,
                            setting.getVisibleRatio(pos),
                            setting.getPlayPercent(pos),
                            setting.getStopPercent(pos)
                        )
                            .apply {
                                isActive = setting.isAutoPlayEnabled(pos)
                            }
                    )
                }
            }
        }

    override fun getCurrentPosition(): Int {
        // If the setting has a key and MetaAutoPlay reports a different current key for this
        // owner, this processor decides nothing.
        if(setting.hasKey() && MetaAutoPlay.getInstance().getCurrentKey(setting.lifecycleOwner) != setting.key) {
            return -1
        }
        val status = AutoStatus(scrollStatus, collectItemStatuses(), scrollState, curPos, pendingPosition)
        // The policy picks from scroll state, item statuses, current and pending positions; with
        // no policy configured the result is -1.
        return setting.playConfig?.decidePlay(status) ?: -1
    }

    /**
     * Cancels any scheduled delayed play, then releases by URL through MetaAutoPlay or deselects
     * the item. It reads curPos before resetting it, so callers moving to a new position must call
     * it before assigning curPos.
     */
    private fun releaseCurrentItem() {
        logInfo("release reason = " + releaseReason + ", curPos = " + curPos + ", curItem = " + currentItem);
        handler.removeMessages(MSG_DELAY_PLAY)
        val videoSource = sourceProvider?.getSource(curPos)
        if (!TextUtils.isEmpty(videoSource?.url)) {
            MetaAutoPlay.getInstance().releasePlay(setting.lifecycleOwner, videoSource?.url)
        } else {
            currentItem?.setSelect(false)
        }
        currentItem = null
        curPos = NO_POSITION
    }

    override fun play() {
        if(!setting.canAutoPlay(scrollState, scrollOffset)) {
            logWarning("auto play is Disable!")
            return
        }
        var tryGetPlayPosition = getCurrentPosition()
        // A forced position beats the policy: for example, the policy says 3 and forcedPosition is
        // 5, so 5 is tried.
        if(forcedPosition != NO_POSITION && forcedPosition != tryGetPlayPosition) {
            tryGetPlayPosition = forcedPosition
        }
        logWarning("tryGetPlayPosition = " + tryGetPlayPosition + ",curPos = " + curPos);
        if(tryGetPlayPosition == NO_POSITION) {
            releaseReason = "position_unset"
            releaseCurrentItem()
        } else {
            // Same position: swap in the attachable item now at that position, deselecting the old
            // one, and select it if it has no play item yet.
            if(tryGetPlayPosition == curPos) {
                val tryGetPlayItem = setting.getAttachableExt(curPos);
                if(currentItem != tryGetPlayItem) {
                    currentItem?.setSelect(false)
                    currentItem = tryGetPlayItem
                }
                if(currentItem?.hasPlayItem() == false) {
                    currentItem?.setSelect(true)
                }
                layoutPending = false;
            } else if(tryGetPlayPosition != curPos) {
                startPlayAtPosition2(tryGetPlayPosition)
            }
        }
    }

    private fun logInfo(info: String) {
        Logger.logDebug("AutoProcessorV2", info)
    }

    private fun logWarning(info: String) {
        Logger.logInfo("AutoProcessorV2", info)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onLifeCycleOnCreate(owner: LifecycleOwner) {
        lifecycleDispatcher.onCreate()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifeCycleOnDestroy(owner: LifecycleOwner) {
        destroy(owner)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeCycleOnResume(owner: LifecycleOwner) {
        lifecycleDispatcher.onResume()
        paused = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onLifeCycleOnStart(owner: LifecycleOwner) {
        lifecycleDispatcher.onStart()
        // Items are attached from start until stop, when they are detached again.
        adapter.attachAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onLifeCycleOnStop(owner: LifecycleOwner) {
        lifecycleDispatcher.onStop()
        adapter.detachAll()
    }

    override fun updatePosition(position: Int) {
        pendingPosition = position
        logInfo("update pending pos = " +  position)
    }

    override fun getKeyAt(index: Int): String {
        // The key is the source URL at index, or an empty string when there is no provider or no
        // source.
        return (sourceProvider?.getSource(index)?.url) ?: ""
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifeCycleOnPause(owner: LifecycleOwner) {
        lifecycleDispatcher.onPause()
        layoutPending = false
        paused = true
    }

    /**
     * Refreshes attached items and notifies the dispatcher, then releases the current item.
     * Finally it stops observing the owner and unregisters from MetaAutoPlay under the setting's
     * key.
     */
    override fun destroy(owner: LifecycleOwner) {
        adapter.refreshAttached()
        lifecycleDispatcher.onDestroy()
        releaseReason = "destroy"
        releaseCurrentItem()
        owner.lifecycle.removeObserver(this)
        MetaAutoPlay.getInstance().removeProcessor2(owner, this.setting.key)
    }

    override fun releasePlay(key: String?) {
        // A non-empty key equal to the playing URL is ignored. A null or empty key always
        // releases; for example, null gives the reason externalnull.
        if(key != null && key.isNotEmpty()) {
            if(sourceProvider?.getSource(curPos)?.url == key) return;
        }
        releaseReason = "external" + key
        releaseCurrentItem();
    }

    /**
     * With a URL, playback starts through MetaAutoPlay and currentItem is left unchanged.
     * Otherwise a non-null item at position is selected between the beforePlay and afterPlay
     * callbacks. The forced position, scroll offset and layout flag are cleared.
     */
    fun attachAndPlay(position: Int) {
        val item = adapter.getAttachableItem(position)
        val videoSource = sourceProvider?.getSource(position) ?: null
        if(!videoSource?.url.isNullOrEmpty()) {
            MetaAutoPlay.getInstance().startPlay2(setting.lifecycleOwner, null, videoSource?.url)
        } else {
            val targetPlayItem = setting.getAttachableExt(position)
            logInfo("attachAndStartPlay ,playItem = " + targetPlayItem + ",pos = " + position + ",reason = " + scrollState)
            if (targetPlayItem != null) {
                currentItem = targetPlayItem
                layoutPending = false
                scrollOffset = 0;
                forcedPosition = NO_POSITION
                controlCaller.beforePlay(position, null, videoSource, item);
                FullScreenStatusHelper.resetFullScreen()
                currentItem?.setSelect(true)
                controlCaller.afterPlay(position, null, videoSource, item);
            }
        }
    }

    /**
     * Cancels earlier scheduled plays so only the latest is pending. For example, delay 300 at
     * position 4 from a scroll posts arg1 4, arg2 1 after 300 ms. A delay of 0 or no provider
     * attaches at once.
     */
    private fun scheduleDelayedPlay(position: Int, triggerFromScroll:Boolean) {
        handler.removeMessages(MSG_DELAY_PLAY)
        val delay = sourceProvider?.getDelay(position) ?: 0
        if(delay > 0) {
            handler.sendMessageDelayed(Message.obtain().apply {
                what = MSG_DELAY_PLAY
                arg1 = position
                arg2 = if(triggerFromScroll) 1 else 0
            }, delay)
        } else {
            attachAndPlay(position)
        }
    }

    override fun startPlayAtPosition2(position: Int, triggerFromScroll: Boolean) {
        if(!setting.canAutoPlay(this.scrollState, this.scrollOffset)) {
            logWarning("auto play is Disable!")
            return
        }
        // While scrollState is 0, the setting can still veto playing.
        if (scrollState == 0 && !setting.isPlayAllowed(scrollState)) {
            logWarning("scroll not play!")
            return
        }
        // Only a non-negative playable position inside the itemCount..visibleCount window
        // proceeds; any other in-range value is silently dropped.
        if(position > -1 && setting.isPlayable(position)) {
            if(position >= adapter.itemCount && position <= adapter.visibleCount) {
                logInfo("start play, pos = ${position}, curPos = ${curPos}")
                layoutPending = false
                // Already on this position with an item: just reselect. Otherwise, with curPos 2
                // and position 5, the item at 2 is released, curPos becomes 5, the pending hint
                // resets and play at 5 is scheduled.
                if(position == curPos && currentItem != null) {
                    currentItem?.setSelect(true)
                } else {
                    releaseReason = "new_position:${position}"
                    releaseCurrentItem()
                    curPos = position
                    resetPendingPosition()
                    scheduleDelayedPlay(curPos, triggerFromScroll)
                }
            }
        } else {
            logWarning("current is Not enable play")
        }
    }
}
