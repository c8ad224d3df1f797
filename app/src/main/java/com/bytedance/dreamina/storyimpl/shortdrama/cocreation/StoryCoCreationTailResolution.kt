/*
 * Pairs the continue-write component chosen for a story tail with the experiment state recorded
 * with it, as one returned value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.cocreation

import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState

data class StoryCoCreationTailResolution(
    val component: StoryContinueWriteComponent,
    val experimentState: StoryTailContinueWriteExperimentState,
)
