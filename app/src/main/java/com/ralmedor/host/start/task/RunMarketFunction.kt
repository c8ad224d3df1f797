/*
 * Wraps the attribution API's market-opening call as a function of a context, an app package and a
 * market package.
 */
package com.ralmedor.host.start.task

import android.content.Context
import com.mimenix.ug_attribution.UGAttributionAPI

object RunMarketFunction : Function3<Context, String, String, Unit> {
    override fun invoke(context: Context, appPkg: String, marketPkg: String) {
        UGAttributionAPI.tryOpenMarket(context, appPkg, marketPkg)
    }
}
