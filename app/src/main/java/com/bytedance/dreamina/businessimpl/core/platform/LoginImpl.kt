/*
 * Bridges the ILogin contract to the app's account service, which is found through Broker and
 * shared by every call. State queries read straight from that service, while login() opens its
 * login flow on the current top activity and reports the outcome by completing the caller's
 * CompletableDeferred, which the caller can suspend on.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.entity.UcEnterEntity
import com.lemon.lv.clipmonetize.platform.ILogin
import com.mimenix.core.utils.AppActivityRecorder
import kotlinx.coroutines.CompletableDeferred

class LoginImpl private constructor() : ILogin() {
    companion object {
        @JvmField
        val instance = LoginImpl()

        /**
         * Resolved lazily on first use and then cached, so later calls skip the Broker lookup.
         */
        private val accountService by lazy {
            Broker.getInstance().with(IAccountService::class.java).first() as IAccountService
        }
    }

    private fun getAccountService(): IAccountService {
        return accountService
    }

    override fun getTimeout(): Long {
        return getAccountService().updateTime
    }

    override fun getUserId(): Long {
        // A missing or non-numeric id, such as "abc", yields 0L.
        return getAccountService().userId?.toLongOrNull() ?: 0L
    }

    override fun isLoggedIn(): Boolean {
        return getAccountService().isLoggedIn
    }

    override fun login(
        entryPoint: String,
        deffer: CompletableDeferred<Boolean>,
        extra: Map<String, String>
    ) {
        // With no top activity there is nowhere to open login, so the deferred completes with
        // false at once instead of leaving the caller waiting.
        val currentActivity = AppActivityRecorder.getTopActivity() ?: run {
            deffer.complete(false)
            return
        }
        val ucEnterFrom = extra["uc_enter_from"] ?: "default"
        val ucEnterMethod = extra["uc_enter_method"] ?: "default"
        val enterEntity = UcEnterEntity(ucEnterFrom, ucEnterMethod)
        getAccountService().requireLogin(
            activity = currentActivity,
            scene = entryPoint,
            entity = enterEntity,
            callback = {
                deffer.complete(it)
            }
        )
    }

}
