/*
 * Exposes the device management web page to the host. When the service is loaded, it registers a
 * router action under ACTION_OPEN_DEVICE_MANAGER. That action passes its schema params to
 * openDeviceManagerPage, which appends them as query parameters to BASE_URL and asks the host
 * router to open the URL with fixed container options. The router is reached through the host
 * dependency collection, which is resolved on every access. If that collection or its router is
 * absent, both registration and opening quietly do nothing.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.divicemanager

import android.net.Uri
import com.ss.android.ugc.aweme.account.saas.api.base.depend.IRouterAction
import com.ss.android.ugc.aweme.account.saas.api.divicemanager.IDeviceManagerService
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider

class DeviceManagerServiceImpl(override val dIContainer: DIContainer) : IDeviceManagerService, IAccountComponentProvider {

    /**
     * Passing this works because the class itself supplies dIContainer as an
     * IAccountComponentProvider; the delegate reads the container again on each access.
     */
    private val hostCollection by DeviceManagerHostDependDelegate(this)

    override fun onLoaded() {
        hostCollection?.routerDepend?.let { routerDepend ->
            routerDepend.registerRouterAction(
                mapOf(
                    ACTION_OPEN_DEVICE_MANAGER to object : IRouterAction{

                        override fun doAction(schemaParams: Map<String, String>?) {
                            // Null schema params become an empty map, so the page opens with only
                            // BASE_URL's built-in query.
                            openDeviceManagerPage(schemaParams.orEmpty())
                        }

                    }
                )
            )
        }
    }

    override fun openDeviceManagerPage(param: Map<String, String>): Boolean {
        val queryParams = param.map { it.key to it.value }
        val baseUrl = Uri.parse(BASE_URL).buildUpon()
            .apply {
                // appendQueryParameter adds after the existing _pia_ and is_from_iesaccountsaas
                // parameters rather than replacing them; e.g. {"from":"x"} yields
                // ...&is_from_iesaccountsaas=1&from=x.
                queryParams.forEach { (key, value) ->
                    this.appendQueryParameter(key, value)
                }
            }
        hostCollection?.routerDepend?.openUrl(
            baseUrl.toString(),
            mapOf(
                // 屏蔽顶部导航栏
                "hide_nav_bar" to true,
                "loader_name" to "forest",
                "enable_preload" to "main",
                "bdhm_bid" to "ucenter_web",
                "bdhm_pid" to "device_management"
            )
        )
        // Returns true even when hostCollection or routerDepend is null and nothing was opened.
        return true
    }

    companion object {
        /**
         * Key under which onLoaded registers the router action.
         */
        const val ACTION_OPEN_DEVICE_MANAGER = "ies_account/device_manager"
        const val BASE_URL = "https://account.example/ucenter_web/app/aweme/device_management_goofy?_pia_=1&is_from_iesaccountsaas=1"
    }

}
