/*
 * Fetches trusted-user records from the network and turns the valid ones into TrustUser objects.
 * The request comes from either a shared account or the locally stored login histories. The
 * injected container backs delegated properties for the network, login-method store, trust store
 * and host services, and any of them may be null. fetchData builds request models and sends them
 * in one call. It then joins the response records back to local history by secUid.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.login.integrated

import com.ss.android.ugc.aweme.account.saas.api.base.INetworkService
import com.ss.android.ugc.aweme.account.saas.api.login.bean.AccountShareResponse
import com.ss.android.ugc.aweme.account.saas.api.login.bean.FetchTrustUsersParams
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUser
import com.ss.android.ugc.aweme.account.saas.api.login.bean.TrustUserRequestModel
import com.ss.android.ugc.aweme.account.saas.api.login.store.ITrustStoreService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.repository.RemoteDataSource
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import com.ss.android.ugc.aweme.account.saas.impl.utils.GsonUtils

/**
 * type picks the share path or the history path in fetchData; a null dIContainer leaves every
 * delegated service null.
 */
class TrustRemoteDataSource(
    val type: TrustLocalDataSource.TrustUserType,
    override val dIContainer: DIContainer?,
) : IAccountComponentProvider, RemoteDataSource<List<TrustUser>> {

    companion object {
        private const val TAG = "TrustRemoteDataSource"
    }

    /**
     * Each delegate reads the API cache again on every access, so these reflect what is registered
     * at call time.
     */
    val networkService: INetworkService? by NetworkServiceApiDelegate()
    private val loginMethodStoreService: ILoginMethodStoreService? by LoginMethodStoreServiceApiDelegate()
    private val trustStoreService: ITrustStoreService? by TrustStoreServiceApiDelegate()
    val hostDepend: IHostDependCollection? by HostDependApiDelegate()

    val logDepend: ILog?
        get() = hostDepend?.logDepend

    /**
     * Returns empty when the login-method store is missing, no request model is built, or the
     * network service or response data is absent.
     */
    override suspend fun fetchData(params: Map<String, Any>): List<TrustUser> {
        // 90 days in milliseconds
        val unExpireLoginHistoryMethods =
            loginMethodStoreService?.getUnExpiredData(7776000000L)
                ?: return emptyList()
        // Missing or wrongly typed entries become empty defaults; a share_user that is not an
        // AccountShareResponse counts as absent, sending a SHARE source down the history branch.
        val headers = params["headers"] as? Map<*, *> ?: emptyMap<String, Any>()
        val filterUserList = params["filter_list"] as? List<*> ?: emptyList<String>()
        val shareUser = params["share_user"] as? AccountShareResponse

        // The share branch yields exactly one model; its serverMethod is -1 when the method name
        // is missing or unmapped, while "PHONE_ONE_KEY" gives 1.
        val validTrustUserRequestModel =
            if (type == TrustLocalDataSource.TrustUserType.SHARE && shareUser != null) {
                listOf(
                    TrustUserRequestModel(
                        secUid = shareUser.info?.secUserId,
                        dTicket = shareUser.accountExtraData?.dTicket,
                        serverMethod = shareUser.accountExtraData?.lastLoginMethodName?.toServerMapping()
                            ?: -1,
                        lastLoginTime = shareUser.accountExtraData?.lastLoginTime ?: 0L,
                        lastThirdPartyPlatform = shareUser.accountExtraData?.lastLoginPlatform,
                    )
                )
            } else {
                // Entries whose secUid is in filter_list are dropped; times are divided by 1000,
                // so 5000 becomes 5, whereas the share branch passes lastLoginTime unchanged.
                unExpireLoginHistoryMethods.filter { it.value.secUid !in filterUserList }.map {
                    TrustUserRequestModel(
                        secUid = it.value.secUid,
                        dTicket = trustStoreService?.getTicket(it.value.secUid),
                        serverMethod = it.value.toServerMapping(),
                        lastLoginTime = it.value.time / 1000,
                        lastThirdPartyPlatform = it.value.thirdPlatform
                    )
                }
            }

        logDepend?.log(
            "fetchData, params: $params," +
                    " validTrustRequestModel: $validTrustUserRequestModel," +
                    "type: $type",
            TAG,
            true
        )

        if (validTrustUserRequestModel.isEmpty()) {
            return emptyList()
        }

        // The last model becomes the primary user, and the full list, including it, is also sent
        // as JSON.
        val user = validTrustUserRequestModel.last()
        val fetchTrustUsersResponse =
            networkService?.fetchTrustUsers(
                FetchTrustUsersParams(
                    secUid = user.secUid,
                    dTicket = user.dTicket.orEmpty(),
                    method = user.serverMethod,
                    lastLoginTime = user.lastLoginTime,
                    lastThirdPartyPlatform = user.lastThirdPartyPlatform,
                    trustUserRequestList = GsonUtils.toJson(validTrustUserRequestModel)
                ),
                headers
            )

        // Records failing validate() are discarded; a null service, response, data or records
        // gives an empty result.
        val validResponse = fetchTrustUsersResponse?.data?.records
            ?.filter { it.validate() }
            ?: emptyList()

        // Phone comes from the first unexpired history entry with the same secUid, or is null when
        // none matches.
        return validResponse.map { trustUserResponseModel ->
            val loginHistoryMethod =
                unExpireLoginHistoryMethods.firstNotNullOfOrNull {
                    if (it.value.secUid == trustUserResponseModel.secUid) {
                        it.value
                    } else {
                        null
                    }
                }

            // Every returned user is stamped with the current time as cachedAtMillis.
            TrustUser(
                secUid = trustUserResponseModel.secUid,
                nickname = trustUserResponseModel.username,
                avatarUrl = trustUserResponseModel.avatarUrl,
                phone = loginHistoryMethod?.phone,
                lastLoginTime = trustUserResponseModel.lastLoginTimeInSeconds
            ).apply { cachedAtMillis = System.currentTimeMillis() }
        }.toList()
    }
}
