package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's benefits and credits as the benefits query answers them. */
@Serializable
data class UserBenefitData(
    @SerialName("asset_list") val assetList: List<Benefit> = emptyList(),
    @SerialName("credits_detail") val creditsDetail: CreditsDetail = CreditsDetail.default(),
    @SerialName("server_timestamp") val serverTimeStamp: Long? = null,
) {
    companion object {
        val DEFAULT = UserBenefitData()
    }
}
