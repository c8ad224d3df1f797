/*
 * Decides whether a preview may join the composition experiment and which profile it gets.
 * Eligibility is checked first, so the assignment is read only for eligible previews and
 * ineligible ones never touch config.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionProfile
import com.bytedance.ralmedor.viewmodel.MaterialType

internal object UnifiedAgentPreviewCompositionRouteResolver {
    sealed class Result {
        object Ineligible : Result()

        data class Assigned(
            val profile: ImageViewerCompositionProfile,
        ) : Result()
    }

    /**
     * Passing readAssignment swaps in any profile supplier instead of the config lookup.
     */
    fun resolve(
        threadId: String,
        runId: String,
        materialTypes: List<MaterialType>,
        source: UnifiedAgentPreviewSource = UnifiedAgentPreviewSource.GENERATED_ARTIFACT,
        readAssignment: () -> ImageViewerCompositionProfile = {
            UnifiedAgentPreviewCompositionAssignmentProvider.resolveProfile()
        },
    ): Result {
        // Recreation v1 is limited to generated image/video artifacts with available thread/run linkage.
        if (source != UnifiedAgentPreviewSource.GENERATED_ARTIFACT) {
            return Result.Ineligible
        }
        // Both ids must be non-blank and the type list non-empty with every entry IMAGE or VIDEO;
        // an empty list fails rather than passing all(), and any other type in the list fails.
        val isEligible = threadId.isNotBlank() &&
            runId.isNotBlank() &&
            materialTypes.isNotEmpty() &&
            materialTypes.all { type ->
                type == MaterialType.IMAGE || type == MaterialType.VIDEO
            }
        if (!isEligible) {
            return Result.Ineligible
        }
        return Result.Assigned(readAssignment())
    }
}
