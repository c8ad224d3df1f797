/*
 * Holds one nullable value under the JSON key "task_id", the same key and shape as
 * QueryGenerateVideosRequest. It is a separate type, so equals finds an instance of each class
 * unequal even when both share the same taskID.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class QueryTtsAvatarTaskRequest(@SerializedName("task_id") val taskID: String? = null) : Serializable {
    companion object {
        /**
         * Starts as null, so every method below uses its own logic until this field is set.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // When a hotfix redirect is present and reports support, its result replaces the method's own.
    override fun toString(): String {
        val redirect = QueryTtsAvatarTaskRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11042) else null
        // The result is the class name alone; taskID is not included.
        return (if (proxy != null && proxy.a) proxy.b as String else javaClass.name)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = QueryTtsAvatarTaskRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(other, this, redirect, false, 11039) else null
        return if (proxy != null && proxy.a) proxy.e else this === other || other is QueryTtsAvatarTaskRequest && taskID == other.taskID
    }

    override fun hashCode(): Int {
        val redirect = QueryTtsAvatarTaskRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11038) else null
        return if (proxy != null && proxy.a) proxy.g else taskID?.hashCode() ?: 0
    }

    init {
        val redirect = QueryTtsAvatarTaskRequest.changeQuickRedirect
        if (redirect != null) {
            // Runs after taskID is set and ignores the returned value.
            PatchProxy.a(taskID, this, redirect, false, 11041)
        }
    }
}
