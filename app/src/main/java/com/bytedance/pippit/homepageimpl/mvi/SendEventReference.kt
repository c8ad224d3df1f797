/*
 * Callable that passes each homepage event straight to the view model's sendEvent.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class SendEventReference(
    private val viewModel: HomepageViewModel,
) : (HomepageEvent) -> Unit {
    override fun invoke(event: HomepageEvent) {
        viewModel.sendEvent(event)
    }
}
