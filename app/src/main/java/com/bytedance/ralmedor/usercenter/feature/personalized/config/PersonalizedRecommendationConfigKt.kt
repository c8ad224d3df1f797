/*
 * Gives callers the recommendation page config read through obtainConfig, with any blank text
 * field replaced by its local string resource.
 */
@file:JvmName("PersonalizedRecommendationConfigKt")

package com.bytedance.ralmedor.usercenter.feature.personalized.config

import com.bytedance.ralmedor.R
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString

/**
 * Reads pageConfig from the config obtained for the settings interface, then fills blank texts;
 * enable passes through the copy unchanged.
 */
fun loadPageConfig(): PersonalizedRecommendationPageConfig {
    return obtainConfig(PersonalizedRecommendationConfigSettings::class).pageConfig.fillDefaultText()
}

/**
 * Example: a title of "   " is blank, so takeIf yields null and the resource title is used, while
 * a title "Hi" is kept. copy returns a new object and leaves the receiver as it was.
 */
private fun PersonalizedRecommendationPageConfig.fillDefaultText(): PersonalizedRecommendationPageConfig {
    return copy(
        title = this.title.takeIf { it.isNotBlank() } ?: getString(R.string.title_keep_personalized_recommendation),
        description = this.description.takeIf { it.isNotBlank() } ?: getString(R.string.desc_keep_personalized_recommendation),
        switchTitle = this.switchTitle.takeIf { it.isNotBlank() } ?: getString(R.string.switch_title_keep_personalized_recommendation),
        switchDescription = this.switchDescription.takeIf { it.isNotBlank() } ?: getString(R.string.switch_desc_keep_personalized_recommendation),
        updateFailedToast = this.updateFailedToast.takeIf { it.isNotBlank() } ?: getString(R.string.toast_update_keep_setting_failed)
    )
}
