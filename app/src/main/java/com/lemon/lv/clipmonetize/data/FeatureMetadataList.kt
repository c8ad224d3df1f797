package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer of the benefit metadata call: one entry per feature. */
@Serializable
data class FeatureMetadataList(
    @SerialName("metadata_list") val metadataList: List<FeatureMetadata>? = null,
    @SerialName("server_timestamp") val serverTimeStamp: Long? = null,
)
