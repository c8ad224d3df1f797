/*
 * Always returns null, whichever recommended role item it is given.
 */
package com.bytedance.pippit.inputbox.atpanel

object RoleSectionKeyDefault : (RecommendedRoleItem) -> Nothing? {
    override fun invoke(p1: RecommendedRoleItem) = null
}
