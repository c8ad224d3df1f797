/*
 * Defines the closed set of intents that can be sent for a draft import: start an import for a
 * render task, cancel it, push a new import state, or save draft info. Each class and object runs
 * the same guard in its initializer and in any equals, hashCode or toString it defines. It reads
 * its own patchRedirect field and calls PatchProxy only when that field is non-null. Otherwise the
 * plain Kotlin logic below the guard runs.
 */
package com.ralmedor.edit.draft

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiIntent

/**
 * Because the class is sealed, every subtype is declared here, so a when over DraftUiIntent can be
 * exhaustive without an else branch.
 */
sealed class DraftUiIntent : MviUiIntent {
    companion object {
        /**
         * Starts as null, and while it is null every guarded block in this class is skipped. Each
         * nested type has its own field, so setting this one does not change their behaviour.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Runs before a subtype's own init, so building an ImportDraft can reach PatchProxy twice:
     * once here and once in ImportDraft's init.
     */
    init {
        val redirector = patchRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 104871)
        }
    }

    class ImportDraft(val renderTaskId: String) : DraftUiIntent() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirector = patchRedirect
            if (redirector != null) {
                PatchProxy.a(renderTaskId, this, redirector, false, 104861)
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(other, this, redirector, false, 104860)
                // When the proxy result's a flag is set, its e value becomes the answer and the
                // field checks below never run. When a is false, the normal comparison continues.
                if (result.a) return result.e
            }
            if (this === other) return true
            if (other !is ImportDraft) return false
            // Equality rests only on renderTaskId, so two ImportDraft values for the same id are
            // equal and, through hashCode below, hash alike.
            if (renderTaskId != other.renderTaskId) return false
            return true
        }

        override fun hashCode(): Int {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(this, redirector, false, 104859)
                if (result.a) return result.g
            }
            return renderTaskId.hashCode()
        }

        override fun toString(): String {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(this, redirector, false, 104862)
                // A handled result has its b value cast to String, so a non-String b throws
                // ClassCastException here.
                if (result.a) return result.b as String
            }
            return "ImportDraft(renderTaskId=$renderTaskId)"
        }
    }

    /**
     * A singleton with no equals override, so equality is reference identity on its one instance.
     */
    object CancelImport : DraftUiIntent() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val redirector = patchRedirect
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 104858)
            }
        }
    }

    /**
     * Equality, hashing and text form all defer to the wrapped DraftImportState's own equals,
     * hashCode and toString.
     */
    class UpdateImportState(val state: DraftImportState) : DraftUiIntent() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        init {
            val redirector = patchRedirect
            if (redirector != null) {
                PatchProxy.a(state, this, redirector, false, 104868)
            }
        }

        override fun equals(other: Any?): Boolean {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(other, this, redirector, false, 104867)
                if (result.a) return result.e
            }
            if (this === other) return true
            if (other !is UpdateImportState) return false
            if (state != other.state) return false
            return true
        }

        override fun hashCode(): Int {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(this, redirector, false, 104866)
                if (result.a) return result.g
            }
            return state.hashCode()
        }

        override fun toString(): String {
            val redirector = patchRedirect
            if (redirector != null) {
                val result = PatchProxy.a(this, redirector, false, 104869)
                if (result.a) return result.b as String
            }
            return "UpdateImportState(state=$state)"
        }
    }

    /**
     * Like CancelImport, this is a single instance compared by identity, and it carries no data.
     */
    object SaveDraftInfoToDB : DraftUiIntent() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val redirector = patchRedirect
            if (redirector != null) {
                PatchProxy.a(this, redirector, false, 104865)
            }
        }
    }
}
