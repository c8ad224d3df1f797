/*
 * Tracks live editing sessions by version number and runs editor SDK setup and session teardown
 * one at a time on a single background consumer. Callers post suspend actions to actionChannel,
 * and the loop started at object init runs them in order, reporting any throwable without
 * stopping. Sessions are built by a creator taken from the config or found by scene, then
 * registered in sessionMap, where they are later looked up or removed. initVeEditor has to succeed
 * before anything waiting on initLatch or initDeferred goes on, and registerNativeCallbacks
 * connects the native module's render-index, log, report and exception hooks to app services.
 */
package com.mimenix.container.session.core

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.container.draftextra.DraftExtraManager
import com.mimenix.container.session.callback.SessionEffectRenderIndexCallback
import com.mimenix.container.session.callback.SessionLogCallback
import com.mimenix.container.session.companion.ISessionCompanion
import com.mimenix.container.session.config.ISessionSetting
import com.mimenix.container.session.config.VEABConfigUtil
import com.mimenix.container.session.config.VEConfigUtil
import com.mimenix.container.session.config.VEInitParams
import com.mimenix.container.session.creator.CreateSessionConfig
import com.mimenix.container.session.creator.SessionCreatorFinder
import com.mimenix.core.context.SPIService
import com.mimenix.core.context.getAppProperty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.infrastructure.util.LifecycleManager
import com.mimenix.log.BLog
import com.mimenix.middlebridge.lyrasession.LyraServer
import com.mimenix.middlebridge.swig.EffectRenderIndexCallback
import com.mimenix.middlebridge.swig.LVVEEditDraftConfigType
import com.mimenix.middlebridge.swig.LVVEModule
import com.mimenix.middlebridge.swig.LVVESegJointType
import com.mimenix.middlebridge.swig.LVVETrackType
import com.mimenix.middlebridge.swig.LogWithLevelCallbackWrapper
import com.mimenix.middlebridge.swig.MapOfStringString
import com.mimenix.middlebridge.swig.ReportCallback
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.api.VESDKHelper
import com.mimenix.ve.utils.RuleHelper

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.json.JSONObject

object SessionManager {

    /**
     * Keyed by session version. Proxies are unwrapped before insert, so the values are the inner
     * sessions. Registration runs on callers' threads and removal on the main dispatcher, so the
     * map has to be concurrent.
     */
    private val sessionMap = ConcurrentHashMap<Int, ISession>()
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the consumer loop or any
     * other launched work.
     */
    val sessionScope by lazy { CoroutineScope(Dispatchers.Default + SupervisorJob()) }
    /**
     * With a buffer of 4, a fifth pending send suspends its sender until the consumer takes one.
     * Senders here call send from launched coroutines, so the caller's thread is not held.
     */
    val actionChannel = Channel<suspend () -> Unit>(4)
    /**
     * Completed with true only after a successful init. This object never completes it with false.
     */
    val initDeferred = CompletableDeferred<Boolean>()
    /**
     * Has a count of 1 and is released after the same successful init, for waiters that block
     * instead of suspending.
     */
    val initLatch = CountDownLatch(1)

    init {
        // Queued actions run one after another, in the order they were sent
        sessionScope.launch {
            // Runs until the channel is closed. Nothing in this object closes it.
            for (action in actionChannel) {
                try {
                    action()
                } catch (e: Throwable) {
                    EnsureManager.ensureNotReachHere(e)
                }
            }
        }
        registerActivityListener()
    }

    @JvmField
    var veInitialized = false

    /**
     * Destruction is refused while the session's lifecycle owner still has bindings: only a
     * warning is logged and performDestroy never runs. Otherwise the session leaves the registry
     * at once on the main thread, and performDestroy is queued behind any earlier actions, such as
     * a pending init.
     */
    fun destroySession(session: ISession, performDestroy: () -> Unit) {
        sessionScope.launch(Dispatchers.Main.immediate) {
            if (session.lifecycleOwner.hasBindings()) {
                BLog.warn("NewSession.SessionManager", "try to destroy a ISession${session.version} witch has reference!!!")
            } else {
                BLog.info("NewSession.SessionManager", "prepare destroy ISession(${session.sessionScene} ${session.version})")
                removeSession(session)
                actionChannel.send {
                    performDestroy()
                }
            }
        }
    }

    @Synchronized
    fun initVeEditor(
        veWorkspace: String,
        templateWorkspace: String,
        param: VEInitParams,
        veReportCallback: ((String, JSONObject) -> Unit)?,
        needUpdate: Boolean
    ) {
        sessionScope.launch(Dispatchers.Main.immediate) {
            actionChannel.send {
                if (veInitialized) return@send

                // This flag is set before the SDK calls and cleared again if one of those calls
                // throws, so a later call can retry.
                veInitialized = true
                try {
                // A/B values are applied first, through a callback that forwards each value to
                // ExposedManager.
                VEABConfigUtil.applyAbTest(param.abTestValue) {
                    ExposedManager.a(ModuleCommon.application).a(it)
                }
                FileUtil.createDirectory(veWorkspace)
                VESDKHelper.configureLogging(param.printLog)
                VESDKHelper.initSdk(ModuleCommon.application, templateWorkspace, needUpdate)
                // Null when no callback is given, so null is what gets registered. While the
                // setting reports debug mode, events are dropped instead of forwarded.
                val veReportWrapper =
                    veReportCallback?.let {
                        object : Function2<String, JSONObject, Unit> {
                            override fun invoke(event: String, json: JSONObject) {
                                if (!SPIService.get<ISessionSetting>().isDebugMode()) {
                                    it.invoke(event, json)
                                }
                            }
                        }
                    }
                VESDKHelper.registerApplogReport(veReportWrapper)
                VESDKHelper.applyInitConfig(
                    VEConfigUtil.convertVeInitConfig(
                        param.printLog,
                        param
                    )
                )
                initSessionSetting()
                } catch (e: Throwable) {
                    // Resetting the flag lets a later initVeEditor retry. The rethrow skips the
                    // latch and the deferred, so waiters stay blocked, and the consumer loop
                    // catches the error.
                    veInitialized = false
                    throw e
                }
                // Reached only after every init step has succeeded.
                initLatch.countDown()
                initDeferred.complete(true)
            }
        }
    }

    fun setDebugEnabled(enabled: Boolean) {
        // Hands the flag straight to the native module and changes nothing else here.
        LVVEModule.setVeRenderIndexTrackModeOn(enabled)
    }

    private fun registerActivityListener() {
        LifecycleManager.addCallback(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val intent = activity.intent
                // 0 stands for "no session". It is the extra's default and also what remains when
                // reading the extra fails, in which case the failure is only reported.
                var sessionId = 0
                if (intent != null) {
                    try {
                        sessionId = intent.getIntExtra("session_id", 0)
                    } catch (e: Throwable) {
                        EnsureManager.ensureNotReachHere(e)
                    }
                }
                if (sessionId != 0) {
                    // A nonzero id is only logged. No registry lookup happens.
                    BLog.info("NewSession.SessionManager", "Activity(${activity.javaClass.simpleName}) use ISession(${sessionId})")
                }
            }

            override fun onActivityStarted(activity: Activity) {
                // nothing
            }

            override fun onActivityResumed(activity: Activity) {
                // nothing
            }

            override fun onActivityPaused(activity: Activity) {
                // nothing
            }

            override fun onActivityStopped(activity: Activity) {
                // nothing
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // nothing
            }

            override fun onActivityDestroyed(activity: Activity) {
                // nothing
            }

        })
    }

    fun initSessionSetting() {
        SPIService.get<ISessionSetting>().clearSession()
    }

    /**
     * Registers one rule for joining ad-cube track segments with each other, using the native
     * integer value of the in-order joint type.
     */
    fun applySegmentJointRule() {
        RuleHelper.registerRule(
            LVVETrackType.TrackTypeAdCube,
            LVVETrackType.TrackTypeAdCube,
            LVVEEditDraftConfigType.SegmentJoint,
            LVVESegJointType.JointInOrder.swigValue()
        )
    }

    //======================================
    // register VE callback
    //======================================
    fun registerNativeCallbacks() {
        // Each callback object becomes a native functor and its wrapper is deleted at once. The
        // functor is handed to the module first and only then destroyed.
        val callback = SessionEffectRenderIndexCallback()
        val rfT = callback.createFunctor()
        callback.delete()
        LVVEModule.setEffectRenderIndexFetcher(rfT)
        EffectRenderIndexCallback.destroyFunctor(rfT)

        val callback1 = SessionLogCallback()
        val fT = callback1.createFunctor()
        callback1.delete()
        LVVEModule.setLogCallbackWithLevel(fT)
        LogWithLevelCallbackWrapper.destroyFunctor(fT)

        // The draft platform is the app (name, version name, version code) on Android at this SDK level.
        val sdkVersion = Build.VERSION.SDK_INT.toString()
        val appProperty = getAppProperty()
        LVVEModule.setDraftPlatform(
            appProperty.getAppName(),
            appProperty.appVersionName,
            appProperty.getVersionCode().toLong(),
            "Android",
            sdkVersion
        )

        // Unlike the two above, the callback object itself is registered, and it is deleted right
        // after registration.
        val callback2 = SessionReportCallback()
        LVVEModule.setReportCallback(callback2)
        callback2.delete()

        // Exceptions raised across JNI are sent to reportJniException.
        LyraServer.registerJniExceptionCallback { throwable: Throwable -> reportJniException(throwable) }
    }

    private fun reportJniException(throwable: Throwable) {
        // Uses the calling thread's handler. If none is set, the throwable is dropped without any
        // report.
        val uncaughtExceptionHandler = Thread.currentThread().uncaughtExceptionHandler
        uncaughtExceptionHandler?.uncaughtException(
            Thread.currentThread(),
            throwable
        )
    }

    private class SessionReportCallback : ReportCallback() {
        override fun report(eventName: String?, params: MapOfStringString?) {
            // Events with a missing name or missing params are skipped entirely, not reported with
            // empty data.
            if (eventName == null) {
                return
            }

            if (params == null) {
                return
            }

            // Copies the native map entries into a Kotlin map before passing it to the reporter. A
            // repeated key keeps its last value.
            val paramMap = mutableMapOf<String, String>()
            params.forEach { (key, value) ->
                paramMap[key] = value
            }

            ReportManagerWrapper.reportEvent(eventName, paramMap)
        }
    }

    fun removeSession(session: ISession) {
        // Also drops any draft extras tied to the session. If nothing is registered under the
        // version, the map removal does nothing.
        sessionMap.remove(session.version)
        DraftExtraManager.removeExtrasFor(session)
    }

    fun registerSession(session: ISession): Int {
        // For example, a SessionProxy wrapping a session of version 7 stores the inner session
        // under 7 and returns 7, while a plain session is stored as itself. A later session with
        // the same version replaces the earlier one.
        val realSession = (session as? SessionProxy)?.session
        return if (realSession != null) {
            sessionMap[realSession.version] = realSession
            realSession.version
        } else {
            sessionMap[session.version] = session
            session.version
        }
    }

    fun getSession(version: Int): ISession? {
        // A missing version is logged as an error and null is returned, so callers must handle
        // null.
        val session = sessionMap.get(version)
        if (session == null) {
            BLog.error("NewSession.SessionManager", "can not found session($version)")
        }
        return session
    }

    fun createSessionFromSession(session: ISession, config: CreateSessionConfig): ISession {
        // The creator is config.replaceCreator if set, else the one found for the source session's
        // scene, else a NotImplementedError is thrown. These log lines appear only when splash
        // optimization is on.
        val creator =
            config.replaceCreator
                ?.also {
                    if (PerformanceManagerHelper.isSplashOptEnabled) {
                        BLog.info(
                            "NewSession.SessionManager",
                            "create ${session.sessionScene} session use replaceCreator"
                        )
                    }
                }
                ?: SessionCreatorFinder.findCreator(session.sessionScene)
                ?: throw NotImplementedError(
                    "Unknown session creator be found by scene=${session.sessionScene}"
                )
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("NewSession.SessionManager", "create ${session.sessionScene} session")
        }
        // The creator gets a copy of the config whose preloadSession is the source session. The
        // given config object is not changed here.
        val newSession = creator.createSession(
            session.sessionScene, config.copy(preloadSession = session)
        )
        // The caller receives the created object, which may be a proxy, while the registry holds
        // the inner session.
        registerSession(newSession)
        BLog.info("NewSession.SessionManager", "create ISession(${newSession.sessionScene} ${newSession.version})")
        return newSession
    }

    /**
     * Chooses the creator the same way as createSessionFromSession, but from the given scene, and
     * passes the config unchanged.
     */
    fun createSessionFromScene(scene: ISessionScene, config: CreateSessionConfig): ISession {
        val creator =
            config.replaceCreator
                ?.also {
                    if (PerformanceManagerHelper.isSplashOptEnabled) {
                        BLog.info(
                            "NewSession.SessionManager",
                            "create $scene session use replaceCreator"
                        )
                    }
                }
                ?: SessionCreatorFinder.findCreator(scene)
                ?: throw NotImplementedError("Unknown session creator be found by scene=$scene")
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("NewSession.SessionManager", "create $scene session")
        }
        val newSession = creator.createSession(scene, config)
        registerSession(newSession)
        BLog.info("NewSession.SessionManager", "create ISession($scene ${newSession.version})")
        return newSession
    }

    fun newSession(scene: ISessionScene, companionList: List<ISessionCompanion> = emptyList()): ISession {
        // There is no replaceCreator path here: the creator always comes from the scene lookup and
        // receives the companion list, which is empty by default.
        val creator = SessionCreatorFinder.findCreator(scene)
            ?: throw NotImplementedError("Unknown session creator be found by scene=$scene")
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("NewSession.SessionManager", "new $scene session")
        }
        val newSession = creator.createSession(scene, companionList)
        registerSession(newSession)
        BLog.info("NewSession.SessionManager", "new ISession(${newSession.sessionScene} ${newSession.version})")
        return newSession
    }
}
