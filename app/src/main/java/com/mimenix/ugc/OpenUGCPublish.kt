/*
 * Holds Gson-mapped publish options: an inspiration info object, a nullable share-guide flag and a
 * nullable operation id. equals, hashCode and toString all use these same three fields, so equal
 * objects hash alike.
 */
package com.mimenix.ugc

import com.google.gson.annotations.SerializedName

/**
 * JSON keys mix camelCase and snake_case, and "publish_operation_id" maps onto publishOperationId.
 */
class OpenUGCPublish(
    @SerializedName("ugcInspirationInfo")
    private var ugcInspirationInfo: UgcInspirationInfo,

    @SerializedName("publishSuccessShareGuideEnabled")
    private var publishSuccessShareGuideEnabled: Boolean? = null,

    @SerializedName("publish_operation_id")
    private var publishOperationId: String? = null
) {
    override fun equals(other: Any?): Boolean{
        if (this === other) {
            return true
        }
        if (other !is OpenUGCPublish) {
            return false
        }
        // Delegates to UgcInspirationInfo's own equals.
        if (this.ugcInspirationInfo != other.ugcInspirationInfo) {
            return false
        }
        if (this.publishSuccessShareGuideEnabled != other.publishSuccessShareGuideEnabled) {
            return false
        }
        if (this.publishOperationId != other.publishOperationId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int{
        // Folds the fields with multiplier 31, and null fields add 0. With both nullables null,
        // the result is ugcInspirationInfo.hashCode() * 961.
        var result = ugcInspirationInfo.hashCode()
        result = result * 31 + (this.publishSuccessShareGuideEnabled?.hashCode() ?: 0)
        result = result * 31 + (this.publishOperationId?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String{
        return "OpenUGCPublish(ugcInspirationInfo=$ugcInspirationInfo, publishSuccessShareGuideEnabled=$publishSuccessShareGuideEnabled, publishOperationId=$publishOperationId)"
    }
}
