/*
 * Declares the attribution calls offered on top of IAttributionModuleAPI. UGAttributionImpl
 * implements it, mostly by forwarding to ZlinkManager.
 */
package com.mimenix.ug_attribution

import android.content.Context
import android.net.Uri
import com.mimenix.ug_base.api.IAttributionModuleAPI

interface UGAttributionInterface: IAttributionModuleAPI {

    fun clearClipboard()

    @Deprecated("TODO:这里最好不要以这种方式使用，与直接实例化获得的实例无法保证全局单例，这样使用的话，还得去做跨进程单例，因此暂时兼容保留，后续可以删除")
    fun isZlinkEnabled(): Boolean

    @Deprecated("TODO:这里最好不要以这种方式使用，与直接实例化获得的实例无法保证全局单例，这样使用的话，还得去做跨进程单例，因此暂时兼容保留，后续可以删除")
    fun resolveZlink(uri: Uri): String

    /**
     * The implementation passes all three arguments unchecked to AppMarketUtils.jumpMarket.
     */
    fun tryOpenMarket(context: Context, appPkg: String, marketPkg: String)

    @Deprecated("TODO:这里最好不要以这种方式使用，与直接实例化获得的实例无法保证全局单例，这样使用的话，还得去做跨进程单例，因此暂时兼容保留，后续可以删除")
    fun trackZlinkEvent(
        gdLabel: String,
        uri: Uri?,
        entrance: String,
        eventParams: Map<String, Any>
    )
}
