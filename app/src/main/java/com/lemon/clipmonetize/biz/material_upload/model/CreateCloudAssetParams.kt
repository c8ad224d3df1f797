package com.lemon.clipmonetize.biz.material_upload.model

/**
 * lorrirenId may be null, but an asset must always be supplied.
 */
data class CreateCloudAssetParams(
    val lorrirenId: String?,
    val asset: AssetInfoForServer
)
