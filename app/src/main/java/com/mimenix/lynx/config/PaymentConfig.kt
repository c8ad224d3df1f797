package com.mimenix.lynx.config

import com.google.gson.annotations.SerializedName

/**
 * ```
 * {
 *     "payment_list": {},
 *     "redeem": {}
 * }
 * ```
 */
data class PaymentConfig(
    @SerializedName("payment_list")
    val paymentList: LynxSchemaEntry = LynxSchemaEntry(
        "videocut://main/lynx?channel=image_lynx_lv_payment_list&bundle=pages%2Fpayment_list%2Ftemplate.js&loading_bgcolor=ffffffff&theme=light&enter_mode=from_right_to_left&hide_nav_bar=1&status_bar_color=ffffffff&status_font_dark=1&dynamic=3",
    ),
    @SerializedName("redeem")
    val redeem: LynxSchemaEntry = LynxSchemaEntry("videocut://main/lynx?channel=image_lynx_lv_payment_redeem&bundle=pages%2Fredeem%2Ftemplate.js&theme=light&loading_bgcolor=ffffff&enter_mode=from_right_to_left&hide_nav_bar=1&status_bar_color=ffffffff&status_font_dark=1&dynamic=3")
)
