/*
 * Holds a user's VIP state: a public UserVipInfo, purchased goods kept both as a list and as a
 * concurrent map by string key, and a provider name and last error text, all starting empty.
 */
package com.lm.components.subscribe.provider

import com.lm.components.subscribe.config.PurchasedGood
import com.lm.components.subscribe.config.UserVipInfo

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class UserVipProvider {

    private val tag = "UserVipProvider"
    val vipInfo: UserVipInfo = UserVipInfo()

    private var purchasedGoods: List<PurchasedGood> = ArrayList()

    private var goodsByKey: ConcurrentHashMap<String, PurchasedGood> =
        ConcurrentHashMap()

    private var providerName: String = ""

    private var lastError: String = ""
}
