/*
 * A single process-wide SubscribeManager, reached through getInstance. The instance lives in the
 * nested Holder object and is created the first time Holder is used. It owns one UserVipProvider
 * and one SubscribeBridge.
 */
package com.lm.components.subscribe

import com.lm.components.subscribe.provider.UserVipProvider

/**
 * 单例
 */
class SubscribeManager private constructor() {

    val vipProvider: UserVipProvider = UserVipProvider()

    @Suppress("UNUSED")
    private val bridge: SubscribeBridge = SubscribeBridge()

    /**
     * 单例类
     */
    private object Holder {
        val instance: SubscribeManager = SubscribeManager()
    }

    @Suppress("unused")
    companion object {

        fun getInstance(): SubscribeManager {
            return Holder.instance
        }
    }
}
