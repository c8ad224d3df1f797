/*
 * Defines the one-off UI events of the export demo screen as a sealed MviUiEvent hierarchy: a
 * storage-permission request singleton, a preview request carrying a path, and a toast carrying a
 * message. Every class holds its own nullable patchRedirect. When that field is set, constructors
 * and the equals, hashCode and toString overrides consult PatchProxy.a first, and use its result
 * only when the returned flag a is true. The base init hook runs before any subclass's init.
 */
package com.bytedance.dreamina.developer.export.v2.viewmodel

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ui.mvi.MviUiEvent

/**
 * Sealed, so handlers can match the three event types exhaustively without an else branch.
 */
sealed class VExportDemoV2Event : MviUiEvent {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = patchRedirect
        // Hotfix hook; its result is not used here.
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 28552)
        }
    }

    /**
     * Carries no data; the single instance makes every request equal to every other by identity.
     */
    object RequestStoragePermission : VExportDemoV2Event() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        init {
            val redirect = patchRedirect
            // Hotfix hook; its result is not used here.
            if (redirect != null) {
                PatchProxy.a(this, redirect, false, 28546)
            }
        }
    }

    /**
     * Compared, hashed and printed by path alone, so two requests for the same path are equal.
     */
    class OpenPreview(
        val path: String
    ) : VExportDemoV2Event() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        override fun equals(other: Any?): Boolean {
            val hotfixCallSuper__equals = patchRedirect
            if (hotfixCallSuper__equals != null) {
                val proxy =
                    PatchProxy.a(other, this, hotfixCallSuper__equals, false, 28542)
                if (proxy.a) {
                    return proxy.e
                }
            }

            if (this === other) return true
            if (other !is OpenPreview) return false
            if (path != other.path) return false

            return true
        }

        override fun hashCode(): Int {
            val hotfixCallSuper__hashCode = patchRedirect
            if (hotfixCallSuper__hashCode != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__hashCode, false, 28541)
                if (proxy.a) {
                    return proxy.g
                }
            }
            return path.hashCode()
        }

        override fun toString(): String {
            val hotfixCallSuper__toString = patchRedirect
            if (hotfixCallSuper__toString != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__toString, false, 28544)
                if (proxy.a) {
                    return proxy.b as String
                }
            }
            return "OpenPreview(path=$path)"
        }
    }

    class ShowToast(
        msg: String
    ) : VExportDemoV2Event() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Has a private setter, so only the init below assigns it; if a patch takes over the
         * constructor it stays unset, and reading it in unpatched equals, hashCode or toString
         * throws UninitializedPropertyAccessException.
         */
        lateinit var msg: String
            private set

        init {
            val redirect = patchRedirect
            // A supported patch takes over the constructor.
            if (redirect == null || !PatchProxy.a(msg, this, redirect, false, 28550).a) {
                this.msg = msg
            }
        }

        override fun equals(other: Any?): Boolean {
            val hotfixCallSuper__equals = patchRedirect
            if (hotfixCallSuper__equals != null) {
                val proxy =
                    PatchProxy.a(other, this, hotfixCallSuper__equals, false, 28549)
                if (proxy.a) {
                    return proxy.e
                }
            }

            if (this === other) return true
            if (other !is ShowToast) return false
            // Equality is by message text only, so two ShowToast values with the same text compare
            // equal and share a hash.
            if (msg != other.msg) return false

            return true
        }

        override fun hashCode(): Int {
            val hotfixCallSuper__hashCode = patchRedirect
            if (hotfixCallSuper__hashCode != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__hashCode, false, 28548)
                if (proxy.a) {
                    return proxy.g
                }
            }
            return msg.hashCode()
        }

        override fun toString(): String {
            val hotfixCallSuper__toString = patchRedirect
            if (hotfixCallSuper__toString != null) {
                val proxy =
                    PatchProxy.a(this, hotfixCallSuper__toString, false, 28551)
                if (proxy.a) {
                    // proxy.b is cast to String, so a patch result of another type throws
                    // ClassCastException.
                    return proxy.b as String
                }
            }
            return "ShowToast(msg=$msg)"
        }
    }
}
