/*
 * Forwards each homepage event it receives to the view model's sendEvent.
 */
package com.bytedance.pippit.homepageimpl.mvi

class RequestDouyinAuthorizationEventSender(
    viewModel: HomepageViewModel,
) : (HomepageEvent) -> Unit {

    private val pipeline = viewModel::sendEvent

    override fun invoke(event: HomepageEvent) {
        pipeline(event)
    }
}
