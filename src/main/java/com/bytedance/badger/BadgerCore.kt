/*
 * Implements the core in two stages. First, init stores the host's context, network interface and
 * getter lambdas, then sets initialized. Later, initCore loads the native library and pushes
 * configuration into it, then sets isCoreInitialized. Report, feature-update, challenge and
 * server-time calls need both stages and call initCore lazily, so the library loads on first real
 * use. Both stages and config refresh share initLock, while volatile flags give an unlocked fast
 * path.
 */
package com.bytedance.badger

import android.content.Context
import android.os.Build
import android.util.Log
import com.bytedance.badger.bridge.AppContextBridge
import com.bytedance.badger.config.BadgerDefaultConfig
import com.bytedance.badger.data.BadgerExtraParams
import com.bytedance.badger.data.BadgerNativeUpdateCallback
import com.bytedance.badger.data.BadgerReport
import com.bytedance.badger.data.BadgerRequest
import com.bytedance.badger.data.BadgerUserAction
import com.bytedance.badger.data.ReportCallback
import com.bytedance.badger.data.ReportMode
import com.bytedance.badger.module.BadgerModuleBase
import com.bytedance.badger.module.BadgerModuleRegistry
import com.bytedance.badger.module.InternalModuleRegistry
import com.bytedance.badger.network.BadgerCustomReportHandler
import com.bytedance.badger.network.BadgerLoginNetworkHandler
import com.bytedance.badger.network.IBadgerLoginHandler
import com.bytedance.badger.network.IBadgerNetRequest
import com.bytedance.badger.network.IPAddressInfo
import com.bytedance.badger.settings.BadgerConfig
import com.bytedance.badger.utils.BadgerException
import com.bytedance.badger.utils.PeriodicReportHandler
import com.bytedance.mira.plugin.hook.flipped.Flipped
import org.json.JSONObject

class BadgerCore : IBadger {
    // 全局初始化参数
    @Volatile
    private lateinit var isLoginGetter: () -> Boolean // 登录状态回调

    @Volatile
    private lateinit var publicIpAddressListGetter: () -> IPAddressInfo // 公网IP列表回调

    @Volatile
    private lateinit var deviceIdGetter: () -> String // 设备ID回调

    @Volatile
    private lateinit var isAppInForegroundGetter: () -> Boolean // 应用前后台状态回调

    @Volatile
    private var requestHeaderTag: Pair<String, String>? = null // 请求标签

    /**
     * Set only inside init under initLock, after every init field is assigned, so a thread that
     * reads true through this volatile also sees those fields.
     */
    @Volatile
    private var initialized = false // 程序库是否已初始化

    /**
     * Badger Note:
     * Badger程序库额外的可选参数
     */
    @Volatile
    private var badgerExtraParams: BadgerExtraParams? = null

    /**
     * Starts at -1 until updateFeatures records a scene; that happens before the native call, so
     * it holds the requested scene even if the call fails.
     */
    @Volatile
    private var lastUpdateScene = -1 // 上次更新的场景ID

    // 指纹配置
    @Volatile
    private var fConfig: String? = null // 指纹配置信息

    /**
     * Guards init, the listener list, native loading in initCore and fConfig updates, so these
     * steps do not interleave.
     */
    private val initLock = Any() // 初始化锁

    /**
     * Guarded by initLock; listeners queued before init run once inside init, and the list is then
     * kept but never replayed.
     */
    private val initListeners = mutableListOf<() -> Unit>() // 初始化监听器列表

    @Volatile
    private lateinit var applicationContext: Context // 应用上下文

    @Volatile
    private lateinit var netRequestInterface: IBadgerNetRequest // 网络请求接口

    /**
     * Second-stage flag set only by a fully successful initCore; a failed attempt leaves it false,
     * so the next call retries from loading the library.
     */
    @JvmField
    @Volatile
    var isCoreInitialized = false // 内核是否已初始化

    /**
     * The unlocked check is repeated under initLock, so a listener racing with init is either
     * queued before init drains the list or run directly, and is not lost.
     */
    override fun addInitListener(listener: () -> Unit) {
        if (initialized) {
            listener()
        } else {
            synchronized(initLock) {
                if (!initialized) {
                    initListeners.add(listener)
                } else {
                    listener()
                }
            }
        }
    }

    /**
     * Returns -1 when disabled. Throws IllegalStateException before init, and BadgerException code
     * -1001 if the native core cannot start. Otherwise it returns the native registration's
     * result.
     */
    fun addSceneCompletionCallback(sceneId: Int, callback: (Any) -> Unit): Int {
        if (!BadgerConfig.enableBadger) {
            BadgerLog.warn("BadgerCore", "Badger not enabled")
            return -1
        }
        if (!initialized) {
            throw IllegalStateException("Badger not initialized")
        }
        if (!initCore()) {
            throw BadgerException("BadgerCore not initialized", -1001)
        }
        return nativeAddSceneCompletionCallback(sceneId, UpdateCallbackAdapter(callback))
    }

    /**
     * Badger Note:
     * 校验“是否可上报”，如果不能上报，则抛出BadgerException
     */
    fun checkReadyForReportAndThrow() {
        // Foreground state is checked only when background reporting is off; with it on, only the
        // native core load can fail this check.
        if (!BadgerConfig.badgerEnableBackgroundReport) {
            if (!isAppInForeground()) {
                BadgerLog.warn("BadgerCore", "Badger not in foreground")
                throw BadgerException("Badger not in foreground", -1104)
            }
        }
        if (!initCore()) {
            throw BadgerException("BadgerCore init failed", -1001)
        }
    }

    /**
     * Delegates straight to BadgerCustomReportHandler, with no enabled or init check here.
     */
    override fun doBadgerReport(sceneId: Int, reportMode: ReportMode, callback: ReportCallback) {
        BadgerCustomReportHandler.report(sceneId, reportMode, callback)
    }

    /**
     * Appends the timestamp's decimal text to the key, hashes the UTF-8 bytes natively and reads
     * the signed Int as unsigned. For example, key "abc" with timestamp 42 hashes "abc42", and a
     * hash of -1 yields "4294967295".
     */
    fun genChallenge(challengeKey: String, timestamp: Long): String {
        if (!initCore()) {
            throw BadgerException("BadgerCore not initialized", -1001)
        }

        val challenge = nativeHash((challengeKey + timestamp).toByteArray()).toUInt()
        return challenge.toString()
    }

    fun getBadgerExtraParams(): BadgerExtraParams? {
        return badgerExtraParams
    }

    /**
     * 获取Badger的报文
     */
    fun getBadgerReport(req: BadgerRequest): BadgerReport? {
        // A disabled switch returns null quietly, whereas missing init throws, so null here means
        // only that the feature is off.
        if (!BadgerConfig.enableBadger) {
            BadgerLog.warn("BadgerCore", "Badger not enabled")
            return null
        }
        if (!initialized) {
            throw IllegalStateException("Badger not initialized")
        }
        checkReadyForReportAndThrow() // 检查是否可上报名，如果不能上报，则抛出BadgerException

        nativeUpdateDeviceInfo(req.deviceId)

        val challenge = genChallenge(req.challengeKey, req.timestamp)
        val startTime = System.nanoTime()
        // Out-parameter filled by the native call: slot 0 is handed to BadgerReport as-is, and
        // slot 1 equal to 1 marks the output invalid.
        val result = IntArray(2)
        val report = nativeGetReport(challenge, req.sceneId, result)
        // Measured in nanoseconds and covers only nativeGetReport, not the challenge hashing
        // before it.
        val duration = System.nanoTime() - startTime

        val isInvalidOutput = result[1] == 1
        return BadgerReport(report, result[0], isInvalidOutput, duration)
    }

    override fun getContext(): Context {
        if (!initialized) {
            throw IllegalStateException("Badger not initialized")
        }
        return applicationContext
    }

    /**
     * Invokes the host lambda on each call; before init the lateinit field throws
     * UninitializedPropertyAccessException, as do the other getters.
     */
    fun getDeviceId(): String {
        return deviceIdGetter.invoke()
    }

    fun getLastCollectError(): String {
        // Any Throwable from the native call is logged and turned into a message string instead of
        // propagating.
        return try {
            nativeGetLastError()
        } catch (e: Throwable) {
            BadgerLog.error("BadgerCore", "Failed to get last error", e)
            "getLastError fail: ${e.message}"
        }
    }

    fun getLastUpdateScene(): Int {
        return lastUpdateScene
    }

    override fun getLoginHandler(): IBadgerLoginHandler {
        return BadgerLoginNetworkHandler
    }

    override fun getNetRequestInterface(): IBadgerNetRequest {
        if (!initialized) {
            throw IllegalStateException("Badger not initialized")
        }
        return netRequestInterface
    }

    fun getPublicIpAddressInfo(): IPAddressInfo {
        return publicIpAddressListGetter.invoke()
    }

    fun getRequestHeaderTag(): Pair<String, String>? {
        return requestHeaderTag
    }

    override fun init(initParams: BadgerInitParams): Boolean {
        if (initialized) {
            return true
        }
        // The unlocked test above skips the lock after init; this re-test stops a concurrent
        // second caller from reassigning the fields.
        synchronized(initLock) {
            if (!initialized) {
                // Keeps the application context rather than the passed one, so holding it does not
                // keep an activity alive.
                applicationContext = initParams.getContext().applicationContext
                AppContextBridge.set(initParams.getContext().applicationContext)
                netRequestInterface = initParams.getNetRequestInterface()
                deviceIdGetter = initParams.getDeviceIdGetter()
                publicIpAddressListGetter = initParams.getPublicIpAddressListGetter()
                badgerExtraParams = initParams.getExtraParams()
                isLoginGetter = initParams.getIsLoginGetter()
                isAppInForegroundGetter = initParams.getIsAppInForegroundGetter()
                requestHeaderTag = initParams.getRequestTagHeader()

                initParams.getLogger()?.let {
                    BadgerLog.setLogger(it)
                }
                // Set before listeners run, so a listener that calls back into this class sees it
                // initialized; each listener's failure is logged and does not stop the rest.
                initialized = true
                for (listener in initListeners) {
                    try {
                        listener()
                    } catch (e: Throwable) {
                        BadgerLog.error("BadgerCore", "Failed to call init listener: ${e.message}", e)
                    }
                }
                // Every path returns true, so the result does not tell whether this call did the
                // setup.
                return true
            }
        }
        return true
    }

    /**
     * Order matters: init is required first, an already loaded core returns at once, and a
     * disabled config refuses before the lock is taken.
     */
    fun initCore(): Boolean {
        if (!initialized) {
            BadgerLog.error("BadgerCore", "initCore called before badger init")
            return false
        }
        if (isCoreInitialized) {
            return true
        }
        val config = BadgerConfig
        if (!config.enableBadger) {
            return false
        }
        // 加载动态库
        synchronized(initLock) {
            if (!isCoreInitialized) {
                try {
                    // A load failure returns false without setting the flag, so a later call tries
                    // again.
                    System.loadLibrary("bdbadger")
                } catch (e: UnsatisfiedLinkError) {
                    BadgerLog.error("BadgerCore", "Failed to load library: ${e.message}", e)
                    return false
                } catch (e: Throwable) {
                    BadgerLog.error("BadgerCore", "Failed to load library, unknown error: ${e.message}", e)
                    return false
                }
                BadgerLog.info("BadgerCore", "load library success")
                val initCoreException: Throwable? = try {
                    // Non-numeric entries are dropped, so disabled features ["3", "x", "7"] reach
                    // native code as [3, 7].
                    nativeUpdateDisabledFeatures(config.disabledFeatures.mapNotNull { it.toIntOrNull() }
                        .toIntArray())
                    // An empty path turns off native local storage. Otherwise API 24 and above use
                    // dataDir and older versions use filesDir, both from the stored application
                    // context.
                    val rootStoragePath =
                        if (!config.badgerEnableLocalStorage) "" else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) getContext().dataDir.absolutePath else getContext().filesDir.absolutePath
                    nativeInit(rootStoragePath)
                    // Cached so updateConfig can skip unchanged values; a null config value makes
                    // the !! throw, which is caught below as an init failure.
                    fConfig = config.fConfig
                    nativeUpdateFConfig(fConfig!!)
                    InternalModuleRegistry.registerInternalModules()
                    null
                } catch (e: Throwable) {
                    e
                }
                // 解除系统隐藏策略限制
                val hiddenApiPolicyException: Throwable? = if (initCoreException == null) {
                    try {
                        Flipped.a()
                        null
                    } catch (e: Throwable) {
                        try {
                            BadgerLog.error(
                                "BadgerCore",
                                "Failed to invokeHiddenApiRestrictions: ${e.message}",
                                e
                            )
                            null
                        } catch (e: Throwable) {
                            e
                        }
                    }
                } else {
                    initCoreException
                }
                // Any captured failure is logged and returns false with isCoreInitialized unset,
                // so the whole sequence reruns on the next call.
                if (hiddenApiPolicyException == null) {
                    isCoreInitialized = true
                    return true
                } else {
                    BadgerLog.error(
                        "BadgerCore",
                        "Failed to init core: ${hiddenApiPolicyException.message}",
                        hiddenApiPolicyException
                    )
                    return false
                }
            }
        }
        // Reached when another thread finished loading while this one waited for the lock.
        return true
    }

    fun isAppInForeground(): Boolean {
        return isAppInForegroundGetter.invoke()
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    fun isLogin(): Boolean {
        return isLoginGetter()
    }

    override fun log(
        priority: Int, tag: String, msg: String, tr: Throwable?
    ) {
        // DEBUG appends only the throwable's message and drops its stack trace; any priority other
        // than DEBUG, WARN and ERROR, such as VERBOSE, is logged as info.
        when (priority) {
            Log.DEBUG -> BadgerLog.debug(tag, msg + if (tr == null) "" else " ${tr.message}")
            Log.WARN -> BadgerLog.warn(tag, msg, tr)
            Log.ERROR -> BadgerLog.error(tag, msg, tr)
            else -> BadgerLog.info(tag, msg, tr)
        }
    }

    external fun nativeGetMetrics(): List<Map<*, *>>

    /**
     * The action is only logged; every action triggers the same periodic check, whose errors are
     * logged and swallowed.
     */
    override fun notifyUserAction(action: BadgerUserAction) {
        BadgerLog.info("BadgerGlobalUserActionHandler", "handle - action: $action")
        try {
            PeriodicReportHandler.checkAndReport()
        } catch (e: Throwable) {
            BadgerLog.error("BadgerGlobalUserActionHandler", "handle - unexpected error", e)
        }
    }

    override fun registerBadgerModule(
        featureId: Int, badgerModule: BadgerModuleBase
    ): Boolean {
        // Only IllegalArgumentException from the registry becomes false; other exceptions reach
        // the caller.
        try {
            BadgerModuleRegistry.registerExternalProvider(featureId, badgerModule)
            return true
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    fun setBadgerExtraParams(badgerExtraParams: BadgerExtraParams?) {
        this.badgerExtraParams = badgerExtraParams
    }

    override fun setDefaultConfig(defaultConfig: BadgerDefaultConfig) {
        BadgerConfig.setDefaultConfig(defaultConfig)
    }

    override fun setServerTS(timestamp: String) {
        // Drops the timestamp if the native core cannot start, for example before init or when
        // disabled; it is not kept for later.
        if (!initCore()) {
            return
        }
        nativeSetServerTS(timestamp)
    }

    override fun startBootReport() {
        try {
            PeriodicReportHandler.startPeriodicReport()
        } catch (e: Throwable) {
            BadgerLog.error("BadgerCore", "startBootReport - unexpected error", e)
        }
    }

    /**
     * Settings reach BadgerConfig first, even before the core loads; a later initCore reads the
     * new fConfig itself.
     */
    override fun updateConfig(settingsData: JSONObject?) {
        val config = BadgerConfig
        config.updateConfig(settingsData)

        // Locked so this cannot race initCore; the native update happens only once the core is
        // loaded and only when the value differs by equals.
        synchronized(initLock) {
            val newFpConfig = config.fConfig
            if (isCoreInitialized && newFpConfig != fConfig) {
                fConfig = newFpConfig
                nativeUpdateFConfig(fConfig!!)
            }
        }
    }

    /**
     * 更新指定场景的指纹特征
     */
    fun updateFeatures(req: BadgerRequest, timeoutInMs: Int): Int {
        if (!BadgerConfig.enableBadger) {
            BadgerLog.warn("BadgerCore", "Badger not enabled")
            return -1
        }
        if (!initialized) {
            throw IllegalStateException("Badger not initialized")
        }
        checkReadyForReportAndThrow() // 检查是否可上报名，如果不能上报，则抛出BadgerException

        nativeUpdateDeviceInfo(req.deviceId)

        lastUpdateScene = req.sceneId
        // Returns the native result unchanged; the -1 above is also returned when the feature is
        // disabled.
        return nativeUpdateFeaturesWithTimeout(req.sceneId, timeoutInMs)
    }

    /**
     * 添加场景完成回调
     * @param sceneId 场景ID
     * @param callback 回调函数
     */
    private external fun nativeAddSceneCompletionCallback(
        sceneId: Int, callback: BadgerNativeUpdateCallback
    ): Int

    /**
     * 获取最后一次采集错误
     * @return 错误信息
     */
    private external fun nativeGetLastError(): String

    /**
     * 获取Badger的报文
     */
    private external fun nativeGetReport(
        challenge: String, sceneId: Int, outResult: IntArray
    ): String

    /**
     * 二进制hash成u32
     */
    private external fun nativeHash(bytes: ByteArray): Int

    /**
     * 初始化内核
     * @param rootStoragePath 本地数据存储根目录, 为空时禁用本地数据存储
     */
    private external fun nativeInit(rootStoragePath: String)

    /**
     * 设置服务端时间
     * @param tsString 服务端时间戳字符串
     */
    private external fun nativeSetServerTS(tsString: String)

    private external fun nativeUpdateDeviceInfo(deviceInfo: String)

    /**
     * 设置指纹内核采集时禁用的特征ID列表
     * @param disabledFeatures 禁用的特征ID列表
     */
    private external fun nativeUpdateDisabledFeatures(disabledFeatures: IntArray)

    /**
     * 更新fconfig
     * @param config fconfig文本
     */
    private external fun nativeUpdateFConfig(config: String)

    /**
     * 更新指定场景的指纹特征
     * @param scene 场景ID
     * @param timeoutMs 超时时间
     */
    private external fun nativeUpdateFeaturesWithTimeout(scene: Int, timeoutMs: Int): Int

    companion object {
        /**
         * Created on first getInstance and shared afterward; lazy in its default mode synchronizes
         * that first creation.
         */
        private val instance = lazy { BadgerCore() }

        fun getInstance(): BadgerCore = instance.value

        /**
         * Returns an empty string both before the native core is loaded and when the native lookup
         * gives null, so callers cannot tell these cases apart.
         */
        fun getObfString(key: String): String {
            if (!getInstance().isCoreInitialized) {
                return ""
            }
            return nativeGetObfString(key) ?: ""
        }

        external fun nativeGetObfString(key: String): String?
    }
}
