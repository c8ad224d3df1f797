/*
 * Implements IMarketHandler by passing each call to OpenMarketUtils.openMarket, with a null
 * package name turned into an empty string.
 */
package com.bytedance.ug.sdk.market

import android.content.Context
import com.bytedance.ug.sdk.deeplink.api.IMarketHandler
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback

class MarketHandler : IMarketHandler {

    override fun openMarket(
        context: Context,
        packageName: String?,
        callback: OpenMarketCallback
    ) {
        OpenMarketUtils.openMarket(context, packageName.orEmpty(), callback)
    }
}
