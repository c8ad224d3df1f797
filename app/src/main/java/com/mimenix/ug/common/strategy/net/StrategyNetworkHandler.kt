/*
 * Shares one network handler, created on the first getHandler call through Kotlin's default
 * synchronized lazy.
 */
package com.mimenix.ug.common.strategy.net

import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.UGConfigAPI

object StrategyNetworkHandler {

    private val networkHandler by lazy {
        UGConfigAPI.getNetworkHandler("1.1.12")
    }

    fun getHandler(): INetworkHandler {
        return networkHandler
    }
}
