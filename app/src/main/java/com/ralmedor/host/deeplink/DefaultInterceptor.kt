/*
 * Claims a fixed set of host-and-path routes and consumes them, with the continuous check-in route
 * as a special case. Routes are keyed as "//" + host + path. In intercept, the check-in route is
 * handed to the registration onboarding popup gate; if the gate accepts it, the link is postponed
 * and later reopened on the main thread against whichever activity is still alive. shouldIntercept
 * calls openMainIfNoTask for inspiration detail links and still returns false. Every method first
 * offers its call to PatchProxy and returns the dispatched result when dispatch reports it
 * supported.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.popup.HomepageRegistrationKmpPopupGate
import com.mimenix.core.ext.openSchema
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 宿主自定义的路由处理器
 */
class DefaultInterceptor : HostAndPathInterceptorImpl() {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
        private var companionPatchRedirect: ChangeQuickRedirect? = null

        init {
            if (patchRedirect != null && PatchProxy.dispatch(
                    null as Any?,
                    patchRedirect,
                    true,
                    108213
                ).isSupported
            ) {
            }
            if (companionPatchRedirect != null && PatchProxy.dispatch(
                    this as Any?,
                    companionPatchRedirect,
                    false,
                    108203
                ).isSupported
            ) {
            }
        }
    }

    init {
        if (patchRedirect == null || !PatchProxy.dispatch(
                this as Any?,
                patchRedirect,
                false,
                108217
            ).isSupported
        ) {
        }
    }

    /**
     * Entries must match the form buildRouteKey produces. For example, a uri with host main and
     * path /open_settings yields "//" + "main" + "/open_settings", which equals the first entry.
     */
    override fun getPaths(): List<String> {
            if (patchRedirect != null) {
                val patchResult = PatchProxy.dispatch(
                    this as Any?,
                    patchRedirect,
                    false,
                    108218
                )
                if (patchResult.isSupported) {
                    return patchResult.result as List<String>
                }
            }
            return listOf(
                "//main/open_settings",
                "//main/ralmedor_login",
                "//main/ralmedor/user/center",
                "//commerce_page/subscription",
                "//commerce_page/subscription_management",
                "//commerce_page/credits_center",
                "//commerce_page/credits_recharge",
                "//commerce_page/continuous_check_in",
                "//main/inspiration_detail",
                "//main/inspiration_search",
                "//ralmedor/short_drama_creation"
            )
        }

    private fun buildRouteKey(data: DeeplinkData): String {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(data),
                this as Any?,
                patchRedirect,
                false,
                108216
            )
            if (patchResult.isSupported) {
                return patchResult.result as kotlin.String
            }
        }
        return "//" + data.uri.host + data.uri.path
    }

    private fun isActivityAlive(activity: Activity): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity),
                this as Any?,
                patchRedirect,
                false,
                108210
            )
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        // A finishing activity counts as unusable even though it is not yet destroyed.
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * Prefers the activity reported by AppActivityRecorder when it is alive and falls back to the
     * given activity. It returns null only when neither is alive, which matters for deferred
     * replays where the original activity may already have finished.
     */
    fun resolveActivity(activity: Activity): Activity? {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity),
                this as Any?,
                patchRedirect,
                false,
                108215
            )
            if (patchResult.isSupported) {
                return patchResult.result as Activity?
            }
        }
        val recordedActivity = AppActivityRecorder.getAliveActivityExcludeLynx()
        if (recordedActivity != null && isActivityAlive(recordedActivity)) {
            return recordedActivity
        }
        if (!isActivityAlive(activity)) {
            return null
        }
        return activity
    }

    /**
     * 连续签到 deep link 在注册引导结束前延后执行。
     */
    private fun deferContinuousCheckIn(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity, data),
                this as Any?,
                patchRedirect,
                false,
                108214
            )
            if (patchResult.isSupported) {
                return patchResult.booleanResult
            }
        }
        // Only the continuous check-in key can be deferred. Every other key returns false so
        // intercept falls through to the base class.
        if (buildRouteKey(data) != "//commerce_page/continuous_check_in") {
            return false
        }
        // The link is captured as a string so the deferred action replays the same URI later
        // without holding on to data.
        val uri = data.uri.toString()
        val routeAction = { routeDeferredContinuousCheckIn(activity, uri) }
        val deferred = HomepageRegistrationKmpPopupGate.getInstance()
            .deferUntilOnboardingTerminal(routeAction)
        // Only an exact true counts as deferred; false or null from the gate lets the link
        // continue through the normal path at once.
        if (deferred == true) {
            BLog.info(
                "DefaultInterceptor",
                "defer continuous check in route until registration onboarding terminal"
            )
        }
        return deferred == true
    }

    /**
     * Invoked by the gate's stored action. It launches on the main dispatcher in a new scope that
     * is not kept, so nothing here can cancel the replay.
     */
    fun routeDeferredContinuousCheckIn(activity: AppCompatActivity, uri: String) {
        if (patchRedirect != null && PatchProxy.dispatch(
                arrayOf<Any?>(activity, uri),
                this as Any?,
                patchRedirect,
                false,
                108212
            ).isSupported
        ) {
            return
        }
        CoroutineScope(
            Dispatchers.Main
        ).launch {
            // Resolved when the coroutine runs rather than when the action was stored, since the
            // captured activity may be gone by then.
            val targetActivity = resolveActivity(activity)
            if (targetActivity == null) {
                BLog.warn(
                    "DefaultInterceptor",
                    "deferred continuous check in route skipped, activity unavailable"
                )
                return@launch
            }
            // openSchema is given the resolved activity, which may differ from the one passed in
            // when the recorder reports another live activity.
            val handled = openSchema(targetActivity, uri)
            BLog.info(
                "DefaultInterceptor",
                "replay deferred continuous check in route, handled=$handled"
            )
        }
    }

    /**
     * Returning true consumes the link. A deferred check-in returns true immediately, so the base
     * class never sees it now; it only reappears through the replay.
     */
    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity, data),
                this as Any?,
                patchRedirect,
                false,
                108219
            )
            if (patchResult.isSupported) {
                return patchResult.result as kotlin.Boolean
            }
        }
        if (deferContinuousCheckIn(activity, data)) {
            return true
        }
        return super.intercept(activity, data)
    }

    /**
     * Reports every matched route as handled without doing further work here.
     */
    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity, data),
                this as Any?,
                patchRedirect,
                false,
                108211
            )
            if (patchResult.isSupported) {
                return patchResult.result as kotlin.Boolean
            }
        }
        return true
    }

    override suspend fun shouldIntercept(
        activity: Activity,
        data: DeeplinkData,
        intent: Intent
    ): Boolean {
        if (patchRedirect != null) {
            val patchResult = PatchProxy.dispatch(
                arrayOf<Any?>(activity, data, intent),
                this as Any?,
                patchRedirect,
                false,
                108220
            )
            if (patchResult.isSupported) {
                return patchResult.result as kotlin.Boolean
            }
        }
        // Only the inspiration detail route triggers openMainIfNoTask. Whatever happens there, the
        // unpatched method returns false.
        if (buildRouteKey(data) == "//main/inspiration_detail") {
            openMainIfNoTask(activity)
        }
        return false
    }

    override fun getName(): String {
        return "DefaultInterceptor"
    }
}
