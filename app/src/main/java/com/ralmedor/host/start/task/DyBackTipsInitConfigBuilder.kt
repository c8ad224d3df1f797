/*
 * Fills a UGDyBackTipsInitConfig in place, first with sets of activity class names and then with
 * the predicate and delay function objects in this package.
 */
package com.ralmedor.host.start.task

import com.ralmedor.host.activity.ProxyActivity
import com.ralmedor.host.launch.ApplinkActivity
import com.ralmedor.host.launch.DeeplinkActivity
import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsInitConfig

/**
 * 抖音返回提示组件的初始化配置
 */
internal object DyBackTipsInitConfigBuilder : (UGDyBackTipsInitConfig) -> Unit {
    override fun invoke(config: UGDyBackTipsInitConfig) {
        // The names come from Class.name, so the sets follow these activities if they are renamed
        // or moved.
        config.deeplinkActivityNames = setOf(DeeplinkActivity::class.java.name)
        config.blockedActivityNames = setOf(
            ProxyActivity::class.java.name,
            ApplinkActivity::class.java.name,
            "com.xiaomi.mipush.sdk.NotificationClickedActivity",
        )
        config.interceptPredicate = DyBackTipsActivityFilter
        config.enterFromUriPredicate = DyBackTipsEnterFromPredicate
        // A new instance is built on each invoke, unlike the singletons here, because it takes the
        // config that is being filled.
        config.uriInterceptPredicate = DyBackTipsUriInterceptPredicate(config)
        config.autoDismissDelayMs = DyBackTipsAutoDismissDelay
    }
}
