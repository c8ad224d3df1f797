package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 权益展示资源
 */
@Serializable
data class BenefitsDisplayResource(
    /**
     * 权益类型
     */
    @SerialName("benefit_type")
    val benefitType: String = "",

    /**
     * 标识资源
     */
    @SerialName("identification_config")
    val identificationConfig: List<IdentificationConfig> = emptyList(),

    /**
     * 文案链接配置
     */
    @SerialName("text_link_config")
    val textLinkConfig: TextLinkConfig? = null
)
