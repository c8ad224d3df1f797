/*
 * Drives one story video through the base meta agent and relays its player events outward.
 * bindData wraps an EffectVideo in a StoryVideoBusinessModel, starts playback on the given parent,
 * attaches metaPlayerListener to the resulting item and hands the model to StoryVideoPreloader.
 * Control and query methods read the current item through getPlayItem. When the item, its inquirer
 * or its executor is missing, they do nothing or return 0, false, null or an empty list.
 * metaPlayerListener forwards item events to the single playerListener set through
 * setPlayerListener, and release detaches it before the base release.
 */
package com.bytedance.dreamina.storyimpl.metaplayer

import com.bytedance.dreamina.protocol.EffectVideo
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.model.createStoryPlayInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.bytedance.metaapi.controller.api.IPlayerOptionReader
import com.bytedance.metaapi.controller.api.IPlayerSettingsExecutor
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaapi.controller.data.getBusinessCustomParamsStash
import com.bytedance.metaapi.controller.data.MetaVMClaritySelectResult
import com.bytedance.metasdk.api.IMetaPlayItem
import com.bytedance.metasdk.strategy.MetaFrameLayout
import com.bytedance.video.card.base.IMetaCreateFactory
import com.bytedance.video.card.base.MetaBaseVideoAgentV2
import com.bytedance.video.card.base.MetaBaseVideoBusinessModel
import com.ss.android.layerplayer.api.IPlayerStateInquirer
import com.ss.android.metaplayer.api.player.IMetaPlayerListener
import com.ss.android.metaplayer.api.player.MetaError
import com.ss.android.metaplayer.api.player.MetaVideoEngineInfo
import com.ss.ttvideoengine.model.VideoInfo
import com.mimenix.core.ext.safeToInt
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.log.BLog

/**
 * Every method here, including those of metaPlayerListener, starts with a PatchProxy.proxy call
 * given its arguments and a fixed id. When the result reports isSupported, the body is skipped and
 * that result, cast to the return type, is used instead.
 */
internal class StoryVideoAgent : MetaBaseVideoAgentV2() {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only one outward listener is held, and each event callback reads it afresh. Events arriving
     * while it is null are at most logged and never forwarded.
     */
    @JvmField
    var playerListener: DreaminaPlayer.PlayerListener? = null
    /**
     * Wraps the StoryVideoPreloader object in a Lazy, which is read only through getPreloader.
     */
    private val preloader = lazy { StoryVideoPreloader }

    private fun getPreloader(): StoryVideoPreloader {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10846)
        if (result.isSupported) {
            return result.result as StoryVideoPreloader
        } else {
            return this.preloader.value
        }
    }

    /**
     * A new StoryMetaCreateFactory is made on each call, so items built from it loop and use the
     * "normal" scene.
     */
    override fun createFactory(): IMetaCreateFactory {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10842)
        if (result.isSupported) {
            return result.result as IMetaCreateFactory
        } else {
            return (StoryMetaCreateFactory() as IMetaCreateFactory)
        }
    }

    override fun stopPlay() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10854).isSupported) {
            return
        }
        // Logs under the tag prepareOnly and leaves the stopping itself to the base agent.
        this.log("prepareOnly")
        super.stopPlay()
    }

    /**
     * Stops the current item directly without going through the base stopPlay. With no item, only
     * the log line is written.
     */
    fun stop() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10859).isSupported) {
            return
        }
        this.log("stop")
        val item: IMetaPlayItem? = this.getPlayItem()
        if (item != null) {
            item.stop()
        }
    }

    /**
     * Pauses the current item, but only when its inquirer reports it playing. With no item or no
     * inquirer nothing beyond the log happens, and the item is fetched again before pause is
     * called.
     */
    fun getPlayerFactory() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10852).isSupported) {
            return
        }
        this.log("pause")
        val item: IMetaPlayItem? = this.getPlayItem()
        val inquirer: IPlayerStateInquirer? = item?.getPlayerStateInquirer()
        val playing: Boolean = inquirer != null && inquirer.isPlaying
        if (playing) {
            val currentItem: IMetaPlayItem? = this.getPlayItem()
            if (currentItem != null) {
                currentItem.pause()
            }
        }
    }

    /**
     * Removes metaPlayerListener from the current item before the base release, so that item stops
     * delivering events to playerListener through this agent.
     */
    override fun release() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10861).isSupported) {
            return
        }
        this.log("release")
        val item: IMetaPlayItem? = this.getPlayItem()
        if (item != null) {
            item.removePlayerListener(this.metaPlayerListener)
        }

        super.release()
    }

    /**
     * checkItem only logs a missing item and does not stop the lookup, which then yields null. The
     * reader comes from the item's state inquirer.
     */
    fun getPlayerOptionReader(): IPlayerOptionReader? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10856)
        if (result.isSupported) {
            return result.result as IPlayerOptionReader?
        } else {
            this.checkItem("getVideoEngineOptReader")
            val item: IMetaPlayItem? = this.getPlayItem()
            var reader: IPlayerOptionReader? = null
            if (item != null) {
                val inquirer: IPlayerStateInquirer? = item.getPlayerStateInquirer()
                if (inquirer != null) {
                    reader = inquirer.engineOptReader
                }
            }

            return reader
        }
    }

    /**
     * Follows the same pattern as getPlayerOptionReader, but the modifier comes from the item's
     * settings executor rather than its inquirer. It is null when either is missing.
     */
    fun getPlayerOptionModifier(): IPlayerOptionModifier? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10855)
        if (result.isSupported) {
            return result.result as IPlayerOptionModifier?
        } else {
            this.checkItem("getVideoEngineOptModifier")
            val item: IMetaPlayItem? = this.getPlayItem()
            var modifier: IPlayerOptionModifier? = null
            if (item != null) {
                val executor: IPlayerSettingsExecutor? = item.getPlayerSettingsExecutor()
                if (executor != null) {
                    modifier = executor.getPlayerOptionModifier()
                }
            }

            return modifier
        }
    }

    /**
     * Returns 0 when there is no item or inquirer, so that case looks the same as a position at
     * the start. Otherwise the inquirer's value is widened to Long.
     */
    fun getCurrentTime(): Long {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10858)
        if (result.isSupported) {
            return (result.result as Number).toLong()
        } else {
            this.checkItem("getCurrentTime")
            var currentTime: Long = 0L
            val item: IMetaPlayItem? = this.getPlayItem()
            if (item != null) {
                val inquirer: IPlayerStateInquirer? = item.getPlayerStateInquirer()
                if (inquirer != null) {
                    currentTime = inquirer.currentPosition.toLong()
                }
            }

            return currentTime
        }
    }

    /**
     * Uses the same fallback as getCurrentTime: 0 without an item or inquirer, otherwise the
     * inquirer's duration widened to Long.
     */
    fun getDuration(): Long {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10844)
        if (result.isSupported) {
            return (result.result as Number).toLong()
        } else {
            this.checkItem("getDuration")
            var duration: Long = 0L
            val item: IMetaPlayItem? = this.getPlayItem()
            if (item != null) {
                val inquirer: IPlayerStateInquirer? = item.getPlayerStateInquirer()
                if (inquirer != null) {
                    duration = inquirer.duration.toLong()
                }
            }

            return duration
        }
    }

    /**
     * False when no item or inquirer exists, as well as when the inquirer reports not playing.
     */
    fun isPlaying(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10847)
        if (result.isSupported) {
            return (result.result as Boolean)
        } else {
            this.checkItem("isPlaying")
            val item: IMetaPlayItem? = this.getPlayItem()
            val inquirer: IPlayerStateInquirer? = item?.getPlayerStateInquirer()
            val playing: Boolean = inquirer != null && inquirer.isPlaying
            return playing
        }
    }

    fun isVolumeBalanceEnabled(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10841)
        if (result.isSupported) {
            return (result.result as Boolean)
        } else {
            this.checkItem("getVolumeBalanceEnabled")
            // True only when a reader exists and int option 655 reads exactly 1. A missing reader
            // makes the left side null, which is not 1, so the result is false.
            // getPlayerOptionReader runs its own checkItem, so a missing item is logged twice.
            return this.getPlayerOptionReader()?.getIntOption(655) == 1
        }
    }

    /**
     * Resumes the item when its inquirer reports paused and otherwise calls play. Without an
     * inquirer, paused is false, so the play branch runs, and without an item neither call is
     * made.
     */
    fun getAutoPlayStrategy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10843).isSupported) {
            return
        }
        this.log("start")
        val item: IMetaPlayItem? = this.getPlayItem()
        val inquirer: IPlayerStateInquirer? = item?.getPlayerStateInquirer()
        val paused: Boolean = inquirer != null && inquirer.isPaused
        if (paused) {
            this.log("start [resume]")
            val resumeItem: IMetaPlayItem? = this.getPlayItem()
            if (resumeItem != null) {
                resumeItem.resume()
            }
        } else {
            this.log("start [play]")
            val playItem: IMetaPlayItem? = this.getPlayItem()
            if (playItem != null) {
                playItem.play()
            }
        }
    }

    fun getPlayInfo(): StoryPlayInfo? {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10857)
        if (result.isSupported) {
            return result.result as StoryPlayInfo?
        } else {
            this.checkItem("getPlayInfo")
            val item: IMetaPlayItem? = this.getPlayItem()
            var playInfo: StoryPlayInfo? = null
            val inquirer: IPlayerStateInquirer? = if (item != null) item.getPlayerStateInquirer() else null
            // Fps falls back to 0 both when there is no inquirer and when safeToInt yields null.
            val intFps: Int = (if (inquirer != null) safeToInt(inquirer.getVideoFps()) else null) ?: 0
            val preloadData: Boolean = if (inquirer != null) inquirer.isPreload else false
            // A play info is built only when the inquirer, its clarity result and that result's
            // videoInfo all exist. Any gap leaves the result null.
            if (inquirer != null) {
                val clarityResult: MetaVMClaritySelectResult? = inquirer.getClarityResult()
                if (clarityResult != null) {
                    val videoInfo: VideoInfo? = clarityResult.videoInfo
                    if (videoInfo != null) {
                        // isVolumeBalanceEnabled is called only on this path, and it repeats
                        // checkItem and the option lookup.
                        playInfo = createStoryPlayInfo(
                            videoInfo,
                            intFps,
                            this.isVolumeBalanceEnabled(),
                            preloadData
                        )
                    }
                }
            }

            return playInfo
        }
    }

    /**
     * Copies the inquirer's quality list minus null entries, e.g. ["720p", null, "1080p"] becomes
     * ["720p", "1080p"]. A missing item, inquirer or list gives an empty list. Unlike the other
     * queries it does not call checkItem, so a missing item is not logged.
     */
    fun getSupportedQualityInfoList(): List<String> {
        val result = PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10848)
        if (result.isSupported) {
            return result.result as List<String>
        } else {
            val item: IMetaPlayItem? = this.getPlayItem()
            if (item != null) {
                val inquirer: IPlayerStateInquirer? = item.getPlayerStateInquirer()
                if (inquirer != null) {
                    val qualityList: List<String?>? = inquirer.supportedQualityInfoList()
                    if (qualityList != null) {
                        val qualities: Iterable<*> = qualityList as Iterable<*>
                        // A new ArrayList is filled, so the returned list is separate from the
                        // inquirer's list.
                        val collection: MutableCollection<String> = ArrayList()
                        val iterator: Iterator<*> = qualities.iterator()

                        // keep only non-null entries
                        while (iterator.hasNext()) {
                            val quality: String? = iterator.next() as String?
                            if (quality != null) {
                                collection.add(quality)
                            }
                        }

                        return collection as List<String>
                    }
                }
            }

            return emptyList()
        }
    }

    /**
     * Only writes a log line when no item is present. It never throws or returns anything, so
     * callers carry on with their own null checks.
     */
    private fun checkItem(methodName: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(methodName), this, quickRedirect, false, 10845).isSupported) {
            return
        }
        if (this.getPlayItem() == null) {
            this.log("item is null! when $methodName")
        }
    }

    /**
     * Passes the speed straight to the settings executor with no range check here. A missing item
     * or executor makes this a silent no-op, without a log line.
     */
    fun setSpeed(speed: Float) {
        if (PatchProxy.proxy(arrayOf<Any?>(speed), this, quickRedirect, false, 10853).isSupported) {
            return
        }
        val item: IMetaPlayItem? = this.getPlayItem()
        if (item != null) {
            val executor: IPlayerSettingsExecutor? = item.getPlayerSettingsExecutor()
            if (executor != null) {
                executor.setSpeed(speed)
            }
        }
    }

    fun seekTo(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(position), this, quickRedirect, false, 10851).isSupported) {
            return
        }
        this.log("seekTo")
        val item: IMetaPlayItem? = this.getPlayItem()
        if (item != null) {
            val executor: IPlayerSettingsExecutor? = item.getPlayerSettingsExecutor()
            if (executor != null) {
                // The executor takes a Long position, so the Int is widened, and no check on
                // negative values is made here.
                executor.seekTo(position.toLong())
            }
        }
    }

    fun setPlayerListener(listener: DreaminaPlayer.PlayerListener) {
        if (PatchProxy.proxy(arrayOf<Any?>(listener), this, quickRedirect, false, 10860).isSupported) {
            return
        }
        // Replaces any earlier listener, since only one is held at a time.
        this.playerListener = listener
    }

    fun log(tag: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(tag), this, quickRedirect, false, 10849).isSupported) {
            return
        }
        // Produces lines like agent(<hash>) --> tag, <-- <stash>, where the agent's hashCode tells
        // instances apart.
        val builder: StringBuilder = StringBuilder().append("agent(").append(this.hashCode()).append(") --> ")
            .append(tag).append(", <-- ")
        // The current model's custom params stash is appended, or null when there is no model. The
        // model is cast to IBusinessModel, so one not implementing it throws here.
        val model = this.getPlayModel()
        BLog.info(
            "StoryVideoAgent",
            builder.append(
                if (model != null) getBusinessCustomParamsStash(model as IBusinessModel) else null
            ).toString()
        )
    }

    fun bindData(
        flParent: MetaFrameLayout?,
        videoModel: EffectVideo?,
        position: Int,
        creatorKey: String?,
        autoPlay: Boolean
    ) {
        // autoPlay is passed to PatchProxy as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(
                arrayOf<Any?>(
                    flParent,
                    videoModel,
                    position,
                    creatorKey,
                    (if (autoPlay) 1 else 0).toByte()
                ), this, quickRedirect, false, 10850
            ).isSupported) {
            return
        }
        this.log("bindData [start] position: $position videoId: ${videoModel?.videoId}")
        // With a null parent or a null video model nothing is bound and the end log line is not
        // written; only the start line appears.
        if (flParent != null) {
            if (videoModel == null) {
                return
            }

            val businessModel: StoryVideoBusinessModel = StoryVideoBusinessModel()
            // A null creatorKey is passed on as an empty string.
            businessModel.prepareVideo(videoModel, position, creatorKey ?: "", autoPlay)
            this.startPlay(flParent, (businessModel as MetaBaseVideoBusinessModel<*>), position)
            // The item is read after startPlay, so the listener goes on whatever item getPlayItem
            // returns once startPlay has run.
            val item: IMetaPlayItem? = this.getPlayItem()
            if (item != null) {
                item.addPlayerListener(this.metaPlayerListener)
            }

            // Preloading is requested after playback has been started, tagged
            // VideoAgentSetVideoModel.
            this.getPreloader().preload(businessModel as IBusinessModel, "VideoAgentSetVideoModel")
            this.log("bindData [end]")
        }
    }

    /**
     * Bridges item events to playerListener, and is attached in bindData and removed in release.
     * Its own quickRedirect hides the companion's inside this object, so the proxy calls in these
     * callbacks read this field.
     */
    private val metaPlayerListener = object : IMetaPlayerListener.Stub() {
        var quickRedirect: ChangeQuickRedirect? = null
        override fun onBufferStart(type: Int, auto: Int, engineType: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(
                        type,
                        auto,
                        engineType
                    ), this, quickRedirect, false, 10831
                ).isSupported) {
                return
            }
            // The base callback runs first, then the event is logged and forwarded with all three
            // values unchanged.
            super.onBufferStart(type, auto, engineType)
            this@StoryVideoAgent.log("onBufferStart")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                listener.onBufferStart(type, auto, engineType)
            }
        }

        public override fun onPlaybackStateChanged(playbackState: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(playbackState), this, quickRedirect, false, 10835).isSupported) {
                return
            }
            // State 0 maps to onStop, 1 to onPlay and 2 to onPause. Any other state is ignored
            // without a log, and no base callback is called here.
            when (playbackState) {
                0 -> {
                    this@StoryVideoAgent.log("onStopped")
                    val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
                    if (listener != null) {
                        listener.onStop()
                    }
                }

                1 -> {
                    this@StoryVideoAgent.log("onPlaying")
                    val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
                    if (listener != null) {
                        listener.onPlay()
                    }
                }

                2 -> {
                    this@StoryVideoAgent.log("onPaused")
                    val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
                    if (listener != null) {
                        listener.onPause()
                    }
                }
            }
        }

        public override fun onProgressUpdate(currentTime: Long, totalTime: Long) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(currentTime, totalTime),
                    this,
                    quickRedirect,
                    false,
                    10833
                ).isSupported) {
                return
            }
            // Unlike the other events, progress is not logged. Only the current time is forwarded,
            // narrowed to Int so values past Int.MAX_VALUE wrap, and totalTime is dropped.
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                listener.onProgressUpdate(currentTime.toInt());
            }
        }

        override fun onReadyForDisplay() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10832).isSupported) {
                return
            }
            this@StoryVideoAgent.log("onReadyForDisplay")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                listener.onReadyForDisplay()
            }
        }

        override fun onError(err: MetaError?) {
            if (PatchProxy.proxy(arrayOf<Any?>(err), this, quickRedirect, false, 10830).isSupported) {
                return
            }
            super.onError(err)
            this@StoryVideoAgent.log("onError")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                // The listener receives the value of err.getError(), or null when no MetaError was
                // given.
                listener.onError(if (err != null) err.getError() else null)
            }
        }

        override fun onCompletion() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10836).isSupported) {
                return
            }
            super.onCompletion()
            this@StoryVideoAgent.log("onCompletion")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                listener.onCompletion()
            }
        }

        public override fun onRenderStart() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10838).isSupported) {
                return
            }
            this@StoryVideoAgent.log("onRenderStart player")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                listener.onRenderStart()
            }
        }

        override fun onBufferEnd(engineType: Int) {
            if (PatchProxy.proxy(arrayOf<Any?>(engineType), this, quickRedirect, false, 10837).isSupported) {
                return
            }
            super.onBufferEnd(engineType)
            this@StoryVideoAgent.log("onBufferEnd")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                // engineType is not forwarded, so the listener gets a bare onBufferEnd.
                listener.onBufferEnd()
            }
        }

        override fun onVideoEngineInfos(videoEngineInfo: MetaVideoEngineInfo?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(videoEngineInfo),
                    this,
                    quickRedirect,
                    false,
                    10839
                ).isSupported) {
                return
            }
            super.onVideoEngineInfos(videoEngineInfo)
            // An engine info keyed renderSeekComplete is also reported as onBufferEnd, so the
            // listener can get that call from two paths. Other keys only reach the base callback.
            if (videoEngineInfo?.getKey() == "renderSeekComplete") {
                val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
                if (listener != null) {
                    listener.onBufferEnd()
                }
            }
        }

        override fun onPrepared() {
            if (PatchProxy.proxy(arrayOf<Any?>(), this, quickRedirect, false, 10840).isSupported) {
                return
            }
            super.onPrepared()
            this@StoryVideoAgent.log("onPrepared")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                // The item is looked up only when a listener exists. The duration is narrowed to
                // Int and is 0 without an item or inquirer.
                val item: IMetaPlayItem? = this@StoryVideoAgent.getPlayItem()
                val inquirer: IPlayerStateInquirer? = item?.getPlayerStateInquirer()
                listener.onPrepared(
                    if (inquirer != null) {
                        inquirer.duration.toInt()
                    } else {
                        0
                    }
                )
            }
        }

        override fun onSeekComplete(complete: Boolean) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>((if (complete) 1 else 0).toByte()),
                    this,
                    quickRedirect,
                    false,
                    10834
                ).isSupported) {
                return
            }
            super.onSeekComplete(complete)
            this@StoryVideoAgent.log("onVideoSeekComplete, success: $complete")
            val listener: DreaminaPlayer.PlayerListener? = this@StoryVideoAgent.playerListener
            if (listener != null) {
                // The listener is told the seek finished whatever the success flag was; the flag
                // only reaches the log.
                listener.onSeekComplete()
            }
        }
    }
}
