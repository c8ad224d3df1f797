/*
 * Works out which models a user may switch to from the current one, using the cluster rules in the
 * unified model config. resolve maps the requested id to a canonical id and finds the matching
 * option. It then looks up the rule for that option's cluster and gathers the options whose
 * clusters the rule allows. When the active model is in the Seedance 2.0 family, it removes
 * Seedance 2.5 targets from that set. It returns null whenever no restriction applies, and
 * resolveSmartAutoFallback reuses it for the Seedance 2.0 video models.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.dreamina.settings.inputbox.ModelSwitchClusterRuleConfig
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.widget.ModelSwitchRestriction
import com.mimenix.log.BLog

object UnifiedAgentModelSwitchRestrictionResolver {
    fun resolve(
        unifiedConfig: ModelRepository.UnifiedModelConfig,
        requestedModelId: String?,
    ): RestrictionResult? {
        val clusterPolicy = unifiedConfig.modelSwitchClusterPolicy
        // An empty rule map means no model is restricted, so the method stops before scanning any
        // options.
        if (clusterPolicy.rulesBySourceClusterKey.isEmpty()) {
            return null
        }
        val options = collectModelOptions(unifiedConfig)
        val normalizedRequestedId = requestedModelId?.trim()?.lowercase()
        // Aliases map to one canonical id, and matching ignores case and outer whitespace. For
        // example, " SEEDANCE2.0_FAST " becomes "Seedance_2.0_mini_lite". Any other value passes
        // through untrimmed, because findMatchingOption trims it later.
        val canonicalRequestedModelId = when (normalizedRequestedId) {
            "seedance2.0_fast",
            "seedance2.0_fast_direct",
            -> "Seedance_2.0_mini_lite"

            "seedance2.0_direct",
            "seedance2.0_vision_direct",
            -> "seedance2.0_vision"

            else -> requestedModelId
        }
        // A null or blank id, or an id that matches no option, yields no restriction.
        val activeModel = canonicalRequestedModelId?.let { findMatchingOption(options, it) } ?: return null
        val sourceClusterKey = activeModel.clusterKey
            .trim()
            .takeIf { it.isNotEmpty() }
            ?: return null
        // The lookup tries the exact key first and then falls back to a case-insensitive scan of
        // the entries.
        val clusterRule = findClusterRule(clusterPolicy.rulesBySourceClusterKey, sourceClusterKey)
        // A missing rule, or a rule whose keys are all blank, leaves this list empty.
        val allowedClusterKeys = clusterRule?.allowedTargetClusterKeys?.let { sanitizeClusterKeys(it) }.orEmpty()
        if (allowedClusterKeys.isEmpty()) {
            return null
        }
        val configuredFallbackModels = options
            .filter { option ->
                allowedClusterKeys.any { clusterKey ->
                    option.clusterKey.equals(clusterKey, ignoreCase = true)
                }
            }
            .distinctBy { it.modelId }

        // A Seedance 2.0 model may not switch to Seedance 2.5 targets.
        val activeIsSeedance20 = activeModel.isSeedance20Target()
        // These keys come from every Seedance 2.5 option in the config, not only from the allowed
        // ones, so any allowed cluster that holds such a model gets removed.
        val seedance25ExistsInEnv = options.asSequence()
            .filter { it.isSeedance25Target() }
            .map { it.clusterKey.trim() }
            .filter { it.isNotEmpty() }
            .toList()
        // Example: the allowed clusters are [A, B], cluster B holds a 2.5 option and the active
        // model is 2.0, so the result is [A].
        val allowedClusterKeysAfterConstraint = if (activeIsSeedance20) {
            allowedClusterKeys.filterNot { allowed ->
                seedance25ExistsInEnv.any { it.equals(allowed, ignoreCase = true) }
            }
        } else {
            allowedClusterKeys
        }
        val fallbackModelsAfterConstraint = if (activeIsSeedance20) {
            configuredFallbackModels.filter { candidate ->
                !candidate.isSeedance25Target()
            }
        } else {
            configuredFallbackModels
        }
        // Records whether the constraint removed any cluster or model, which decides at the
        // empty-result check whether a lock is reported.
        val constraintDropped =
            (configuredFallbackModels.size != fallbackModelsAfterConstraint.size) ||
                (allowedClusterKeys.size != allowedClusterKeysAfterConstraint.size)
        if (constraintDropped) {
            // Wrapped so that a failure in logging cannot abort the resolution.
            runCatching {
                BLog.d(
                    "UnifiedAgentModelSwitch",
                    "drop legacy seedance 2.0 to 2.5 targets sourceCluster=$sourceClusterKey configured=$allowedClusterKeys allowed=$allowedClusterKeysAfterConstraint",
                )
            }
        }
        // Keeps the active model if it is still allowed; otherwise it takes the first candidate in
        // option order, or null if there are none.
        val selectedFallbackModel = activeModel.takeIf { model ->
            fallbackModelsAfterConstraint.any { candidate -> candidate.modelId == model.modelId }
        } ?: fallbackModelsAfterConstraint.firstOrNull()

        if (fallbackModelsAfterConstraint.isEmpty()) {
            // Only report a lock when targets were dropped by the Seedance constraint.
            val restriction = ModelSwitchRestriction(
                lockedToast = clusterPolicy.lockedToast,
            )
            val result = RestrictionResult(
                restriction = restriction,
                preferredModel = null,
            )
            // This lock carries only the toast, with no allowed keys and no preferred model.
            return if (constraintDropped) result else null
        }

        val restriction = ModelSwitchRestriction(
            lockedToast = clusterPolicy.lockedToast,
            allowedModelKeys = fallbackModelsAfterConstraint.map { it.key },
            allowedModelSwitchClusterKeys = allowedClusterKeysAfterConstraint,
        )

        return RestrictionResult(
            restriction = restriction,
            preferredModel = selectedFallbackModel,
        )
    }

    /**
     * Takes the first Seedance 2.0 video model, in list order, for which resolve returns a result.
     */
    fun resolveSmartAutoFallback(
        unifiedConfig: ModelRepository.UnifiedModelConfig,
    ): RestrictionResult? {
        // In Smart Auto mode, only the Seedance 2.0 family is constrained.
        val settingsResult = unifiedConfig.videoModels.asSequence()
            .filter { it.isSeedance20Target() }
            .mapNotNull { candidate -> resolve(unifiedConfig, candidate.modelId) }
            .firstOrNull()
            ?: return null
        // The copy keeps the allowed keys and the preferred model. It turns off thinking
        // degradation and the toast, and marks the result as a fallback within the same cluster.
        return settingsResult.copy(
            restriction = settingsResult.restriction.copy(
                shouldDegradeThinking = false,
            ),
            shouldShowToast = false,
            usesSameClusterFallback = true,
        )
    }

    /**
     * Order is kept and the first copy of each duplicate wins, so [" a", "a", ""] becomes ["a"].
     */
    private fun sanitizeClusterKeys(clusterKeys: List<String>): List<String> {
        return clusterKeys.asSequence()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .toList()
    }

    private fun findClusterRule(
        rulesBySourceClusterKey: Map<String, ModelSwitchClusterRuleConfig>,
        sourceClusterKey: String,
    ): ModelSwitchClusterRuleConfig? {
        return rulesBySourceClusterKey[sourceClusterKey]
            ?: rulesBySourceClusterKey.entries.firstOrNull { it.key.equals(sourceClusterKey, ignoreCase = true) }?.value
    }

    private fun findMatchingOption(
        options: List<ModelOption>,
        requestedModelId: String,
    ): ModelOption? {
        val normalizedRequested = requestedModelId.trim()
        if (normalizedRequested.isEmpty()) {
            return null
        }
        // An option matches when any of its id, key, name, display name or cluster key equals the
        // request, ignoring case. Earlier options win ties.
        return options.firstOrNull { option ->
            listOf(option.modelId, option.modelKey, option.modelName, option.displayName, option.clusterKey).any {
                it.equals(normalizedRequested, ignoreCase = true)
            }
        }
    }

    fun ModelOption.isSeedance20Target(): Boolean {
        return matchesFamily("seedance20")
    }

    fun ModelOption.isSeedance25Target(): Boolean {
        return matchesFamily("seedance25")
    }

    /**
     * Each field is stripped to its letters and digits and lowercased, so "Seedance 2.0" becomes
     * "seedance20" and matches the family "seedance20".
     */
    private fun ModelOption.matchesFamily(family: String): Boolean {
        val normalizedFields = listOf(
            modelId,
            modelKey,
            modelName,
            displayName,
            clusterKey,
        ).filterNotNull().map { value ->
            value.filter { it.isLetterOrDigit() }.lowercase()
        }
        return normalizedFields.any { it.contains(family) }
    }

}
