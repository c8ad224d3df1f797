/*
 * Sends a POST to the asset delete endpoint through a Contract and reduces the outcome to a
 * Boolean. The input IDs are cleaned before sending, and every path that returns false writes an
 * error log first.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.bytedance.ralmedor.core.Contract
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog

object AlbumAssetDeleteService {

    private val deleteContract: Contract<AlbumAssetDeleteRequest, AlbumAssetDeleteResponse> = Contract(
        "/api/biz/v1/asset/delete",
        "POST",
        AlbumAssetDeleteRequest::class,
        AlbumAssetDeleteResponse::class,
    )

    suspend fun deleteAssets(assetIds: List<String>): Boolean {
        // Trims each ID, drops blank ones and removes duplicates, so [" a ", "a", ""] becomes
        // ["a"].
        val sanitizedIds = assetIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        if (sanitizedIds.isEmpty()) {
            BLog.e("AlbumAssetDeleteService", "deleteAssets failed: PippitAssetIDS is empty")
            return false
        }

        // A failed request becomes null through getOrNull, which then counts as failure below.
        val response = deleteContract.request(AlbumAssetDeleteRequest(sanitizedIds)).getOrNull()
        val success = response?.isSuccess == true
        if (!success) {
            BLog.e(
                "AlbumAssetDeleteService",
                "deleteAssets failed: ret=${response?.ret}, errmsg=${response?.errmsg}, data=${response?.data}, ids=${sanitizedIds.joinToString()}"
            )
        }
        return success
    }
}
