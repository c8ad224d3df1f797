/*
 * Wraps the fragment's current-state role lookup as a (String) -> AssetTabCharacterRole? function
 * value, passing each id through and returning its nullable result.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole

internal class FindRoleAction(
    private val fragment: AssetTabCharacterFragment,
) : (String) -> AssetTabCharacterRole? {

    override fun invoke(roleId: String): AssetTabCharacterRole? {
        return fragment.findRoleInCurrentState(roleId)
    }
}
