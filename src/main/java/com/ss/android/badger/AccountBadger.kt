/*
 * Connects the account SDK to the Badger module: it starts Badger once, feeds it the
 * "badger_config" settings JSON and server time updates, and passes each request's URL, start time
 * and headers to Badger.handleResponse. Startup runs either from onSdkInit or from the first
 * handleRequest whose path contains "/passport/"; both share sdkInitFlag, so whichever comes first
 * does the work. onSdkInitReal sets bdAccountInstance, which the login getter and the event
 * handler later read, and account events write "last_login_time" into sp for getExtraParams. Every
 * public entry point except setDefaultConfig returns at once when CommonConfigManager.B() is
 * false.
 */
package com.ss.android.badger

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.bytedance.badger.Badger
import com.bytedance.badger.BadgerInitParams
import com.bytedance.badger.BadgerLogger
import com.bytedance.badger.config.BadgerDefaultConfig
import com.bytedance.badger.data.BadgerExtraParams
import com.bytedance.badger.network.IBadgerNetRequest
import com.bytedance.badger.network.IPAddressInfo
import com.bytedance.badger.network.RequestBundle
import com.bytedance.badger.network.ResponseBundle
import com.bytedance.common.utility.concurrent.ThreadPlus
import com.bytedance.sdk.account.api.BDAccountEvent
import com.bytedance.sdk.account.api.BDAccountEventListener
import com.bytedance.sdk.account.api.IBDAccount
import com.bytedance.sdk.account.impl.BDAccountDelegateInner
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.monitor.AccountMonitor
import com.bytedance.sdk.account.settings.common.CommonConfigManager
import com.bytedance.sdk.account.utils.ActivityStack
import com.bytedance.sdk.account.utils.NetworkUtils
import com.ss.android.TTHeader
import com.ss.android.account.TTAccountInit
import com.ss.android.token.SecTimeManager
import com.ss.android.token.SecTimeStruct
import com.ss.android.token.TTTokenHeader
import com.mimenix.kv.keva.KevaSpAopHook

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0

import org.json.JSONObject

object AccountBadger : BDAccountEventListener {

    /**
     * Kotlin lazy keeps its first result, so if the config or context is missing on first access,
     * sp stays null for the whole process and every read or write through it is skipped.
     */
    val sp: SharedPreferences? by lazy {
        TTAccountInit.getConfigMayNull()?.applicationContext?.let {
            KevaSpAopHook.getSharedPreferences(it, "AccountBadger", 0)
        }
    }
    /**
     * Set by onSdkInit or handleRequest before onSdkInitReal runs, so a failed startup is not
     * retried.
     */
    private val sdkInitFlag = AtomicBoolean(false)
    private val delayInitTaskFlag = AtomicBoolean(false)

    /**
     * Assigned only in onSdkInitReal; until then every `?.b()` check here evaluates as not logged
     * in.
     */
    private var bdAccountInstance: IBDAccount? = null

    /**
     * 退出登录时调用
     * */
    private fun onLogout() {
        AccountLog.c("AccountBadger", "onLogout")

        Badger.invalidateRecord()
    }

    @JvmStatic
    fun doDelayInitTask() {
        if (CommonConfigManager.B().not()) return

        // The flag is set before the task is submitted, so only the first call ever schedules it,
        // even if the task later throws.
        if (delayInitTaskFlag.compareAndSet(false, true)) {
            ThreadPlus.submitRunnable {
                // One try covers both calls, so if checkUnfinishedTasks throws, startBootReport is
                // skipped and only the log records it.
                try {
                    // Comparing with true treats a null instance as false, so calling this before
                    // onSdkInit skips checkUnfinishedTasks, and because the flag is already set it
                    // is not retried.
                    if (bdAccountInstance?.b() == true) {
                        AccountLog.b("AccountBadger", "doDelayInitTask, login is true, check unfinished tasks")

                        Badger.checkUnfinishedTasks()
                    }

                    AccountLog.b(
                        "AccountBadger",
                        "doDelayInitTask, login is ${bdAccountInstance?.b() ?: false}, start periodic report"
                    )

                    Badger.startBootReport()
                } catch (e: Exception) {
                    AccountLog.b("AccountBadger", "doDelayInitTask, checkUnfinishedTasks failed", e)
                }
            }
        }
    }

    @JvmStatic
    fun onSdkInit() {
        if (CommonConfigManager.B().not()) return

        if (sdkInitFlag.compareAndSet(false, true)) {
            onSdkInitReal()
        }
    }

    @JvmStatic
    fun onAccountSettingsUpdate() {
        if (CommonConfigManager.B().not()) return

        // Serializes concurrent settings pushes so Badger.updateConfig calls happen one at a time;
        // the early return below releases the lock.
        synchronized(this) {
            val context = TTAccountInit.getConfigMayNull()?.applicationContext ?: return
            val settings = BDAccountDelegateInner.b(context).a()
            if (settings != null) {
                // optJSONObject gives null when the key is absent or not an object, and that null
                // is still passed to Badger.updateConfig.
                val badgerConfig = settings.optJSONObject("badger_config")
                AccountLog.c("AccountBadger", "onAccountSettingsUpdate, settings changed: $badgerConfig")
                Badger.updateConfig(badgerConfig)
            }
        }
    }

    private fun onSdkInitReal() {
        AccountLog.b("AccountBadger", "onSdkInit")

        // 监听login/logout状态改变
        val appContext = TTAccountInit.getConfig().applicationContext
        // Returning here leaves sdkInitFlag true, so neither onSdkInit nor a later passport
        // request will start Badger again.
        if (appContext == null) {
            AccountLog.e("AccountBadger", "onSdkInitReal, context is null")
            return
        }
        bdAccountInstance = BDAccountDelegateInner.a(appContext)
        // Registers this object as the event listener, so onReceiveAccountEvent only fires after
        // this point.
        bdAccountInstance?.a(this)

        // 读取当前配置
        onAccountSettingsUpdate()

        AccountLog.b("AccountBadger", "init badger start")

        // 获取服务端时钟
        SecTimeManager.addSecTimeUpdateListener(object : SecTimeManager.SecTimeUpdateListener {
            // Only the newest secTime is forwarded; the previous value is ignored.
            override fun onSecTimeUpdated(current: SecTimeStruct, last: SecTimeStruct?) {
                Badger.setServerTS(current.secTime)
            }
        })

        // 初始化Badger
        Badger.init(AccountBadgerInitParams)
    }

    override fun onReceiveAccountEvent(event: BDAccountEvent) {
        if (CommonConfigManager.B().not()) return

        // Value 0 with g true stores the current wall-clock time in milliseconds; value 1 calls
        // onLogout only when b() is false on the instance; any other value is ignored.
        when (event.a) {
            0 -> {
                if (event.g) {
                    sp?.edit()?.putLong("last_login_time", System.currentTimeMillis())?.apply()
                }
            }
            1 -> {
                if (bdAccountInstance?.b() == false) {
                    onLogout()
                }
            }
            else -> {

            }
        }
    }

    /**
     * 设置默认配置:
     * enable: 兜底配置，是否启动Badger模块
     * enablePreLoginReport: 是否直接启动“启动trace”的测速逻辑。
     * */
    @JvmStatic
    @JvmOverloads
    fun setDefaultConfig(
        enable: Boolean, enablePreLoginReport: Boolean = false, fConfig: String = ""
    ) {
        // The values are copied into the object when the call is made and do not change
        // afterwards. Unlike the other entry points, this runs whatever CommonConfigManager.B()
        // returns.
        Badger.setDefaultConfig(object : BadgerDefaultConfig {
            override val enableBadger: Boolean = enable

            override val fConfig: String = fConfig

            override val enablePreLoginReport: Boolean = enablePreLoginReport
        })
    }

    @JvmStatic
    fun handleRequest(
        url: String?, path: String?, requestHeaders: List<TTTokenHeader>?, responseHeaders: List<TTTokenHeader>?, startTime: Long
    ) {
        if (CommonConfigManager.B().not()) return

        // A null or empty URL is logged and dropped before any startup is attempted.
        if (url == null || url.isEmpty()) {
            AccountLog.e("AccountBadger", "handleRequest, url is null")
            return
        }

        // 首个passport请求时，若尚未初始化则在此初始化
        if (path?.contains("/passport/") == true && sdkInitFlag.compareAndSet(false, true)) {
            onSdkInitReal()
        }

        // Covers both a failed startup and calls that arrive before any startup trigger; those
        // requests are not queued.
        if (Badger.isInitialized().not()) {
            AccountLog.e("AccountBadger", "handleRequest, Badger not initialized")
            return
        }

        // Null header lists become empty lists; mapping keeps the order and any duplicate names.
        val requestHeaderPairs = requestHeaders?.map { Pair(it.name, it.value) } ?: emptyList()
        val responseHeaderPairs = responseHeaders?.map { Pair(it.name, it.value) } ?: emptyList()

        Badger.handleResponse(url, startTime, requestHeaderPairs, responseHeaderPairs)
    }

    /**
     * Most members return lambdas that Badger can call later, so values such as login state and
     * device id are read at call time rather than at init.
     */
    object AccountBadgerInitParams: BadgerInitParams {
        override fun getContext(): Context {
            return TTAccountInit.getApplicationContext()
        }

        override fun getExtraParams(): BadgerExtraParams {
            // Missing sources fall back to 0: no extra config gives an app start time of 0, and a
            // null sp or no stored login time gives a last login time of 0.
            return BadgerExtraParams(
                TTAccountInit.getExtraConfig()?.getAppStartTime() ?: 0,
                TTAccountInit.getInitStartTime(),
                sp?.getLong("last_login_time", 0L) ?: 0
            )
        }

        override fun getIsAppInForegroundGetter(): Function0<Boolean>? {
            return { ActivityStack.a() }
        }

        override fun getDeviceIdGetter(): Function0<String>? {
            // An empty string is returned when the config or its monitor is absent.
            return { TTAccountInit.getConfigMayNull()?.monitor?.deviceId ?: "" }
        }

        override fun getIsLoginGetter(): Function0<Boolean>? {
            return { bdAccountInstance?.b() ?: false }
        }

        override fun getLogger(): BadgerLogger? {
            // Each Badger log level goes to a fixed AccountLog method. The info-with-throwable
            // case is sent as a single message with the stack trace text appended.
            return object : BadgerLogger {
                override fun d(tag: String, msg: String) {
                    AccountLog.b(tag, msg)
                }

                override fun i(tag: String, msg: String) {
                    AccountLog.c(tag, msg)
                }

                override fun w(tag: String, msg: String) {
                    AccountLog.d(tag, msg)
                }

                override fun e(tag: String, msg: String) {
                    AccountLog.e(tag, msg)
                }

                override fun e(tag: String, msg: String, tr: Throwable) {
                    AccountLog.b(tag, msg, tr)
                }

                override fun w(tag: String, msg: String, tr: Throwable) {
                    AccountLog.a(tag, msg, tr)
                }

                override fun i(tag: String, msg: String, tr: Throwable) {
                    AccountLog.c(tag, msg + "\n" + Log.getStackTraceString(tr))
                }

                override fun monitor(event: String, params: JSONObject) {
                    AccountMonitor.a(event, params)
                }

                override fun monitorBatch(events: List<Pair<String, JSONObject>>) {
                    // Sends one AccountMonitor call per pair, in list order; an empty list sends
                    // nothing.
                    events.forEach {
                        AccountMonitor.a(it.first, it.second)
                    }
                }
            }
        }

        override fun getNetRequestInterface(): IBadgerNetRequest? {
            return object : IBadgerNetRequest {
                override fun doPostRequest(request: RequestBundle): ResponseBundle {
                    val url = request.a()
                    val data = request.c()
                    // The header pairs from request.b() become TTHeader objects; request.a() is
                    // passed as the URL and request.c() as the body.
                    val headers = request.b().map { TTHeader(it.first, it.second) }
                    val rsp = NetworkUtils.a(Int.MAX_VALUE, url, data, headers, 0)
                    return ResponseBundle(
                        rsp.isSuccessful, rsp.status, (rsp.headers ?: emptyList()).map { Pair(it.name, it.value) },
                        rsp.body
                    )
                }

                override fun getHost(): String {
                    // Falls back to an empty host when no config is present.
                    return TTAccountInit.getConfigMayNull()?.host() ?: ""
                }
            }
        }

        override fun getPublicIpAddressListGetter(): Function0<IPAddressInfo> {
            return {
                // The network info is read again on every call, and a missing address list becomes
                // an empty one.
                val network = TTAccountInit.getConfigMayNull()?.network
                IPAddressInfo(
                    network?.publicIpv4Address ?: emptyList(),
                    network?.publicIpv6Address ?: emptyList()
                )
            }
        }

        override fun getRequestTagHeader(): Pair<String, String>? {
            val header = TTAccountInit.getRequestTagHeaderProvider()?.getRequestTagHeader(true)
            // Returns null when there is no provider or the provider gives no header.
            if (header == null) return null
            return Pair(header.name, header.value)
        }
    }
}
