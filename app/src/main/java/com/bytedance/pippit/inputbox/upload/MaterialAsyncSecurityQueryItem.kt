/*
 * Holds the six values that identify one material in an asynchronous security query. It compares,
 * hashes and prints them by value, so equal items can be matched or used as map or set keys.
 */
package com.bytedance.pippit.inputbox.upload

class MaterialAsyncSecurityQueryItem(
    val attachmentId: String,
    val type: String,
    val scene: String,
    val assetId: String?,
    val pippitAssetId: String?,
    val agentName: String?,
) {

    /**
     * Two items are equal only when all six fields match. The three nullable ids and agentName
     * count as matching when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaterialAsyncSecurityQueryItem) {
            return false
        }

        if (attachmentId != other.attachmentId) {
            return false
        }
        if (type != other.type) {
            return false
        }
        if (scene != other.scene) {
            return false
        }
        if (assetId != other.assetId) {
            return false
        }
        if (pippitAssetId != other.pippitAssetId) {
            return false
        }
        if (agentName != other.agentName) {
            return false
        }

        return true
    }

    /**
     * Folds the fields in declaration order with the multiply-by-31 scheme, so equal items always
     * hash alike. A null field adds 0; for example, with assetId null that step gives 31 * result
     * + 0.
     */
    override fun hashCode(): Int {
        var result = attachmentId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + scene.hashCode()
        result = 31 * result + (if (assetId != null) assetId.hashCode() else 0)
        result = 31 * result + (if (pippitAssetId != null) pippitAssetId.hashCode() else 0)
        result = 31 * result + (if (agentName != null) agentName.hashCode() else 0)
        return result
    }

    /**
     * Lists every field by name, and a null field prints as the text "null".
     */
    override fun toString(): String {
        return "MaterialAsyncSecurityQueryItem(" +
                "attachmentId=$attachmentId, " +
                "type=$type, " +
                "scene=$scene, " +
                "assetId=$assetId, " +
                "pippitAssetId=$pippitAssetId, " +
                "agentName=$agentName" +
                ")"
    }
}
