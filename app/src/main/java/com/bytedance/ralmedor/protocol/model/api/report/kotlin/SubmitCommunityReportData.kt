/*
 * Holds the server's reply to a community report submission: an identifier, a nullable duplicated
 * flag and a message, each mapped from its JSON key by Gson. toString, equals and hashCode each
 * give a hotfix patch the first chance to supply the result, through the companion's
 * changeQuickRedirect and PatchProxy.a. Otherwise they fall back to their own bodies. equals and
 * hashCode cover the same three properties.
 */
package com.bytedance.ralmedor.protocol.model.api.report.kotlin

data class SubmitCommunityReportData
constructor(
    @com.google.gson.annotations.SerializedName("report_id")
    val reportID: kotlin.String? = null,
    @com.google.gson.annotations.SerializedName("duplicated")
    val duplicated: kotlin.Boolean? = null,
    @com.google.gson.annotations.SerializedName("message")
    val message: kotlin.String? = null
) : java.io.Serializable {

    
    // Kept out of equality, hashing and copy because it is declared in the body, not the
    // constructor; it is transient for both Java serialization and Gson.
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
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12571)
            if (patchRet.a) return patchRet.b as kotlin.String
        }
        
        // Only the class name is returned; the report id and message never appear in the string.
        return this::class.java.name
    }
    
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(other, this, changeQuickRedirect, false, 12569)
            if (patchRet.a) return patchRet.e
        }
        
        if (this === other) return true
        if (other !is SubmitCommunityReportData) return false
        
        if (this.reportID != other.reportID) return false
        // duplicated has three states, so null and false count as unequal.
        if (this.duplicated != other.duplicated) return false
        if (this.message != other.message) return false
        

        return true
    }

    
    override fun hashCode(): kotlin.Int {
        
        val changeQuickRedirect = com.bytedance.ralmedor.protocol.model.api.report.kotlin.SubmitCommunityReportData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            var patchRet = com.bytedance.hotfix.PatchProxy.a(this, changeQuickRedirect, false, 12567)
            if (patchRet.a) return patchRet.g
        }
        
        // Example: with reportID and message null and duplicated true, the result goes 0, then
        // 1231 (the hash of Boolean true), then 1231 × 31 = 38161.
        var result = 0
        result = 31 * result + (this.reportID?.hashCode() ?: 0)
        result = 31 * result + (this.duplicated?.hashCode() ?: 0)
        result = 31 * result + (this.message?.hashCode() ?: 0)
        

        return result
    }

    
}
