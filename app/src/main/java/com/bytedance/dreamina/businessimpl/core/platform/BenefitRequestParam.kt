/*
 * Supplies the settings for benefit requests as a single shared object: requests are silent, use
 * the AI_FEATURE and FEATURE labels as both include and exclude keys, and are supported only when
 * the business API isolation setting is enabled.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.bytedance.dreamina.settings.business.BusinessApiIsolationConfig
import com.bytedance.dreamina.settings.business.BusinessApiIsolationSettings
import com.lemon.lv.clipmonetize.api.IBenefitRequestParam
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import com.mimenix.config.obtainConfig

object BenefitRequestParam : IBenefitRequestParam() {
    /**
     * The setting is read once, on first access, and the cached value is kept afterwards, so later
     * changes to the config are not picked up.
     */
    private val useIsolationParamLazy =
        lazy { (obtainConfig(BusinessApiIsolationSettings::class) as BusinessApiIsolationConfig).enable }

    private fun useIsolationParam(): Boolean {
        return useIsolationParamLazy.value
    }

    override val isSilent: Boolean
        get() = true

    override val includeKeys: List<String>
        get() = listOf(
            ResourceType.AI_FEATURE.label,
            ResourceType.FEATURE.label
        )

    override val excludeKeys: List<String>
        get() = listOf(ResourceType.FEATURE.label, ResourceType.AI_FEATURE.label)

    override val isSupported: Boolean
        get() = useIsolationParam()
}
