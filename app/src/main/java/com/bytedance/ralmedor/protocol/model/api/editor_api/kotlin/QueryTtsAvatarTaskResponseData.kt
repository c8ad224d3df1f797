/*
 * Carries the data object nested in QueryTtsAvatarTaskResponse, mapped from the JSON keys TaskID,
 * Status and Task, with the nested task held as a TtsAvatarTask. Its equals and hashCode follow
 * the same pattern as the enclosing response. First comes an optional PatchProxy short-circuit
 * guarded by the shared changeQuickRedirect, then a field-by-field comparison or a 31-based fold.
 * The enclosing response's equals and hashCode call into these, so changing which fields count
 * here also changes equality there.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QueryTtsAvatarTaskResponseData(
    @SerializedName("TaskID")
    val taskID: String? = null,
    @SerializedName("Status")
    val status: Int? = null,
    @SerializedName("Task")
    val task: TtsAvatarTask? = null
) : Serializable {
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                QueryTtsAvatarTaskResponseData.changeQuickRedirect,
                false,
                11054
            )
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                QueryTtsAvatarTaskResponseData.changeQuickRedirect,
                false,
                11051
            )
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is QueryTtsAvatarTaskResponseData) {
            return false
        }
        if (taskID != other.taskID) {
            return false
        }
        // status is a boxed Int?, so != compares values, and null equals only null.
        if (status != other.status) {
            return false
        }
        // Relies on the equals of task's own type, so nested tasks are compared by whatever that
        // type defines.
        if (task != other.task) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                QueryTtsAvatarTaskResponseData.changeQuickRedirect,
                false,
                11050
            )
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // For example, taskID null, status 1 and task null give 0 * 31 + 1 = 1, then 1 * 31 + 0 =
        // 31 below.
        var i = (taskID?.hashCode() ?: 0) * 31 + (status?.hashCode() ?: 0)

        i = i * 31 + (task?.hashCode() ?: 0)

        return i
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
