/*
 * Boots the host application and runs its startup work. attachBaseContext records launch
 * timestamps and sets up early infrastructure, including the Keva key-value store, before onCreate
 * runs. onCreate registers a one-shot observer that times the first drawn Activity. It also passes
 * a fixed list of launch tasks to DreaminaLauncher, with a listener that logs, alerts and reports
 * each task's result. isMainProcess is resolved lazily and decides whether launch reporting, the
 * first-screen observer and the debug tools run. Memory callbacks clear the image cache and
 * buffered request events.
 */
package com.ralmedor.host

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.view.ViewTreeObserver
import com.bytedance.dreamina.report.tech.reporter.launch.AppLaunchTrackerNew
import com.bytedance.dreamina.report.tech.reporter.launch.LaunchProfile
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.dreamina.utils.launch.LaunchTask
import com.bytedance.dreamina.utils.launch.core.TaskListener
import com.bytedance.dreamina.utils.network.RequestEvent
import com.bytedance.dreamina.utils.orientation.ScreenOrientationUtils
import com.bytedance.keva.KevaBuilder
import com.ralmedor.editapi.IAirPlaneDebugTools
import com.ralmedor.host.hook.SystemHook
import com.ralmedor.host.launch.DeeplinkActivity
import com.ralmedor.host.start.FirstScreenGate
import com.ralmedor.host.start.task.AnyDoorTask
import com.ralmedor.host.start.task.AppActivityLifecycleModuleInitTask
import com.ralmedor.host.start.task.AppActivityLifecycleModuleRegisterTask
import com.ralmedor.host.start.task.AppUpgradeTask
import com.ralmedor.host.start.task.ClipboardBPEAInitTask
import com.ralmedor.host.start.task.ColdStartPopupInitTask
import com.ralmedor.host.start.task.CoreInitTask
import com.ralmedor.host.start.task.CorePreInitTask
import com.ralmedor.host.start.task.DeskClearTask
import com.ralmedor.host.start.task.DiskCleanRebootTask
import com.ralmedor.host.start.task.ExpiredSettingsScanTask
import com.ralmedor.host.start.task.FrescoInitTask
import com.ralmedor.host.start.task.GalleryInitTask
import com.ralmedor.host.start.task.GetUserSettingsTask
import com.ralmedor.host.start.task.GlimpseInitTask
import com.ralmedor.host.start.task.HomepageFeedPreloadTask
import com.ralmedor.host.start.task.HomepagePreloadTask
import com.ralmedor.host.start.task.HybridInitTask
import com.ralmedor.host.start.task.IMCInitTask
import com.ralmedor.host.start.task.InitALogTask
import com.ralmedor.host.start.task.InitAbTestExposeTask
import com.ralmedor.host.start.task.InitAccountTask
import com.ralmedor.host.start.task.InitBusinessTask
import com.ralmedor.host.start.task.InitEffectPlatformBuilderTask
import com.ralmedor.host.start.task.InitKmpInjectTask
import com.ralmedor.host.start.task.InitRealPersonCharacterTask
import com.ralmedor.host.start.task.InitSaitamaTask
import com.ralmedor.host.start.task.InitSecurityAopTask
import com.ralmedor.host.start.task.InitSmartRouterTask
import com.ralmedor.host.start.task.InitUpcTask
import com.ralmedor.host.start.task.KryptonInitTask
import com.ralmedor.host.start.task.LeakcanaryInitTask
import com.ralmedor.host.start.task.LynxBridgeRegisterTask
import com.ralmedor.host.start.task.LynxSafeIntentTask
import com.ralmedor.host.start.task.NetworkChangeReceiverInitTask
import com.ralmedor.host.start.task.PermissionInitTask
import com.ralmedor.host.start.task.PrePrivacySettingsWarmupTask
import com.ralmedor.host.start.task.PushInitTask
import com.ralmedor.host.start.task.PushKeepAliveInitTask
import com.ralmedor.host.start.task.RecorderResourcePreloadTask
import com.ralmedor.host.start.task.SaveUInitTask
import com.ralmedor.host.start.task.SaveUInitializer
import com.ralmedor.host.start.task.ShortDramaDramaCasePreloadTask
import com.ralmedor.host.start.task.UgRequestStrategyTask
import com.ralmedor.host.start.task.UgSDKInitTask
import com.ralmedor.host.start.task.UgSDKRegisterLifeCycleTask
import com.ralmedor.host.start.task.UgSDKStartTask
import com.ralmedor.host.start.task.UpdateSettingsTask
import com.ralmedor.host.start.task.VESDKInitTask
import com.ralmedor.host.start.task.VideoPlayerInitTask
import com.ralmedor.host.start.task.WSFrontierInitTask
import com.ralmedor.host.start.task.WorkspacePrepareTask
import com.ralmedor.host.utils.ShakeDetector
import com.lm.components.logservice.alog.ALogInit
import com.lm.components.utils.ToastUtils
import com.mimenix.config.AirPlaneConfig
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.app.AppContext
import com.mimenix.core.compat.CompatUtils
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.appProperty
import com.mimenix.core.context.hostEnv
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.kv.keva.config.KevaConfigManager
import com.mimenix.log.BLog
import com.mimenix.start.LaunchParamsCollector
import com.mimenix.start.statistic.AppLaunchTracker
import com.mimenix.start.statistic.LaunchTracer
import com.mimenix.start.util.ProcessUtils
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ScaffoldApplication : Application() {

    val appContext: AppContext by lazy {
        AppContextImpl(this@ScaffoldApplication, "pippit", "dreamina_key", 8700)
    }

    /**
     * Lazy, so the process lookup runs once. Its first read is inside initKeva during
     * attachBaseContext, after super.attachBaseContext has attached the base context.
     */
    val isMainProcess: Boolean by lazy {
        ProcessUtils.getProcessInfo(this@ScaffoldApplication).isMainProcess()
    }

    /**
     * A property initializer, so it exists before attachBaseContext and can be handed to
     * KevaConfigManager there. SupervisorJob keeps one failing child coroutine from cancelling the
     * scope or its siblings. With no dispatcher given, kotlinx uses Dispatchers.Default. Nothing
     * in this class cancels the scope.
     */
    val applicationScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + CoroutineName("ApplicationCoroutineScope"))

    private val shakeDetector by lazy {
        ShakeDetector(this@ScaffoldApplication)
    }

    fun isMainProcessChecked(): Boolean = isMainProcess

    private fun onAttachPrepared() {}

    override fun attachBaseContext(base: Context) {
        // Recorded before any other work so the attach timestamp is as early as possible.
        // beginTime covers only the work of this method for the cost log at its end.
        LaunchTracer.recordAttach(base)
        val beginTime = System.currentTimeMillis()
        ALogInit.setLogSuppressed(false)
        LaunchProfile.appStartTime = System.currentTimeMillis()
        // Calls that take this application as a Context (ModuleCommon, Keva, SaveUInitializer)
        // come after this line, so the base context is already attached when they run.
        super.attachBaseContext(base)
        onAttachPrepared()
        SystemHook.init()
        ModuleCommon.initApp(this, "pippit")
        CompatUtils.init()
        initKeva()
        SaveUInitializer.preInit(this)
        AppLaunchTracker.setParamCollector(LaunchParamsCollector())

        // Stores the simple class name, not the fully qualified one, as the name
        // AppActivityRecorder should ignore.
        AppActivityRecorder.ignoreClassName = DeeplinkActivity::class.java.simpleName
        LaunchProfile.appAttachEndTime = System.currentTimeMillis()
        BLog.info(
            "ScaffoldApplication", "[attachBaseContext] cost: " + (System.currentTimeMillis() - beginTime)
        )
    }


    /**
     * 注册一个 Activity 生命周期监听器，用于在首个 Activity 进入 onResume 后记录启动时间。
     */
    private fun registerLaunchPageObserver() {
        // Only the main process times the first screen; other processes register nothing.
        if (!isMainProcessChecked()) return

        // Fires on the first Activity resume after registration. It removes itself at the end, so
        // later resumes, including of other activities, are never recorded.
        AppActivityRecorder.addLifecycleCallback(object : ActivityLifecycleCallback() {
            override fun onActivityResumed(activity: Activity) {
                val name = activity.javaClass.name
                AppLaunchTracker.setFirstActivity(name)
                val decorView = activity.window.decorView
                // The launch is recorded at the first pre-draw of the resumed Activity's window,
                // not at onResume. This captures the moment its first frame is about to be drawn.
                decorView.viewTreeObserver.addOnPreDrawListener(object :
                    ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Calling removeOnPreDrawListener on a ViewTreeObserver that is no longer
                        // alive throws IllegalStateException, hence the check. The launch is still
                        // recorded either way.
                        if (decorView.viewTreeObserver.isAlive) {
                            decorView.viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        // The second argument is true for non-internal builds and false when the
                        // develop settings mark the build as internal.
                        LaunchTracer.recordLaunch(name, !hostEnv.developSetting.isInternalBuild)
                        // if return false, then nothing is Drawn
                        return true
                    }
                })
                AppActivityRecorder.removeLifecycleCallback(this)
            }
        })
    }

    /**
     * 初始化 Keva 配置。
     */
    private fun initKeva() {
        // Configures the shared KevaBuilder singleton with the KevaUtil executor, this context and
        // the ported repo name. This must happen before KevaConfigManager.init on the next line.
        KevaBuilder.getInstance()
            .setExecutor(KevaUtil.executor)
            .setContext(this)
            .setPortedRepoName("ke_ab_port_v4")
        // Runs during attachBaseContext, which forces the lazy isMainProcess and uses
        // applicationScope for any coroutines the config manager launches.
        KevaConfigManager.init(applicationScope, isMainProcess)
    }

    override fun onCreate() {
        val starTime = System.currentTimeMillis()
        super.onCreate()
        // Registered before the launch tasks start, so the callback is in place before any
        // Activity can resume.
        registerLaunchPageObserver()

        // Directory paths come from the app-private files and cache dirs, so they are process-wide
        // and known before any launch task runs.
        DirectoryUtil.setDirectories(
            workSpace = filesDir.absolutePath,
            cacheDir = cacheDir.absolutePath
        )

        // Start and end notifications are sent only in the main process. They bracket task
        // scheduling, orientation listening and debug-tool setup.
        if (isMainProcess) {
            AppLaunchTrackerNew.notifyApplicationCreated()
        }

        initLaunchTasks()

        ScreenOrientationUtils().startOrientationListener()
        onLaunchStateChanged(true)
        initAirPlaneDebugTools()
        // A single endTime feeds both the main-process end notification and the cost log, so the
        // two report the same duration.
        val endTime = System.currentTimeMillis()
        if (isMainProcess) {
            AppLaunchTrackerNew.notifyApplicationCreateEnd(endTime)
        }
        BLog.info("ScaffoldApplication", "[onCreate] cost: ${endTime - starTime}")
    }

    private fun initLaunchTasks() {
        BLog.info("ScaffoldApplication", "[initTasks]")

        // Passed to DreaminaLauncher unchanged, in the listed order, together with
        // FirstScreenGate's start tasks and the main-process flag.
        val launchTasks: List<LaunchTask> =
            listOf(
                CorePreInitTask(),
                PrePrivacySettingsWarmupTask(),
                PushInitTask(),
                KryptonInitTask(),
                InitALogTask(),
                InitSecurityAopTask(),
                InitUpcTask(),
                InitAccountTask(),
                WorkspacePrepareTask(),
                PermissionInitTask(),
                LeakcanaryInitTask(),
                InitSmartRouterTask(),
                CoreInitTask(),
                SaveUInitTask(),
                FrescoInitTask(),
                LynxBridgeRegisterTask(),
                HybridInitTask(),
                UpdateSettingsTask(),
                AnyDoorTask(),
                AppActivityLifecycleModuleInitTask(),
                AppActivityLifecycleModuleRegisterTask(),
                ClipboardBPEAInitTask(),
                NetworkChangeReceiverInitTask(),
                InitAbTestExposeTask(),
                GlimpseInitTask(),
                VideoPlayerInitTask(),
                WSFrontierInitTask(),
                HomepagePreloadTask(),
                PushKeepAliveInitTask(),
                InitSaitamaTask(),
                AppUpgradeTask(),
                ExpiredSettingsScanTask(),
                VESDKInitTask(),
                InitEffectPlatformBuilderTask(),
                DeskClearTask(),
                InitBusinessTask(),
                InitKmpInjectTask(),
                LynxSafeIntentTask(),
                GalleryInitTask(),
                UgSDKRegisterLifeCycleTask(),
                UgSDKInitTask(),
                UgSDKStartTask(),
                IMCInitTask(),
                InitRealPersonCharacterTask(),
                HomepageFeedPreloadTask(),
                ShortDramaDramaCasePreloadTask(),
                RecorderResourcePreloadTask(),
                ColdStartPopupInitTask(),
                UgRequestStrategyTask(),
                GetUserSettingsTask(),
                DiskCleanRebootTask()
            )

        DreaminaLauncher.launch(
            this,
            isMainProcess,
            launchTasks,
            object : TaskListener {
                override fun onTaskStart(task: LaunchTask) {
                    BLog.info("ScaffoldApplication", "[initTasks] onStart, task:$task")
                }

                // A null throwable means success and is logged at info level. A non-null throwable
                // is logged with its stack trace instead.
                override fun onTaskComplete(task: LaunchTask, cost: Long, throwable: Throwable?) {
                    val name = task.params.name
                    if (throwable == null) {
                        BLog.info("ScaffoldApplication", "[initTasks] onComplete, name:$name, cost:$cost")
                    } else {
                        BLog.logThrowableWithMessage(
                            "ScaffoldApplication",
                            "[initTasks] onComplete, name:$name, cost:$cost",
                            throwable
                        )

                        // Any environment other than exactly "release" (for example "debug") shows
                        // a toast naming the failed task. Release builds only log the failure.
                        if (appProperty.environment != "release") {
                            ToastUtils.showToast("初始化任务失败：$name\n请rd及时修复！")
                        }
                    }

                    // In the main process every completed task is reported with its cost and
                    // throwable, whether it succeeded or failed.
                    if (isMainProcess) {
                        AppLaunchTrackerNew.recordLaunchTask(task, cost, throwable)
                    }
                }
            },
            FirstScreenGate.getStartTasks()
        )
    }

    private fun onLaunchStateChanged(isLaunched: Boolean) {

    }

    /**
     * Logged at error level for every call, whatever the level, before the threshold check.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        BLog.error("ScaffoldApplication", "onTrimMemory level:$level")
        // The standard constants give RUNNING_MODERATE 5, RUNNING_LOW 10, RUNNING_CRITICAL 15,
        // UI_HIDDEN 20, BACKGROUND 40, MODERATE 60 and COMPLETE 80. For example, level 10 matches
        // the list and level 40 passes the ≥ 20 test. Each of these standard levels therefore
        // triggers releaseMemory.
        if (trimLevels.contains(level) || level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            releaseMemory()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        onLaunchStateChanged(false)
    }

    /**
     * Releases memory unconditionally, with no level to check.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        BLog.error("ScaffoldApplication", "onLowMemory")
        releaseMemory()
    }

    /**
     * Shared by onTrimMemory and onLowMemory. It clears the image loader cache with the flag true,
     * then drops the events buffered in RequestEvent.
     */
    private fun releaseMemory() {
        getImageLoader().clearCache(true)
        RequestEvent.clearEvents()
    }

    /**
     * Two gates must both pass: the AirPlane config must be enabled, then the process must be the
     * main one. Otherwise it returns without touching the SPI service.
     */
    fun initAirPlaneDebugTools() {
        if (!AirPlaneConfig.isAirPlaneEnabled()) {
            return
        }
        // 仅在主进程启用
        if (isMainProcess) {
            // Fetches the service afresh for each call, in the order init, startDebugTools,
            // registerDebugEntrance.
            SPIService.get<IAirPlaneDebugTools>().init()
            SPIService.get<IAirPlaneDebugTools>().startDebugTools()
            SPIService.get<IAirPlaneDebugTools>().registerDebugEntrance()
        }
    }

    /**
     * All three levels are below TRIM_MEMORY_UI_HIDDEN (20). Without this list, onTrimMemory would
     * not release memory while the app is still in the foreground.
     */
    companion object {
        // Trim levels reported while the app is still running in the foreground
        private val trimLevels: List<Int> = listOf(
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        )
    }
}
