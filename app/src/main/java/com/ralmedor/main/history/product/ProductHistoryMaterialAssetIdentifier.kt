/*
 * Carries a history material's optional identifiers and resolves which one to use.
 */
package com.ralmedor.main.history.product

data class ProductHistoryMaterialAssetIdentifier(
    val assetId: String? = null,
    val materialId: String? = null,
    val pippitAssetId: String? = null,
    private val source: ProductHistoryAssetSource = ProductHistoryAssetSource.UNKNOWN
) {
    fun resolveId(): String? {
        // Blank but non-null values still win; the result is null only when all three are null.
        return pippitAssetId ?: assetId ?: materialId
    }
}
