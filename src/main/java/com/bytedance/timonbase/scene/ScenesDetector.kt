/*
 * Answers scene questions such as privacy agreement, basic mode, teen mode, background and
 * silence, and packs the answers into a bit mask. Most queries choose their source with
 * isSenseEnabled(). When it is on, they read the synchronizers, SenseConfigManager and
 * ProcessLifecycle. When it is off, they call the providers registered through the setters, or the
 * background referee. Silence is delegated to an AppSilenceReferee whose threshold
 * updateThreshold() refreshes on a worker thread. calculateScene() evaluates every query as a
 * default argument, so callers can override any single input.
 */
package com.bytedance.timonbase.scene

import android.os.SystemClock
import com.bytedance.timon.foundation.interfaces.TimonBackgroundReferee
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMLogger
import com.bytedance.timonbase.config.TMInitConfigService
import com.bytedance.timonbase.scene.config.SenseConfigManager
import com.bytedance.timonbase.scene.synchronizer.BasicModeSynchronizer
import com.bytedance.timonbase.scene.synchronizer.PrivacyAgreedStatusSynchronizer
import com.bytedance.timonbase.scene.synchronizer.TeenModeSynchronizer
import com.bytedance.timonbase.utils.TMThreadUtils

object ScenesDetector {

    private var privacyAgreedProvider: (() -> Boolean)? = null
    private var basicModeProvider: (() -> Boolean)? = null

    private var teenModeProvider: (() -> Boolean)? = null

    /**
     * Used only when sense is off. While it is null, isAppInBackground returns false and
     * getBackgroundDuration returns 0.
     */
    private var backgroundReferee: TimonBackgroundReferee? = null
    /**
     * While it is null, isSilent returns false and getSilentDuration returns 0.
     */
    private var silenceReferee: AppSilenceReferee? = null

    /**
     * One minute, used when the init config has no silent_mode_duration.
     */
    private val defaultSilentDuration: Long = 60_000
    /**
     * Captured when the object initializes, so the "recently started" bit measures from the first
     * access of ScenesDetector.
     */
    private var appStartTime = SystemClock.elapsedRealtime()
    /**
     * A value of zero or below means no background entry was recorded (see
     * getDurationSinceBackground).
     */
    private var backgroundSince = 0L
    private var sceneFlags = 0
    /**
     * Teen mode depends on this flag only while TMEnv's teen mode switch is enabled.
     */
    private var enabledOverride = false


    fun getTeenModeProvider(): (() -> Boolean)? {
        return teenModeProvider
    }

    fun getBackgroundReferee(): TimonBackgroundReferee? {
        return backgroundReferee
    }

    fun getPrivacyAgreedProvider(): (() -> Boolean)? {
        return privacyAgreedProvider
    }

    fun getBasicModeProvider(): (() -> Boolean)? {
        return basicModeProvider
    }

    fun getDurationSinceAppStart(): Long {
        return SystemClock.elapsedRealtime() - appStartTime
    }

    fun setPrivacyAgreedProvider(provider: () -> Boolean) {
        privacyAgreedProvider = provider
    }

    fun setBasicModeProvider(provider: () -> Boolean) {
        basicModeProvider = provider
    }

    fun setTeenModeProvider(provider: () -> Boolean) {
        teenModeProvider = provider
    }

    fun setSceneFlags(flags: Int) {
        sceneFlags = flags
    }


    fun setEnabledOverride(b: Boolean) {
        enabledOverride = b
    }


    /**
     * 刷新静默阈值
     */
    fun updateThreshold() {
        // Runs asynchronously, so isSilent keeps using the old threshold until the refresh and the
        // setThreshold call finish.
        TMThreadUtils.execute {
            SenseConfigManager.refresh()

            // Takes the threshold from the init config with the one-minute fallback, or else from
            // the freshly refreshed SenseConfigManager.
            if (TMEnv.useInitSilentConfig()) {
                val senseDur = TMInitConfigService.getLong(
                    "silent_mode_duration", defaultSilentDuration
                )
                silenceReferee?.setThreshold(senseDur)
            } else {
                val refreshSilentDuration = SenseConfigManager.getSilentDuration()
                silenceReferee?.setThreshold(refreshSilentDuration)
            }
        }
    }

    private fun isTeenModeActive(): Boolean {
        // With the switch on, teen mode counts only if enabledOverride is also true. With the
        // switch off, isTeenModeEnabled decides alone.
        return if (TMEnv.isTeenModeSwitchEnabled()) enabledOverride && isTeenModeEnabled() else isTeenModeEnabled()
    }

    // 未记录进入后台的时间时返回 Long.MAX_VALUE
    private fun getDurationSinceBackground(): Long {
        if (backgroundSince <= 0L) {
            return Long.MAX_VALUE
        }
        return SystemClock.elapsedRealtime() - backgroundSince
    }

    fun isAppInBackground(): Boolean {
        return if (isSenseEnabled()) {
            // Reports background only once the lifecycle's background time exceeds the configured
            // threshold, not merely on entering background.
            AppStatusMonitor.getProcessLifecycle().isBackgroundLongerThan(SenseConfigManager.getBackgroundThreshold())
        } else {
            backgroundReferee?.isBackground() ?: false
        }
    }

    fun isSenseEnabled(): Boolean {
        return TMEnv.isSenseEnabled() && SenseConfigManager.isEnabled()
    }

    fun isPrivacyAgreed(): Boolean {
        return if (isSenseEnabled()) {
            PrivacyAgreedStatusSynchronizer.isAgreed()
        } else {
            // If no provider is registered, privacy counts as agreed, so calculateScene leaves bit
            // 2 clear.
            privacyAgreedProvider?.invoke() ?: run {
                TMLogger.d("ScenesDetector", "未注册隐私协议")
                true
            }
        }
    }

    fun isBasicModeEnabled(): Boolean {
        return if (isSenseEnabled()) {
            BasicModeSynchronizer.isEnabled()
        } else {
            // If no provider is registered, basic mode counts as off.
            basicModeProvider?.invoke() ?: run {
                TMLogger.d("ScenesDetector", "未注册基础模式")
                false
            }
        }
    }

    /**
     * 获取当前是否是青少年模式
     */
    fun isTeenModeEnabled(): Boolean {
        return if (isSenseEnabled()) {
            TeenModeSynchronizer.isEnabled()
        } else {
            // If no provider is registered, teen mode counts as off.
            teenModeProvider?.invoke() ?: run {
                TMLogger.d("ScenesDetector", "未注册青少年模式")
                false
            }
        }
    }


    /**
     * 返回是否处于静默状态
     */
    fun isSilent(): Boolean {
        // With the init silent config, silence needs only a referee. Otherwise SenseConfigManager
        // must enable silence first.
        if (TMEnv.useInitSilentConfig()) {
            if (silenceReferee == null) {
                return false
            }
        } else {
            if (!SenseConfigManager.isSilenceEnabled()) {
                return false
            }
        }
        val silence = silenceReferee?.isThresholdReached()
        return if (silence != null) {
            silence
        } else {
            TMLogger.d("ScenesDetector", "静默检测模块未完成初始化")
            false
        }
    }

    /**
     * 距离上次输入事件的闲置时长，单位毫秒
     */
    fun getSilentDuration(): Long {
        // Uses the same gating as isSilent, but reports 0 instead of false.
        if (TMEnv.useInitSilentConfig()) {
            if (silenceReferee == null) {
                return 0
            }
        } else {
            if (!SenseConfigManager.isSilenceEnabled()) {
                return 0
            }
        }

        val duration = silenceReferee?.getIdleDuration()
        return if (duration != null) {
            duration
        } else {
            TMLogger.d("ScenesDetector", "静默检测模块未完成初始化")
            0
        }
    }


    fun getBackgroundDuration(): Long {
        return if (isSenseEnabled()) {
            AppStatusMonitor.getProcessLifecycle().getBackgroundDuration()
        } else {
            // Treats the referee's value as the timestamp of entering background. For example,
            // 100000 read at elapsedRealtime 130000 gives 30000, while 0 means not in background.
            backgroundReferee?.let {
                if (it.getBackgroundDuration() != 0L) SystemClock.elapsedRealtime() - it.getBackgroundDuration() else 0L
            } ?: 0L
        }
    }

    /**
     * 将当前场景组合为位标记：始终包含 1，
     * 后台 16，未同意隐私协议 2，基础模式 4，青少年模式 8，刚进入后台 64，刚启动 32
     */
    fun calculateScene(
        isBackground: Boolean = isAppInBackground() && getBackgroundDuration() >= 30_000L,
        privacyAgreed: Boolean = isPrivacyAgreed(),
        basicMode: Boolean = isBasicModeEnabled(),
        teenMode: Boolean = isTeenModeActive(),
        recentlyBackground: Boolean = getDurationSinceBackground() < 30_000L,
        recentlyStarted: Boolean = getDurationSinceAppStart() < 30_000L
    ): Int {
        // Bit 1 is always set. Example: in background for 40 s, privacy agreed, teen mode active
        // and neither recent flag gives 16|1|8 = 25. The default recentlyBackground is false while
        // backgroundSince is 0, because the duration is then Long.MAX_VALUE.
        return (if (isBackground) 16 else 0) or 1 or
                (if (privacyAgreed) 0 else 2) or
                (if (basicMode) 4 else 0) or
                (if (teenMode) 8 else 0) or
                (if (recentlyBackground) 64 else 0) or
                (if (recentlyStarted) 32 else 0)
    }
}
