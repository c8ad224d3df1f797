/*
 * Turns a route decision's initial state into an input-panel request and decides whether the panel
 * may open. resolveCapability builds the request, then runs its checks in a fixed order: task
 * type, optional gate, materials, then owner-context fields. The first check that fails returns
 * Unavailable with a fallback reason, and only a request that passes every check reaches the
 * launcher. The gate checker can be swapped through the constructor, and a default is used
 * otherwise.
 */
package com.bytedance.pippit.homepageimpl.adapter.input

import android.app.Activity
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageMaterial
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision
import com.bytedance.pippit.homepageimpl.router.HomepageInputTaskTypes

class HomepageInputAdapter(
    private val launcher: HomepageInputPanelLauncher,
    private val gateChecker: HomepageInputGateChecker = DefaultHomepageInputGateChecker()
) {
    fun resolveCapability(
        activity: Activity,
        decision: HomepageRouteDecision
    ): HomepageCapabilityResult {
        // buildRequest returns null both when the initial state is absent and when no task type
        // can be resolved, so both cases report INVALID_PAYLOAD.
        val request = buildRequest(decision)
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "homepage input initial state is missing"
            )

        logInfo(
            "homepage input request built, ${describeRequest(request)}"
        )

        // Membership is an exact-case match against the task type after both normalization steps
        // in buildRequest.
        if (request.taskType !in supportedTaskTypes) {
            logDebug("homepage input task type unsupported, taskType=${request.taskType}")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INPUT_UNAVAILABLE,
                decision = decision,
                message = "homepage input task type is unsupported"
            )
        }

        // The gate check is skipped when the request carries a presentation action
        // or when the settings explicitly ask to bypass the input gate.
        if (request.presentationProfile.action == null && !shouldBypassInputGate(request.settings)) {
            // A non-null Unavailable from the checker ends resolution with that result, while null
            // lets the material and field checks run.
            gateChecker.check(request, decision)?.let { return it }
        }

        // Only the first offending material is reported. Its type is lowercased before the lookup,
        // so "Image" passes, and an empty list passes this check.
        val invalidMaterial = request.materials.firstOrNull {
            it.type.lowercase() !in supportedMaterialTypes || !isMaterialValid(it)
        }
        if (invalidMaterial != null) {
            logDebug("homepage input material invalid, ${describeMaterial(invalidMaterial)}")
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "homepage input material is invalid"
            )
        }

        // Any non-empty result blocks launch as OWNER_API_UNRESOLVED, and every collected field
        // name appears in the message.
        val missingFields = collectMissingFields(request, decision)
        if (missingFields.isNotEmpty()) {
            logDebug(
                "homepage input owner context unsupported, fields=${missingFields.joinToString()}"
            )
            return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.OWNER_API_UNRESOLVED,
                decision = decision,
                message = "homepage input owner config does not support ${missingFields.joinToString()} yet"
            )
        }

        // The launcher's result is returned unchanged, so launch failures are reported by the
        // launcher itself.
        return launcher.launch(activity, request, decision)
    }

    private fun buildRequest(decision: HomepageRouteDecision): HomepageInputPanelRequest? {
        // Task type resolution falls through in order: the normalized value, else the raw value if
        // non-blank, else null.
        val state = decision.initialState ?: return null
        val taskType = HomepageInputTaskTypes.normalizeTaskType(state.taskType)
            ?: state.taskType?.takeIf { it.isNotBlank() }
            ?: return null

        // Every field is copied from the initial state, except taskType, which is normalized, and
        // trackingParams, which is rebuilt as a copy.
        return HomepageInputPanelRequest(
            taskType = normalizeAgentTaskType(taskType),
            sceneId = state.sceneId,
            prompt = state.prompt,
            modelId = state.modelId,
            videoParseLink = state.videoParseLink,
            videoImitation = state.videoImitation,
            generateId = state.generateId,
            materials = state.materials,
            presetMessageParts = state.presetMessageParts,
            prependMessageParts = state.prependMessageParts,
            presetMessagePartSource = state.presetMessagePartSource,
            inputMode = state.inputMode,
            inputStateScope = state.inputStateScope,
            entryAttributionSource = state.entryAttributionSource,
            marketingCreativeLaunchContext = state.marketingCreativeLaunchContext,
            directSendPolicy = state.directSendPolicy,
            generalAgentSettings = state.generalAgentSettings,
            generalAgentSettingsSeed = state.generalAgentSettingsSeed,
            inspirationTransferItems = state.inspirationTransferItems,
            inspirationMaterialTransferPolicy = state.inspirationMaterialTransferPolicy,
            settings = state.settings,
            trackingParams = state.trackingParams.toMutableMap().apply {
                (decision.rawParams["origin_scene_id"] as String?)
                    ?.takeIf { it.isNotBlank() }
                    ?.let { originSceneId ->
                        put("origin_scene_id", originSceneId)
                        // A non-blank origin_scene_id from the raw params is written under both
                        // keys. It overwrites any values the state's own tracking params had for
                        // them, and the state's map is left untouched because a copy is edited.
                        put("placement_name", originSceneId)
                    }
            },
            presentationProfile = state.presentationProfile,
            turboVideoSubmitOverrides = state.turboVideoSubmitOverrides
        )
    }

    /**
     * Matching is case-insensitive, so "nest_agent" becomes "NEST", while any other value is
     * returned with its case unchanged.
     */
    private fun normalizeAgentTaskType(taskType: String): String {
        return when {
            taskType.equals("UNIFIED_AGENT", ignoreCase = true) -> "NEST"
            taskType.equals("NEST_AGENT", ignoreCase = true) -> "NEST"
            else -> taskType
        }
    }

    private fun collectMissingFields(
        request: HomepageInputPanelRequest,
        decision: HomepageRouteDecision
    ): List<String> {
        val fields = mutableListOf<String>()
        // A generate id is not supported by the owner config yet.
        if (!request.generateId.isNullOrBlank() || !decision.generateId.isNullOrBlank()) {
            // A non-blank id on either the request or the decision adds this name, and it is added
            // only once even when both carry one.
            fields.add("generateId")
        }
        return fields
    }

    /**
     * A material is valid when at least one identifier or location is non-blank. A localPath alone
     * does not count.
     */
    private fun isMaterialValid(material: HomepageMaterial): Boolean {
        return material.id.isNotBlank() ||
                !material.assetId.isNullOrBlank() ||
                !material.pippitAssetId.isNullOrBlank() ||
                !material.uri.isNullOrBlank() ||
                !material.coverUri.isNullOrBlank()
    }

    companion object {
        /**
         * These values are compared case-sensitively against the normalized task type.
         */
        private val supportedTaskTypes = setOf(
            "VIDEO",
            "UNIFIED_AGENT",
            "NEST",
            "PRODUCT_IMAGE",
            "DIGITAL_HUMAN",
            "POSTER",
            "VIDEO_PART",
            "NEST_DRAMA"
        )

        /**
         * These are lowercase because material types are lowercased before lookup.
         */
        private val supportedMaterialTypes = setOf("image", "video", "audio", "file", "character")
    }
}
