/*
 * Describes one my_folder_page event in which action and pageFrom are required while folderName,
 * assetId, assetType and editType may be null. Gson writes each field under its annotated key.
 * equals, hashCode and toString are overridden by hand over these six fields only.
 */
package com.bytedance.dreamina.report.business.reporter.asset

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class MyFolderPageReporter(
    @SerializedName("action")private var action:String,
    @SerializedName("page_from")private var pageFrom:String,
    @SerializedName("folder_name")private var folderName:String?,
    @SerializedName("asset_id")private var assetId:String?,
    @SerializedName("asset_type")private var assetType:String?,
    @SerializedName("edit_type")private var editType:String?)
    :Reportable("my_folder_page") {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyFolderPageReporter) return false

        if (action != other.action) return false
        if (pageFrom != other.pageFrom) return false
        // Kotlin's != on nullable strings is null-safe, so two null folder names count as equal
        // here, and the same holds for the nullable fields below.
        if (folderName != other.folderName) return false
        if (assetId != other.assetId) return false
        if (assetType != other.assetType) return false
        if (editType != other.editType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + pageFrom.hashCode()
        // A null field adds 0, so with all four nullable fields null the result is (31 * action
        // hash + pageFrom hash) * 31^4, wrapping on Int overflow.
        result = 31 * result + (folderName?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (assetType?.hashCode() ?: 0)
        result = 31 * result + (editType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyFolderPageReporter(action=$action, pageFrom=$pageFrom, folderName=$folderName, assetId=$assetId, assetType=$assetType, editType=$editType)"
    }


}
