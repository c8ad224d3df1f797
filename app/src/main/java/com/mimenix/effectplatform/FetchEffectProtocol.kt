/*
 * Holds an effect id and a source platform number as an immutable key, with equality and hashing
 * over exactly those two fields. Every member first checks the shared quickRedirect. When it is
 * set, PatchProxy is consulted and its result may stand in for the normal body.
 */
package com.mimenix.effectplatform

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class FetchEffectProtocol {
    companion object {
        /**
         * Shared by all instances and read into a local in each member, because a mutable
         * companion property cannot be smart-cast to non-null.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    var id: String = ""
        private set
    var sourcePlatform = 0
        private set

    /** [id] under the name the fetch split reads. */
    val effectId: String
        get() = id

    /**
     * The delegated constructor runs first, so PatchProxy may be called twice for one no-arg
     * construction.
     */
    constructor() : this("", 0) {
        val redirect = quickRedirect
        if (redirect != null) {
            // The hotfix result is not used here; the fields are already set by the delegated constructor.
            PatchProxy.a(this, redirect, false, 155319)
        }
    }

    constructor(id: String, sourcePlatform: Int) {
        // A supported hotfix patch replaces the original body.
        val redirect = quickRedirect
        // If this returns early, id and sourcePlatform keep their initial values rather than the
        // arguments.
        if (redirect != null && PatchProxy.a(id, sourcePlatform, this, redirect, false, 155321).a) {
            return
        }
        this.id = id
        this.sourcePlatform = sourcePlatform
    }

    override fun equals(other: Any?): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 155316)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FetchEffectProtocol) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        return this.sourcePlatform == other.sourcePlatform
    }

    override fun hashCode(): Int {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 155315)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Matches equals: id "a" (hash 97) with sourcePlatform 2 gives 97 * 31 + 2 = 3009.
        val idHash = this.id.hashCode()
        return idHash * 31 + this.sourcePlatform
    }

    override fun toString(): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 155317)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        return "FetchEffectProtocol(id=" + this.id + ", sourcePlatform=" + this.sourcePlatform + ')'
    }
}
