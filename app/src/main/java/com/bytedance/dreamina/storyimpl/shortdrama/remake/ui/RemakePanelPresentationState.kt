/*
 * Models the remake panel as one of four page states, where only Content carries data. Its
 * constructor rejects inconsistent dimension, active-key and selection combinations, so the
 * selection getters can map the word count straight to a fixed state.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

/**
 * 页面级状态：Loading / Empty / LoadFailed / Content。
 * 内容级的选中状态用 RemakeSelectionPresentationState 表达，并在 Content 内用计算属性导出。
 */
sealed class RemakePanelPresentationState {
    object Loading : RemakePanelPresentationState()

    object Empty : RemakePanelPresentationState()

    object LoadFailed : RemakePanelPresentationState()

    data class Content(
        val dimensions: List<RemakeDimensionPresentation>,
        val activeDimensionKey: String,
        val selectedWords: List<RemakeSelectedWordPresentation>,
        val commercialText: RemakePanelCommercialPresentation?,
    ) : RemakePanelPresentationState() {
        /**
         * Construction fails with IllegalArgumentException on bad input, for example two
         * dimensions both keyed "a", an active key absent from the dimensions, or four selected
         * words.
         */
        init {
            require(dimensions.isNotEmpty())
            require(dimensions.map(RemakeDimensionPresentation::key).toSet().size == dimensions.size)
            require(dimensions.any { it.key == activeDimensionKey })
            require(selectedWords.size <= 3)
            require(selectedWords.map(RemakeSelectedWordPresentation::key).toSet().size == selectedWords.size)
            // Word keys are checked across all dimensions together, so the same key in two
            // dimensions is rejected, and every selected key must appear somewhere among them.
            val availableWordKeys = dimensions.flatMap(RemakeDimensionPresentation::words).map { it.key }
            require(availableWordKeys.toSet().size == availableWordKeys.size)
            require(selectedWords.all { it.key in availableWordKeys })
        }

        /**
         * Selection is only meaningful inside Content.
         */
        val selectionState: RemakeSelectionPresentationState
            get() = when (selectedWords.size) {
                // The else branch cannot be reached for a constructed Content, since init caps
                // selectedWords at three.
                0 -> RemakeSelectionPresentationState.EMPTY
                1 -> RemakeSelectionPresentationState.ONE
                2 -> RemakeSelectionPresentationState.TWO
                3 -> RemakeSelectionPresentationState.THREE
                else -> throw IllegalStateException("Unsupported selection count: ${selectedWords.size}")
            }

        val hasSelection: Boolean
            get() = selectionState != RemakeSelectionPresentationState.EMPTY
    }
}
