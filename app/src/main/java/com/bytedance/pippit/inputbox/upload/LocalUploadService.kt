/*
 * Defines a suspend contract that uploads materials and reports progress through a callback.
 */
package com.bytedance.pippit.inputbox.upload

interface LocalUploadService {
    suspend fun uploadMaterials(
        materials: List<UploadMaterial>,
        callback: UploadCallback,
    )
}
