package com.bytedance.sdk.account.ticketguard

import android.content.Context
import android.util.Log
import com.bytedance.android.sdk.bdticketguard.TicketGuardApi
import com.bytedance.android.sdk.bdticketguard.attestation.AttestSignResult
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.ss.android.token.AttestSignCompensateTask
import com.ss.android.token.SecTimeManager
import com.ss.android.token.SecTimeUpdater
import com.ss.android.token.TokenGuardLoginListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 账号SDK ticketguard管理类
 */
object AccountTicketGuardManager {
    @Volatile
    private var ticketInited = false
    @Volatile
    private var ticketInitResult: Boolean? = null
    @Volatile
    private var initCompleted: Boolean = false

    fun isInitCompleted(): Boolean {
        return initCompleted
    }

    /**
     * ticketInitStarted guards the reflective instance init and ticketInitCalled guards the ticket
     * guard init. Each lets its step start at most once per process, even if that step fails.
     */
    private val ticketInitStarted = AtomicBoolean(false)
    private val ticketInitCalled = AtomicBoolean(false)
    private val ticketInitLock = Object()
    private val initCallbacks = CopyOnWriteArraySet<ITriggerTicketInitCallback>()
    /**
     * Read once per process, so a later settings change does not switch triggerTicketInit between
     * the old and new path.
     */
    private val enableNewInitCallback: Boolean by lazy {
        TokenGuardSettingManager.getSettings().isEnableNewInitCallback()
    }

    fun initSettings() {
        TicketGuardSettingsInit.onAccountSettingsUpdate()
    }

    fun tryInitTicketInstance() {
        if (ticketInitStarted.compareAndSet(false, true)) {
            try {
                // The helper is looked up by name, so a missing class only logs an error.
                val clazz =
                    Class.forName("com.bytedance.sdk.account.ticketguard.AccountTicketGuardHelper")
                clazz.getDeclaredMethod("initTicketInstance").invoke(null)
            } catch (e: Exception) {
                AccountLog.error(
                    TAG,
                    "tryInitTicketInstance: fail for exception:" + Log.getStackTraceString(e)
                )
            }
        }
    }

    fun notifyTicketInitFinished() {
        synchronized(ticketInitLock) {
            ticketInited = true
            ticketInitLock.notifyAll()
        }
    }

    /**
     * @param path 调用接口
     */
    @JvmStatic
    fun waitForTicketInit(path: String) {
        // The unlocked volatile check skips locking once init has finished. The recheck under the
        // lock stops a notify that lands between the two checks from being missed. With a timeout
        // of 0, Object.wait waits until notified.
        if (!ticketInited && TokenGuardSettingManager.isWaitTicketInitEnabled()) {
            AccountLog.debug(TAG, String.format("%s start waiting for ticketInitLock", path))
            synchronized(ticketInitLock) {
                if (!ticketInited) {
                    try {
                        ticketInitLock.wait(TokenGuardSettingManager.getWaitTicketInitTimeout().toLong())
                    } catch (e: InterruptedException) {
                        AccountLog.debug(
                            TAG,
                            "ticketInitLock wait failed, e=" + Log.getStackTraceString(e)
                        )
                    }
                }
            }
            AccountLog.debug(
                TAG,
                String.format("%s request continue, isTicketInited=%s", path, ticketInited)
            )
        }
        // Also logged when waiting is disabled, not only after a wait that timed out.
        if (!ticketInited) {
            AccountLog.warn(TAG, "Wait for ticket init failed, path = $path")
        }
    }

    /**
     * The lock stops two concurrent calls from both delivering to the same callbacks. Removing each
     * delivered callback means each registered callback is called once, and a throwing callback does not
     * stop the rest.
     */
    fun invokeInitCallbacks(hasInit: Boolean) {
        synchronized(initCallbacks) {
            for (callback in initCallbacks) {
                initCallbacks.remove(callback)
                try {
                    callback.onReturn(hasInit)
                } catch (e: Exception) {
                    AccountLog.debug(TAG, "callbackTicketInit error", e)
                }
            }
        }
    }

    /**
     * 初始化attest token sdk
     */
    @JvmStatic
    fun initAttestSign(mContext: Context, callback: ((AttestSignResult?) -> Unit)?) {
        // Registered even when attest signing is disabled. Both branches dereference callback with
        // !!, so it must be non-null.
        TokenGuardLoginListener.registerListeners(mContext)
        if (TokenGuardSettingManager.isEnableAttestSign()) {
            createInitialAttestSign(mContext) { result ->
                AttestSignCompensateTask.registerListeners(mContext)
                SecTimeUpdater.registerListeners(mContext)

                val account = BDAccountDelegateInner.instance(mContext)
                if (!account.isLogin()) {
                    SecTimeUpdater.startUpdateSecTime(false)
                    AccountLog.info("TokenFactory", "afterInit not login, startUpdateSecTime")
                } else {
                    AttestSignCompensateTask.checkAndCompensate("boot_login")
                    AccountLog.info("TokenFactory", "afterInit login, checkAndCompensate")
                }
                // Set only after the listeners are registered, including when the result is null
                // because the service or secTime was missing.
                initCompleted = true
                callback!!.invoke(result)
            }
        } else {
            initCompleted = true
            callback!!.invoke(null)
        }
    }

    /**
     * 使用当前的secTime创建初始的attest签名
     */
    @JvmStatic
    fun createInitialAttestSign(mContext: Context, function: ((AttestSignResult?) -> Unit)?) {
        // Each early return still invokes function with null, so initAttestSign also completes on
        // these paths.
        val bdTicketGuardService = TicketGuardApi.getService()
        if (bdTicketGuardService == null) {
            AccountLog.error("TokenFactory", "createInitialAttestSign, tgService is null")
            function?.invoke(null)
            return
        }
        val secTimeStruct = SecTimeManager.getSecTimeStruct(mContext)
        if (secTimeStruct == null) {
            AccountLog.error("TokenFactory", "createInitialAttestSign, secTimeStruct is null")
            function?.invoke(null)
            return
        }
        bdTicketGuardService.updateSecTs(secTimeStruct.secTime, function)
        AccountLog.info("TokenFactory", "createInitialAttestSign")
    }

    private fun tryInitTicketGuard(context: Context, function: ((Boolean) -> Unit)?) {
        try {
            val clazz =
                Class.forName("com.bytedance.sdk.account.ticketguard.AccountTicketGuardHelper")
            clazz.getDeclaredMethod(
                "initTicketGuard",
                Context::class.java,
                Function1::class.java
            ).invoke(null, context, function)
        } catch (e: Exception) {
            AccountLog.error(
                TAG,
                "AccountTicketGuardManager.tryInit: fail for exception:" + Log.getStackTraceString(e)
            )
            // Reports false on reflection failure, so callers waiting on function still get an
            // answer.
            function?.invoke(false)
        }
    }

    /**
     * On this path onReturn(true) means this call started init and is reported once init finishes,
     * whatever the result. Every later or disabled call gets false at once and releases
     * waitForTicketInit waiters.
     */
    @JvmStatic
    fun triggerTicketInit(mContext: Context, from: String, callback: ITriggerTicketInitCallback?) {
        if (enableNewInitCallback) {
            triggerTicketInitNew(mContext, from, callback)
            return
        }
        val enable = TokenGuardSettingManager.isEnableTokenGuard()
        AccountLog.debug(
            TAG,
            "triggerTicketInit from=" + from + ", enable=" + enable + ", hasCallInitTicket=" + ticketInitCalled.get()
        )
        if (enable) {
            if (ticketInitCalled.compareAndSet(false, true)) {
                AccountLog.debug(TAG, "isEnableTokenGuard=true, ticket init start")
                tryInitTicketGuard(mContext) { result ->
                    AccountLog.debug(TAG, "ticket init finish")
                    ticketInitResult = result
                    notifyTicketInitFinished()
                    callback?.onReturn(true)
                }
            } else {
                notifyTicketInitFinished()
                callback?.onReturn(false)
            }
        } else {
            AccountLog.debug(TAG, "isEnableTokenGuard=false, not to init ticket")
            notifyTicketInitFinished()
            callback?.onReturn(false)
        }
    }

    /**
     * 触发初始化ticketguard
     * @param context 上下文
     * @param from 调用来源
     * @param callback 回调函数
     */
    private fun triggerTicketInitNew(
        context: Context, from: String, callback: ITriggerTicketInitCallback?
    ) {
        if (!TokenGuardSettingManager.isEnableTokenGuard()) {
            AccountLog.debug(
                TAG,
                "triggerTicketInitNew from=$from, enable=false, hasCallInitTicket=${ticketInitCalled.get()}"
            )
            notifyTicketInitFinished()
            callback?.onReturn(false)
            return
        }
        ticketInitResult?.let {
            // 如果为true或false，说明此前已经有其他调用来源初始化过一次了，不需要再初始化
            callback?.onReturn(it)
            return
        }
        // Registered before the compare-and-set, so the init completion, which may run on another
        // thread, delivers to it.
        callback?.let {
            initCallbacks.add(it)
        }
        if (ticketInitCalled.compareAndSet(false, true)) {
            AccountLog.debug(
                TAG,
                "triggerTicketInitNew isEnableTokenGuard=true, ticket init start"
            )
            tryInitTicketGuard(context) { result ->
                AccountLog.info(TAG, "triggerTicketInitNew -- ticket init finish")
                ticketInitResult = result
                invokeInitCallbacks(result)
            }
            // Called right after starting init rather than in the completion, so waitForTicketInit
            // callers are released without waiting for the result.
            notifyTicketInitFinished()
        } else {
            // If init completed after the check above, its delivery may have run before this
            // callback was added, so this delivers it instead.
            ticketInitResult?.let {
                // ticketInitResult不为空, 表示已经有其他调用来源初始化过一次了，直接回调
                AccountLog.debug(TAG, "triggerTicketInitNew from=$from, ticket is initialzed")
                invokeInitCallbacks(it)
            } ?: run {
                // 当前正在初始化，等待初始化完成。
                AccountLog.debug(
                    TAG,
                    "triggerTicketInitNew isEnableTokenGuard=true, ticket has been inited, waiting for callback"
                )
            }
        }
    }

    private const val TAG = "AccountTicketGuardManag"
}
