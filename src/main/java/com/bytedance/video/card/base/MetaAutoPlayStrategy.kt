/*
 * Connects a video agent to an auto-play strategy, which exists only when the attach view itself
 * implements IMetaAutoPlayStrategy; for any other view, every strategy call here is a no-op.
 * tryConfigMetaAutoPlayStrategy stores the view, model and item, and registers three callbacks
 * whose outcomes go back into the agent through stopPlay, setAutoPlay and canAutoPlay. The inner
 * listener, attached to the play item, forwards player events to the strategy together with the
 * stored item and index. Configuration must run before setIndex and the listener events, as
 * MetaBaseVideoAgentV2.startPlay does.
 */
package com.bytedance.video.card.base

import android.widget.FrameLayout
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metasdk.api.IMetaPlayItem
import com.bytedance.metasdk.strategy.IMetaAutoPlayStrategy
import com.ss.android.metaplayer.api.player.IMetaPlayerListener

class MetaAutoPlayStrategy(private val agent: IMetaBaseVideoAgent) {

    private var attachView: FrameLayout? = null
    var playModel: MetaBaseVideoBusinessModel<*>? = null
    var playItem: IMetaPlayItem? = null

    private var index: Int = -1
    var autoPlayStarted = false
    private var pendingPrepare = false

    /**
     * Re-evaluated on every read, so replacing attachView in tryConfigMetaAutoPlayStrategy
     * immediately changes which strategy, if any, receives calls.
     */
    val strategy: IMetaAutoPlayStrategy? get() = attachView as? IMetaAutoPlayStrategy

    fun setPendingPrepare(isPendingPrepare: Boolean) {
        this.pendingPrepare = isPendingPrepare
    }

    fun setIndex(index: Int) {
        // The index is stored even when there is no strategy, because the listener passes it along
        // with each player event.
        this.index = index
        strategy?.a(index)
    }

    fun bindItem(item: IMetaPlayItem?, model: IBusinessModel?) {
        strategy?.a(item, model)
    }


    fun tryConfigMetaAutoPlayStrategy(attachView: FrameLayout?, playModel: MetaBaseVideoBusinessModel<*>?, item: IMetaPlayItem?) {
        this.attachView = attachView
        this.playItem = item
        this.playModel = playModel

        strategy?.let {
            // 注册准备、自动播放以及是否可以自动播放的回调
            it.a({
                // With no model stored yet, this callback only records a pending prepare;
                // otherwise it stops the agent's current playback.
                if (this.playModel == null) {
                    setPendingPrepare(true)
                } else {
                    agent.stopPlay()
                }
            }, { ifPlay ->
                if (ifPlay) {
                    // Auto-play is enabled unless the item reports that playback has completed; a
                    // null item or null result counts as not completed because the check is !=
                    // true.
                    if (playItem?.h()?.isPlayCompleted() != true) {
                        // Writes true only when the current value is null, so a value that is
                        // already set is left alone.
                        if (this.playModel?.e()?.c() == null) {
                            this.playModel?.e()?.a(true)
                        }
                        agent.setAutoPlay(true)
                    }
                } else {
                    // Turning auto-play off also clears autoPlayStarted; nothing in this class
                    // sets it back to true.
                    autoPlayStarted = false
                    agent.setAutoPlay(false)
                }
            }, {
                // The decision is delegated to the agent, and MetaBaseVideoAgentV2 answers false
                // unless a subclass overrides it.
                agent.canAutoPlay(this.playModel)
            })
            it.a(item, playModel)
        }
    }

    /**
     * Reads playItem and index when each event fires, not when the listener is created, so it
     * always reflects the latest configuration.
     */
    inner class AgentListener5Auto : IMetaPlayerListener.Stub() {

        /**
         * 读取出第一帧后触发
         */
        override fun onRenderStart() {
            strategy?.b(playItem, index)
        }

        override fun onStartPlay() {
            strategy?.a(playItem, index)
        }


        /**
         * 触发完毕，自动播放策略重置
         */
        override fun onCompletion() {
            // Consults only the agent's MetaBasePlayStrategy; with the default null strategy or a
            // false answer, nothing is forwarded on completion.
            if (agent.getPlayStrategy()?.shouldAutoPlay(playItem) == true) {
                strategy?.d()
            }
        }

        override fun onBufferingUpdate(percent: Int) {
            strategy?.a(playItem, index, percent)
        }
    }
}
