/*
 * Decides whether a homepage input panel request may proceed, returning null to allow it or an
 * Unavailable result that carries the route decision and a fallback reason. check first requires a
 * non-blank scene id. It then lets unified-agent routed requests through without reading the input
 * panel gate. Otherwise the dynamic input panel config must have its global switch, its home tool
 * entrance and the matching scene switch all enabled. A failed config read is logged and becomes
 * EXPERIMENT_MISSING for the panel gate, or counts as not routed for the unified agent gate.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbConfig
import com.bytedance.dreamina.settings.inputbox.InputPanelDynamicAbSettings
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingConfig
import com.bytedance.pippit.homepageimpl.config.PippitUnifiedAgentIncrementalRoutingSettings
import com.bytedance.pippit.homepageimpl.router.HomepageUnifiedAgentRoutePolicy
import com.mimenix.config.obtainConfig

/**
 * Both providers default to obtainConfig and are invoked on each check, so tests can inject fixed
 * configs or throwing lambdas.
 */
internal class DefaultHomepageInputGateChecker(
    private val inputPanelConfigProvider: () -> InputPanelDynamicAbConfig = {
        obtainConfig(InputPanelDynamicAbSettings::class)
    },
    private val unifiedAgentRoutingConfigProvider: () -> PippitUnifiedAgentIncrementalRoutingConfig =
        {
            obtainConfig(PippitUnifiedAgentIncrementalRoutingSettings::class)
        },
) : HomepageInputGateChecker {

    override fun check(
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult.Unavailable? {
        // A null, empty or whitespace-only scene id yields INVALID_PAYLOAD; every later rejection
        // reports EXPERIMENT_MISSING.
        val sceneId = request.sceneId?.takeIf { it.isNotBlank() }
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "homepage input sceneId is missing",
            )

        // Runs before the panel config is read, so a routed request passes even when that gate is
        // off or unreadable.
        if (isUnifiedAgentRouted(request, decision, sceneId)) {
            return null
        }

        val config = runCatching { inputPanelConfigProvider() }
            .onFailure { logError("homepage input dynamic gate read failed", it) }
            .getOrElse {
                return HomepageCapabilityResult.Unavailable(
                    reason = HomepageFallbackReason.EXPERIMENT_MISSING,
                    decision = decision,
                    message = "homepage input dynamic gate is unavailable",
                )
            }

        // Both switches must be on: a config with enable true but homeTool.enable false is still
        // rejected.
        if (!config.enable || !config.entrances.homeTool.enable) {
            logDebug("homepage input dynamic gate disabled, sceneId=$sceneId")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.EXPERIMENT_MISSING,
                decision = decision,
                message = "homepage input home tool entrance is disabled",
            )
        }

        // An unrecognised scene id gets null from readSceneSwitch and is reported as unsupported
        // rather than disabled.
        val sceneEnabled = config.readSceneSwitch(sceneId)
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.EXPERIMENT_MISSING,
                decision = decision,
                message = "homepage input scene is unsupported",
            )

        if (!sceneEnabled) {
            logDebug("homepage input scene disabled, sceneId=$sceneId")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.EXPERIMENT_MISSING,
                decision = decision,
                message = "homepage input scene is disabled",
            )
        }

        return null
    }

    private fun isUnifiedAgentRouted(
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision,
        sceneId: String,
    ): Boolean {
        // Both comparisons ignore case, so taskType "nest" with sceneId "Integrated_Agent"
        // continues.
        if (!request.taskType.equals("NEST", ignoreCase = true) ||
            !sceneId.equals(
                "integrated_agent",
                ignoreCase = true,
            )
        ) {
            return false
        }

        // The origin scene id is trimmed; an absent value or one that trims to empty means not
        // routed.
        val originSceneId = (decision.rawParams[
            "origin_scene_id"
        ] as String?)?.trim()?.takeIf { it.isNotEmpty() } ?: return false
        // A homepage tool route is accepted without consulting the incremental routing config.
        if (HomepageUnifiedAgentRoutePolicy.isHomepageToolRoute(decision.rawParams)) {
            return true
        }

        // A throwing provider is logged and treated as not routed, so the request falls through to
        // the panel gate.
        return runCatching {
            unifiedAgentRoutingConfigProvider().isEntranceEnabled(originSceneId)
        }.onFailure {
            logError("homepage unified agent incremental routing gate read failed", it)
        }.getOrDefault(false)
    }

    // Matching here is exact and case-sensitive, unlike isUnifiedAgentRouted, so "Instant_Video"
    // maps to null.
    private fun InputPanelDynamicAbConfig.readSceneSwitch(sceneId: String): Boolean? {
        return when (sceneId) {
            "instant_video" -> entrances.homeTool.scenes.instantVideo.enable
            "smart_ad_edit" -> entrances.homeTool.scenes.smartAdEdit.enable
            "integrated_agent" -> entrances.homeTool.scenes.integratedAgent.enable
            else -> null
        }
    }

}
