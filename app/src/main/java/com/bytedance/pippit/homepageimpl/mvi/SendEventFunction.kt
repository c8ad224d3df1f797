/*
 * Function adapter that forwards each event to the view model's sendEvent.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class SendEventFunction(
    private val viewModel: HomepageViewModel,
) : (HomepageEvent) -> Unit {
    override fun invoke(event: HomepageEvent) {
        viewModel.sendEvent(event)
    }
}
