/*
 * Holds a user's verification data as read-only properties: avatar thumbnail, certification info
 * and several deprecated verify fields, each nullable with a default, verificationType defaulting
 * to -1.
 */
package com.ss.android.ugc.aweme.utils

import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.profile.model.UserCertInfo

data class UserVerify(
    val avatarThumb: UrlModel? = null,
    @Deprecated("")
    val customVerify: String? = null,
    @Deprecated("")
    val enterpriseVerifyReason: String? = null,
    @Deprecated("")
    val verificationType: Int? = -1,
    @Deprecated("")
    val weiboVerify: String? = null,
    val userCertInfo: UserCertInfo? = null,
)
