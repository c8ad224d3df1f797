/*
 * Defines the closed set of one-off notice UI events: closing the page, opening a schema string,
 * or showing an error message. The two payload cases have hand-written equals, hashCode and
 * toString over their single field, which gives them value semantics. ClosePage is a singleton and
 * overrides none of these, so it is compared by identity. Every class has its own static
 * quickRedirect, and each constructor and override checks that field before running its own code.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiEvent

sealed class ProfileNoticeEvent : MviUiEvent {

    /**
     * Kotlin runs this base init before any subclass init, so every construction checks this
     * companion's redirect first. The result of that PatchProxy call is discarded.
     */
    init {
        val redirect = quickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 89412)
        }
    }

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * A single shared instance with no equals override, so matching on it relies on identity.
     */
    object ClosePage : ProfileNoticeEvent() {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = ClosePage.quickRedirect
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 89401)
            }
        }
    }

    class OpenSchema(schema: String?) : ProfileNoticeEvent() {
        /**
         * Nullable with a null default, so it reads as null rather than throwing if the init
         * assignment below is skipped.
         */
        var schema: String? = null
            private set

        init {
            val redirect = OpenSchema.quickRedirect
            if (redirect == null || !PatchProxy.a(schema, this, redirect, false, 89405).a) {
                this.schema = schema
            }
        }

        override fun hashCode(): Int {
            val redirect = OpenSchema.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89402)
                if (proxy.a) {
                    return proxy.g
                }
            }
            // A null schema hashes to 0, which agrees with equals, where two null schemas compare
            // equal.
            return this.schema?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            val redirect = OpenSchema.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89404)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            // Only another OpenSchema with an equal schema matches, or one where both schemas are
            // null; other event types never match.
            return if (other is OpenSchema) this.schema == other.schema else false
        }

        override fun toString(): String {
            val redirect = OpenSchema.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89406)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "OpenSchema(schema=" + this.schema + ")"
        }

        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }
    }

    class ShowError(message: String) : ProfileNoticeEvent() {
        /**
         * Unlike OpenSchema.schema, this is non-null and lateinit with no default, so it can be
         * read only after the init block assigns it.
         */
        lateinit var message: String
            private set

        init {
            val redirect = ShowError.quickRedirect
            if (redirect == null || !PatchProxy.a(message, this, redirect, false, 89409).a) {
                this.message = message
            }
        }

        override fun hashCode(): Int {
            val redirect = ShowError.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89407)
                if (proxy.a) {
                    return proxy.g
                }
            }
            return this.message.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            val redirect = ShowError.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 89408)
                if (proxy.a) {
                    return proxy.e
                }
            }
            if (this === other) {
                return true
            }
            // The is-check keeps a ShowError from ever equalling an OpenSchema, even if the two
            // strings are the same.
            return if (other is ShowError) this.message == other.message else false
        }

        override fun toString(): String {
            val redirect = ShowError.quickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 89410)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "ShowError(message=" + this.message + ")"
        }

        companion object {
            @JvmField
            var quickRedirect: ChangeQuickRedirect? = null
        }
    }
}
