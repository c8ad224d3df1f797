/*
 * Adapts a no-argument callback so that calling it inserts a random suggestion through the
 * component.
 */
package com.bytedance.dreamina.storyimpl.widget.input

internal class CreateSugRandomSuggestionClick(
    private val component: KeyboardFloatingComponent
) : Function0<Unit> {
    override fun invoke() {
        component.insertRandomSuggestion()
    }
}
