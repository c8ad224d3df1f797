/*
 * Provides the address string that AirSettingDialog shows after looking up an implementation
 * through Broker.
 */
package com.bytedance.dreamina.developer.airdebug

interface IAirPlaneDebugForDev {
    fun getAddress(): String
}
