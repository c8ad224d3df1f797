// Stand-in for the deep-link (zlink) SDK's ZlinkApi (com.bytedance.ug.sdk.deeplink), which no registry serves:
// keeps the handlers the host registers (clipboard, market) and hands calls to them.
package com.bytedance.ug.sdk.deeplink

import android.app.Application
import android.content.Context
import com.bytedance.ug.sdk.deeplink.api.IClipboardHandler
import com.bytedance.ug.sdk.deeplink.api.IMarketHandler
import com.bytedance.ug.sdk.deeplink.api.IService
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback
import java.util.concurrent.ConcurrentHashMap

object ZlinkApi {
    private val services = ConcurrentHashMap<Class<*>, IService>()

    fun <T : IService> registerApi(type: Class<T>, service: T): ZlinkApi {
        services[type] = service
        return this
    }

    fun <T : IService> getApi(type: Class<T>): T? = type.cast(services[type])

    @Volatile
    private var dependAbility: ZlinkDependAbility? = null

    /** Takes what the host hands over at start: its dependency and application go to HostCommonServices. */
    fun init(ability: ZlinkDependAbility) {
        dependAbility = ability
        HostCommonServices.setApplication(ability.application)
        HostCommonServices.setZlinkDepend(ability.zlinkDepend)
    }

    /** The services the host supplied at init (executor, network, clipboard), null before init. */
    fun <T> getService(type: Class<T>): T? = dependAbility?.getService(type)

    /** Inited once the host has handed the SDK its dependency. */
    fun isInited(): Boolean = HostCommonServices.getZlinkDepend() != null

    fun registerLifeCycle(application: Application) {
        HostCommonServices.setApplication(application)
    }

    fun getClipboardHandler(): IClipboardHandler? = getApi(IClipboardHandler::class.java)

    /** Without a market handler the callback is told the store could not be opened. */
    fun tryOpenMarket(context: Context, packageName: String?, callback: OpenMarketCallback) {
        val handler = getApi(IMarketHandler::class.java)
        if (handler == null) {
            callback.onFailed("market handler not registered")
            return
        }
        handler.openMarket(context, packageName, callback)
    }
}
