/*
 * Delivers the result of a certification query as a QueryCertResult.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import com.ss.android.ugc.aweme.account.saas.api.cert.bean.QueryCertResult

interface IQueryCertCallback {
    fun onQueryCertResult(result: QueryCertResult)
}
