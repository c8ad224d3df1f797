/*
 * Service contract to open an app market, optionally for a given store package, with a callback.
 */
package com.bytedance.ug.sdk.deeplink.api

import android.content.Context
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback

interface IMarketHandler: IService {
    fun openMarket(
        context: Context,
        storePackage: String?,
        callback: OpenMarketCallback
    ): Unit
}
