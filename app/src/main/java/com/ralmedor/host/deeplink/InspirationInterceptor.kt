package com.ralmedor.host.deeplink

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.deeplink.DeeplinkData
import com.ralmedor.main.utils.switchTab
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

/**
 * Inspiration tab links: opens the main page if no task is alive, then switches to the
 * inspiration tab.
 */
class InspirationInterceptor : HostAndPathInterceptorImpl() {

    override fun getName(): String = "InspirationInterceptor"

    override fun getPaths(): List<String> = listOf(
        "//ralmedor/inspiration",
        "//main/inspiration",
    )

    override suspend fun handle(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        return true
    }

    override suspend fun doIntercept(activity: AppCompatActivity, data: DeeplinkData): Boolean {
        openMainIfNoTask(activity)
        val source = data.uri.getQueryParameter("source") ?: "deeplink"
        val mainActivity = AppActivityRecorder.getAliveActivities()
            .firstOrNull { act ->
                (Broker.get().createAgent(MainApi::class.java).get() as MainApi).isHomeActivity(act)
            } as? ComponentActivity
        BLog.info("InspirationInterceptor", "[doIntercept] switch to inspiration, source=$source, hasMain=${mainActivity != null}")
        mainActivity?.lifecycleScope?.launchWhenResumed {
            mainActivity.switchTab("inspiration", triggerSource = source)
        }
        return true
    }
}
