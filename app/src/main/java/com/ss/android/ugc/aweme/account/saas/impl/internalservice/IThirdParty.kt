package com.ss.android.ugc.aweme.account.saas.impl.internalservice

import android.content.Context
import com.ss.android.account.ThirdPartyAuthCallback
import com.ss.android.account.ThirdPartyAuthParams

/**
 * Opens the host's third-party authorization; the result comes back through the callback.
 */
interface IThirdParty {
    fun openThirdPartyAuth(context: Context, param: ThirdPartyAuthParams, callback: ThirdPartyAuthCallback)
}
