package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend

/**
 * The host's router, plus opening a web page by schema and url.
 */
interface IRouter : IRouterDepend {
    fun openUrl(schema: String, url: String, params: Map<String, String> = emptyMap()): Boolean
}
