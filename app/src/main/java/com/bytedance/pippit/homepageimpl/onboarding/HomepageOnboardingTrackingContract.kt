/*
 * Builds tracking payloads for the preference-onboarding and Douyin authorization flows without
 * sending them. Preference actions that NewOnboardingTracker knows reuse its params. FAILED and
 * every Douyin action go through buildPayload instead, which merges the context params with
 * action-specific overrides.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.dreamina.report.pippit.homepage.NewOnboardingAction
import com.bytedance.dreamina.report.pippit.homepage.NewOnboardingTracker
import java.util.Locale

class HomepageOnboardingTrackingContract {

    fun buildPreferencePayload(
        action: HomepagePreferenceTrackingAction,
        context: HomepageOnboardingTrackingContext,
        reason: HomepageOnboardingFallbackReason,
        preferenceIndexes: List<Int>,
    ): HomepageOnboardingTrackingPayload? {
        val newOnboardingAction = action.toNewOnboardingAction()
        // Actions known to the shared tracker take its params; the rest report the raw action with
        // the fallback reason and tracking context.
        val params = if (newOnboardingAction != null) {
            // If the shared tracker yields no payload, the whole method returns null, so callers
            // must accept no event. On this path the context and the reason are not used.
            NewOnboardingTracker.buildPayload(newOnboardingAction, preferenceIndexes)?.params ?: return null
        } else {
            return buildPayload(
                draft = HomepageOnboardingTrackingEventDraft.PREFERENCE_ACTION,
                context = context,
                overrideParams = mapOf(
                    "action" to action.rawValue,
                    "fallback_reason" to reason.toTrackingRaw(),
                ),
            )
        }

        return HomepageOnboardingTrackingPayload(
            event = HomepageOnboardingTrackingEventDraft.PREFERENCE_ACTION,
            params = params,
        )
    }

    fun buildDouyinAuthPayload(
        action: HomepageDouyinAuthTrackingAction,
        context: HomepageOnboardingTrackingContext,
        reason: HomepageOnboardingFallbackReason,
        failureReason: String,
        dataReady: Boolean?,
    ): HomepageOnboardingTrackingPayload {
        // failure_reason is added only when it is not blank. data_ready is added only when
        // dataReady is not null, encoded as "1" or "0".
        val baseParams = buildMap {
            put("action", action.rawValue)
            put("fallback_reason", reason.toTrackingRaw())
            failureReason.takeIf { it.isNotBlank() }?.let {
                put("failure_reason", it)
            }
            dataReady?.let {
                put("data_ready", booleanFlag(it))
            }
        }

        return buildPayload(
            draft = HomepageOnboardingTrackingEventDraft.DOUYIN_AUTH_ACTION,
            context = context,
            overrideParams = baseParams,
        )
    }

    private fun HomepagePreferenceTrackingAction.toNewOnboardingAction(): NewOnboardingAction? {
        return when (this) {
            HomepagePreferenceTrackingAction.SHOW -> NewOnboardingAction.SHOW
            HomepagePreferenceTrackingAction.CONFIRM -> NewOnboardingAction.CONFIRM
            HomepagePreferenceTrackingAction.SKIP -> NewOnboardingAction.SKIP
            HomepagePreferenceTrackingAction.FAILED -> null
        }
    }

    private fun HomepageOnboardingFallbackReason.toTrackingRaw(): String {
        // For example, OWNER_UNAVAILABLE becomes "owner_unavailable". Locale.ROOT keeps the result
        // the same whatever the device locale.
        return name.lowercase(Locale.ROOT)
    }

    private fun buildPayload(
        draft: HomepageOnboardingTrackingEventDraft,
        context: HomepageOnboardingTrackingContext,
        overrideParams: Map<String, String>,
    ): HomepageOnboardingTrackingPayload {
        val contextParams = buildMap {
            context.source.takeIf { it.isNotBlank() }?.let { put("source", it) }
            context.enterFrom.takeIf { it.isNotBlank() }?.let { put("enter_from", it) }
            // These two keys are always present, even for a default context, which gives UNKNOWN's
            // rawValue and "0".
            put("context_source_kind", context.sourceKind.rawValue)
            put("context_is_cold_start", booleanFlag(context.isColdStart))
        }
        // overrideParams comes second in the sum, so any key it shares with the context params
        // replaces the context value.
        return HomepageOnboardingTrackingPayload(
            event = draft,
            params = contextParams + overrideParams,
        )
    }

    private fun booleanFlag(value: Boolean): String {
        return if (value) "1" else "0"
    }
}
