/*
 * Closed set of top accessory states, so a when over it can cover every case without an else
 * branch.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

sealed class ShortDramaTopAccessoryState {
    /**
     * Single shared instance, since this case carries no data.
     */
    object None : ShortDramaTopAccessoryState()

    data class Topic(
        val state: DramaTopicSelectionState,
    ) : ShortDramaTopAccessoryState()

    data class Role(
        val state: ShortDramaRoleTopAccessoryState,
    ) : ShortDramaTopAccessoryState()
}
