/*
 * Wraps an index-taking selection callback as a no-argument click handler bound to one fixed
 * index.
 */
package com.bytedance.dreamina.storyimpl.branchselection

/** 单个图片候选的点击回调：转发该候选的下标。 */
internal class BranchSelectionVisualOptionClick(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        onSelect(index)
    }
}
