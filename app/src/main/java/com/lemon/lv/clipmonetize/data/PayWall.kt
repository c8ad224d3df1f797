package com.lemon.lv.clipmonetize.data

/** The paywall a failed check answers with: where to pay, its data and which level it asks for. */
data class PayWall(
    val link: String = "",
    val data: String = "",
    val paywallType: String = "",
    val payWallExtra: String = "",
    val minVipLevel: String = "",
)
