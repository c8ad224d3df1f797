package com.lm.components.zlink

import android.content.Context

/**
 * Where the host can take over opening an app market page. While [openMarketHandler] is set,
 * AppMarketUtils.openMarket hands it (context, app package, market package) instead of starting the
 * market intent itself.
 */
object ZlinkOpenMarket {
    @Volatile
    var openMarketHandler: ((context: Context, appPkg: String, marketPkg: String) -> Unit)? = null
}
