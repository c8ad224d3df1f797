/*
 * Bundles the inputs for the cert flow that ICertService starts.
 */
package com.ss.android.ugc.aweme.account.saas.api.cert.bean

import com.ss.android.ugc.aweme.account.saas.api.cert.callback.ICertResultCallbackProxy
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IH5CallbackProxy
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IProgressCallbackProxy
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IWebEventCallbackProxy

/**
 * Only certInfo is required, and each callback proxy defaults to null, so callers pass just the
 * ones they handle; certInfo is held by reference, so later edits by the caller show through this
 * object.
 */
class ByteCertFlowParam(
    val certInfo: HashMap<String, String>,
    val webEventCallbackProxy: IWebEventCallbackProxy? = null,
    val certResultCallbackProxy: ICertResultCallbackProxy? = null,
    val h5CallbackProxy: IH5CallbackProxy? = null,
    val progressCallback: IProgressCallbackProxy? = null
)
