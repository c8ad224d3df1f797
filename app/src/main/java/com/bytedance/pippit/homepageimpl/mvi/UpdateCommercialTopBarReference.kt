/*
 * Callable that forwards a commercial top bar state to the view model's updateCommercialTopBar and
 * keeps no state of its own.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class UpdateCommercialTopBarReference(
    private val viewModel: HomepageViewModel,
) : (HomepageCommercialTopBarState) -> Unit {
    override fun invoke(commercialTopBarState: HomepageCommercialTopBarState) {
        viewModel.updateCommercialTopBar(commercialTopBarState)
    }
}
