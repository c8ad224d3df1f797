/*
 * Carries the inputs for a face liveness check; only dict and callback are required, and callback
 * is a var, so it can be replaced after construction.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.bean

import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IFaceLiveCallbackProxy

data class FaceLivenessParam(
    val dict: HashMap<String, String>,
    val identityName: String? = null,
    val identityCode: String? = null,
    val setThemeConfig: Boolean = true,
    var callback: IFaceLiveCallbackProxy
)
