/*
 * Looks up which asset folders hold the given media resource and returns their ids, after the same
 * personal-scope check and server result check that the other library calls run.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryByAssetRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.bean.network.request

class MaterialLibraryRepositoryOwnership(
    private val resource: MediaResource,
    private val repository: MaterialLibraryRepository
) {
    suspend operator fun invoke(): List<String> {
        MaterialLibraryScope.validateTeamId()
        val response = AssetService.getAssetFolderQueryByAsset().request(
            AssetFolderQueryByAssetRequest(resource.id)
        ).getOrThrow()
        repository.checkApiResult(response.ret, response.errmsg)
        // Null data throws IllegalArgumentException, and null, blank and "0" ids are dropped, so
        // [null, "", "0", "12"] yields ["12"].
        return requireNotNull(response.data)
            .mapNotNull { it.folderID }
            .filter { it.isNotBlank() && it != "0" }
            .toList()
    }
}
