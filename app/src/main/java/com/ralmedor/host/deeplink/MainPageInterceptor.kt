/*
 * Sends a deeplink through the main page when no main activity is alive. If an alive activity is
 * already the main activity, the interceptor returns false and does not claim the link. Otherwise
 * it registers a one-shot resume callback, opens the main page from the top activity and returns
 * true to claim the link. When the main activity later resumes, the callback marks a cold launch
 * and passes the original DeeplinkData to RalmedorDeeplinkHandler.
 */
package com.ralmedor.host.deeplink

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.bytedance.dreamina.utils.deeplink.DeeplinkInterceptor
import com.bytedance.router.SmartRouter
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.mimenix.core.ActivityLifecycleCallback
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.AppActivityRecorder

class MainPageInterceptor : DeeplinkInterceptor {
    override fun getName(): String = "MainPage"

    override suspend fun intercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        val api: MainApi? = Broker.get().createAgent(MainApi::class.java).get() as MainApi
        // Returning false leaves the link to later handling, because the main page already exists.
        if (AppActivityRecorder.getAliveActivities().any { api?.isMainActivity(it) == true }) {
            return false
        } else {
            // With no top activity there is nothing to launch from, so the link is not claimed.
            val realMain = AppActivityRecorder.getTopActivity() ?: return false
            val mainIntent = SmartRouter.a(getHostEnv().context, "${getHostEnv().hostConfig().deeplinkScheme()}://main").b()
            // Hand the deeplink over once the main page has been resumed
            AppActivityRecorder.addLifecycleCallback(object : ActivityLifecycleCallback() {
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    if (api?.isMainActivity(activity) == true) {
                        // Removing the callback before anything else means it acts only on the
                        // first main-activity resume after this interception.
                        AppActivityRecorder.removeLifecycleCallback(this)
                        (activity as AppCompatActivity).launchInLifecycle {
                            activity.intent.putExtra("start.cold_launch", true)
                            RalmedorDeeplinkHandler.handle(activity, data)
                        }
                    }
                }
            })
            // The callback is registered before this call, so a resume caused by opening the
            // target is observed. The third argument reports whether the launching activity is a
            // BaseLauncherActivity.
            openDeeplinkTarget(
                realMain,
                mainIntent,
                realMain is BaseLauncherActivity,
            )
            return true
        }
    }

    companion object
}
