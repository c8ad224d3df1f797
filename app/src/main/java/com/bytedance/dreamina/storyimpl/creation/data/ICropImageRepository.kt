/*
 * Crops the image of an asset given by its asset id.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.dreamina.storyimpl.creation.CropImageResult

interface ICropImageRepository {

    suspend fun cropImage(assetId: String): CropImageResult
}
