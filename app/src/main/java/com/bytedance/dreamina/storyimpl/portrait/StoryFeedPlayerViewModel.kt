/*
 * Turns player intents from the portrait story feed into an immutable StoryFeedPlayerState and
 * one-off StoryFeedPlayerEvent emissions. handleIntent is the single entry point: each intent
 * updates the state through setState and some also send an event. A private AllMatchCondition
 * collects per-scene flags that decide whether the play button shows. Playback intervals are
 * recorded into the state's durationCoverage through recordNode. A latch in the state lets the
 * tail-threshold event fire at most once per prepared video until something resets it.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.dreamina.utils.struct.Coverage
import com.bytedance.dreamina.utils.struct.condition.AllMatchCondition
import com.tordetix.settings.RemixConfigSettings
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel

class StoryFeedPlayerViewModel : BaseMviViewModel<StoryFeedPlayerState, StoryFeedPlayerIntent, StoryFeedPlayerEvent>() {
    /**
     * Shared by the UpdatePlayButtonVisibility and InitializeVideoState branches, so flags set by
     * one branch still count when the other computes visibility.
     */
    private val playButtonVisibility =
        AllMatchCondition("playButtonVisibility")

    /**
     * Each call builds a fresh default StoryFeedPlayerState.
     */
    override fun createInitialState(): StoryFeedPlayerState = StoryFeedPlayerState()

    companion object {
        private val logTag: String = "StoryFeedPlayerViewMode".withChgPrefix()

        /**
         * 尾部阈值（毫秒）：进度距 duration 末尾不足该值时触发一次尾部事件
         */
        val tailThresholdMs: Long
            get() = RemixConfigSettings::class.obtainConfig().shortDramaContinuationSettings.getContinueWriteComponentShowBeforeEndMs()
    }

    /**
     * 记录播放时间段的起止节点
     */
    private fun recordNode(start: Boolean, time: Long) {
        BLog.info(logTag, "recordNode, start=$start, time=$time")
        if (start) {
            currentState.durationCoverage?.setPendingStart(time)
        } else {
            // Ending nodes are clamped to the known duration; with playerDurationMs 60000, an end
            // time of 61000 closes the range at 60000.
            currentState.durationCoverage?.closeRange(time.coerceAtMost(currentState.playerDurationMs))
        }
    }

    /**
     * 尝试触发“进入尾部续播阈值”事件。
     */
    private fun maybeFireTailThreshold(progressMs: Long, fallback: Boolean) {
        if (currentState.didFireTailThreshold) return
        val duration = currentState.playerDurationMs
        if (duration <= 0L) {
            // duration 未知，不触发阈值事件
            BLog.debug(logTag, "maybeFireTailThreshold skip: duration=$duration invalid")
            return
        }
        // Read from remote config on every call rather than cached, so a changed config takes
        // effect at the next progress update.
        val threshold = tailThresholdMs
        // With duration 60000 and threshold 5000, normal progress fires only once progressMs
        // reaches 55000; fallback skips this test and fires whenever the duration is known.
        if (!fallback && progressMs < duration - threshold) return
        // The latch is set before the event is sent, so later progress updates return at the first
        // check.
        setState { copy(didFireTailThreshold = true) }
        BLog.info(
            logTag,
            "fireTailThreshold: progress=$progressMs, duration=$duration, threshold=$threshold, fallback=$fallback"
        )
        sendEvent(StoryFeedPlayerEvent.ProgressReachedTailThreshold)
    }

    override fun handleIntent(uiIntent: StoryFeedPlayerIntent) {
        when (uiIntent) {
            is StoryFeedPlayerIntent.SetPlayInfo -> setState {
                copy(storyPlayInfo = uiIntent.playInfo)
            }

            is StoryFeedPlayerIntent.SetVideoInfo -> setState {
                copy(storyVideoInfo = uiIntent.videoInfo)
            }

            is StoryFeedPlayerIntent.UpdatePlayButtonVisibility -> {
                // clearAll drops every scene's flag before this scene's change is applied, leaving
                // at most this one scene in the condition.
                if (uiIntent.clearAll) {
                    playButtonVisibility.clear()
                }
                val flag = uiIntent.visible
                // A null visible removes the scene from the condition instead of storing false for
                // it.
                if (flag == null) {
                    playButtonVisibility.removeScene(uiIntent.scene)
                } else {
                    playButtonVisibility.setFlag(uiIntent.scene, flag)
                }
                // The button is visible only if allFlagsTrue() and hasFlags() both return true, so
                // an empty condition gives false.
                val visibility =
                    playButtonVisibility.allFlagsTrue() && playButtonVisibility.hasFlags()
                setState {
                    copy(playButtonVisible = visibility)
                }
                sendEvent(
                    StoryFeedPlayerEvent.OnPlayButtonVisibilityUpdated(
                        visibility,
                        uiIntent.doAnim
                    )
                )
            }

            is StoryFeedPlayerIntent.RecordPlayNode -> {
                recordNode(uiIntent.start, uiIntent.value)
            }

            is StoryFeedPlayerIntent.SetDisplayMode -> setState {
                copy(displayMode = uiIntent.displayMode)
            }

            is StoryFeedPlayerIntent.SetBmfStatus -> setState {
                // Success flag and fail reason are kept together in one Pair, which bmfStatus
                // exposes unchanged.
                copy(
                    bmfStatus = Pair(uiIntent.success, uiIntent.failReason)
                )
            }

            is StoryFeedPlayerIntent.SetPageSelected -> {
                setState {
                    copy(pageSelected = uiIntent.pageSelected)
                }
                // Leaving the page closes the open playing interval at currentTime and clears the
                // user-pause and tail latch, so the next visit starts fresh.
                if (!uiIntent.pageSelected) {
                    // 切换到非当前页，需要结束当前时间段记录
                    recordNode(false, uiIntent.currentTime)
                    setState {
                        copy(
                            isUserPaused = false,
                            didFireTailThreshold = false
                        )
                    }
                }
                // The event carries the coverage as currentState holds it after the steps above,
                // for both selection and deselection.
                sendEvent(
                    StoryFeedPlayerEvent.OnPageSelectedEvent(
                        uiIntent.pageSelected,
                        currentState.durationCoverage
                    )
                )
            }

            is StoryFeedPlayerIntent.ResetCoverage -> setState {
                // Replaces the coverage with a new Coverage built only from the old start and
                // endInclusive; it stays null when no video has been prepared.
                val oldValue = durationCoverage
                copy(
                    durationCoverage = oldValue?.let { Coverage(it.start, it.endInclusive) }
                )
            }

            is StoryFeedPlayerIntent.ResetIsPlayAgain -> setState {
                copy(
                    isPlayAgain = 0
                )
            }

            is StoryFeedPlayerIntent.ResetIsUserPaused -> setState {
                copy(
                    isUserPaused = false
                )
            }

            is StoryFeedPlayerIntent.SetPlayerState -> {
                setState {
                    copy(playerState = uiIntent.state)
                }
                // The following checks run in this order on one intent; for COMPLETION, playing is
                // cleared, then hasFirstRendered, then isPlayAgain is set.
                if (uiIntent.state is PlayerState.STOPPED) {
                    setState {
                        copy(
                            playing = false
                        )
                    }
                }
                // A prepared video sets the known duration, re-arms the tail latch and starts a
                // coverage spanning 0 to durationMs.
                if (uiIntent.state is PlayerState.PREPARED) {
                    setState {
                        copy(
                            playerDurationMs = uiIntent.state.durationMs,
                            didFireTailThreshold = false,
                            durationCoverage = Coverage(0, uiIntent.state.durationMs)
                        )
                    }
                }
                // Every state other than PREPARED clears hasFirstRendered, so SetFirstRender must
                // come again after the next preparation.
                if (uiIntent.state !is PlayerState.PREPARED) {
                    setState {
                        copy(
                            hasFirstRendered = false
                        )
                    }
                }
                // Completion fires the tail event in fallback mode, so short videos or coarse
                // progress updates that never reached the threshold still emit it once.
                if (uiIntent.state is PlayerState.COMPLETION) {
                    setState {
                        copy(
                            playing = false,
                            isPlayAgain = 1
                        )
                    }
                    // 播放完成时以兜底方式尝试触发尾部阈值事件
                    maybeFireTailThreshold(currentState.progressMs, fallback = true)
                }
            }

            is StoryFeedPlayerIntent.SetPlayerPlaying -> {
                setState {
                    copy(playing = uiIntent.playing)
                }
                // Only user actions change isUserPaused; programmatic play or pause leaves it as
                // it was.
                if (uiIntent.fromUser) {
                    setState {
                        copy(isUserPaused = !uiIntent.playing)
                    }
                }
                // Playing opens a pending interval start at currentTime and pausing closes it, so
                // the coverage follows the actual playback spans.
                recordNode(uiIntent.playing, uiIntent.currentTime)
                sendEvent(
                    StoryFeedPlayerEvent.OnPlayOrPauseEvent(
                        uiIntent.playing,
                        uiIntent.fromUser,
                        uiIntent.currentTime
                    )
                )
            }

            is StoryFeedPlayerIntent.SetPlayerBuffering -> {
                setState {
                    copy(buffering = uiIntent.buffering)
                }
                sendEvent(
                    StoryFeedPlayerEvent.OnBufferingEvent(
                        uiIntent.buffering,
                        uiIntent.reason,
                        uiIntent.afterFirstFrame,
                        uiIntent.action
                    )
                )
            }

            is StoryFeedPlayerIntent.SetFirstRender -> {
                setState {
                    copy(
                        hasFirstRendered = true
                    )
                }
            }

            is StoryFeedPlayerIntent.SetPlayerProgress -> {
                setState {
                    copy(progressMs = uiIntent.progressMs)
                }
                // progressMs is stored first so a later completion can pass the last known
                // progress to the fallback check.
                maybeFireTailThreshold(uiIntent.progressMs, fallback = false)
            }

            is StoryFeedPlayerIntent.SetCurrentAction -> setState {
                copy(
                    currentAction = uiIntent.action
                )
            }

            is StoryFeedPlayerIntent.SetPlaySpeed -> {
                setState {
                    copy(playSpeed = uiIntent.speed)
                }
                sendEvent(StoryFeedPlayerEvent.OnSetPlaySpeed(uiIntent.speed))
            }

            is StoryFeedPlayerIntent.ResetPlaySeed -> setState {
                copy(
                    playSpeed = 1f
                )
            }

            is StoryFeedPlayerIntent.ResetTailThresholdLatch -> setState {
                // Re-arms the tail event and zeroes progress without touching playerDurationMs or
                // the coverage.
                copy(progressMs = 0L, didFireTailThreshold = false)
            }

            is StoryFeedPlayerIntent.InitializeVideoState -> {
                // Only pausedByDefault adds the "initial" scene as true; otherwise the flags stay
                // as they are and visibility comes from them alone.
                if (uiIntent.pausedByDefault) {
                    playButtonVisibility.setFlag("initial", true)
                }
                // Computed the same way as in UpdatePlayButtonVisibility, and sent without
                // animation.
                val allFlagsTrue =
                    playButtonVisibility.allFlagsTrue() && playButtonVisibility.hasFlags()
                setState {
                    copy(
                        playing = !uiIntent.pausedByDefault,
                        playButtonVisible = allFlagsTrue,
                        isUserPaused = uiIntent.pausedByDefault
                    )
                }
                sendEvent(StoryFeedPlayerEvent.OnPlayButtonVisibilityUpdated(allFlagsTrue, doAnim = false))
            }
        }
    }

    /**
     * Falls back to an empty string when no video info has been set.
     */
    val videoId: String
        get() = currentState.storyVideoInfo?.videoUrl ?: ""

    val playInfoId: String
        get() = currentState.storyPlayInfo?.videoUrl ?: ""

    /**
     * Prefers the player's reported duration; if that is 0 or less, uses the video info's
     * duration, and otherwise 0. For example, playerDurationMs 0 with a video info duration of
     * 30000 gives 30000.
     */
    val duration: Long
        get() = currentState.playerDurationMs.takeIf { it > 0L }
            ?: currentState.storyVideoInfo?.duration?.toLong()
            ?: 0L

    /**
     * Null until a SetBmfStatus intent has been handled.
     */
    val bmfStatus: Pair<Boolean, Int>?
        get() = currentState.bmfStatus
}
