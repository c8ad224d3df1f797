/*
 * Returns the FixPackOptionalDefaultValueConfig by calling obtainConfig with the
 * FixPackOptionalDefaultValueConfigSettings class on every invocation. Beyond the patch redirect
 * field, it holds no state.
 */
package com.mimenix.libeffect.repository

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.config.obtainConfig
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfig
import com.mimenix.libeffect.settings.FixPackOptionalDefaultValueConfigSettings
import kotlin.jvm.functions.Function0

object FixPackConfigProvider: Function0<FixPackOptionalDefaultValueConfig> {

    override fun invoke(): FixPackOptionalDefaultValueConfig {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 172186)
            // When the redirect handles the call, its result is cast and returned, and
            // obtainConfig is never reached.
            if (result.isSupported) {
                return result.result as FixPackOptionalDefaultValueConfig
            }
        }
        return obtainConfig(FixPackOptionalDefaultValueConfigSettings::class)
    }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
