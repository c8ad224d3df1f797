package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * What the recommendation slot shows during a content swap: the frame on screen, the fade progress
 * (1 = fully shown), whether a swap is running, and whether the card overlay has become visible.
 */
internal class HomepageRecommendationTransitionState(initial: HomepageRecommendationFrame) {
    var frame by mutableStateOf(initial)
    val progress = Animatable(1f)
    var isTransitioning by mutableStateOf(false)
    var isOverlayVisible by mutableStateOf(false)
    private var appliedCommitId: String? = null

    // A newly applied commit hides the overlay until its visible media is ready.
    fun onApplied(commitId: String) {
        appliedCommitId = commitId
        isOverlayVisible = false
    }

    fun onMediaReady(commitId: String) {
        if (appliedCommitId != null && commitId != appliedCommitId) return
        isOverlayVisible = true
    }
}
