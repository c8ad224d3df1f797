package com.bytedance.pippit.profileimpl.mvi

/**
 * What the user did with the commercial card on the profile page; value is the tracked action.
 */
enum class ProfileCommercialCardAction(val value: String) {
    SHOW("show"),
    CLICK_RENEWAL("click_renewal"),
    CLICK_SUBSCRIBE_VIP("click_subscribe_vip"),
    CLICK_CREDIT_CENTER("click_credit_center"),
    CLICK_RIGHT_ICON("click_right_icon"),
}
