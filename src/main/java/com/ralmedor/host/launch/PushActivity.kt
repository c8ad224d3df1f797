/*
 * Handles a launch from a push notification once privacy consent is accepted, and picks its path
 * by what sits just below it in the activity stack. With nothing below, it waits for the launcher
 * view model's privacy state and then either hands the parsed push message to the view model or
 * routes to main. If the activity below is not main, the same parse-or-route step runs at once. If
 * main is below but not resumed, main is given this intent and another task is brought forward.
 * routeToMain reuses the task of the topmost live activity when it can, and otherwise opens the
 * main route as a deeplink.
 */
package com.ralmedor.host.launch

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.libpush.PushMessage
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.router.SmartRouter
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.deeplink.openDeeplinkTarget
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.host.launch.core.LauncherIntent
import com.ralmedor.host.launch.core.LauncherState
import com.ralmedor.host.launch.delegate.DeeplinkDelegate
import com.ralmedor.host.launch.delegate.PushDelegate
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.context.coreContext
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

class PushActivity : BaseLauncherActivity() {
    override val referrer: String = "push"

    /**
     * Resolved through Broker on first use, taking the first MainApi it returns; it is read only
     * inside the privacy observer.
     */
    val mainApi: MainApi by lazy { Broker.get().with(MainApi::class.java).first() as MainApi }

    init {
        // Both delegates are attached at construction, before onCreate runs.
        attachDelegate(PushDelegate(this))
        attachDelegate(DeeplinkDelegate(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer runs for each emitted value, and false values are ignored, so nothing
        // happens until consent is given.
        DreaminaLauncher.privacyAccepted.observe(this) observer@{
            if (!it) return@observer

            val secondActivity = AppActivityRecorder.secondTopActivity
            BLog.d(TAG,"secondActivity: $secondActivity")

            // With no activity below this one, the work is deferred until the view model's own
            // state also reports privacy accepted.
            if (secondActivity == null) {
                subscribe(launcherViewModel, LauncherState::hasPrivacyAccepted) {
                    if (!it) return@subscribe
                    PushMessage.parse(intent)?.also {
                        launcherViewModel(LauncherIntent.SetPushMessage(it))
                    } ?: routeToMain()
                }
                return@observer
            }

            val isMainActivity = mainApi.isMainActivity(secondActivity)
            if (!isMainActivity) {
                PushMessage.parse(intent)?.also {
                    launcherViewModel(LauncherIntent.SetPushMessage(it))
                } ?: run {
                    // 返回到main
                    routeToMain()
                }
                return@observer
            }

            // Main is in the back stack but not resumed, so its intent is replaced with this push
            // intent. The first app task whose id differs from this activity's task is moved to
            // the front, and then this activity finishes.
            if (!coreContext().isMainResumed()) {
                // main activity is in back stack.
                // set intent and move to front
                secondActivity.intent = intent
                val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                val task =
                    am?.appTasks?.firstOrNull {
                        it.taskInfo.id != this@PushActivity.taskId
                    }
                task?.moveToFront()
                finish()
                return@observer
            }

            // main is resumed
            val pushMessage = PushMessage.parse(intent)
            // Main is already resumed, so a parsed message goes to the view model; without one,
            // this activity just closes.
            if (pushMessage != null) {
                launcherViewModel(LauncherIntent.SetPushMessage(pushMessage))
            } else {
                finish()
            }
        }
    }

    fun routeToMain() {
        val topActivity =
            AppActivityRecorder.getAliveActivities().lastOrNull { !it.isFinishing && it !is ITransientLifecycleActivity }
        // The value -1 marks that no live, non-finishing, non-transient activity was found.
        val taskId = topActivity?.taskId ?: -1
        if (taskId != -1) {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val task = am.appTasks.firstOrNull {
                it.taskInfo.id == taskId
            }

            // If that activity's task is still listed in appTasks, it is brought forward.
            // Otherwise main is opened through the router with the transition animation
            // suppressed.
            if (task != null) {
                task.moveToFront()
                finish()
            } else {
                val intent =
                    SmartRouter.buildRoute(this, "//main").toIntent()
                openDeeplinkTarget(this@PushActivity, intent, true)
                overridePendingTransition(0, 0)
            }
        } else {
            val intent = SmartRouter.buildRoute(this, "//main").toIntent()
            openDeeplinkTarget(this@PushActivity, intent, true)
        }
    }

    override fun onStop() {
        super.onStop()
        // flush pending pre-draw callbacks after stopping
        if (EnterTransitionCrashOptimizer.getContext() != null) {
            // After stopping, pending pre-draw listeners are flushed on the decor view; any
            // throwable is swallowed so that onStop always completes.
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (e: Throwable) {
                    // ignored
                }
            }
        }
    }


    companion object {
        private const val TAG = "PushActivity"
    }
}
