/*
 * Defers a home input submit behind registration onboarding by handing Broker's HomepageApi an
 * action that later replays the payload on the host, but only if the host is still reachable and
 * reports itself valid. The Boolean is whatever handleOnboarding returns, or false when Broker
 * yields no HomepageApi or the call returns null.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

internal object HomeInputRegistrationOnboardingSubmitDelayer {
    fun delayIfNeeded(host: HomeInputGenerateSubmitReplayHost, payload: HomeSubmitPayload): Boolean {
        // Held weakly so a delayed submit does not keep the host alive.
        val hostRef = WeakReference(host)
        // The label embeds hostKey, so a host key "a1" gives "home_input_panel_submit_a1".
        val actionId = "home_input_panel_submit_${host.hostKey()}"
        return Broker.get()
            .with(HomepageApi::class.java)
            .first()
            ?.handleOnboarding(
                object : HomepageRegistrationOnboardingAction {
                    override val label: String = actionId

                    // Reads false once the host has been collected or reports itself invalid.
                    override val isCompleted: Boolean
                        get() = hostRef.get()?.isHostValid() == true

                    override fun execute() {
                        val delayedHost = hostRef.get() ?: return
                        if (!delayedHost.isHostValid()) {
                            BLog.info("HomeInputRegistrationDelay", "drop delayed home input submit because host is invalid")
                            return
                        }
                        delayedHost.replaySubmit(payload)
                    }
                },
            ) ?: false
    }
}
