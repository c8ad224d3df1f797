package com.bytedance.pippit.profileimpl.data

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.profileimpl.data.network.ProfileRemoteApi
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the signed-in user's unread notice count. requestRefresh fetches it at once;
 * scheduleRefresh fetches it after a short delay, and repeated calls within that delay fetch once.
 */
class ProfileNoticeUnreadCoordinator(
    private val remoteApi: ProfileRemoteApi,
    private val accountService: IAccountService,
    private val refreshScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
) {

    private val lock = Any()

    private var refreshJob: Job? = null

    private val _unreadCount = MutableStateFlow(0L)
    val unreadCount: StateFlow<Long> = _unreadCount

    fun requestRefresh() {
        startRefresh(0L)
    }

    fun scheduleRefresh() {
        synchronized(lock) {
            if (refreshJob?.isActive == true) return
        }
        startRefresh(SCHEDULED_DELAY_MS)
    }

    private fun startRefresh(delayMs: Long) {
        synchronized(lock) {
            refreshJob?.cancel()
            refreshJob = refreshScope.launch {
                if (delayMs > 0L) delay(delayMs)
                if (!accountService.isLoggedIn) {
                    _unreadCount.value = 0L
                    return@launch
                }
                try {
                    _unreadCount.value = remoteApi.getNoticeUnreadCount()
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Throwable) {
                    BLog.warnf("ProfileNoticeUnread", "notice unread count refresh failed", t)
                }
            }
        }
    }

    private companion object {
        const val SCHEDULED_DELAY_MS = 1_000L
    }
}
