/*
 * Starts a home-page submission by running the caller's block either on a gated direct path or on
 * the activity's lifecycle scope. The direct path applies only to unified-agent or legacy
 * digital-human owners when the embed setting is V1 and shouldForkSug is false.
 */
package com.bytedance.pippit.homepage.widget

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.settings.inputbox.NativeUnifiedAgentEmbedSettings
import com.mimenix.config.obtainConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object HomeDirectSubmitAttempt {
    private val gate = HomeDirectSubmitGate()

    fun submit(
        activity: ComponentActivity,
        payload: HomeSubmitPayload,
        accountId: String,
        block: suspend (release: () -> Unit) -> Unit,
    ): Boolean {
        val owner = HomeInputSubmitOwnerResolver.resolveOwner(
            hasVideoAttachments = payload.hasVideoAttachments,
            mode = payload.mode,
            genericHasDreaminaRequestData = payload.genericDreaminaRequestData != null || payload.hasDreaminaRequestData,
            shouldUseImageGenAgent = shouldUseImageGenAgent(payload.mode),
        )
        val resolvedOwner = owner
        val useDirectSubmit = resolvedOwner == HomeInputSubmitOwner.UNIFIED_AGENT ||
                resolvedOwner == HomeInputSubmitOwner.LEGACY_DIGITAL_HUMAN
        if (useDirectSubmit &&
            obtainConfig(NativeUnifiedAgentEmbedSettings::class).isV1() &&
            !shouldForkSug(payload)
        ) {
            // A repeat submit for the same activity and account while one is still running returns
            // false.
            val release = gate.tryAcquire(activity, accountId) ?: return false
            // This standalone scope is not tied to the activity lifecycle, and the finally block
            // frees the slot even if block throws or never releases.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope.launch {
                try {
                    block(release)
                } finally {
                    release()
                    scope.cancel()
                }
            }
            return true
        }
        // This path is ungated, is cancelled with the activity lifecycle, and always reports true.
        activity.lifecycleScope.launch {
            block {
                // nothing is held on this path, so releasing is a no-op
            }
        }
        return true
    }
}
