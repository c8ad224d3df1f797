/*
 * Holds one cloud gallery entry's metadata as mutable fields with defaults, serializable through
 * both kotlinx.serialization and Java serialization. Instances start from defaults and are filled
 * in field by field, with no cross-field checks.
 */
package com.mimenix.gallery.cloud

import com.mimenix.util.MaterialType
import kotlinx.serialization.Serializable

@Serializable
class CloudMaterialDataProxy(
    val cloudMaterial: CloudMaterialProxy? = CloudMaterialProxy()
) : java.io.Serializable {

    var entryId: Long = 0L
    /**
     * Starts at -1, unlike the other ids here, which start at 0.
     */
    var parentId: Long = -1L
    var fileName: String = ""
    var durationTimeInMs: Long = 0L
    var coverUrl: String = ""
    var coverUrlHighDefinition: String = ""
    var coverDecryptKey: String = ""
    var coverDecryptKeyHighDefinition: String = ""
    var materialType: MaterialType = MaterialType.UNKNOWN
    var size: Long = 0L
    var subType: String = ""
    var assetCloudId: String = ""
    var md5: String = ""
    var entryMeta: String = ""
    var updateTimeForShow: String = ""
    var isValid: Boolean = true
    var fileType: String = ""
    var isFavorite: Boolean = false
    var ecOwnerId: Long = 0L

    /**
     * The output is labelled CloudMaterialData and omits entryId, parentId, isValid, fileType,
     * isFavorite, ecOwnerId and cloudMaterial.
     */
    override fun toString(): String {
        return "CloudMaterialData(fileName='" + fileName + "', durationTimeInMs=" + durationTimeInMs + ", coverUrl='" + coverUrl + "', coverUrlHighDefinition='" + coverUrlHighDefinition + "', coverDecryptKey='" + coverDecryptKey + "', coverDecryptKeyHighDefinition='" + coverDecryptKeyHighDefinition + "', materialType=" + materialType + ", size=" + size + ", subType='" + subType + "', assetCloudId='" + assetCloudId + "', md5='" + md5 + "', entryMeta='" + entryMeta + "', updateTimeForShow='" + updateTimeForShow + "')"
    }

}
