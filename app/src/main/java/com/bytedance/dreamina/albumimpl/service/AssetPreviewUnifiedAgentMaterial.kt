/*
 * Holds one previewed asset's identifiers, locations, file details, media size and duration as an
 * immutable value. Only assetId is non-null; every other property is optional. Equality, hashing
 * and text output are written by hand and each covers every property, so equal instances also hash
 * alike in sets and maps.
 */
package com.bytedance.dreamina.albumimpl.service

class AssetPreviewUnifiedAgentMaterial(
    val assetId: String,
    val pippitAssetId: String?,
    val uri: String?,
    val coverUri: String?,
    val localPath: String?,
    val sourceType: String?,
    val fileName: String?,
    val fileSize: Long?,
    val width: Int?,
    val height: Int?,
    val durationMs: Long?
) {
    /**
     * Checks the eleven properties in declaration order and stops at the first mismatch; two nulls
     * count as equal, and the boxed numbers compare by value rather than by identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AssetPreviewUnifiedAgentMaterial) {
            return false
        }
        if (assetId != other.assetId) {
            return false
        }
        if (pippitAssetId != other.pippitAssetId) {
            return false
        }
        if (uri != other.uri) {
            return false
        }
        if (coverUri != other.coverUri) {
            return false
        }
        if (localPath != other.localPath) {
            return false
        }
        if (sourceType != other.sourceType) {
            return false
        }
        if (fileName != other.fileName) {
            return false
        }
        if (fileSize != other.fileSize) {
            return false
        }
        if (width != other.width) {
            return false
        }
        if (height != other.height) {
            return false
        }
        if (durationMs != other.durationMs) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each later step multiplies by 31 and adds the next field's hash, or 0 for a null field,
        // with Int overflow wrapping silently. If assetId hashes to 1 and pippitAssetId is null,
        // result is 31 after the next line.
        var result = assetId.hashCode()
        result = 31 * result + (pippitAssetId?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (coverUri?.hashCode() ?: 0)
        result = 31 * result + (localPath?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileSize?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (durationMs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null properties appear as the text null, because string concatenation renders a null
        // that way.
        return "AssetPreviewUnifiedAgentMaterial(assetId=" + assetId + ", pippitAssetId=" + pippitAssetId + ", uri=" + uri + ", coverUri=" + coverUri + ", localPath=" + localPath + ", sourceType=" + sourceType + ", fileName=" + fileName + ", fileSize=" + fileSize + ", width=" + width + ", height=" + height + ", durationMs=" + durationMs + ")"
    }
}
