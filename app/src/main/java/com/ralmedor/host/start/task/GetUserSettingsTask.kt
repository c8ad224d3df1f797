/*
 * Warms the signed-in user's settings at startup, running in the background after the account and
 * core init tasks. runTask captures the user id and launches one fetch on the application scope.
 * It returns without waiting for the fetch to finish. The result is stored only if it still
 * belongs to that same user. The shared requestInFlight flag keeps a second run from starting a
 * parallel fetch until the first one's finally block clears it.
 */
package com.ralmedor.host.start.task

import com.bytedance.ralmedor.usercenter.data.UserSettingsStore
import com.bytedance.dreamina.account.AccountFacade
import com.bytedance.dreamina.storyimpl.creation.data.CreateCharacterRepositoryFactory
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskDispatcher
import com.bytedance.dreamina.utils.launch.core.TaskParams
import com.ralmedor.host.ScaffoldApplication
import com.mimenix.log.BLog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@TaskParams(
    name = "GetUserSettingsTask",
    dispatcher = TaskDispatcher.BG,
    priority = -2,
    dependencies = ["InitAccountTask", "CoreInitTask"],
)
class GetUserSettingsTask : LaunchTask() {

    override suspend fun runTask() {
        val application = getApplication() as? ScaffoldApplication
        if (application == null) {
            BLog.warn(TAG, "跳过用户设置预热，application 类型异常")
            return
        }

        val userId = currentUserId()
        if (userId == null) {
            BLog.info(TAG, "跳过用户设置预热，当前未登录")
            return
        }

        // compareAndSet claims the flag only when it is false, and the earlier returns happen
        // before it is claimed, so they need no reset.
        if (!requestInFlight.compareAndSet(false, true)) {
            BLog.info(TAG, "跳过用户设置预热，已有请求进行中")
            return
        }

        application.applicationScope.launch(Dispatchers.IO) {
            BLog.info(TAG, "开始异步预热用户设置")
            try {
                val settings = CreateCharacterRepositoryFactory.getUserSettingsRepository().getUserSettings()

                if (settings == null) {
                    BLog.warn(TAG, "获取用户设置返回 null")
                    return@launch
                }

                // The login state may have changed while the request was running.
                if (currentUserId() != userId) {
                    BLog.warn(TAG, "用户状态已变化，丢弃用户设置结果")
                    return@launch
                }

                // A null or blank uID is accepted; only a non-blank uID differing from the
                // captured id's text is rejected, e.g. "42" against user 43.
                val responseUid = settings.uID.orEmpty()
                if (responseUid.isNotBlank() && responseUid != userId.toString()) {
                    BLog.warn(TAG, "用户设置归属不一致，丢弃用户设置结果")
                    return@launch
                }

                UserSettingsStore.applySettings(settings)
                BLog.info(TAG, "用户设置保存成功")
            } catch (e: Exception) {
                BLog.logThrowableWithMessage(TAG, "异步预热用户设置失败", e)
            } finally {
                // Cleared in finally, so a stored result, a null result, a discard or an exception
                // all release the flag for the next run.
                requestInFlight.set(false)
            }
        }
    }

    /**
     * Yields null for a non-positive id, a logged-out account, or any exception from the account
     * calls.
     */
    fun currentUserId(): Long? {
        return runCatching {
            AccountFacade.getUserId().takeIf { it > 0L && AccountFacade.isLogin() }
        }.getOrNull()
    }

    companion object {
        private const val TAG = "GetUserSettingsTask"
        /**
         * Held in the companion object, so the guard is shared by every instance of the task
         * rather than by one.
         */
        private val requestInFlight = AtomicBoolean(false)
    }
}
