package com.bytedance.dreamina.storyimpl.util

/**
 * Which commercial tip a story shows: the legacy tip (no group), the experiment tip, or neither
 * for a named group outside the experiment.
 */
enum class StoryCommercialTipGroup {
    LEGACY,
    EXPERIMENT,
    UNKNOWN
}
