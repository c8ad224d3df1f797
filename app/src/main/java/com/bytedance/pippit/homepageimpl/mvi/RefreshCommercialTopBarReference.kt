/*
 * Suspending callable that forwards to the view model's commercial top bar refresh.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class RefreshCommercialTopBarReference(
    private val viewModel: HomepageViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.refreshCommercialTopBar()
    }
}
