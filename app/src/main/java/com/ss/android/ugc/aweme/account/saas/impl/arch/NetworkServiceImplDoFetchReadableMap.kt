/*
 * Adapts DoFetchParams to IReadableMap by returning its requestParams, or an empty map when those
 * are null, so readers never receive null.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import com.ss.android.ugc.aweme.account.saas.api.base.bean.IReadableMap
import com.ss.android.ugc.aweme.account.saas.impl.arch.network.IInternalNetworkService

class NetworkServiceImplDoFetchReadableMap(private val param: IInternalNetworkService.DoFetchParams) : IReadableMap {
    override fun toMap(): Map<String, String> {
        return param.requestParams ?: mapOf()
    }
}
