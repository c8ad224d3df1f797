/*
 * Tracks one controllable's playback in a scene and adds up uptime-based durations from advance()
 * samples. Each advance credits the gap since the previous sample while the session is rendering.
 * The foreground, unmuted and visible buckets use the flags stored by the previous sample.
 * Changing state or muted while counting sets isPendingFlush, and only resetCounters clears it.
 * The controllable is held weakly; once it is collected, rendering depends on state alone and
 * ownerView is null.
 */
package com.mimenix.libmedia.coordinator

import android.os.SystemClock
import android.view.View
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.lang.ref.WeakReference

class PlaybackSession(scene: String, controllable: PlaybackControllable) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    val scene: String = scene
    val resumePolicy: PlaybackResumePolicy = PlaybackResumePolicy.MANUAL
    val controllableRef: WeakReference<PlaybackControllable> = WeakReference(controllable)
    /**
     * Four hex digits taken from the low 16 bits of the identity hash: 0x1234ABCD gives "abcd".
     * Different controllables can share an id.
     */
    val sessionId: String = String.format("%04x", System.identityHashCode(controllable) and 0xFFFF)
    var isActive: Boolean = false
    var violationStartTime: Long = 0L
    var violationInterval: PlaybackViolationInterval? = null
    var muted: Boolean = controllable.playbackIsMuted
        set(value) {
            if (quickRedirect != null && PatchProxy.a(
                        value,
                        this,
                        quickRedirect,
                        false,
                        175155
                ).a) {
                return
            }
            field = value
            // The check runs after the new value is stored, so unmuting a playing session sets the
            // flag but muting it does not.
            if (isCountingPlayback) {
                isPendingFlush = true
            }
        }

    // 单调时钟, 禁止使用墙钟
    internal var activeDuration: Long = 0L // 活跃区间总累计
    internal var foregroundDuration: Long = 0L // 前台累计
    internal var unmutedDuration: Long = 0L // 非静音累计
    internal var visibleDuration: Long = 0L // 可见累计

    // 计时开始时间, 条件不满足时清零
    internal var waitStartTime: Long = 0L
    private var lastTimestamp: Long = 0L
    private var hasPrevSample: Boolean = true
    private var visible: Boolean = false
    // 计时期间置位, 重置计数时清除
    internal var isPendingFlush: Boolean = false
        private set

    var state: PlaybackSessionState = PlaybackSessionState.Idle
        set(newState) {
            if (quickRedirect != null && PatchProxy.a(
                        newState,
                        this,
                        quickRedirect,
                        false,
                        175154
                ).a) {
                return
            }
            field = newState
            // This also runs after the new state is stored: entering Playing while unmuted sets
            // the flag, and leaving Playing does not.
            if (isCountingPlayback) {
                isPendingFlush = true
            }
        }

    fun isPlaying(): Boolean {
        return state is PlaybackSessionState.Playing
    }

    // 是否在计时
    val isCountingPlayback: Boolean
        get() {
            if (quickRedirect != null) {
                val result = PatchProxy.a(this, quickRedirect, false, 175152)
                if (result.a) {
                    return result.e
                }
            }
            return isPlaying() && !muted
        }

    // 是否实际在播放
    val isRenderingPlayback: Boolean
        get() {
            if (quickRedirect != null) {
                val result = PatchProxy.a(this, quickRedirect, false, 175156)
                if (result.a) {
                    return result.e
                }
            }
            if (!isPlaying()) return false
            // A collected controllable counts as playing, so time keeps accruing while state is
            // Playing.
            return controllableRef.get()?.playbackIsActuallyPlaying ?: true
        }

    val ownerView: View?
        get() {
            if (quickRedirect != null) {
                val result = PatchProxy.a(this, quickRedirect, false, 175151)
                if (result.a) {
                    return result.b as View?
                }
            }
            return controllableRef.get()?.playbackOwnerView
        }

    /**
     * Zeroing lastTimestamp makes the next advance only record a baseline. The stored
     * hasPrevSample and visible flags are kept.
     */
    fun resetCounters() {
        activeDuration = 0L
        foregroundDuration = 0L
        unmutedDuration = 0L
        visibleDuration = 0L
        waitStartTime = 0L
        lastTimestamp = 0L
        isPendingFlush = false
    }

    fun advance(
        timestamp: Long = SystemClock.uptimeMillis(),
        hasPrevSample: Boolean,
        visible: Boolean
    ) {
        if (quickRedirect != null && PatchProxy.a(
                    arrayOf<Any>(
                            timestamp,
                            (if (hasPrevSample) 1 else 0).toByte(),
                            (if (visible) 1 else 0).toByte()
                    ),
                    this,
                    quickRedirect,
                    false,
                    175149
            ).a) {
            return
        }
        // A prev of 0 means there is no baseline yet (first call or after a reset), so no time is
        // added.
        val prev = lastTimestamp
        if (prev > 0L && isRenderingPlayback) {
            // Example: samples at 1000 and 1250, with stored hasPrevSample false, visible true and
            // unmuted, add 250 to the active, foreground, unmuted and visible totals. A timestamp
            // not later than prev adds nothing.
            val delta = timestamp - prev
            if (delta > 0) {
                activeDuration += delta
                if (!this.hasPrevSample) {
                    foregroundDuration += delta
                    if (!muted) {
                        unmutedDuration += delta
                    }
                }
                if (this.visible) {
                    visibleDuration += delta
                }
            }
        }
        // The new flags are stored after the delta is applied, so they apply to the next interval,
        // not this one.
        this.hasPrevSample = hasPrevSample
        this.visible = visible
        lastTimestamp = timestamp
        // While counting with hasPrevSample false, waitStartTime is fixed at the first such
        // sample, backdated to the previous sample when there is one (prev 1000, now 1250 gives
        // 1000). Any other case resets it to 0.
        if (isCountingPlayback && !hasPrevSample) {
            if (waitStartTime == 0L) {
                waitStartTime = if (prev > 0L) prev else timestamp
            }
        } else {
            waitStartTime = 0L
        }
    }
}
