package com.bytedance.dreamina.storyimpl.branchselection

/** Branch: options to pick the next episode. Tail: the ending overlay after the last one. */
enum class BranchOverlayMode {
    Branch,
    Tail
}
