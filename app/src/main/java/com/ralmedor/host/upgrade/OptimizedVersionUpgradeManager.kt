/*
 * Decides when to ask the upgrade library for new-version info and when to show its upgrade dialog
 * on the current screen. init configures UpgradeManager and registers app-wide activity callbacks,
 * so every resumed activity goes through tryUpgrade. tryUpgrade requests info and the APK on a
 * background coroutine. When that callback fires, it finds a resumed activity again before calling
 * tryShowDialog. A dialog appears only on activities whose exact class was registered through
 * addUpgradeActivity or addUpgradeActivities. One handler per activity class is cached until an
 * activity of that class is destroyed.
 */
package com.ralmedor.host.upgrade

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.apm.perf.memory.utils.SimpleActivityLifecycleCallbacks
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.services.apm.api.EnsureManager
import com.lemon.upgrade.v2.UpgradeLog
import com.lemon.upgrade.v2.UpgradeManager
import com.lemon.upgrade.v2.UpgradeParam
import com.lemon.upgrade.v2.data.UpgradeInfo
import com.lemon.upgrade.v2.handler.IUpgradeHandler
import com.mimenix.config.AutomaticTestConfig
import com.mimenix.core.context.IHostEnv
import com.mimenix.core.context.appProperty
import com.mimenix.core.context.hostEnv
import com.mimenix.core.utils.ApkUtil
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OptimizedVersionUpgradeManager {
    /**
     * Handlers keyed by activity class, created lazily in tryShowDialog and dropped in
     * onActivityDestroyed. It is a concurrent map because tryShowDialog can run on a
     * Default-dispatcher coroutine while lifecycle callbacks run on the main thread.
     */
    private var handlersByActivity: MutableMap<KClass<out Activity>, IUpgradeHandler> = ConcurrentHashMap()
    fun isApkDownloaded(): Boolean {
        return apkDownloaded
    }

    // 当前允许升级的Activity列表
    private var upgradeActivities: MutableList<KClass<out FragmentActivity>> = mutableListOf()

    /**
     * Read only by createUpgradeParams during init, where it becomes UpgradeParam.isEnabled, so
     * setDownloadFirst takes effect only when called before init.
     */
    private var downloadFirst = true

    // 为 false 时不等待下载完成，直接尝试弹出升级框
    private var apkDownloaded = true

    private var retryCount = 3

    fun init() {
        val hostEnv = hostEnv

        UpgradeManager.init(createUpgradeParams(hostEnv))

        UpgradeManager.setNetworkLoader(UpgradeNetworkLoaderV2())

        // Every resume of any activity in the app starts a new upgrade attempt. Destruction clears
        // the cached handler for that activity's class, so a later instance gets a fresh one.
        hostEnv.application.registerActivityLifecycleCallbacks(object :
            SimpleActivityLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                UpgradeLog.logInfo(TAG, "onActivityResumed, current Activity: $activity")

                tryUpgrade(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity::class in handlersByActivity)
                    handlersByActivity.remove(activity::class)
            }
        })
    }

    // 应用启动等情况下。尝试使用弹窗形式提示升级
    fun tryUpgradeVersion() {
        // Only an AppCompatActivity can be checked for lifecycle state here. Any other top
        // activity, or none, goes to the error branch, whose state text then prints as null.
        val context = AppActivityRecorder.getTopActivity()
        val currentActivity =
            if (context is AppCompatActivity) context else null

        if (currentActivity != null && isActivityResumed(currentActivity)) {
            // 展示升级框
            UpgradeLog.logInfo(TAG, "tryUpgradeVersion current activity $currentActivity onResumed")
            tryUpgrade(currentActivity)
        } else {
            UpgradeLog.logError(
                TAG,
                "current activity $currentActivity, status => ${currentActivity?.lifecycle?.currentState?.name}"
            )
        }
    }

    fun setRetryCount(count: Int) {
        this.retryCount = count
    }

    fun setApkDownloaded(apkDownloaded: Boolean) {
        this.apkDownloaded = apkDownloaded
    }

    fun addUpgradeActivity(activities: List<KClass<out FragmentActivity>>) {
        upgradeActivities.addAll(activities)
    }

    fun setDownloadFirst(downloadFirst: Boolean) {
        this.downloadFirst = downloadFirst
    }

    private fun showUpgradeDialog(activity: Activity) {
        val upgradeInfo = UpgradeManager.getUpgradeInfo()
        tryShowDialog(activity, upgradeInfo)
    }

    private fun isAllowedToShowDialog(activity: Activity): Boolean {
        // Matching is by exact class, so a subclass of a registered activity does not pass. All
        // four checks must hold: a registered activity still fails while the splash animation runs
        // or while automatic-test config closes popups.
        return upgradeActivities.contains(activity::class)
                && activity is FragmentActivity
                && !AutomaticTestConfig.isClosePopupWindow()
                && !AppLaunchTrackerNew.isInSplashAnim
    }


    /**
     * Holds the activity only until its ON_DESTROY event, so the asynchronous upgrade callback can
     * tell that the screen it started from is gone. Non-AppCompat activities are never observed,
     * so their reference is never cleared.
     */
    inner class LifeCycleReference(inActivity: Activity) : LifecycleEventObserver {
        @Volatile
        var activity: Activity? = inActivity
            private set

        init {
            val context = activity
            (context as? AppCompatActivity)?.lifecycle?.addObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                UpgradeLog.logInfo(TAG, "LifeCycleReference onDestroy => $activity")
                val context = activity
                (context as? AppCompatActivity)?.lifecycle?.removeObserver(this)
                // Cleared after unregistering, so tryUpgradeDownloadFirst sees null and falls back
                // to the top activity.
                activity = null
            }
        }
    }

    fun tryUpgrade(activity: Activity) {
        // Application context and class name are captured before the coroutine starts, so the
        // background work needs only the reference to reach the activity itself.
        val applicationContext = activity.applicationContext
        val activityTag = activity.javaClass.simpleName

        val reference = LifeCycleReference(activity)

        GlobalScope.launch(Dispatchers.Default) {
            // If UpgradeManager was not initialized, nothing is requested. The attempt is only
            // reported with the activity's class name and logged.
            if (UpgradeManager.isInitialized) {
                tryUpgradeDownloadFirst(applicationContext, reference)
                return@launch
            } else {
                val param = HashMap<String, String>(1)
                param["activity"] = activityTag
                UpgradeLog.reportEventWithParams(
                    "upgrade_check_info_not_init", param
                )
                UpgradeLog.logError(TAG, "tryUpgradeVersionInner, UpgradeManager hasInit: ${UpgradeManager.isInitialized}")
            }
        }
        // Runs synchronously, independent of the coroutine above. With apkDownloaded false, the
        // dialog is tried at once with whatever info UpgradeManager already holds. That info may
        // be null, in which case tryShowDialog only logs.
        if (!apkDownloaded) {
            BLog.info(TAG, "try show dialog after download showDialogWithoutApkDownloaded")
            showUpgradeDialog(activity = activity)
        }
    }

    private fun createUpgradeParams(hostEnv: IHostEnv): UpgradeParam {
        // appName and appVersion are getters, so they are read from hostEnv each time the library
        // asks rather than fixed at init.
        val upgradeParam: UpgradeParam = object : UpgradeParam() {
            override val appName: String
                get() = hostEnv.appContext.userAgent

            override val appVersion: String
                get() = hostEnv.appProperty.appVersionName
        }
        upgradeParam.isEnabled = downloadFirst
        // Implements no members, leaving every method of IUpgradeTaskPoster at its interface
        // default.
        upgradeParam.taskPoster = object : UpgradeParam.IUpgradeTaskPoster {}
        upgradeParam.logger = object : UpgradeParam.IUpgradeLog {
            override fun debug(tag: String, msg: String) {
                BLog.debug(tag, msg)
            }

            override fun error(tag: String, msg: String, tr: Throwable) {
                BLog.logThrowableWithMessage(tag, msg, tr)
            }

            override fun error(msg: String, tr: Throwable) {
                EnsureManager.a(tr, tr.message)
            }

            // Info messages go to the debug level, the same as debug messages.
            override fun info(tag: String, msg: String) {
                BLog.debug(tag, msg)
            }

            override fun warn(tag: String, msg: String) {
                if (PerformanceManagerHelper.isSplashOptEnabled) {
                    BLog.info(tag, msg)
                }
            }

            // Event-only info calls and trackEvent calls are forwarded to the report wrapper, so
            // library events reach app reporting.
            override fun info(event: String) {
                BLog.debug(TAG, "eventReport event => $event")
                ReportManagerWrapper.onEvent(event)
            }

            override fun trackEvent(event: String, params: Map<String, String>) {
                BLog.debug(TAG, "eventReport event => $event param size => ${params.size}")
                ReportManagerWrapper.reportEvent(event, params)
            }
        }
        val appContext = hostEnv.appContext
        upgradeParam.versionName = appContext.languageCode.toString()
        upgradeParam.appId = (appContext.versionCode.toString())
        upgradeParam.application = hostEnv.application
        upgradeParam.updateUrl = (hostEnv.hostConfig().domainConfig().url)
        upgradeParam.channel = (appContext.deviceId)
        upgradeParam.deviceId = (hostEnv.appProperty.appDeviceId)
        upgradeParam.userAgent = (if (ApkUtil.isArm64()) "arm64-v8a" else "armeabi-v7a")

        return upgradeParam
    }

    fun isActivityResumed(activity: AppCompatActivity?): Boolean {
        // RESUMED is the highest lifecycle state, so this is true only while the activity is
        // exactly resumed; a null activity gives false.
        return activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
    }

    fun addUpgradeActivities(activities: List<KClass<out FragmentActivity>>): Boolean {
        // Same as addUpgradeActivity but returns whether the list changed, which is false only for
        // an empty input; duplicates are kept.
        return upgradeActivities.addAll(activities)
    }

    suspend fun tryUpgradeDownloadFirst(
        context: Context,
        reference: LifeCycleReference
    ) {
        UpgradeLog.logInfo(TAG, "tryUpgradeDownloadFirst")
        // The lambda receives the fetched info, possibly null. A new Default coroutine is launched
        // because delay is a suspend call.
        UpgradeManager.tryRequestUpgradeInfoAndDownloadApk(context) { upgradeInfo ->
            GlobalScope.launch(Dispatchers.Default) {
                var activity = reference.activity as? AppCompatActivity
                // If the starting activity was destroyed meanwhile, wait 500 ms so a following
                // screen can come up, then use the top activity instead. It must still be an
                // AppCompatActivity and resumed.
                if (activity == null) {
                    delay(500)
                    val activeActivity = AppActivityRecorder.getTopActivity()
                    activity = activeActivity as? AppCompatActivity?
                }
                if (activity == null || !isActivityResumed(activity)) {
                    UpgradeLog.logError(
                        TAG, "tryUpgradeDownloadFirst not allow, current activity : $activity"
                    )
                } else {
                    // With apkDownloaded false, the dialog was already tried synchronously in
                    // tryUpgrade, so it is skipped here.
                    if (isApkDownloaded())
                        tryShowDialog(activity, upgradeInfo)
                }
            }
        }
    }

    /**
     * showDialog is passed unchanged to UpgradeManager.showUpgradeDialog; both callers leave it
     * null.
     */
    private fun tryShowDialog(activity: Activity, upgradeInfo: UpgradeInfo?, showDialog: (() -> Unit)? = null) {
        if (upgradeInfo == null) {
            BLog.error(TAG, "tryShowDialog failed, because of upgradeInfo is null.")
            return
        }
        UpgradeLog.logInfo(TAG, "tryShowDialog")

        val fragmentActivity = if (activity is FragmentActivity) activity else null
        val allowShowDialog = isAllowedToShowDialog(activity)

        if (allowShowDialog && fragmentActivity != null) {
            // One handler per activity class: a second instance of the same class reuses the
            // handler built for the first until onActivityDestroyed removes it.
            var currentHandler = handlersByActivity[activity::class]
            if(currentHandler == null) {
                currentHandler = RalmeDorUpgradeHandler(activity = fragmentActivity)
                handlersByActivity[activity::class] = currentHandler
            }
            BLog.info(TAG, "showUpgradeDialogIfNeed")
            UpgradeManager.showUpgradeDialog(fragmentActivity, upgradeInfo, currentHandler, showDialog)
        } else {
            BLog.error(
                TAG,
                "tryShowDialog fail, AutomaticTestConfig.closePopup:${AutomaticTestConfig.isClosePopupWindow()}"
                        + " isInSplashAnim:${AppLaunchTrackerNew.isInSplashAnim} allowShowDialog：$allowShowDialog fragmentActivity:$activity"
            )
        }
    }

    companion object {
        private const val TAG = "OptimizedVersionUpgradeManager"
    }
}
