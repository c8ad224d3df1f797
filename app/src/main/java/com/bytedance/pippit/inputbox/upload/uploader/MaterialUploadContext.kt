/*
 * Pairs one material with its source and both configs, plus optional outputs such as asset ids,
 * the security check result, vod info and the upload result.
 */
package com.bytedance.pippit.inputbox.upload.uploader

import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.UploadResult
import com.bytedance.pippit.inputbox.upload.config.MaterialUploadCommonConfig

/**
 * Only the first four fields are required; the others default to null, false or an empty map, and
 * since every field is a val, values change only through copy().
 */
data class MaterialUploadContext(
    val material: UploadMaterial,
    val source: MaterialUploadSource,
    val commonConfig: MaterialUploadCommonConfig,
    val pipelineConfig: MaterialUploadPipelineConfig,
    val assetId: String? = null,
    val pippitAssetId: String? = null,
    val securityCheckResult: MaterialSecurityCheckResult? = null,
    val vodInfo: MaterialVodInfo? = null,
    val uploadResult: UploadResult? = null,
    val hitResultCache: Boolean = false,
    val hitPersistentCache: Boolean = false,
    val extra: Map<String, Any> = emptyMap(),
    val uploadFilePath: String? = null,
)
