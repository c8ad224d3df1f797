/*
 * Bundles the identifiers of one share action as ten non-null strings: scene, the generated item's
 * ids and version, an asset id, an edit and content type, and a free-form extra. It implements
 * Java Serializable so it can go through serialization streams. The extension functions beside it
 * turn it into a request parameter map and build it from a bridge map.
 */
package com.mimenix.share

import java.io.Serializable

data class CommereProShareInfo(
    val scene: String, // 分享场景
    val generateId: String, // 业务生成id
    val generateVersion: String, //业务生成版本
    val generateIdentity: String, // 业务生成唯一标识
    val shareExtra: String, // 扩展字段
    val artifactId: String,
    val editType: String,
    val generateItemId: String,
    val contentType: String,
    val pippitAssetId: String,
) : Serializable {

    /**
     * These explicit equals, hashCode and toString take the place of the data-class defaults;
     * equality still needs all ten fields to match exactly, empty strings included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommereProShareInfo) return false
        if (scene != other.scene) return false
        if (generateId != other.generateId) return false
        if (generateVersion != other.generateVersion) return false
        if (generateIdentity != other.generateIdentity) return false
        if (shareExtra != other.shareExtra) return false
        if (artifactId != other.artifactId) return false
        if (editType != other.editType) return false
        if (generateItemId != other.generateItemId) return false
        if (contentType != other.contentType) return false
        if (pippitAssetId != other.pippitAssetId) return false
        return true
    }

    /**
     * Combines all ten string hashes in declaration order with multiplier 31, so reordering these
     * steps changes hash values while equality stays the same.
     */
    override fun hashCode(): Int {
        var result = scene.hashCode()
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateVersion.hashCode()
        result = 31 * result + generateIdentity.hashCode()
        result = 31 * result + shareExtra.hashCode()
        result = 31 * result + artifactId.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + pippitAssetId.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommereProShareInfo(scene=$scene, generateId=$generateId, generateVersion=$generateVersion, generateIdentity=$generateIdentity, shareExtra=$shareExtra, artifactId=$artifactId, editType=$editType, generateItemId=$generateItemId, contentType=$contentType, pippitAssetId=$pippitAssetId)"
    }
}
