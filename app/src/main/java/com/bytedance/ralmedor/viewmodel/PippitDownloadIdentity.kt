package com.bytedance.ralmedor.viewmodel

/**
 * The producer's own id wins unless blank; otherwise the share info id, or empty.
 */
fun Producer.resolvePippitAssetId(): String {
    return pippitAssetId.ifBlank { shareInfo?.pippitAssetId.orEmpty() }
}

// Falls back from the download id to the agent's own id, then to the map entries under both key spellings.
fun ProducerImageInfo.resolvePippitAssetId(): String = when {
    downloadPippitAssetId.isNotBlank() -> downloadPippitAssetId
    this is AgentImageInfo && pippitAssetId.isNotBlank() -> pippitAssetId
    // A blank camel-case entry counts as missing.
    this is AgentImageInfo -> (shareInfo?.get("pippitAssetId") as? String)?.takeIf { it.isNotBlank() }
        ?: (shareInfo?.get("pippit_asset_id") as? String).orEmpty()
    else -> ""
}

@JvmName("resolvePippitAssetIdOf")
fun resolvePippitAssetId(producer: Producer?): String = producer?.resolvePippitAssetId().orEmpty()

/** The identity a producer's download is recorded under: its pippit asset id. */
fun Producer?.pippitIdentity(): String = resolvePippitAssetId(this)
