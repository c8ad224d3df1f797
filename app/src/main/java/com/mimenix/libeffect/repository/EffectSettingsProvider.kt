/*
 * Supplies the IEffectSettings instance on each call by asking Broker for the IEffectSettings
 * class and casting the outcome. Nothing is cached here.
 */
package com.mimenix.libeffect.repository

import com.bytedance.android.broker.Broker
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libeffectapi.settings.IEffectSettings

object EffectSettingsProvider : () -> IEffectSettings {

    override fun invoke(): IEffectSettings {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 172167)
            // A supported patch redirect supplies the settings object in place of the Broker
            // lookup.
            if (result.isSupported) {
                return result.result as IEffectSettings
            }
        }
        return Broker.b.a().a(IEffectSettings::class.java).e() as IEffectSettings
    }
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
