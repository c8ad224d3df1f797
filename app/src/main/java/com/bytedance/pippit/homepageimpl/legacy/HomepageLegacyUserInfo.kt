/*
 * User snapshot; the interactor reads only loginStatus, whose UNKNOWN default skips evaluation
 * without notification.
 */
package com.bytedance.pippit.homepageimpl.legacy

data class HomepageLegacyUserInfo(
    val loginStatus: HomepageLegacyLoginStatus = HomepageLegacyLoginStatus.UNKNOWN,
    val accountId: String? = null,
    val avatarUrl: String? = null,
    val isVip: Boolean? = null,
)
