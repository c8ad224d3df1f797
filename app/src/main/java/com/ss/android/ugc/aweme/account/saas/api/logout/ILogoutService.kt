package com.ss.android.ugc.aweme.account.saas.api.logout

import android.content.Context
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.call.LogoutApiResponse
import com.bytedance.sdk.account.impl.SessionMessage
import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService
import com.ss.android.ugc.aweme.account.saas.api.logout.bean.ExpiredInfo
import com.ss.android.ugc.aweme.account.saas.api.logout.bean.LogoutType

/**
 * type must be a LogoutType value, but its annotation is source-only, so nothing checks it at
 * runtime. In kickLogout, headers is the one parameter without a default and must always be
 * passed.
 */
interface ILogoutService : IAbsService {

    /**
     *
     * @param type LogoutType
     * @param from String
     * @param call AbsApiCall<LogoutApiResponse>
     */
    fun logout(
        @LogoutType type: String,
        from: String,
        call: AbsApiCall<LogoutApiResponse>
    )

    /**
     *
     * @param expiredInfo ExpiredInfo
     */
    fun notifySessionExpired(
        expiredInfo: ExpiredInfo
    )

    /**
     *
     * @param context Context?
     * @param url String?
     * @param headers List<Pair<String, String?>>
     * @param sessionMessage SessionMessage?
     */
    fun kickLogout(
        context: Context? = null,
        url: String? = null,
        headers: List<Pair<String, String?>>,
        sessionMessage: SessionMessage? = null
    )
}
