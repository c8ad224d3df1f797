/*
 * Models a result as a closed set of four states. The singletons Pending and Passed carry no data,
 * while Failed and Rejected each carry an optional message and compare by it. Because the class is
 * sealed, a `when` over it can be exhaustive without an else branch. Every constructor,
 * initializer and overridden member first reads the changeQuickRedirect of its own enclosing class
 * and passes its arguments to PatchProxy.a. Overridden members return the patched value when that
 * result's a flag is set, while constructors ignore the result.
 */
package com.bytedance.pippit.assettabapi.character

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

sealed class AssetTabAIGenerateReferenceSecurityResult : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Runs for every subclass instance before that subclass's own initializers, and reads the
     * outer companion's redirect; a true result reaches an empty branch, so construction carries
     * on either way.
     */
    constructor() : super() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect, false, 61789
            ).a) {
        }
    }

    /**
     * Singleton with no payload; its two init blocks run once, in source order, when the object is
     * first accessed, the first passing null with true and the second passing this with false.
     */
    object Pending : AssetTabAIGenerateReferenceSecurityResult() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    null,
                    changeQuickRedirect, true, 61781
                ).a) {
            }
        }

        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect, false, 61782
                ).a) {
            }
        }
    }

    /**
     * Same pattern as Pending: a payload-free singleton whose two init blocks run once, in order,
     * on first access.
     */
    object Passed : AssetTabAIGenerateReferenceSecurityResult() {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    null,
                    changeQuickRedirect, true, 61779
                ).a) {
            }
        }

        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect, false, 61780
                ).a) {
            }
        }

    }

    /**
     * Two instances are equal exactly when their messages are equal, so Failed(null) equals
     * Failed().
     */
    data class Failed(
        val message: String? = null,
    ) : AssetTabAIGenerateReferenceSecurityResult() {
        /**
         * The name changeQuickRedirect here resolves to Failed's own companion field, not the
         * outer one; this block runs on every construction and sees the final message.
         */
        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    message, this,
                    changeQuickRedirect, false, 61776
                ).a) {
            }
        }

        /**
         * Failed() with no arguments picks this constructor over the defaulted primary, so the
         * init block runs first with a null message and then this body runs.
         */
        constructor() : this(message = null) {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect, false, 61778
                ).a) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 61775)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            // Identity check first, then an `is` check that also rejects null, then == on message,
            // which treats two nulls as equal.
            if (this === other) return true
            if (other !is Failed) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 61774)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            // A null message hashes to 0, which keeps this consistent with equals.
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 61777)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "Failed(message=$message)"
        }

        /**
         * Members of Failed read this field rather than the outer companion's, so it must be set
         * separately.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Same shape as Failed; only the type check keeps Rejected("x") unequal to Failed("x"), though
     * both hash the same.
     */
    data class Rejected(
        val message: String? = null,
    ) : AssetTabAIGenerateReferenceSecurityResult() {
        init {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    message, this,
                    changeQuickRedirect, false, 61785
                ).a) {
            }
        }

        /**
         * As in Failed, the primary init runs with a null message before this body.
         */
        constructor() : this(message = null) {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null && PatchProxy.a(
                    this,
                    changeQuickRedirect, false, 61788
                ).a) {
            }
        }

        override fun equals(other: Any?): Boolean {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(other, this, changeQuickRedirect, false, 61784)
                if (patchProxyResult.a) {
                    return patchProxyResult.e
                }
            }
            if (this === other) return true
            if (other !is Rejected) return false
            if (message != other.message) return false
            return true
        }

        override fun hashCode(): Int {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 61783)
                if (patchProxyResult.a) {
                    return patchProxyResult.g
                }
            }
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            val changeQuickRedirect = changeQuickRedirect
            if (changeQuickRedirect != null) {
                val patchProxyResult =
                    PatchProxy.a(this, changeQuickRedirect, false, 61787)
                if (patchProxyResult.a) {
                    return patchProxyResult.b as String
                }
            }
            return "Rejected(message=$message)"
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        // Hotfix redirect, assigned at runtime when a patch is loaded
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
