/*
 * Turns a commerce auth banner latency session into a callback that takes a nullable response and
 * a nullable error and passes both unchanged to markFailure.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.inputbox.commerce.CommerceAuthBannerLatencySession

private class CommerceAuthFailureReporter(
    private val receiver: CommerceAuthBannerLatencySession
) : (GetCommerceAuthInfoResponse?, Throwable?) -> Unit {
    override fun invoke(response: GetCommerceAuthInfoResponse?, error: Throwable?) {
        receiver.markFailure(response, error)
    }
}
