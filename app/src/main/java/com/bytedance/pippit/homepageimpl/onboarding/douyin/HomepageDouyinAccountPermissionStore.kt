/*
 * Reads and replaces a list of Douyin account permission strings.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

internal interface HomepageDouyinAccountPermissionStore {
    fun getPermissions(): List<String>
    fun setPermissions(permissions: List<String>)
}
