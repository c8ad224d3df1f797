/*
 * Carries one nullable value that Gson writes under the snake_case key "task_id", unlike the
 * "TaskID" key read into QueryGenerateVideosData. Equality and hashing rest on that value alone,
 * and each override defers to the shared static redirect when one is set and its result's a flag
 * is true.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

data class QueryGenerateVideosRequest(@SerializedName("task_id") val taskID: String? = null) : Serializable {
    companion object {
        /**
         * Each class has its own redirect, so setting this one leaves the other classes' methods
         * unaffected.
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
        val redirect = QueryGenerateVideosRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11030) else null
        return (if (proxy != null && proxy.a) proxy.b as String else javaClass.name)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = QueryGenerateVideosRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(other, this, redirect, false, 11028) else null
        return if (proxy != null && proxy.a) proxy.e else this === other || other is QueryGenerateVideosRequest && taskID == other.taskID
    }

    override fun hashCode(): Int {
        val redirect = QueryGenerateVideosRequest.changeQuickRedirect
        val proxy = if (redirect != null) PatchProxy.a(this, redirect, false, 11027) else null
        // A null taskID hashes to 0, the same as every other instance whose taskID is null.
        return if (proxy != null && proxy.a) proxy.g else taskID?.hashCode() ?: 0
    }

    init {
        val redirect = QueryGenerateVideosRequest.changeQuickRedirect
        if (redirect != null) {
            // The call's result is discarded, so it cannot replace taskID, a val already assigned.
            PatchProxy.a(taskID, this, redirect, false, 11029)
        }
    }
}
