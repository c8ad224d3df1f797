/*
 * Describes the personalized recommendation page: an enable flag plus title, description, switch
 * and failure-toast texts, each tied to a JSON name by SerializedName. Text defaults come from
 * string resources and are read whenever an instance is built with those parameters left out.
 */
package com.bytedance.ralmedor.usercenter.feature.personalized.config

import com.bytedance.ralmedor.R
import com.google.gson.annotations.SerializedName
import com.mimenix.core.utils.getString

data class PersonalizedRecommendationPageConfig(

    @SerializedName("enable")
    val enable: Boolean = true,

    @SerializedName("title")
    val title: String = getString(R.string.title_keep_personalized_recommendation),

    @SerializedName("description")
    val description: String = getString(R.string.desc_keep_personalized_recommendation),

    @SerializedName("switch_title")
    val switchTitle: String = getString(R.string.switch_title_keep_personalized_recommendation),

    @SerializedName("switch_description")
    val switchDescription: String = getString(R.string.switch_desc_keep_personalized_recommendation),

    @SerializedName("update_failed_toast")
    val updateFailedToast: String = getString(R.string.toast_update_keep_setting_failed)
)
