/*
 * Opens the account-deletion web page through the host router, and registers a router action so
 * that the delete-account route reaches the same method. The host dependency collection comes from
 * the delegate, which reads it from the injected DI container. If that collection or its router is
 * missing, onLoaded registers nothing and openRemoveAccountPage returns false. The URL builder
 * starts from the fixed base URL and receives each caller parameter before the page opens with
 * fixed display options.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.removeaccount

import com.bytedance.sdk.account.utils.UrlBuilder
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.removeaccount.IRemoveAccountService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

class RemoveAccountServiceImpl : IRemoveAccountService, IAccountComponentProvider {
    private val url =
        "https://account.example/ucenter_web/app/host/fe-account-flow/main-account-delete?_pia_=1&is_from_iesaccountsaas=1"

    override fun onLoaded() {
        hostEnvDependCollection?.routerDepend
            ?.registerRouterAction(mapOf("ies_account/delete_account" to object : IRouterAction {
                override fun doAction(schemaParams: Map<String, String>?) {
                    // Null route parameters become an empty map, so the page is still requested
                    // with the base URL alone.
                    openRemoveAccountPage(schemaParams ?: emptyMap())
                }
            }))
    }

    override fun openRemoveAccountPage(params: Map<String, String>): Boolean {
        val builder = UrlBuilder(url)
        params.entries.forEach {
            builder.b(it.key, it.value)
        }
        // This is true only when a router exists and openUrl itself returns true.
        return hostEnvDependCollection?.routerDepend?.openUrl(
            builder.a(),
            mapOf(
                "should_full_screen" to "1",
                "bdhm_bid" to "ucenter_web",
                "bdhm_pid" to "account_delete",
                "loader_name" to "forest",
                "enable_preload" to "main",
                "hide_nav_bar" to true
            )
        ) == true
    }

    override val dIContainer: DIContainer
    /**
     * The delegate keeps only the reference to this object and reads dIContainer at access time,
     * which is after the constructor has assigned it.
     */
    private val hostEnvDependCollection by HostDependCollectionDelegate(this)

    constructor(diContainer: DIContainer) {
        this.dIContainer = diContainer
    }
}
