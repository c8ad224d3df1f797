package com.ralmedor.main.history.product

internal fun ProductHistoryMaterialAssetIdentifier.resolveAssetId(): String? {
    // assetId is preferred; when it normalizes to null, materialId is used instead.
    return listOfNotNull(assetId, materialId)
        .asSequence()
        .mapNotNull(::normalizeId)
        .firstOrNull()
}

// Returns the trimmed id, or null when it is empty, all zeros or a placeholder such as "null".
internal fun normalizeId(value: String?): String? {
    val normalized = value?.trim().orEmpty()
    // Example: "000" gives null, while " 42 " gives "42".
    if (normalized.isEmpty() || normalized.all { it == '0' }) return null
    // Matching ignores case, so "NULL" is rejected as well.
    if (normalized.lowercase() in placeholderValues) return null
    return normalized
}

// Adds both camelCase and snake_case asset id entries; returns the map unchanged when there is nothing to add.
internal fun Map<String, String>.withAssetIds(
    identifier: ProductHistoryMaterialAssetIdentifier,
): Map<String, String> {
    val commerceAssetId = normalizeId(identifier.assetId)
    val pippitAssetId = normalizeId(identifier.pippitAssetId)
    if (commerceAssetId.isNullOrBlank() && pippitAssetId.isNullOrBlank()) return this

    // Writes into a copy, so the receiver is never changed; existing asset id keys are
    // overwritten.
    return this.toMutableMap().apply {
        commerceAssetId?.let {
            put("assetId", it)
            put("asset_id", it)
        }
        pippitAssetId?.let {
            put("pippitAssetId", it)
            put("pippit_asset_id", it)
        }
    }
}

private val placeholderValues = setOf("null", "undefined", "none", "nil")
