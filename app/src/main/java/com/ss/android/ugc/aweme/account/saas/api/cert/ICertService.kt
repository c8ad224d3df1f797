/*
 * Declares the certification service, which exposes an optional web event callback and starts
 * either a full cert flow or a face liveness check, each given an Android Context and its own
 * parameter object.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert

import android.content.Context
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.ByteCertFlowParam
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.FaceLivenessParam
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IWebEventCallbackProxy

interface ICertService : IAbsService {
    val webEvent: IWebEventCallbackProxy?
    fun startBytedCert(context: Context, param: ByteCertFlowParam)
    fun startFaceLiveness(context: Context, param: FaceLivenessParam)
}
