/*
 * Declares a suspending network fetch whose request is one value bundling the path, optional
 * parameters and headers, callback schema, scene and POST flag.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.network

import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface IInternalNetworkService : IAbsService {
    suspend fun doFetch(
        param: DoFetchParams
    ) : CommonRequestResponse

    /**
     * Nullable fields let callers omit those request parts.
     */
    data class DoFetchParams(
        val path: String,
        val requestParams: Map<String, String>?,
        val headers: Map<String, String>?,
        val callbackSchema: String?,
        val extraScene: String?,
        val usePost: Boolean
    )
}
