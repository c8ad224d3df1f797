/*
 * During a true first-install launch, this waits for the settings fetch to deliver the personal
 * page follow config, and calls onPersonalPageDisabled at most once if follow is disabled. start
 * registers a settings listener and arms a timeout coroutine. Each listener callback carrying the
 * config runs refreshIfDisabled on the main dispatcher. Disable, timeout, expiry, registration
 * failure and dispose all go through finish, and only the first of them takes effect. finish
 * cancels the timeout and removes the listener.
 */
package com.ralmedor.main.config

import android.os.SystemClock
import com.bytedance.dreamina.settings.profile.isFollowEnabled
import com.mimenix.core.context.LaunchMode
import com.mimenix.core.context.getHostEnv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 首装时 SettingsManager 首次拉取是异步的，个人页 follow 配置可能尚未就绪。
 *
 * 本协调器负责在首装首拉期间等待配置就绪并决策：
 * 1. 明确为禁用 -> 回调 onPersonalPageDisabled。
 * 2. 读取失败 / 字段缺失 / 超时 -> 默认放行。
 *
 * 仅作用于 launch info 已就绪且 launchMode == FIRST_INSTALL 的真正首装路径。
 */
internal class FirstInstallPersonalPageRefreshCoordinator(
    private val scope: CoroutineScope,
    private val onPersonalPageDisabled: () -> Unit,
) {

    companion object {
        // 首装配置最多等待 8 秒，超时默认放行。
        private const val FIRST_INSTALL_CONFIG_WAIT_TIMEOUT_MS = 8_000L
        /**
         * Shared by every instance, so once any coordinator has started, start on a new instance
         * returns early, even after the first was disposed.
         */
        private val startedOnce = java.util.concurrent.atomic.AtomicBoolean(false)
    }

    /**
     * Only the first finish call flips this and returns true, so cleanup and the disabled callback
     * run at most once.
     */
    private val finished = java.util.concurrent.atomic.AtomicBoolean(false)
    private var settingsListener: com.lm.components.settings.ISettingsUpdateListener? = null
    private var timeoutJob: Job? = null
    /**
     * Stays 0 until start sets it, so refreshIfDisabled called earlier finishes as expired.
     */
    private var expireAtMillis: Long = 0L

    fun start() {
        if (!isLaunchEligible()) {
            return
        }
        // Checked after eligibility, so an ineligible launch does not use up the one-time start.
        if (!startedOnce.compareAndSet(false, true)) {
            return
        }

        expireAtMillis = SystemClock.elapsedRealtime() + FIRST_INSTALL_CONFIG_WAIT_TIMEOUT_MS

        // 注册配置监听：首装拉取到 settings 回调后，一旦个人页配置节点出现，就重新判断是否裁剪。
        val updateListener = object : com.lm.components.settings.ISettingsUpdateListener {
            override fun onSettingsUpdate(values: com.lm.components.settings.SettingsValues?) {
                if (!hasFollowConfig(values)) {
                    return
                }
                // Main.immediate runs the check at once when the callback is already on the main
                // thread, and posts it otherwise.
                scope.launch(Dispatchers.Main.immediate) {
                    refreshIfDisabled()
                }
            }
        }
        settingsListener = updateListener
        // If addListener throws, the coordinator finishes and the callback never fires.
        val registerResult = runCatching { com.mimenix.core.settings.SettingsManagerWrapper.addListener(updateListener) }
        if (registerResult.isFailure) {
            settingsListener = null
            finish(reason = "register_failed")
            return
        }

        // If finish has already run, such as through dispose, remove the listener and skip the timeout.
        if (finished.get()) {
            // finish may already have cleared the field, so the local listener is removed.
            com.mimenix.core.settings.SettingsManagerWrapper.removeListener(updateListener)
            settingsListener = null
            return
        }

        // If neither a disable nor a dispose finishes first, the timeout ends the wait with the
        // page left enabled.
        timeoutJob = scope.launch(Dispatchers.Main.immediate) {
            delay(FIRST_INSTALL_CONFIG_WAIT_TIMEOUT_MS)
            finish(reason = "timeout")
        }
    }

    /**
     * 判断当前是否处于"真正首装"场景：
     * - launchInfo 已就绪（不会在 isReady=false 期间误判）
     * - launchInfo 的首次启动标记为 true
     * - launchMode == FIRST_INSTALL
     */
    private fun isLaunchEligible(): Boolean {
        val launchInfo = getHostEnv().launchInfo
        if (!launchInfo.isReady) {
            return false
        }
        if (!launchInfo.isFirstLaunch) {
            return false
        }
        return launchInfo.launchMode == LaunchMode.FIRST_INSTALL
    }

    /**
     * 回调中是否带有个人页 follow 配置字段；已结束、无配置或读取失败时返回 false。
     */
    private fun hasFollowConfig(values: com.lm.components.settings.SettingsValues?): Boolean {
        if (finished.get()) {
            return false
        }
        // An exception while reading app settings counts as the field being absent.
        return runCatching {
            values?.getAppSettings()?.has("app_personal_page_follow_config") == true
        }.getOrDefault(false)
    }

    fun refreshIfDisabled() {
        if (finished.get()) {
            return
        }
        // 超过首装等待窗口则直接结束，不再裁剪。
        if (SystemClock.elapsedRealtime() > expireAtMillis) {
            finish(reason = "expired")
            return
        }
        // Enabled does not finish, so a later callback can still report disabled until the window
        // closes.
        if (isFollowEnabled()) {
            return
        }
        // The callback fires only if this call won finish, so it cannot follow a timeout or
        // dispose that already finished.
        if (finish(reason = "disabled")) {
            onPersonalPageDisabled()
        }
    }

    fun dispose() {
        finish(reason = "dispose")
    }

    private fun finish(reason: String): Boolean {
        if (!finished.compareAndSet(false, true)) {
            return false
        }
        timeoutJob?.cancel()
        timeoutJob = null
        settingsListener?.let {
            com.mimenix.core.settings.SettingsManagerWrapper.removeListener(it)
        }
        settingsListener = null
        return true
    }
}
