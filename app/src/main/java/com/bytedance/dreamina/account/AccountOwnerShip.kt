/*
 * Decides whether the signed-in account is OwnershipType.BYTEDANCE or PERSONAL by scanning the
 * third-platform bindings that BDAccountDelegate holds, then answers the ownership queries from
 * that result. The verified, logged-in, bound and bind-permission checks each return true exactly
 * when the type is not BYTEDANCE. Most methods first call PatchProxy, and when changeQuickRedirect
 * is set and the result's a flag is true, the patch's value is returned instead of the normal
 * computation. ownershipType keeps no cache and rescans the user info on every read, so each
 * answer follows the latest bindings.
 */
package com.bytedance.dreamina.account

import com.bytedance.dreamina.account.lark.getLarkAuthExtra
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.sdk.account.impl.BDAccountDelegate

class AccountOwnerShip : IAccountOwnership {

    init {
        // The patch result is not used here, and construction goes on the same way whether or not
        // a patch matches.
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19062
            ).a
        ) {
        }
    }

    /**
     * A matching patch supplies its e field as the answer; otherwise any type other than BYTEDANCE
     * counts as verified.
     */
    override fun isVerified(): Boolean = if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19064
            )
            if (patchProxyResult.a) {
                patchProxyResult.e
            } else ownershipType != OwnershipType.BYTEDANCE
        } else ownershipType != OwnershipType.BYTEDANCE

    /**
     * Same rule as isVerified: only a BYTEDANCE account reads as not logged in, unless a patch
     * answers first.
     */
    override fun isLoggedIn(): Boolean = if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19059
            )
            if (patchProxyResult.a) {
                patchProxyResult.e
            } else ownershipType != OwnershipType.BYTEDANCE
        } else ownershipType != OwnershipType.BYTEDANCE

    /**
     * Same rule again, with its own patch check.
     */
    override fun isBound(): Boolean = if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                19063
            )
            if (patchProxyResult.a) {
                patchProxyResult.e
            } else ownershipType != OwnershipType.BYTEDANCE
        } else ownershipType != OwnershipType.BYTEDANCE

    /** Only an account the user owns may bind a phone number or a third-party account. */
    override fun canBindPhone(): Boolean = ownershipType != OwnershipType.BYTEDANCE

    /**
     * It has no patch check, so it always follows ownershipType directly.
     */
    override fun canBindThirdParty(): Boolean = ownershipType != OwnershipType.BYTEDANCE

    val ownershipType: OwnershipType
        /**
         * 获取当前帐号的的所有者类型
         */
        get() {
            // A patch that takes over this getter must return an OwnershipType in its b field,
            // because the value is cast without a check.
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.a(
                    this,
                    changeQuickRedirect,
                    false,
                    19061
                )
                if (patchProxyResult.a) {
                    return patchProxyResult.b as OwnershipType
                }
            }
            // PERSONAL is the default, so an empty third-platform map gives PERSONAL.
            var ownershipType: OwnershipType = OwnershipType.PERSONAL
            val map =
                BDAccountDelegate.instance(GlobalConfig.b()).userInfo.thirdPlatform
            // The outer keys are ignored and only the inner keys are compared. The loop keeps
            // going after a match, but it can only ever set BYTEDANCE, so one matching key decides
            // the result. For example, one inner key equal to getLarkAuthExtra() among many others
            // gives BYTEDANCE.
            for ((_, platforms) in map) {
                for (platformEntry in platforms.entries) {
                    if (platformEntry.key == getLarkAuthExtra()
                        || platformEntry.key == "23219"
                        || platformEntry.key == "16743"
                        || platformEntry.key == "16534"
                    ) {
                        ownershipType = OwnershipType.BYTEDANCE
                    }
                }
            }
            return ownershipType
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
