/*
 * Supplies a subscription report payload that is just the VIP level name from getVipLevelName,
 * unless a set changeQuickRedirect lets PatchProxy.a, called with a null receiver, return the
 * string instead.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.utils.getVipLevelName

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun getReportPayload(): String{
    if (changeQuickRedirect != null) {
        val patchProxyResult = PatchProxy.a(
            null,
            changeQuickRedirect,
            true,
            169432
        )
        if (patchProxyResult.a) {
            return patchProxyResult.b as String
        }
    }
    val vipLevelName: String = getVipLevelName()

    return vipLevelName
}
