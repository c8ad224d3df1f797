/*
 * Routes a matched deeplink from the calling activity. intercept checks matches, then handle, then
 * doIntercept, and only when none of them consumes the link does doOnSuccess build the target
 * intent and hand it to openDeeplinkTarget. When handle refuses the link, moveTaskOrOpenMain
 * brings the app's existing task forward or opens the main route. Both fallbacks take the topmost
 * alive activity that is neither finishing nor an ITransientLifecycleActivity, and treat a missing
 * one as task id -1.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.HostAndPathInterceptor
import com.bytedance.router.SmartRouter
import com.bytedance.router.util.Util
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

abstract class HostAndPathInterceptorImpl : HostAndPathInterceptor() {

    companion object {}

    private val accountService: Lazy<IAccountService> = lazy {
        Broker.get().with(IAccountService::class.java).first() as IAccountService
    }

    fun getAccountService(): IAccountService {
        return accountService.value
    }

    fun openMainIfNoTask(activity: Activity) {
        val topNoFinishingActivity = AppActivityRecorder.getAliveActivities().lastOrNull {
            !it.isFinishing && it !is ITransientLifecycleActivity
        }
        if (topNoFinishingActivity?.taskId ?: -1 == -1) {
            // Opens the main route marked as coming from inside the app, and passes false so the
            // calling activity keeps running.
            SmartRouter.buildRoute(activity, "//main").buildIntent().let {
                it.putExtra("deep_link_from_inner", true)
                openDeeplinkTarget(activity, it, false)
            }
        }
    }

    private fun moveTaskOrOpenMain(activity: Activity, data: DeeplinkData) {
        val topNoFinishingActivity = AppActivityRecorder.getAliveActivities().lastOrNull {
            !it.isFinishing && it !is ITransientLifecycleActivity
        }
        val taskId = topNoFinishingActivity?.taskId ?: -1
        if (taskId != -1) {
            var innerOpen = false
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only a task of this app whose id matches the top activity's task is brought forward;
            // with no match the main route opens as in the no-task branch.
            val originTask = am.appTasks.firstOrNull { it.taskInfo.id == taskId }
            if (originTask != null) {
                originTask.moveToFront()
                // Finishing the caller keeps the deeplink activity from sitting on top of the task
                // just brought forward.
                activity.finish()
                innerOpen = true
            }
            if (!innerOpen) {
                openDeeplinkTarget(
                    activity,
                    SmartRouter.buildRoute(activity, "//main").buildIntent(),
                    activity is BaseLauncherActivity
                )
                // Called after openDeeplinkTarget, so it takes the place of any enter transition
                // set there and the switch to main shows no animation.
                activity.overridePendingTransition(0, 0)
            }
        } else {
            openDeeplinkTarget(
                activity,
                SmartRouter.buildRoute(activity, "//main").buildIntent(),
                activity is BaseLauncherActivity
            )
        }
    }




    suspend fun doOnSuccess(activity: Activity, data: DeeplinkData) {
        BLog.i("HostAndPathInterceptorImpl", "[doOnSuccess] data:$data")
        val rawIntent = activity.intent
        // A missing extras bundle or key gives -1, which later keeps rule_id out of the copied
        // parameters.
        val ruleId = rawIntent.extras?.getLong("rule_id", -1L) ?: -1L
        val bundle = SmartRouter.buildRoute(
            activity,
            data.uri.toString()
        ).buildIntent()
            .putExtra("enter_from", "deeplink")
            .putExtra("intercept_select_tab", false)

        // The flag is copied only when the caller had it, so putDeeplinkExtras can tell an inner
        // open from an outside one.
        if (rawIntent.hasExtra("deep_link_from_inner")) {
            bundle.putExtra(
                "deep_link_from_inner",
                rawIntent.getBooleanExtra("deep_link_from_inner", false)
            )
        }

        if (rawIntent?.extras?.getBoolean("key_is_landscape_activity", false) == true) {
            bundle.putExtra("key_is_landscape_activity", true)
        }

        val startTimestamp = rawIntent.getLongExtra("key_open_lynx_start_timestamp", -1L)
        if (startTimestamp > 0) {
            bundle.putExtra("key_open_lynx_start_timestamp", startTimestamp)
        }

        val openLynxSessionId = rawIntent.getStringExtra("key_open_lynx_session_id")
        if (openLynxSessionId.isNotEmpty()) {
            bundle.putExtra("key_open_lynx_session_id", openLynxSessionId)
        }
        val lynxData = rawIntent.getStringExtra("lynx_data_backup")
        lynxData?.also {
            runCatching {
                bundle.putExtra("lynx_data_backup", it)
            }.onFailure {
                BLog.logThrowableWithMessage("HostAndPathInterceptorImpl", "put lynx data failed", it)
            }
        }

        // Only the extras receive rule_id, since the route was already built from the unmodified
        // data.uri. For example, rule_id 5 on a link with query a=1 adds extras a and rule_id.
        val rebuildUri = data.uri.buildUpon()
        if (ruleId >= 0) {
            rebuildUri.appendQueryParameter("rule_id", ruleId.toString())
        }

        val params = Util.parseQueryParams(rebuildUri.build().toString())
        params.forEach {
            bundle.putExtra(it.key, it.value)
        }

        // shouldIntercept defaults to false, so the target opens unless a subclass claims the
        // finished intent; the caller is finished only when it is a BaseLauncherActivity.
        if (!shouldIntercept(activity, data, bundle)) {
            openDeeplinkTarget(activity, bundle, activity is BaseLauncherActivity)
        }
    }

    /**
     * Return true to consume the link here instead of opening its target. Interceptors that do
     * their work in intercept2 (profile, home page tabs, Lynx version gate) are run from here.
     */
    open suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean = intercept2(activity, data)

    open suspend fun shouldIntercept(
        currentActivity: Activity,
        data: DeeplinkData,
        intent: Intent
    ): Boolean = false

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        // False means this interceptor did not take the link; every later path returns true.
        if (!matches(data)) {
            return false
        }
        // A link that matches but is refused by handle is still consumed, ending in the app's
        // existing task or the main route.
        if (!handle(activity, data)) {
            moveTaskOrOpenMain(activity, data)
            return true
        }
        // When doIntercept returns true, the link is consumed without opening its target.
        if (!doIntercept(activity, data)) {
            doOnSuccess(activity, data)
        }
        return true
    }
}
