/*
 * Answers the connectivity query by reading NetworkUtils.isConnected afresh on each call, through
 * one shared instance.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.platform.INetwork
import com.mimenix.infrastructure.util.NetworkUtils

class NetworkImpl private constructor() : INetwork() {

    companion object {
        @JvmField
        val instance = NetworkImpl()
    }

    override fun isConnected(): Boolean {
        return NetworkUtils.isConnected
    }

}
