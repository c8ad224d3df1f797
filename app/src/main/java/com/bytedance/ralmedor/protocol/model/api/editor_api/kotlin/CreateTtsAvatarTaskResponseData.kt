/*
 * Holds the payload of the create-task response: a task ID and a list of output audio entries. It
 * binds the capitalised keys TaskID and OutputAudioList, unlike the snake_case keys of the
 * surrounding response, so renaming a property must keep its annotation. As in the other models,
 * PatchProxy.a runs first whenever changeQuickRedirect is set.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateTtsAvatarTaskResponseData(
    @SerializedName("TaskID")
    val taskID: String? = null,

    @SerializedName("OutputAudioList")
    val outputAudioList: List<OutputAudio>? = null
) : Serializable {
    companion object {
        // Hotfix redirect hook; when set, patched implementations may replace the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Yields taskID and outputAudioList as null. When a redirect exists, it also passes the new
     * object to PatchProxy.a without using the result.
     */
    constructor() : this(taskID = null, outputAudioList = null) {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 10839)
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10837)
            if (dispatchResult.a) return dispatchResult.b as String
        }
        // Returns only the class name, not taskID or the audio list.
        return javaClass.name
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(this, changeQuickRedirect, false, 10834)
            if (dispatchResult.a) return dispatchResult.g
        }
        // If taskID hashes to h and the list is null, the result is 31 * h. If both are null, the
        // result is 0.
        var result = taskID?.hashCode() ?: 0
        result = 31 * result + (outputAudioList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val dispatchResult = PatchProxy.a(other, this, changeQuickRedirect, false, 10835)
            if (dispatchResult.a) return dispatchResult.e
        }
        if (this === other) return true
        if (other !is CreateTtsAvatarTaskResponseData) return false
        if (taskID != other.taskID) return false
        // List equality checks size and each element in order, so the same outputs in a different
        // order make the payloads unequal.
        if (outputAudioList != other.outputAudioList) return false
        return true
    }
}
