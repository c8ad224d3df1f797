/*
 * Holds optional report context that Gson can read from either camelCase or snake_case JSON keys.
 * Every property is nullable and defaults to null, so keys absent from the JSON leave null. It is
 * not a Reportable and has no verifiers. Like the reporters, its init, equals, hashCode and
 * toString first give the static redirect a chance to answer through PatchProxy.a. They fall back
 * to the written body when redirect is unset or the result's a flag is false.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Gson writes the value name and accepts both the value and the alternate when reading, so
 * item_info and itemInfo fill the same property. If both appear in one object, the one processed
 * last wins.
 */
data class ExtraReportModel(
    @SerializedName(value = "itemInfo", alternate = ["item_info"])
    val itemInfo: String? = null,

    @SerializedName(value = "tabName", alternate = ["tab_name"])
    val tabName: String? = null,

    @SerializedName(value = "entranceFrom", alternate = ["entrance_from"])
    val entranceFrom: String? = null,

    @SerializedName(value = "generateId", alternate = ["generate_id"])
    val generateId: String? = null,

    @SerializedName(value = "generateVersion", alternate = ["generate_version"])
    val generateVersion: Int? = null,

    @SerializedName(value = "taskId", alternate = ["task_id"])
    val taskId: Long? = null,

    @SerializedName(value = "editType", alternate = ["edit_type"])
    val editType: String? = null,

    @SerializedName(value = "itemType", alternate = ["item_type"])
    val itemType: String? = null,

    @SerializedName(value = "taskStatus", alternate = ["task_status"])
    val taskStatus: String? = null,

    @SerializedName(value = "inputInfo", alternate = ["input_info"])
    val inputInfo: String? = null,

    @SerializedName(value = "templateInfo", alternate = ["template_info"])
    val templateInfo: String? = null,

    @SerializedName(value = "pageFrom", alternate = ["page_from"])
    val pageFrom: String? = null,
) {

    init {
        // Hands construction to an installed patch, if any
        if (redirect != null) {
            // All twelve values go into one array in declaration order. The call's return is not
            // used, so construction completes either way.
            PatchProxy.a(
                arrayOf<Any?>(
                    itemInfo,
                    tabName,
                    entranceFrom,
                    generateId,
                    generateVersion,
                    taskId,
                    editType,
                    itemType,
                    taskStatus,
                    inputInfo,
                    templateInfo,
                    pageFrom
                ), this, redirect, false, 33406
            )
        }
    }

    companion object {
        @JvmField
        var redirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 33408)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ExtraReportModel) return false

        // != on nullable values checks for null before calling equals, so two nulls match and null
        // never equals a set value.
        if (itemInfo != other.itemInfo) return false
        if (tabName != other.tabName) return false
        if (entranceFrom != other.entranceFrom) return false
        if (generateId != other.generateId) return false
        if (generateVersion != other.generateVersion) return false
        if (taskId != other.taskId) return false
        if (editType != other.editType) return false
        if (itemType != other.itemType) return false
        if (taskStatus != other.taskStatus) return false
        if (inputInfo != other.inputInfo) return false
        if (templateInfo != other.templateInfo) return false
        if (pageFrom != other.pageFrom) return false

        return true
    }

    override fun hashCode(): Int {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33407)
            if (result.a) {
                return result.g
            }
        }
        // Each null property contributes 0, so a default instance with every property null hashes
        // to 0. Setting only pageFrom gives exactly pageFrom.hashCode(), because it is folded in
        // last and never multiplied again.
        var result = itemInfo?.hashCode() ?: 0
        result = 31 * result + (tabName?.hashCode() ?: 0)
        result = 31 * result + (entranceFrom?.hashCode() ?: 0)
        result = 31 * result + (generateId?.hashCode() ?: 0)
        result = 31 * result + (generateVersion?.hashCode() ?: 0)
        result = 31 * result + (taskId?.hashCode() ?: 0)
        result = 31 * result + (editType?.hashCode() ?: 0)
        result = 31 * result + (itemType?.hashCode() ?: 0)
        result = 31 * result + (taskStatus?.hashCode() ?: 0)
        result = 31 * result + (inputInfo?.hashCode() ?: 0)
        result = 31 * result + (templateInfo?.hashCode() ?: 0)
        result = 31 * result + (pageFrom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 33409)
            if (result.a) {
                return result.b as String
            }
        }
        // Prints null for unset properties and uses the camelCase names, which here match the
        // primary Gson keys.
        return "ExtraReportModel(itemInfo=$itemInfo, tabName=$tabName, entranceFrom=$entranceFrom, generateId=$generateId, generateVersion=$generateVersion, taskId=$taskId, editType=$editType, itemType=$itemType, taskStatus=$taskStatus, inputInfo=$inputInfo, templateInfo=$templateInfo, pageFrom=$pageFrom)"
    }
}
