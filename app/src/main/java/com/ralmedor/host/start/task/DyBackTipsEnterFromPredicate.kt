/*
 * Answers the enter-from check using only the enable switch, which is read again on every call;
 * enterFrom and uri never change the result.
 */
package com.ralmedor.host.start.task

import android.net.Uri
import com.bytedance.dreamina.settings.ug.UGDyBackTipsConfig
import com.bytedance.dreamina.settings.ug.UGDyBackTipsConfigSettings
import com.mimenix.config.obtainConfig

/**
 * 忽略来源和 uri，直接返回 UGDyBackTipsConfig 中的开关
 */
internal object DyBackTipsEnterFromPredicate : (String, Uri?) -> Boolean {
    override fun invoke(enterFrom: String, uri: Uri?): Boolean {
        return (obtainConfig(UGDyBackTipsConfigSettings::class) as UGDyBackTipsConfig).enable
    }
}
