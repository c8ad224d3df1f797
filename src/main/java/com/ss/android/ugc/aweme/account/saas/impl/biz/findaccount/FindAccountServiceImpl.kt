/*
 * Opens the account-recovery web page through the host router. When the host's preload flag is on,
 * it first stores recent login accounts in bridge storage. onLoaded registers a router action, so
 * the route "ies_account/find_account" calls openFindAccountPage with the route's parameters. Up
 * to five stored accounts are written to storage before the page URL is built and opened. Every
 * host dependency is nullable, and a missing one silently skips its step.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.findaccount

import android.content.Context
import android.net.Uri
import com.bytedance.common.utility.StringUtils
import com.bytedance.ies.bullet.redirect.toFlagString
import com.bytedance.sdk.xbridge.cn.storage.utils.NativeProviderFactory
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.findaccount.IFindAccountService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.getApi
import com.ss.android.ugc.aweme.account.saas.impl.biz.login.store.ILoginMethodStoreService
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import java.util.concurrent.TimeUnit

class FindAccountServiceImpl(override val dIContainer: DIContainer) : IFindAccountService,
    IAccountComponentProvider {

    private val hostEnvDependCollection by getApi<IHostDependCollection>()
    private val loginMethodStoreService by getApi<ILoginMethodStoreService>()

    override fun onLoaded() {
        // A null parameter map from the router becomes an empty map, so the page still opens with
        // only the fixed query parameters.
        val routerAction = IRouterAction {
            openFindAccountPage(it ?: emptyMap())
        }
        hostEnvDependCollection?.routerDepend?.registerRouterAction(
            mapOf(
                "ies_account/find_account" to routerAction
            )
        )
    }

    override fun openFindAccountPage(param: Map<String, String>): Boolean {
        // These loader options go to the router alongside the URL, not into its query string.
        val loadParams = mapOf(
            "hide_nav_bar" to true,
            "loader_name" to "forest",
            "enable_preload" to "all",
            "bdhm_bid" to "ucenter_web",
            "bdhm_pid" to "account_recover",
        )
        // Only true enables preloading; a null dependency or a null flag counts as disabled.
        if (hostEnvDependCollection?.experimentalFeatureEnabledDepend?.shouldPreloadFindAccountList() == true) {
            // Most recent five accounts used within the last 30 days
            val userList = loginMethodStoreService?.getUnExpiredData(
                TimeUnit.DAYS.toMillis(30)
            )?.values?.sortedByDescending { it.time }?.take(5)?.map {
                // The uid goes through StringUtils.encryptWithXor before storage, and a null
                // enterprise type is stored as 0.
                UserInfo(
                    uid = StringUtils.encryptWithXor(it.uid),
                    avatarUrl = it.avatarUrl,
                    nickname = it.nickname,
                    enterpriseUserType = it.enterpriseUserType ?: 0,
                    businessIdentityName = it.businessIdentityName,
                    secUid = it.secUid
                )
            }
            hostEnvDependCollection?.logDepend?.log(userList.toString(), TAG, false)
            val time = System.currentTimeMillis()
            // Without an application context the list is not stored, but the page still opens.
            applicationContext?.let {
                NativeProviderFactory.getProvider(it).setStorageItem(
                    "account_recover",
                    "account_recover_storage_user_list",
                    userList ?: emptyList<UserInfo>(),
                    null,
                    "x.setStorageItem",
                    null
                )
            }
            hostEnvDependCollection?.logDepend?.log("cost ${System.currentTimeMillis() - time}", TAG, false)
        }

        val uri = Uri.parse(OPEN_URL).buildUpon()
        // appendQueryParameter adds keys and does not replace them, so a caller key named use_saas
        // or native_enable_preload ends up in the URL twice.
        param.forEach {
            uri.appendQueryParameter(it.key, it.value)
        }
        uri.appendQueryParameter("use_saas", "1")
        // Falls back to "0" when the flag cannot be read.
        val nativeEnablePreloadValue =
            hostEnvDependCollection?.experimentalFeatureEnabledDepend?.shouldPreloadFindAccountList()
                ?.toFlagString()
                ?: "0"
        uri.appendQueryParameter("native_enable_preload", nativeEnablePreloadValue)
        hostEnvDependCollection?.routerDepend?.openUrl(
            uri.toString(),
            loadParams
        )
        // Returns true even when no router is available to open the URL.
        return true
    }

    /**
     * Read once at construction, after the dependency properties declared above it are
     * initialised.
     */
    private val applicationContext: Context? = hostEnvDependCollection?.hostEnvDepend?.applicationContext

    /**
     * The serialized names give the snake_case keys under which each account is stored for the
     * page.
     */
    data class UserInfo(
        @SerializedName("user_id")
        val uid: String? = "",
        @SerializedName("avatar_url")
        val avatarUrl: String? = "",
        @SerializedName("nickname")
        val nickname: String? = "",
        @SerializedName("enterprise_user_type")
        val enterpriseUserType: Int = 0,
        @SerializedName("business_identity_name")
        val businessIdentityName: String? = "",
        @SerializedName("sec_user_id")
        val secUid: String? = ""
    )

    companion object {
        private const val OPEN_URL = "https://api.service.example/ucenter_web/app/aweme/account_rebind_auth_verify?_pia_=1&is_from_iesaccountsaas=1"
        private const val TAG = "IFindAccountService"
    }
}
