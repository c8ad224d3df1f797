/*
 * A singleton that owns one LynxEventFlow keyed by a fixed method name; each call logs and then
 * sends one event, and it keeps no state beyond that flow.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 通知 onboarding 面板提交动画播放结束
 */
internal object HomepagePreferenceOnboardingNotificationDispatcher {
    private const val APP_METHOD = "PPHomepageJMMainPreferenceOnboardingSubmitAnimationDidFinish"

    private val eventFlow = LynxEventFlow(APP_METHOD)

    fun notifySubmitAnimationFinished() {
        BLog.i("PippitHomepage", "notify preference onboarding submit animation did finish")
        // The payload nests the same method name again as data.notification_name.
        val params = JSONObject().put("data", JSONObject().put("notification_name", APP_METHOD))
        eventFlow.send(params)
    }
}
