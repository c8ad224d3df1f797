/*
 * Requests the attestation signature from the server again when it is missing or marked dirty.
 * registerListeners must run first, because it sets accountManager, without which every check sees
 * no account, and it subscribes this object to account events and attestation results. A login
 * status change in the main process leads to checkAndCompensate. A successful attestation marks
 * the signature dirty and, when logged in, requests at once. Every request goes through
 * tryCompensate onto a single background thread, which calls doCompensateRequestSync with the
 * scene name.
 */
package com.ss.android.token

import android.content.Context
import com.bytedance.android.sdk.bdticketguard.TicketGuardApi
import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.utils.NetworkUtils
import com.ss.android.IRequestTagHeaderProvider
import com.ss.android.TTAccountConfig
import com.ss.android.TTHeader
import com.ss.android.TTResponse
import com.ss.android.account.TTAccountInit
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object AttestSignCompensateTask : BDAccountEventListener {

    /**
     * Makes sure the listeners are added only once, even if registerListeners runs again;
     * accountManager is still reassigned on every call.
     */
    private val isRegisteredCallback: AtomicBoolean = AtomicBoolean(false)
    /**
     * One thread with a SynchronousQueue and no buffer, so a task submitted while a request is
     * running goes to the rejection handler and is dropped after logging; for example, a login
     * check that arrives during an attest_finish request is lost.
     */
    private val compensateNetworkExecutor: ThreadPoolExecutor =
        PThreadPoolExecutor(
            1,
            1,
            0,
            TimeUnit.MILLISECONDS,
            SynchronousQueue(),
            DefaultThreadFactory("AttestSignCompensateTask"),
            object : RejectedExecutionHandler {
                override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
                    AccountLog.d(
                        "AttestSignCompensateTask",
                        "Task rejected: executor is busy"
                    )
                }
            })

    private var accountManager: IBDAccount? = null
    /**
     * False when the account config or its application context is missing, so account events are
     * ignored in that case.
     */
    private val isMainProcess: Boolean
        get() {
            val config: TTAccountConfig? = TTAccountInit.getConfigMayNull()
            if (config != null) {
                val context: Context? = config.applicationContext
                if (context != null && TokenUtils.isMainProcess(context)) {
                    return true
                }
            }
            return false
        }

    fun tryCompensate(scene: String) {
        AccountLog.c("AttestSignCompensateTask", "tryCompensate, scene: $scene")
        compensateNetworkExecutor.execute {
            doCompensateRequestSync(scene)
        }
    }

    fun registerListeners(context: Context) {
        accountManager = BDAccountDelegateInner.a(context)
        if (isRegisteredCallback.compareAndSet(false, true)) {
            AccountLog.c("AttestSignCompensateTask", "registerAttestationCallback")
            accountManager?.a(this)
            TicketGuardApi.a.a()?.c(::onAttestationResult)
        } else {
            AccountLog.c(
                "AttestSignCompensateTask",
                "registerAttestationCallback already registered"
            )
        }
    }

    /**
     * Requests only when hasAccount is true, t() on the ticket guard API is non-null, and the
     * stored signature is empty or dirty; for example, a non-empty, clean signature skips the
     * request.
     */
    fun checkAndCompensate(scene: String) {
        val attestSign: String = TokenFactory.getInstance().tokenObject.attestTsSign
        val hasAccount: Boolean = accountManager?.b() == true
        val isAttestationSuccess: Boolean = TicketGuardApi.a.a()?.t() != null
        val isDirty: Boolean = TokenFactory.getInstance().attestTsSignDirtyFlag
        AccountLog.c(
            "AttestSignCompensateTask", "checkAndCompensate, " +
                    "scene: $scene, attestSign: ${attestSign.isNotEmpty()}, " +
                    "isAttestationSuccess: ${isAttestationSuccess}, " +
                    "dirty: ${isDirty}"
        )
        if (hasAccount && (attestSign.isEmpty() || isDirty) && isAttestationSuccess) {
            AccountLog.c(
                "AttestSignCompensateTask",
                "checkAndCompensate, scene: $scene, need compensate, current: $attestSign"
            )
            tryCompensate(scene)
        }
    }

    /**
     * Blocks on the network in the caller's thread, and tryCompensate is the path that moves it
     * off the caller. It returns without any request when no host is configured.
     */
    fun doCompensateRequestSync(scene: String) {
        AccountLog.c("AttestSignCompensateTask", "tryCompensate request, scene: $scene")
        val config: TTAccountConfig? = TTAccountInit.getConfigMayNull()
        val host: String = config?.host() ?: run {
            AccountLog.e("AttestSignCompensateTask", "tryCompensate, host is null")
            return
        }

        var response: TTResponse? = null
        try {
            val headers = ArrayList<TTHeader>()
            val provider: IRequestTagHeaderProvider? = TTAccountInit.getRequestTagHeaderProvider()
            if (provider != null) {
                val header = provider.getRequestTagHeader(true)
                if (header != null) {
                    headers.add(header)
                }
            }
            // The scene is appended to the query exactly as given, without encoding.
            val url = "https://$host/passport/ticket_guard/get_attestkey/?compensate_scene=$scene"
            response = NetworkUtils.a(
                Int.MAX_VALUE, url, emptyMap(), headers, 0
            )
        } catch (e: Exception) {
            // Any exception is treated like a failed response and only logged, so callers never
            // see it; a success leads to no further step here.
            AccountLog.b("AttestSignCompensateTask", "tryUpdateSecTime error", e)
            response = null
        }
        if (response == null || !response.isSuccessful) {
            AccountLog.e(
                "AttestSignCompensateTask",
                "tryCompensate, scene: $scene, network error: ${response?.status}"
            )
        }
    }

    override fun onReceiveAccountEvent(event: BDAccountEvent?) {
        // event type 0: login status changed
        if (event?.a == 0 && isMainProcess) {
            AccountLog.c(
                "AttestSignCompensateTask", "Login status changed, check compensate"
            )
            checkAndCompensate("login")
        }
    }

    /**
     * Only successful results act. The dirty flag is set before the login check, so that if the
     * user is not logged in now, a later login event still passes the dirty test in
     * checkAndCompensate; failures are ignored.
     */
    fun onAttestationResult(value: Result<ByteArray?>, param: Int, last: Boolean) {
        if (value.isSuccess) {
            AccountLog.c("AttestSignCompensateTask", "onAttestationResult success")
            TokenFactory.getInstance().setAttestTsSignDirtyFlag(true)
            val isLoginedNow = accountManager?.b() == true
            if (isLoginedNow) {
                tryCompensate("attest_finish")
            } else {
                AccountLog.c("AttestSignCompensateTask", "Looks like we have attestSign now, abort")
            }
        }
    }
}
