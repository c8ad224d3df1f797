package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.Serializable

/**
 * Where a synced asset comes from; a local upload is sent as source type 3.
 */
@Serializable
enum class AssetSourceType(val value: Int) {
    LOCAL_UPLOAD(3),
}
