/*
 * Suspending extension that hands the API, result code, nullable intent and the fragment's adapter
 * to the library's create-role resolver, returning its nullable role as is.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import android.content.Intent
import com.bytedance.dreamina.storyapi.RealPersonRoleApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabimpl.character.library.resolveAssetCharacterCreateRole

internal suspend fun AssetTabCharacterFragment.resolveCreatedRole(
    api: RealPersonRoleApi,
    resultCode: Int,
    data: Intent?,
): AssetTabCharacterRole? {
    return resolveAssetCharacterCreateRole(api, resultCode, data, adapter)
}
