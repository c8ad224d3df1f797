/*
 * Sends personalization status to the bridge as a JSON payload that carries a container id and a
 * foreground flag, driven by lifecycle callbacks. On resume it sends a foreground payload, then
 * starts a coroutine that sends it again whenever the preference store's version flow or the
 * repository's config state emits. Pause sends a background payload and stops that coroutine, and
 * destroy stops it as well. Payloads built after the runtime reports a different scope generation
 * carry enabled false.
 */
package com.bytedance.pippit.unifiedagent.impl.lynx

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationPreferenceStore
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRepository
import com.bytedance.pippit.inputbox.personalization.AgentPersonalizationRuntime
import com.bytedance.pippit.unifiedagent.impl.bridge.UnifiedAgentBridgeEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class UnifiedAgentPersonalizationBinding(
    private val fragment: Fragment,
    private val containerId: String
) : DefaultLifecycleObserver {

    /**
     * Holds the collector coroutine from resume until the next pause or destroy, and is null
     * otherwise.
     */
    private var job: Job? = null
    /**
     * This is read once and never reassigned, so it pins the generation that was current when the
     * binding was created.
     */
    private var scopeGeneration: String = AgentPersonalizationRuntime.buildStatusJson()
        .optString("scope_generation")

    fun buildBridgePayload(foreground: Boolean): JSONObject {
        // Each call builds a new status object, so every payload shows the runtime's status at
        // send time.
        val payload = AgentPersonalizationRuntime.buildStatusJson()
        payload.put("container_id", this.containerId)
        payload.put("foreground", foreground)
        // Status from another scope generation than the one seen at creation is reported as disabled
        if (payload.optString("scope_generation") != this.scopeGeneration) {
            payload.put("enabled", false)
        }
        return payload
    }

    fun notifyForegroundChanged(z: Boolean) {
        UnifiedAgentBridgeEvents.sendPersonalizationChanged(this.fragment.activity, buildBridgePayload(z))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        this.job?.cancel()
        this.job = null
    }

    override fun onPause(owner: LifecycleOwner) {
        notifyForegroundChanged(false)
        // Because the collector stops here, change notifications go out only while resumed.
        this.job?.cancel()
        this.job = null
    }

    override fun onResume(owner: LifecycleOwner) {
        notifyForegroundChanged(true)
        // Cancelling first keeps at most one collector running if resume repeats without a pause.
        this.job?.cancel()
        this.job = this.fragment.lifecycleScope.launch {
            // Re-send the payload whenever the preferences or the remote config change
            merge(
                AgentPersonalizationPreferenceStore.versionFlow.map { Unit },
                KoinJavaComponent.get<AgentPersonalizationRepository>(AgentPersonalizationRepository::class.java)
                    .configState
                    .map { Unit }
            ).collect {
                notifyForegroundChanged(true)
            }
        }
    }
}
