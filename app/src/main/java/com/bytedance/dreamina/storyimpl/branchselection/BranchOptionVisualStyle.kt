package com.bytedance.dreamina.storyimpl.branchselection

/** How a branch option is drawn: text only, or with a circle or square picture. */
enum class BranchOptionVisualStyle {
    TextOnly,
    Circle,
    Square
}
