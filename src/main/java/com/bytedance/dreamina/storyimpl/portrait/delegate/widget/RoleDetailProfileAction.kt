/*
 * Character callback that asks the panel's profileDetailLauncher to open, passing the panel and
 * that character.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

class RoleDetailProfileAction(
    private val panel: RoleDetailBottomPanel,
) : (CharacterItem) -> Unit {
    override fun invoke(character: CharacterItem) {
        panel.profileDetailLauncher.open(panel, character)
    }
}
