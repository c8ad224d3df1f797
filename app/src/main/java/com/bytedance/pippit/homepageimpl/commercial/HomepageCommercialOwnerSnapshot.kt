/*
 * Holds one reading of the account owner's credits, VIP and login data. The top-bar helpers use
 * isLogin, creditCount and isCreditCountObserved from it to choose the credit text.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus

data class HomepageCommercialOwnerSnapshot(
    val creditCount: Long?,
    val isVip: Boolean,
    val isLogin: Boolean,
    val loginStatus: HomepageLegacyLoginStatus = HomepageLegacyLoginStatus.UNKNOWN,
    val vipText: String?,
    val vipSchemaUrl: String?,
    val avatarUrl: String = "",
    val showPhoneBindRedDot: Boolean = false,
    val isCreditCountObserved: Boolean = false
)
