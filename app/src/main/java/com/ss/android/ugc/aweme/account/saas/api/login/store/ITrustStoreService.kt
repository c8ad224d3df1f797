/*
 * Contract for per-user trust state keyed by secUid: a recorded failure to join the trust list,
 * and a stored ticket that getTicket may report as null.
 */
package com.ss.android.ugc.aweme.account.saas.api.login.store

import com.ss.android.ugc.aweme.account.saas.api.base.IAbsService

interface ITrustStoreService : IAbsService {

    /**
     * 用户是否被加入信任名单失败过
     */
    fun isTrustUserFailed(secUid: String): Boolean

    /**
     * 记录用户加入信任失败
     */
    fun recordTrustUserFailed(secUid: String)

    /**
     * 保存用户ticket
     */
    fun saveTicket(secUid: String, ticket: String)

    /**
     * 获取用户ticket
     */
    fun getTicket(secUid: String): String?
}
