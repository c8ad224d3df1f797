/*
 * Declares a boolean enabled flag from the common_settings group, which the $$Impl class reads and
 * updates.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

@Settings(a = "common_settings")
interface BenefitResourcePresentationSettings : ISettings {

    fun getEnabled(): Boolean
}
