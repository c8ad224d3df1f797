/*
 * Reads autoDismiss from the settings on every call, so a settings change reaches the next
 * invocation.
 */
package com.ralmedor.host.start.task

import com.bytedance.dreamina.settings.ug.UGDyBackTipsConfig
import com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings
import com.mimenix.config.obtainConfig

/**
 * 自动消失时间配置
 */
internal object DyBackTipsAutoDismissDelay : () -> Long {
    override fun invoke(): Long {
        // The cast throws if obtainConfig returns a different type.
        return (obtainConfig(UGDyBackTipsConfigSettings::class) as UGDyBackTipsConfig).autoDismiss
    }
}
