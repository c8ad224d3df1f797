/*
 * Once the component loads, registers two router actions with the host's router dependency so that
 * the lock and unlock schemes open an account web page. The host dependency collection is fetched
 * from the DI container's api cache, and its router is read again each time it is used. Each
 * action builds a fixed HTTPS URL, appends the scheme's parameters, wraps the encoded URL in a
 * //webview route and passes it to openUrl with a map of page options. Nothing is registered
 * unless onLoaded runs while the router dependency is available.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.lock

import android.net.Uri
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterDepend
import com.ss.android.ugc.aweme.account.saas.api.lock.IAccountLockService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AccountLockServiceImpl(
        override val dIContainer: DIContainer?
) : IAccountLockService, IAccountComponentProvider {

    // Looked up lazily in the container's api cache on every access
    private val dependCollection: IHostDependCollection? by object : ReadOnlyProperty<Any, IHostDependCollection?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
            // The safe cast yields null when the container or its cache is null, or when the
            // cached entry is not an IHostDependCollection.
            return dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
        }
    }

    /**
     * This is not stored, so it always reflects the cache at the moment of the call and may be
     * null.
     */
    val routerDepend: IRouterDepend?
        get() = dependCollection?.routerDepend

    /**
     * If routerDepend is null here, both actions are skipped silently and the schemes stay
     * unhandled.
     */
    override fun onLoaded() {
        routerDepend?.registerRouterAction(
                mapOf(
                        "ies_account/lock_account" to object : IRouterAction {
                            override fun doAction(schemaParams: Map<String, String>?) {
                                // The fixed parameters come first and the caller's follow, e.g.
                                // {enter_from=x} gives
                                // ...?_pia_=1&is_from_iesaccountsaas=1&page_type=lock&enter_from=x.
                                // appendQueryParameter adds rather than replaces, so a duplicate
                                // key appears twice.
                                val uri = Uri.parse("https://account.example/ucenter_web/app/aweme/lock")
                                        .buildUpon()
                                        .appendQueryParameter("_pia_", "1")
                                        .appendQueryParameter("is_from_iesaccountsaas", "1")
                                        .appendQueryParameter("page_type", "lock")
                                if (schemaParams != null) {
                                    for ((key, value) in schemaParams) {
                                        uri.appendQueryParameter(key, value)
                                    }
                                }

                                // This map is passed unchanged to openUrl. It differs from the
                                // unlock action's map only in bdhm_pid.
                                val webParam = mapOf(
                                        "hide_status_bar" to "0",
                                        "append_common_params" to "1",
                                        "hide_nav_bar" to "1",
                                        "bdhm_bid" to "ucenter_web",
                                        "bdhm_pid" to "lock",
                                        "loader_name" to "forest",
                                        "enable_preload" to "all")

                                // The whole URL is Uri.encode'd so that its own ? and & stay
                                // inside the single url value of the //webview route. The router
                                // is looked up again here, so nothing opens if it has become
                                // unavailable.
                                routerDepend?.openUrl(
                                        "//webview?url=${Uri.encode(uri.toString())}",
                                        webParam, false
                                )
                            }
                        },
                        "ies_account/unlock_account" to object : IRouterAction {
                            override fun doAction(schemaParams: Map<String, String>?) {
                                // This mirrors the lock action except for the lock_unlock path and
                                // page_type=unlock.
                                val uri = Uri.parse("https://account.example/ucenter_web/app/aweme/lock_unlock")
                                        .buildUpon()
                                        .appendQueryParameter("_pia_", "1")
                                        .appendQueryParameter("is_from_iesaccountsaas", "1")
                                        .appendQueryParameter("page_type", "unlock")
                                if (schemaParams != null) {
                                    for ((key, value) in schemaParams) {
                                        uri.appendQueryParameter(key, value)
                                    }
                                }

                                val webParam = mapOf(
                                        "hide_status_bar" to "0",
                                        "append_common_params" to "1",
                                        "hide_nav_bar" to "1",
                                        "bdhm_bid" to "ucenter_web",
                                        "bdhm_pid" to "unlock",
                                        "loader_name" to "forest",
                                        "enable_preload" to "all")

                                // The URL is encoded and routed exactly as in the lock action.
                                routerDepend?.openUrl(
                                        "//webview?url=${Uri.encode(uri.toString())}",
                                        webParam, false
                                )
                            }
                        }
                )
        )
    }
}
