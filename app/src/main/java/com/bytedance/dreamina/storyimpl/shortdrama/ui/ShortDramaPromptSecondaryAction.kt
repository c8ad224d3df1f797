/*
 * Sealed set of two secondary prompt actions, Casting with a title and Brainstorm, each with an
 * enabled flag.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

sealed class ShortDramaPromptSecondaryAction {

    data class Casting(
        val title: String,
        val enabled: Boolean,
    ) : ShortDramaPromptSecondaryAction()

    data class Brainstorm(
        val enabled: Boolean,
    ) : ShortDramaPromptSecondaryAction()

}
