package com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi

/** One-off results of a remake panel reduction. */
sealed class RemakePanelEffect {
    object SelectionLimitReached : RemakePanelEffect()
}
