/*
 * Deletes a material library folder by its id through the asset service, after validating the team
 * scope.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderDeleteRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.bean.network.request

suspend fun MaterialLibraryRepository.delete(materialFolderId: String) {
    MaterialLibraryScope.validateTeamId()
    // The team check runs first, so no delete request is sent if it throws; getOrThrow surfaces
    // request failure before the response's ret and errmsg reach checkApiResult.
    AssetService.getAssetFolderDelete().request(
        AssetFolderDeleteRequest(materialFolderId)
    ).getOrThrow().also { response ->
        checkApiResult(response.ret, response.errmsg)
    }
}
