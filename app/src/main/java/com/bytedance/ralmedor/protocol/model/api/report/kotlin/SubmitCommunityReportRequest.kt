/*
 * Describes a community report to be sent to the server: the business, the reported item and its
 * parent comment, reason keys, a free-text description, extra string pairs and an id type. Gson
 * maps each of these to a snake_case JSON key. As in the sibling models, toString, equals and
 * hashCode first let a hotfix patch supplied through the companion's changeQuickRedirect answer,
 * then run their own bodies. All seven constructor properties are nullable with null defaults, so
 * a caller may set only the ones it needs.
 */
package com.bytedance.ralmedor.protocol.model.api.report.kotlin

data class SubmitCommunityReportRequest
constructor(
    @com.google.gson.annotations.SerializedName("business")
    val business: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("item_id")
    val itemID: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("comment_parent_id")
    val commentParentID: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("reason_keys")
    val reasonKeys: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @com.google.gson.annotations.SerializedName("description")
    val description: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("extra")
    val extra: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    @com.google.gson.annotations.SerializedName("id_type")
    val iDType: kotlin.String? = null
) : java.io.Serializable {

    
    // Declared in the body, so it takes no part in equality, hashing or copy, and both Java
    // serialization and Gson's default handling of transient fields skip it.
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    @kotlin.jvm.JvmField
    var robustFieldMap: kotlin.Any? = null
    

    companion object {

        

        

        

        
        @kotlin.jvm.JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
        
    }

    
    override fun toString(): kotlin.String {
        
        // An installed hotfix patch may supply the result instead
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12576)
            if (patchRet.a) return patchRet.b as kotlin.String
        }
        
        // Returns only the class name; none of the report's fields appear.
        return this::class.java.name
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(other, this, changeQuickRedirect, false, 12575)
            if (patchRet.a) return patchRet.e
        }
        
        if (this === other) return true
        if (other !is SubmitCommunityReportRequest) return false
        
        if (this.business != other.business) return false
        if (this.itemID != other.itemID) return false
        if (this.commentParentID != other.commentParentID) return false
        // Map equality ignores entry order: two maps match when they hold the same key-value
        // pairs.
        if (this.reasonKeys != other.reasonKeys) return false
        if (this.description != other.description) return false
        if (this.extra != other.extra) return false
        if (this.iDType != other.iDType) return false
        

        return true
    }

    
    override fun hashCode(): kotlin.Int {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportRequest.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12573)
            if (patchRet.a) return patchRet.g
        }
        
        // Seven folds by 31, with Int overflow wrapping silently; with only business set to a
        // value hashing to 3, the result is 3 × 887503681 = 2662511043, which wraps to
        // -1632456253.
        var result = 0
        result = 31 * result + (this.business?.hashCode() ?: 0)
        result = 31 * result + (this.itemID?.hashCode() ?: 0)
        result = 31 * result + (this.commentParentID?.hashCode() ?: 0)
        // A map's hash is the sum of its entries' hashes, so it also ignores entry order, in step
        // with equals.
        result = 31 * result + (this.reasonKeys?.hashCode() ?: 0)
        result = 31 * result + (this.description?.hashCode() ?: 0)
        result = 31 * result + (this.extra?.hashCode() ?: 0)
        result = 31 * result + (this.iDType?.hashCode() ?: 0)
        

        return result
    }

    
}
