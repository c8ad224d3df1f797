/*
 * Holds an entity record that nests a SubjectInfo. Its JSON keys are PascalCase, unlike the
 * snake_case keys of the other models in this package. All four fields are nullable and default to
 * null.
 */
package com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Entity(
    @SerializedName("EntityID")
    val entityID: Long? = null,
    @SerializedName("Description")
    val description: String? = null,
    //创建时间戳
    @SerializedName("CreateTime")
    val createTime: Long? = null,
    @SerializedName("SubjectInfo")
    val subjectInfo: SubjectInfo? = null,
) : Serializable {
    override fun toString(): String {
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)return true
        if(other !is Entity)return false
        if(entityID != other.entityID)return false
        if(description != other.description)return false
        if(createTime != other.createTime)return false
        // Nested equality relies on SubjectInfo's own equals, so its contents count only as far as
        // that class compares them.
        if(subjectInfo != other.subjectInfo)return false
        return true
    }

    override fun hashCode(): Int {
        var result = entityID?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        // The hash depends on SubjectInfo's hashCode in the same way, and it stays consistent with
        // equals only if that class keeps its two methods consistent.
        result = 31 * result + (subjectInfo?.hashCode() ?: 0)
        return result
    }

}
