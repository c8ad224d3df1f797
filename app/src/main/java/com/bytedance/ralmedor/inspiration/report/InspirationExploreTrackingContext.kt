/*
 * Holds three tracking labels (entranceFrom, pageFrom, enterFrom) as an immutable value and builds
 * new contexts from an existing one instead of changing it. withEnterFrom and copyWith keep the
 * current values unless told otherwise, while withValues and create pass free input through the
 * normalize extension and fall back to "other" and "default" when it is blank. Each method first
 * consults the static patchRedirect and returns the proxy's value when its flag a is set. Only the
 * three constructor values take part in equals, hashCode and toString.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationExploreTrackingContext(
    val entranceFrom: String,
    val pageFrom: String,
    val enterFrom: String,
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Always "inspiration" and left out of equals, hashCode and toString.
     */
    val source: String = "inspiration"

    /**
     * Gives the same values that create produces when all three inputs are null.
     */
    constructor() : this(entranceFrom = "other", pageFrom = "default", enterFrom = "")

    /**
     * Replaces enterFrom as given, untrimmed, and forces pageFrom to "inspiration" unless it is
     * already "hot_gameplay_ranking". Example: ("other", "default", "") with "x" becomes ("other",
     * "inspiration", "x").
     */
    fun withEnterFrom(enterFrom: String): InspirationExploreTrackingContext {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(enterFrom, this, redirect, false, 8272)
            if (result.a) {
                return result.b as InspirationExploreTrackingContext
            }
        }
        return copyWith(
            pageFrom = if (this.pageFrom == "hot_gameplay_ranking") this.pageFrom else "inspiration",
            enterFrom = enterFrom,
        )
    }

    fun withValues(entranceFrom: String?, pageFrom: String?, enterFrom: String?): InspirationExploreTrackingContext {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(entranceFrom, pageFrom, enterFrom, this, redirect, false, 8279)
            if (result.a) {
                return result.b as InspirationExploreTrackingContext
            }
        }
        // A given value that is blank after trimming falls back to the default, a missing one keeps the current value
        val resolvedEntranceFrom = if (entranceFrom == null) this.entranceFrom else entranceFrom.normalize() ?: "other"
        val resolvedPageFrom = if (pageFrom == null) this.pageFrom else pageFrom.normalize() ?: "default"
        // enterFrom is not normalized, so a blank value given here is kept as it is.
        val resolvedEnterFrom = enterFrom ?: this.enterFrom
        return InspirationExploreTrackingContext(
            entranceFrom = resolvedEntranceFrom,
            pageFrom = resolvedPageFrom,
            enterFrom = resolvedEnterFrom,
        )
    }

    /**
     * Ignores the receiver's own values; note that pageFrom comes first here, unlike the
     * constructor, so callers should pass named arguments.
     */
    fun create(pageFrom: String?, entranceFrom: String?, enterFrom: String?): InspirationExploreTrackingContext {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(pageFrom, entranceFrom, enterFrom, this, redirect, false, 8275)
            if (result.a) {
                return result.b as InspirationExploreTrackingContext
            }
        }
        return InspirationExploreTrackingContext(
            entranceFrom = entranceFrom.normalize() ?: "other",
            pageFrom = pageFrom.normalize() ?: "default",
            enterFrom = enterFrom ?: "",
        )
    }

    /**
     * No normalization is done here, so blank or untrimmed values are stored as given.
     */
    fun copyWith(
        entranceFrom: String = this.entranceFrom,
        pageFrom: String = this.pageFrom,
        enterFrom: String = this.enterFrom,
    ): InspirationExploreTrackingContext {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(entranceFrom, pageFrom, enterFrom, this, redirect, false, 8281)
            if (result.a) {
                return result.b as InspirationExploreTrackingContext
            }
        }
        return InspirationExploreTrackingContext(entranceFrom = entranceFrom, pageFrom = pageFrom, enterFrom = enterFrom)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 8276)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is InspirationExploreTrackingContext) return false
        if (entranceFrom != other.entranceFrom) return false
        if (pageFrom != other.pageFrom) return false
        if (enterFrom != other.enterFrom) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 8273)
            if (result.a) {
                return result.g
            }
        }
        // Mixes the fields in declaration order, matching equals, so equal contexts always hash
        // alike.
        return (entranceFrom.hashCode() * 31 + pageFrom.hashCode()) * 31 + enterFrom.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 8277)
            if (result.a) {
                return result.b as String
            }
        }
        return "InspirationExploreTrackingContext(entranceFrom=$entranceFrom, pageFrom=$pageFrom, enterFrom=$enterFrom)"
    }
}
