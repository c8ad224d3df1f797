package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//请求体
@Serializable
data class ExchangeBenefitRequest(
    @SerialName("benefit_pkg_id")
    val benefitPkgId: String = ""
)
