/*
 * Answers feature queries for the platform layer: host enablement is read from the host
 * environment on each call, support is always true, and the benefit-presentation flag is read once
 * from settings.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings
import com.lemon.lv.clipmonetize.api.IFeatureConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.settings.obtain.SettingsObtainer

object FeatureConfig : IFeatureConfig() {
    override fun isHostEnabled(): Boolean {
        return getHostEnv().hostConfig().isEnabled()
    }

    /**
     * This is read once when FeatureConfig is initialized, so later changes to the settings are
     * not reflected.
     */
    private val benefitEnabled =
        SettingsObtainer.instance.obtain(BenefitResourcePresentationSettings::class.java).getEnabled()

    override fun isSupported(): Boolean {
        return true
    }

    override fun isBenefitResourcePresentationEnabled(): Boolean {
        return benefitEnabled
    }
}
