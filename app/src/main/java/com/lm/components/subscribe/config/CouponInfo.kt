/*
 * Mutable holder for a coupon's image URL, name and receipt reminder.
 */
package com.lm.components.subscribe.config

/**
 * @Description 优惠券信息
 */
class CouponInfo {

    var coupon_image_url: String = ""  // 优惠券图片
    var coupon_name: String = "" // 优惠券名称
    var receive_tips: String = ""  // 优惠券领取到账提醒

    /**
     * Prints all three fields with labels, empty ones included, ending with a trailing space.
     */
    override fun toString(): String {
        return "coupon_image_url:$coupon_image_url coupon_name:$coupon_name receive_tips:$receive_tips "
    }
}
