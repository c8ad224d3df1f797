/*
 * Holds the immutable UI state for a draft import: the current DraftImportState, plus the draft
 * type, render task id, new project id, play URL and package info response once these are known.
 * The defaults describe an idle state with type 0, an empty task id and no results. The equals,
 * hashCode and toString methods are written out by hand but follow data-class rules field by
 * field. Each of them first defers to PatchProxy when patchRedirect is set.
 */
package com.ralmedor.edit.draft

import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponse
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiState

/**
 * As a data class it also gets a generated copy(), so a new state is made by copying with some
 * fields changed rather than by mutating this one.
 */
data class DraftUiState(
    val importState: DraftImportState = DraftImportState.Idle,
    val draftType: Int = 0,
    val renderTaskId: String = "",
    val newProjectId: String? = null,
    val playUrl: String? = null,
    val responseData: GetPackageInfoResponse? = null
) : MviUiState {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = patchRedirect
        if (redirector != null) {
            // All six constructor values go to the proxy packed in one array, in declaration
            // order.
            PatchProxy.a(arrayOf<Any?>(importState, draftType, renderTaskId, newProjectId, playUrl, responseData), this, redirector, false, 104872)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(other, this, redirector, false, 104874)
            if (result.a) return result.e
        }
        // The fields are checked in declaration order, and the method stops at the first one that
        // differs. Nullable fields are compared with ==, so two nulls count as equal.
        if (this === other) return true
        if (other !is DraftUiState) return false
        if (importState != other.importState) return false
        if (draftType != other.draftType) return false
        if (renderTaskId != other.renderTaskId) return false
        if (newProjectId != other.newProjectId) return false
        if (playUrl != other.playUrl) return false
        if (responseData != other.responseData) return false
        return true
    }

    override fun hashCode(): Int {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 104873)
            if (result.a) return result.g
        }
        var result = importState.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // adding 0. For example, a running value of 2 followed by a null playUrl gives 62. The Int
        // arithmetic wraps on overflow without any error.
        result = 31 * result + draftType
        result = 31 * result + renderTaskId.hashCode()
        result = 31 * result + (newProjectId?.hashCode() ?: 0)
        result = 31 * result + (playUrl?.hashCode() ?: 0)
        result = 31 * result + (responseData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirector = patchRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 104876)
            if (result.a) return result.b as String
        }
        // Every field appears in the text, including the whole responseData through its own
        // toString.
        return "DraftUiState(importState=$importState, draftType=$draftType, renderTaskId=$renderTaskId, newProjectId=$newProjectId, playUrl=$playUrl, responseData=$responseData)"
    }
}
