package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable

// Transition spec for the left leaf rotation in the video showcase card title.
internal object HomepageVideoShowcaseCardTitleLeftLeafRotation {
    /**
     * The segment is ignored, so both directions of the Boolean transition rotate with the same
     * cardSpringSpec.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") transition: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> = cardSpringSpec()
}
