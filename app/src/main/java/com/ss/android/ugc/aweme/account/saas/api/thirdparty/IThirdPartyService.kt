/*
 * Declares the account service's third-party binding calls: binding a platform reports an auth
 * result to a callback, and unbinding, given a verify type and ticket, reports the API response.
 */
package com.ss.android.ugc.aweme.account.saas.api.thirdparty

import com.bytedance.sdk.account.api.call.BaseApiResponse
import com.ss.android.account.ThirdPartyAuthResult
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import org.json.JSONException

interface IThirdPartyService :IAbsService {

    @Throws(JSONException::class)
    fun bindThirdParty (platform: String, callback: (auth: ThirdPartyAuthResult) -> Unit)

    fun unbindThirdParty(platform: String, verifyType: Int, ticket: String, callback: (response: BaseApiResponse) -> Unit)

}
