/*
 * Supplies what init reads once: a context, a network interface, and getter lambdas that are
 * stored and invoked at each later query so their values stay current; extras, logger and tag
 * header may be null.
 */
package com.bytedance.badger

import android.content.Context
import com.bytedance.badger.data.BadgerExtraParams
import com.bytedance.badger.network.IBadgerNetRequest
import com.bytedance.badger.network.IPAddressInfo

interface BadgerInitParams {
    fun getContext(): Context
    fun getNetRequestInterface(): IBadgerNetRequest
    fun getIsLoginGetter(): () -> Boolean
    fun getDeviceIdGetter(): () -> String
    fun getPublicIpAddressListGetter(): () -> IPAddressInfo
    fun getIsAppInForegroundGetter(): () -> Boolean
    fun getExtraParams(): BadgerExtraParams?
    fun getLogger(): BadgerLogger?
    fun getRequestTagHeader(): Pair<String, String>?
}
