/*
 * Shared push setup: init() takes every collaborator from an IPushDependency and fails fast if a
 * required one is missing, initPush() checks the host and starts the push SDK, and start()
 * launches the rest once device ids exist. Because application is lateinit and the other fields
 * are filled only by init(), init() must run before initPush() or start(). Start work runs at most
 * once per instance: start() gates on ids, startPush() on an atomic flag, and syncInitPush() runs
 * on the main thread and then hands device binding to the injected thread pool.
 */
package com.lm.components.push

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.bytedance.push.BDPush
import com.bytedance.push.interfaze.IRegisterResultCallback
import com.bytedance.push.starter.PushHook
import com.lm.components.push.config.IPushConfig
import com.lm.components.push.config.IPushKeyConfig
import com.lm.components.push.depend.IPLog
import com.lm.components.push.depend.IPushDependency
import com.lm.components.push.depend.IPushMonitor
import com.lm.components.push.depend.IPushReceiveHandler
import com.lm.components.push.depend.IPushReport
import com.lm.components.push.depend.IPushThreadPool
import com.lm.components.push.depend.NetTaskType
import com.lm.components.push.internal.MessageShowHandler
import com.lm.components.push.redbadge.LifecycleManager
import com.lm.components.push.redbadge.RedPointManager
import com.ss.android.pushmanager.client.PushSettingManager
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

abstract class BasePushManager {

    /**
     * Set only in init(); reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    @JvmField
    var pushConfig: IPushConfig? = null
    @JvmField
    var pushKeyConfig: IPushKeyConfig? = null
    @JvmField
    var threadPool: IPushThreadPool? = null
    @JvmField
    var pushLog: IPLog? = null
    @JvmField
    var pushReport: IPushReport? = null
    @JvmField
    var pushMonitor: IPushMonitor? = null
    val tag: String
    var receiveHandler: IPushReceiveHandler? = null
        private set
    /**
     * Guards bindDeviceInfo() so the background binding task is submitted at most once; read and
     * written only inside syncInitPush(), which runs on the main looper.
     */
    private var tryConfigPush = false
    var registerCallback: IRegisterResultCallback? = null
        private set
    /**
     * Set by the first startPush() call, so later start() calls, even with different ids, schedule
     * nothing.
     */
    private val pushStarted: AtomicBoolean


    init {
        tag = "yxcore-yxpush-BasePushManager"
        pushStarted = AtomicBoolean(false)
    }

    open fun initPush(): Boolean {
        if (application == null) {
            throw IllegalStateException("initPushOnApplication to call must after ComponentCoreModule.preInitModule()")
        }
        // A config whose host getter returns null, or no config at all, stops initialization
        // before PushHook is called.
        if (pushConfig?.getPushServiceHost() == null) {
            throw IllegalStateException("For PushConfig withHost(). A valid URL must be returned")
        }
        val startSuc: Boolean = PushHook.a(application)
        onInitDependencies()
        PushSettingManager.getInstance().notifyAllowPushDaemonMonitor(application, false)
        // On API levels 22 and 23 only, the job service is also switched off; other levels leave
        // that setting untouched here.
        if (Build.VERSION.SDK_INT == 22 || Build.VERSION.SDK_INT == 23) {
            PushSettingManager.getInstance().notifyAllowPushJobService(application, false)
        }
        return startSuc
    }

    abstract fun onInitDependencies()

    private fun bindDeviceInfo(context: Context) {
        val pushService = BDPush.a()

        // Passes the ssids from the injected report, or null when pushReport is null.
        pushService.a(pushReport?.getSsids(), false)
    }

    private fun syncInitPush(did: String?, iid: String?) {
        LifecycleManager.reRegisterCallbacks(application)
        RedPointManager.initialize(application);
        RedPointManager.registerActivityLifecycle(application);
        pushLog?.logInfo(tag, "syncInitPush, did= $did, iid= $iid, mIsTryConfigPush= $tryConfigPush")
        // Both ids must be non-empty; otherwise this logs and returns without setting the flag.
        if (!TextUtils.isEmpty(did) && !TextUtils.isEmpty(iid) && !tryConfigPush) {
            tryConfigPush = true
            threadPool?.submitTask(Runnable {
                bindDeviceInfo(application)
            }, "Config_Push_Thread", NetTaskType.BACKGROUND)
        }

    }

    private fun startPush(did: String?, iid: String?) {
        if (!pushStarted.compareAndSet(false, true)) {
            return
        }
        val run = Runnable { syncInitPush(did, iid) }
        // A null pushConfig falls to the else branch and uses 0; either way the work is posted
        // rather than run inline, e.g. initDelayMillis() of 3000 runs syncInitPush about three
        // seconds after start().
        if (pushConfig?.initDelayMillis() == 0L) {
            val main = Handler(Looper.getMainLooper())
            main.postDelayed(run, 0)
        } else {
            val main = Handler(Looper.getMainLooper())
            main.postDelayed(run, pushConfig?.initDelayMillis() ?: 0L)
        }
    }

    open fun updateSettings(context: Context, settings: JSONObject) {
        BDPush.a().a(context, settings)
    }

    open fun start(did: String?, iid: String?) {
        var isReady: Boolean
        synchronized(this) {
            // Ready only when both ids are non-null and non-empty, e.g. did "123" with iid "" is
            // not ready, nothing is started, and a later call with both ids can still start push.
            isReady = did?.isNotEmpty() == true && iid?.isNotEmpty() == true
        }
        pushLog?.logInfo(tag, "start() ready：" + isReady + "，did：" + did + "，iid：" + iid);
        if (isReady) {
            startPush(did,iid)
        }
    }

    /**
     * 内部初始化
     */
    open fun init(
        application: Application,
        dependency: IPushDependency,
        registerCallback: IRegisterResultCallback?
    ) {
        this.application = application
        pushConfig = dependency.getPushConfig()
        pushKeyConfig = dependency.getPushKeyConfig()
        pushLog = dependency.getPLog()
        threadPool = dependency.getPushThreadPool()
        pushReport = dependency.getPushReport()
        pushMonitor = dependency.getPushMonitor()
        receiveHandler = dependency.getPushReceiveHandler()
        this.registerCallback = registerCallback

        // Validation runs after every field is assigned, so a thrown exception leaves the earlier
        // values in place; receiveHandler and registerCallback may stay null.
        if (pushConfig == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPushConfig 实例")
        }
        if (pushKeyConfig == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPushKeyConfig 实例")
        }
        if (pushLog == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPLog 实例")
        }
        if (threadPool == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPushThreadPool 实例")
        }
        if (pushReport == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPushReport 实例")
        }
        if (pushMonitor == null) {
            throw IllegalStateException("请通过 IPushDependency 注入 IPushMonitor 实例")
        }
        MessageShowHandler.init(pushConfig?.messageShowConfig(), pushConfig?.messageShowExtra())
    }

}
