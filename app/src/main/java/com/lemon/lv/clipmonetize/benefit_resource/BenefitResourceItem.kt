package com.lemon.lv.clipmonetize.benefit_resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * BenefitResourceItem: 资源项
 */
@Serializable
data class BenefitResourceItem(
    @SerialName("resource_type")
    val resourceType: String = "",
    @SerialName("resource_id")
    val resourceId: String = "",
    @SerialName("benefit_type")
    val benefitType: String = "",
    @SerialName("identification")
    val identification: BenefitResourceIdentificationResponse? = null,
    @SerialName("identification_config")
    val identificationConfig: BenefitResourceIdentificationResponse? = null,
    @SerialName("display_type")
    val displayType: String? = null,
    @SerialName("text")
    val text: String? = null,
    @SerialName("icon_type")
    val iconType: String? = null,
    @SerialName("text_link")
    val textLink: BenefitResourceTextLinkResponse? = null
)
