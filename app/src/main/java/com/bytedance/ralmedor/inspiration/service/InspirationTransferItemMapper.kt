/*
 * Converts source materials into transfer items for one inspiration. Blank strings become null, a
 * local id is generated when the material id is blank, and the decrypt flag is inferred when it is
 * not given.
 */
package com.bytedance.ralmedor.inspiration.service

import java.util.UUID

internal object InspirationTransferItemMapper {
    fun map(inspirationId: String, sourceMaterials: List<InspirationTransferSourceMaterial>, mode: Int?, purpose: InspirationTransferPurpose = InspirationTransferPurpose.INPUT_MATERIAL, makeLocalId: () -> String = { UUID.randomUUID().toString() }): List<InspirationTransferItem> {
        // Mode 1 yields no items whatever the input; any other mode, including null, maps every
        // material.
        if (mode == 1) {
            return emptyList()
        }
        return sourceMaterials.map { material ->
            // Without an explicit flag, decryption is needed when both a cover URL and a cover key are present
            InspirationTransferItem(material.materialId.trimToNull() ?: makeLocalId(), inspirationId, material.assetId.trimToNull(), material.mediaType, material.sourceUrl.trimToNull(), material.coverUrl.trimToNull(), material.coverKey.trimToNull(), material.needDecrypt ?: (material.coverUrl.trimToNull() != null && material.coverKey.trimToNull() != null), purpose)
        };
    }

    /**
     * Example: "  a " becomes "a", while "   " becomes null.
     */
    private fun String?.trimToNull(): String? {
        if (this == null) {
            return null
        }
        val trimmed = this.trim()
        return if (trimmed.isNotEmpty()) trimmed else null
    }
}
