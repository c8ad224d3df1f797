/*
 * Routes deeplinks whose path starts with "/tab" to a tab of the main screen. matches and
 * intercept2 apply the same checks: the host is non-empty, the scheme equals getScheme(), the path
 * starts with "/tab", and the last path segment is a valid MainTabKey. If a main activity is
 * alive, intercept2 queues switchTab on that activity for when it resumes, then brings it to the
 * front. Otherwise it registers a one-shot resume callback that does the switch, and then starts
 * the main route.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.mainapi.model.MainTabKey
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.router.SmartRouter
import com.ralmedor.host.hook.StartMainActivityHook
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.main.utils.switchTab
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class HomePageInterceptor : HostAndPathInterceptorImpl() {
    override fun getPaths(): List<String> = emptyList()

    /**
     * Resolved on first access and then reused by the resume callback in intercept2.
     */
    val mainApi: MainApi? by lazy {
        Broker.get().with(MainApi::class.java).first() as MainApi
    }

    override fun matches(data: DeeplinkData): Boolean {
        val uri = data.uri

        val hostPass = uri.host.isNullOrEmpty() != true && uri.scheme == getScheme()
        if (!hostPass) return false

        // A null path gives null, which fails the != true check just as false does.
        val path = uri.path?.startsWith("/tab")
        if (path != true) return false

        // For "/tab/<key>" the last segment is "<key>". For a bare "/tab" it is "tab", which
        // passes only if MainTabKey accepts it.
        val tabKey = uri.lastPathSegment?.let {
            if (MainTabKey.isValid(it)) it else null
        }

        return tabKey != null
    }

    private fun jumpToMainIfNotTop(activity: Activity, aliveActivity: Activity) {
        // This is an identity comparison. If the main activity is already on top, no new start is
        // needed.
        if (AppActivityRecorder.getTopActivity() === aliveActivity) {
            return
        }

        // CLEAR_TOP with SINGLE_TOP reuses the existing main instance and finishes the activities
        // above it, instead of creating a second copy.
        val intent = SmartRouter.buildRoute(activity, "//main").buildIntent()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        startMainActivity(activity, intent)
    }

    /**
     * Returns true without doing any work, because the routing happens in intercept2.
     */
    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return true
    }

    /**
     * Repeats the checks from matches, so any mismatch returns false before anything is started.
     */
    override suspend fun intercept2(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val uri = data.uri
        val hostPass = uri.host.isNullOrEmpty() != true && uri.scheme == getScheme()
        if (!hostPass) {
            return false
        }

        val path = uri.path?.startsWith("/tab")
        if (path != true) return false

        val tabKey = uri.lastPathSegment?.let {
            if (MainTabKey.isValid(it)) it else null
        } ?: return false

        // Picks the first alive activity that MainApi reports as the main activity.
        val mainActivity = AppActivityRecorder.getAliveActivities().firstOrNull {
            (Broker.get().with(MainApi::class.java).first() as MainApi).isMainActivity(it)
        }

        if (mainActivity != null) {
            // Each query parameter becomes a JSON field. Names whose value is null are skipped,
            // and a repeated name contributes only its first value.
            val queryItems = json {
                uri.queryParameterNames.forEach { name ->
                    uri.getQueryParameter(name)?.let { put(name, it) }
                }
            }
            BLog.d("HomePage", "[switchTabAndNotify] sending event for tabKey:$tabKey")
            val componentActivity = mainActivity as ComponentActivity
            // launchWhenResumed holds switchTab until the main activity is resumed, so it runs
            // once jumpToMainIfNotTop has brought that activity forward.
            componentActivity
                .lifecycleScope
                .launchWhenResumed {
                    componentActivity.switchTab(tabKey, true, false, queryItems.toString(), "push")
                }
            jumpToMainIfNotTop(activity, mainActivity)
            return true
        } else {
            // Main activity not alive yet: switch the tab once it resumes
            val callback = object : ActivityLifecycleCallback() {
                // Runs for every resumed activity, and only acts once a main activity resumes.
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    if (mainApi?.isMainActivity(activity) == true) {
                        // Unregistered before switching, so each deeplink triggers at most one tab
                        // switch.
                        AppActivityRecorder.removeLifecycleCallback(this)
                        BLog.d("HomePage", "[reHandleDeepLink] start turn to $uri")

                        // If the main activity is not a ComponentActivity, the deeplink is
                        // dropped, since the callback is already removed.
                        val typeActivity = activity as? ComponentActivity
                        if (typeActivity != null) {
                            val queryItems = json {
                                uri.queryParameterNames.forEach { name ->
                                    uri.getQueryParameter(name)?.let { put(name, it) }
                                }
                            }
                            BLog.d("HomePage", "[switchTabAndNotify] sending event for tabKey:$tabKey")
                            typeActivity
                                .lifecycleScope
                                .launchWhenResumed {
                                    typeActivity.switchTab(tabKey, true, false, queryItems.toString(), "push")
                                }
                        }
                    }
                }
            }

            // Registered before the main route is started, so the resume event of the new activity
            // is not missed.
            AppActivityRecorder.addLifecycleCallback(callback)

            val intent = SmartRouter.buildRoute(activity, "//main").buildIntent()

            // Closes the calling activity only when it is a BaseLauncherActivity.
            openDeeplinkTarget(activity, intent, finishActivity = activity is BaseLauncherActivity)
        }

        return true
    }

    override fun getName(): String = "HomePage"

    companion object {

        @JvmStatic
        fun startMainActivity(activity: Activity, intent: Intent) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
            }
            // Intent flags are adjusted by StartMainActivityHook before every start made through
            // this helper.
            StartMainActivityHook.fixIntentFlag(intent)
            activity.startActivity(intent)
        }

    }
}
