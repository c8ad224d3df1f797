/*
 * Index-to-value adapter that returns getter applied to roles[index] and throws for any index
 * outside the bounds of roles.
 */
package com.bytedance.pippit.inputbox.atpanel

internal class RecommendedRoleByIndexAlt(
    private val getter: (RecommendedRoleItem) -> Any?,
    private val roles: List<RecommendedRoleItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return getter(roles[index])
    }
}
