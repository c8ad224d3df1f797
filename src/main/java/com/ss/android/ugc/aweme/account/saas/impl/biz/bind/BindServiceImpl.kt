/*
 * Registers a router action for the forced-bind schema and opens a web landing page for it.
 * onLoaded must run first, so that schema calls reach openCNInternetIDForceBindPage. Both steps go
 * through the router depend, which is looked up again on each use.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.bind

import android.net.Uri
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.bind.IBindService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

class BindServiceImpl(override val dIContainer: DIContainer?): IBindService, IAccountComponentProvider {
    private val dependCollection by DependCollectionDelegate(this)
    /**
     * This getter has no backing field, so every use runs the delegate lookup again. When the host
     * collection is absent, the result is null.
     */
    private val routerDepend: IRouterDepend? get() = dependCollection?.routerDepend

    override fun onLoaded() {
        // When routerDepend is null, nothing is registered and the schema goes unhandled. The
        // action treats null schema parameters as an empty map.
        routerDepend?.registerRouterAction(
            mapOf(
                "ies_account/wh_auth_force_bind" to object: IRouterAction {
                    override fun doAction(schemaParams: Map<String, String>?) {
                        openCNInternetIDForceBindPage(schemaParams ?: emptyMap())
                    }
                }
            )
        )
    }

    override fun openCNInternetIDForceBindPage(params: Map<String, String>) {
        val builder = Uri.parse("https://passport.example/ucenter_web/app/host/wh_auth_force_bind/landing?_pia_=1&is_from_iesaccountsaas=1").buildUpon()
        // Each caller parameter is added after the fixed query string. appendQueryParameter
        // encodes it and does not replace existing keys, so passing is_from_iesaccountsaas=0
        // leaves the URL with both values.
        for ((k, v) in params) {
            builder.appendQueryParameter(k, v)
        }
        // The call is silently skipped when no router depend is available. The map below passes
        // container options alongside the URL.
        routerDepend?.openUrl(
            url = builder.build().toString(),
            params = mapOf(
                "should_full_screen" to "1",
                "bdhm_bid" to "ucenter_web",
                "bdhm_pid" to "account_delete",
                "loader_name" to "forest",
                "enable_preload" to "main",
                "is_from_iesaccountsaas" to "1",
                "hide_nav_bar" to true,
                "append_global_props" to "status_bar_height,safeArea,aid,statusBarHeight"
            ),
            newTask = false
        )
    }
}
