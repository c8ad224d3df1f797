/*
 * Chooses a commerce badge for a model option from a short-drama commercial strategy config read
 * once at construction. The config becomes a BadgePolicy: Disabled yields no badge, while
 * Experiment gives a limit-free badge to the configured free model when its cached quota is
 * positive, and otherwise a member badge to models in the VIP list. Quota lookups go through the
 * injected resolver, defaulting to PPInputPanelCommerceBadgeResolver, so tests can substitute one.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategyConfig
import com.bytedance.dreamina.settings.story.ShortDramaCommercialStrategySettings
import com.bytedance.pippit.inputbox.model.ModelOption
import com.mimenix.config.obtainConfig

class PPInputPanelCommerceBadgePresentation(
    strategyConfig: ShortDramaCommercialStrategyConfig = obtainConfig(
        ShortDramaCommercialStrategySettings::class
    ),
    private val resolver: PPInputPanelCommerceBadgeResolution = PPInputPanelCommerceBadgeResolver,
) {

    /**
     * Computed once per instance, so config changes after construction are not seen here.
     */
    private val badgePolicy = strategyConfig.toBadgePolicy()

    fun resolveBadge(model: ModelOption): InputBoxCommerceBadge? {
        return when (val policy = badgePolicy) {
            BadgePolicy.Disabled -> null
            is BadgePolicy.Experiment -> resolveExperimentBadge(model, policy)
        }
    }

    private fun resolveExperimentBadge(
        option: ModelOption,
        experiment: BadgePolicy.Experiment,
    ): InputBoxCommerceBadge? {
        // The message was trimmed, so a whitespace-only message counts as empty and the free model
        // falls through to the VIP check.
        if (option.id == experiment.freeModel && experiment.badgeMessage.isNotEmpty()) {
            val quota = resolver.getCachedBenefitQuota(option, experiment.benefitType)
            // A null or zero quota also falls through to the member-badge check.
            if (quota != null && quota > 0) {
                return InputBoxCommerceBadge.limitFree(experiment.badgeMessage)
            }
        }

        return InputBoxCommerceBadge.member().takeIf { option.id in experiment.vipModels }
    }

    private fun ShortDramaCommercialStrategyConfig.toBadgePolicy(): BadgePolicy {
        if (!isGroupValid()) return BadgePolicy.Disabled
        return BadgePolicy.Experiment(
            badgeMessage = badgeMessage.trim(),
            freeModel = freeModel,
            benefitType = benefitType,
            vipModels = vipModels,
        )
    }

    private sealed class BadgePolicy {
        object Disabled : BadgePolicy()

        data class Experiment(
            val badgeMessage: String,
            val freeModel: String,
            val benefitType: String,
            val vipModels: List<String>,
        ) : BadgePolicy()
    }
}
