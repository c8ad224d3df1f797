/*
 * Provider request content that adds a nullable requestCert to the generic request content, whose
 * headers may be null.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Pair

class ProviderRequestContent(
    val requestCert: String?,
    headers: List<Pair<String, String>>?,
    providerRequestParam: ProviderRequestParam
) : RequestContent<ProviderRequestParam>(providerRequestParam, headers)
