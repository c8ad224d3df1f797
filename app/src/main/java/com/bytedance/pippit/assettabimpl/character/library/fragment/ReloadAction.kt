/*
 * Wraps the fragment's loadAndRender as a () -> Unit function value.
 */
package com.bytedance.pippit.assettabimpl.character.library.fragment

internal class ReloadAction(
    private val fragment: AssetTabCharacterFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.loadAndRender()
    }
}
