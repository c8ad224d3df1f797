/*
 * Declares where the legacy homepage gets the current user's info.
 */
package com.bytedance.pippit.homepageimpl.legacy

/**
 * 旧页面登录态 provider。
 */
internal interface HomepageLegacyAuthProvider {
    fun getUserInfo(): HomepageLegacyUserInfo
}
