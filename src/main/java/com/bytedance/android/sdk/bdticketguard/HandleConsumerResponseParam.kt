/*
 * Pairs a consumer request's content with the response headers by passing both to ResponseParam.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Pair

class HandleConsumerResponseParam(
    consumerRequest: ConsumerRequestContent,
    responseHeaders: List<Pair<String, String>>,
) : ResponseParam<ConsumerRequestContent>(consumerRequest, responseHeaders)
