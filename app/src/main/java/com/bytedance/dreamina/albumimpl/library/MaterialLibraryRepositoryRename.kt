/*
 * Renames an asset folder on the server: it checks the personal scope, sends the id with the name
 * as normalized by the repository, then lets the repository judge the response's ret and errmsg.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderUpdateRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.bean.network.request

class MaterialLibraryRepositoryRename(
    private val folderId: String,
    private val repository: MaterialLibraryRepository,
    private val folderName: String
) {
    suspend operator fun invoke() {
        MaterialLibraryScope.validateTeamId()
        // getOrThrow rethrows a request failure before the name check runs.
        AssetService.getAssetFolderUpdate().request(
            AssetFolderUpdateRequest(
                folderId,
                repository.normalizeName(folderName)
            )
        ).getOrThrow().also { response ->
            repository.validateFolderName(response.ret, response.errmsg)
        }
    }
}
