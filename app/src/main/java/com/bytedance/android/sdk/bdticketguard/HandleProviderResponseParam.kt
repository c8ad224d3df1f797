/*
 * Ties a type string and a needSave flag to the provider request content and the headers returned
 * for it.
 */
package com.bytedance.android.sdk.bdticketguard

import android.util.Pair

class HandleProviderResponseParam(
    val type: String,
    val needSave: Boolean,
    providerRequestContent: ProviderRequestContent,
    responseHeaders: List<Pair<String, String>>
) : ResponseParam<ProviderRequestContent>(providerRequestContent, responseHeaders)
