/*
 * Answers a bridge request with the device's recent login history. The store service is looked up
 * once, on first use. The handler takes its unexpired records, sorts them newest first, keeps at
 * most five and maps each to a response entry. It then completes the callback with that list and
 * code 1.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount

import com.bytedance.common.utility.StringUtils
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.ss.android.ugc.aweme.account.saas.IESAccountSaasKit
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService

class AccountGetUserInfoByCookieMethod : AbsAccountGetUserInfoByCookieMethodIDL() {

    companion object {}

    /**
     * May resolve to null, in which case the handler still succeeds with an empty list.
     */
    private val loginMethodStoreService: ILoginMethodStoreService? by lazy {
        IESAccountSaasKit.getService(ILoginMethodStoreService::class.java)
    }

    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: AccountGetUserInfoByCookieParamModel,
        callback: CompletionBlock<AccountGetUserInfoByCookieResultModel>
    ) {
        // Most recent five logins that are no older than 30 days
        val historyDict =
            loginMethodStoreService?.getUnExpiredData(2592000000L)?.values?.sortedByDescending { it.time }
                ?.take(5)
        // A null history (no service) becomes an empty list rather than an error.
        val response = historyDict?.map {
            // The user id is passed through the XOR encryption helper, while the other fields are
            // copied unchanged.
            a(XBridgeBeanAccountGetUserInfoByCookieResponse::class.java).also { user ->
                user.userId = StringUtils.encryptWithXor(it.uid)
                user.secUserId = it.secUid
                user.nickname = it.nickname
                user.avatarUrl = it.avatarUrl
                user.enterpriseUserType = it.enterpriseUserType
                user.businessIdentityName = it.businessIdentityName
            }
        } ?: listOf()
        callback.a(
            a(AccountGetUserInfoByCookieResultModel::class.java).also {
                it.response = response
                // Set to 1 whether or not any history entries were found.
                it.code = 1
            }
        )
    }
}
