/*
 * Decides VIP call-to-action visibility: it is shown only for VIP users whose user info is
 * non-null.
 */
package com.bytedance.pippit.homepage.widget

import com.lemon.lv.clipmonetize.data.UserLiteInfo

fun isVipCtaVisible(isVip: Boolean, info: UserLiteInfo?): Boolean {
    return isVip && info != null
}
