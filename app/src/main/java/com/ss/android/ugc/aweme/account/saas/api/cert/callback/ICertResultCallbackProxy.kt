/*
 * Receives a certification outcome: a code, an optional message and a CertResult.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.callback

import com.ss.android.ugc.aweme.account.saas.api.cert.bean.CertResult

interface ICertResultCallbackProxy {
    fun onCertResult(code: Int, message: String?, certResult: CertResult)
}
