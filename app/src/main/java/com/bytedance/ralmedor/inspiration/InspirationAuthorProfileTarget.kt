/*
 * Pairs a value string with an InspirationAuthorProfileTargetSource and gives them value-based
 * equality, hashing and text form. The constructor, equals, hashCode and toString each first check
 * patchRedirect; when it is set and the PatchProxy result's a flag is true, that result supplies
 * the outcome and the built-in logic is skipped.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class InspirationAuthorProfileTarget(value: String, source: InspirationAuthorProfileTargetSource) {
    /**
     * Only the init block assigns this, so after a patched construction, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var value: String
        private set

    lateinit var source: InspirationAuthorProfileTargetSource
        private set

    companion object {
        /**
         * This is shared by all instances; while it is null, every method runs its own logic.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        // A hotfix patch may take over the constructor; then the fields stay unset.
        if (!(patchRedirect != null && PatchProxy.a(
                value,
                source,
                this,
                patchRedirect,
                false,
                4592
            ).a)
        ) {
            this.value = value
            this.source = source
        }
    }

    override fun equals(other: Any?): Boolean {
        if (patchRedirect != null) {
            val localPatchRedirectResult = PatchProxy.a(
                other,
                this,
                patchRedirect,
                false,
                4590
            )
            if (localPatchRedirectResult.a) {
                return localPatchRedirectResult.e
            }
        }
        if (this === other) return true
        if (other !is InspirationAuthorProfileTarget) return false
        val inspirationAuthorProfileTarget =
            other as InspirationAuthorProfileTarget
        if (value != inspirationAuthorProfileTarget.value) return false
        // source is compared by reference, so two targets match only when they hold the very same
        // source object.
        return if (source !== inspirationAuthorProfileTarget.source) false else true
    }

    override fun hashCode(): Int {
        if (patchRedirect != null) {
            val localPatchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                4588
            )
            if (localPatchRedirectResult.a) {
                return localPatchRedirectResult.g
            }
        }
        // Both fields are combined with multiplier 31, so equal targets hash alike; for example, a
        // value hash of 10 gives 310 plus the source hash.
        return value.hashCode() * 31 + source.hashCode()
    }

    override fun toString(): String {
        if (patchRedirect != null) {
            val localPatchRedirectResult = PatchProxy.a(
                this,
                patchRedirect,
                false,
                4591
            )
            if (localPatchRedirectResult.a) {
                return localPatchRedirectResult.b as String
            }
        }
        return "InspirationAuthorProfileTarget(value=$value, source=$source)"
    }
}
