/*
 * Carries a package-info query as five optional fields that Gson maps to snake_case JSON keys such
 * as draft_key and package_id. Every field is nullable and defaults to null, so callers set only
 * the fields they have; nothing here checks that any field is present. copy, equals, hashCode and
 * the component operators follow the constructor's parameter order, so destructuring yields
 * draftKey, packageId, renderTaskId, entranceFrom and novelExtra.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetPackageInfoRequest(draftKey: String? = null, packageId: String? = null, renderTaskId: String? = null, entranceFrom: String? = null, novelExtra: NovelExtra? = null) : Serializable {
    @field:SerializedName("draft_key")
    val draftKey: String?

    @field:SerializedName("package_id")
    val packageId: String?

    @field:SerializedName("render_task_id")
    val renderTaskId: String?

    @field:SerializedName("entrance_from")
    val entranceFrom: String?

    @field:SerializedName("novel_extra")
    val novelExtra: NovelExtra?

    init {
        this.draftKey = draftKey
        this.packageId = packageId
        this.renderTaskId = renderTaskId
        this.entranceFrom = entranceFrom
        this.novelExtra = novelExtra
    }

    operator fun component1(): String? = draftKey

    operator fun component2(): String? = packageId

    operator fun component3(): String? = renderTaskId

    operator fun component4(): String? = entranceFrom

    operator fun component5(): NovelExtra? = novelExtra

    /**
     * Each parameter defaults to the current value, so copy(packageId = "p") keeps the other four
     * fields and replaces only packageId.
     */
    fun copy(
        draftKey: String? = this.draftKey,
        packageId: String? = this.packageId,
        renderTaskId: String? = this.renderTaskId,
        entranceFrom: String? = this.entranceFrom,
        novelExtra: NovelExtra? = this.novelExtra
    ): GetPackageInfoRequest {
        return GetPackageInfoRequest(draftKey, packageId, renderTaskId, entranceFrom, novelExtra)
    }

    override fun toString(): String {
        return GetPackageInfoRequest::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetPackageInfoRequest) return false
        if (draftKey != other.draftKey) return false
        if (packageId != other.packageId) return false
        if (renderTaskId != other.renderTaskId) return false
        if (entranceFrom != other.entranceFrom) return false
        if (novelExtra != other.novelExtra) return false
        return true
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, and a null contributes 0; for
     * an all-null request the result is 0.
     */
    override fun hashCode(): Int {
        var result = draftKey?.hashCode() ?: 0
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + (renderTaskId?.hashCode() ?: 0)
        result = 31 * result + (entranceFrom?.hashCode() ?: 0)
        result = 31 * result + (novelExtra?.hashCode() ?: 0)
        return result
    }
}
