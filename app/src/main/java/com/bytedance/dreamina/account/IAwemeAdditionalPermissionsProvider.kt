/*
 * Supplies the extra Aweme permissions to request, as a list.
 */
package com.bytedance.dreamina.account

interface IAwemeAdditionalPermissionsProvider {
    fun getAdditionalPermissions(): List<AwemeAdditionalPermission>

    companion object
}
