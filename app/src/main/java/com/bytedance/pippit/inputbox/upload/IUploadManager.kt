/*
 * Defines the upload contract: start uploading a material with shared config, cancel it by
 * material id, and observe its state as a Flow.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig
import kotlinx.coroutines.flow.Flow

interface IUploadManager {

    fun startUpload(
        material: UploadMaterial,
        commonConfig: MaterialUploadCommonConfig,
    )

    fun cancelUpload(materialId: String)

    fun observeUploadState(materialId: String): Flow<UploadState>
}
