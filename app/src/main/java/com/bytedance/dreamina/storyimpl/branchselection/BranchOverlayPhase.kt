package com.bytedance.dreamina.storyimpl.branchselection

/** Lifecycle of the branch overlay. */
enum class BranchOverlayPhase {
    Dismissed,
    Waiting,
    Loading,
    Ready
}
