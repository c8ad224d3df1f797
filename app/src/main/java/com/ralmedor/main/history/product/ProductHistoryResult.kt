/*
 * Holds one generated result's optional id, position, links and media type, plus an asset
 * identifier and its raw string payload.
 */
package com.ralmedor.main.history.product

data class ProductHistoryResult(
    val resultId: String? = null,
    val resultIndex: Int? = null,
    val url: String? = null,
    val coverUrl: String? = null,
    val mediaType: String? = null,
    val assetIdentifier: ProductHistoryMaterialAssetIdentifier = ProductHistoryMaterialAssetIdentifier(),
    val rawPayload: Map<String, String?> = emptyMap(),
)
