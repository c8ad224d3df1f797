package com.bytedance.pippit.inputbox.atpanel

/**
 * Wraps the given recommended item unchanged in ClickRecommendedRole before dispatching it.
 */
class RecommendedRoleClickAction(
    private val fragment: HalfAtPanelFragment
) : (RecommendedRoleItem) -> Unit {

    override fun invoke(item: RecommendedRoleItem) {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickRecommendedRole(item))
    }
}
