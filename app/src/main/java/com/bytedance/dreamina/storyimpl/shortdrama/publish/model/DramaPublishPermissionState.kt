/*
 * Holds one co-creation flag for drama publishing as an immutable value. The setter is private, so
 * a changed state comes from withEnableCoCreation or copy, and a fresh one comes from create in
 * the companion. Equality and hashing depend only on the flag, so two states with the same flag
 * are interchangeable in sets and comparisons.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Every guarded member lets an installed hotfix patch supply its result instead.
class DramaPublishPermissionState {
    var enableCoCreation: Boolean = false
        private set

    /**
     * If the hotfix hook intercepts construction, the constructor returns before the assignment,
     * and enableCoCreation stays false whatever argument was passed.
     */
    constructor(enableCoCreation: Boolean) {
        val redirect = patchRedirect
        if (redirect != null && PatchProxy.a(enableCoCreation, this, redirect, false, 48774).a) {
            return
        }
        this.enableCoCreation = enableCoCreation
    }

    /**
     * Delegates to copy, so a call that is not intercepted passes through both this hook and the
     * copy hook before a new instance is built.
     */
    fun withEnableCoCreation(enableCoCreation: Boolean): DramaPublishPermissionState {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(enableCoCreation, this, redirect, false, 48773)
            if (result.a) {
                return result.b as DramaPublishPermissionState
            }
        }
        return copy(enableCoCreation)
    }

    fun copy(enableCoCreation: Boolean): DramaPublishPermissionState {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(enableCoCreation, this, redirect, false, 48777)
            if (result.a) {
                return result.b as DramaPublishPermissionState
            }
        }
        return DramaPublishPermissionState(enableCoCreation)
    }

    /**
     * Unlike toString and the builders, equality has no hotfix hook and depends only on the flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DramaPublishPermissionState) {
            return false
        }
        return enableCoCreation == other.enableCoCreation
    }

    /**
     * Maps true to 1 and false to 0, which matches equals, so equal states share a hash.
     */
    override fun hashCode(): Int {
        return if (enableCoCreation) 1 else 0
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 48775)
            if (result.a) {
                return result.b as String
            }
        }
        return "DramaPublishPermissionState(enableCoCreation=" + enableCoCreation + ")"
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        @JvmField
        var companionPatchRedirect: ChangeQuickRedirect? = null

        /**
         * The hook's outcome is not used here, and initialization continues either way.
         */
        init {
            val redirect = companionPatchRedirect
            if (redirect != null && PatchProxy.a(this, redirect, false, 48772).a) {
            }
        }

        /**
         * Checks companionPatchRedirect rather than patchRedirect, so a patch on the instance
         * members does not reach this factory.
         */
        fun create(enableCoCreation: Boolean): DramaPublishPermissionState {
            val redirect = companionPatchRedirect
            if (redirect != null) {
                val result = PatchProxy.a(enableCoCreation, this, redirect, false, 48771)
                if (result.a) {
                    return result.b as DramaPublishPermissionState
                }
            }
            return DramaPublishPermissionState(enableCoCreation)
        }
    }
}
