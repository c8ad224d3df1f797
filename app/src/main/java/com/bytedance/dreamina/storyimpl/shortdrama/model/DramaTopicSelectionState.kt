/*
 * Keeps the topic sections and chosen topic ids private, exposing only the preferred source.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.model

data class DramaTopicSelectionState(
    private val sections: List<DramaTopicSection>,
    private val selectedTopicIds: Set<String>,
    val preferredSource: DramaTopicSource,
) {
    companion object {
        /**
         * Starts with no sections and no selections, preferring the WEEKLY source.
         */
        fun defaultState(): DramaTopicSelectionState {
            return DramaTopicSelectionState(
                sections = emptyList(),
                selectedTopicIds = emptySet(),
                preferredSource = DramaTopicSource.WEEKLY,
            )
        }
    }
}
