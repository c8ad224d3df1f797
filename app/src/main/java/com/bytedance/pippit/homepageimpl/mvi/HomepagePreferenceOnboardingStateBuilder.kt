/*
 * Builds and transforms immutable onboarding UI states: a loading placeholder, a state filled from
 * a guide, an empty state, and copies after selection or dialog-flag changes. Every method returns
 * a new value through the data class copy or constructor, and the builder holds no state of its
 * own. Selection is kept in two places, each option's selected flag and the ordered
 * selectedOptionIds list, and toggleOption rewrites both from one computed list.
 * getSubmitOptionIds gates submission on the minimum count, and getSelectedIndices turns chosen
 * ids into 1-based positions in option order.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingGuide
import com.bytedance.pippit.homepageimpl.onboarding.HomepagePreferenceOnboardingOption

internal class HomepagePreferenceOnboardingStateBuilder {

    private companion object

    fun buildLoadingState(): HomepagePreferenceOnboardingUiState {
        return HomepagePreferenceOnboardingUiState(
            visible = true,
            isContentLoading = true,
        )
    }

    fun buildFromGuide(guide: HomepagePreferenceOnboardingGuide): HomepagePreferenceOnboardingUiState {
        // Clamps the minimum into 1..6, so a guide value of 0 becomes 1 and 9 becomes 6.
        val minSelectCount = guide.minSelectCount.coerceIn(1, 6)
        // The maximum is never below the minimum: min 3 with a guide max of 2 gives 3.
        val maxSelectCount = guide.maxSelectCount.coerceIn(minSelectCount, 6)
        // Every option starts unselected, and selectedOptionIds keeps its default.
        return HomepagePreferenceOnboardingUiState(
            visible = true,
            title = guide.title,
            subtitle = guide.subtitle,
            tip = guide.tip,
            skipText = guide.skipText,
            submitText = guide.submitText,
            minSelectCount = minSelectCount,
            maxSelectCount = maxSelectCount,
            options = guide.options.map { option -> option.toOptionState(false) },
        )
    }

    fun buildEmptyState(): HomepagePreferenceOnboardingUiState {
        return HomepagePreferenceOnboardingUiState()
    }

    fun toggleOption(state: HomepagePreferenceOnboardingUiState, optionId: String): HomepagePreferenceOnboardingUiState {
        // Returns the same state unchanged while it is hidden, submitting or loading.
        if (!state.visible || state.submitting || state.contentLoading) {
            return state
        }

        // Ids that match no option are ignored.
        if (state.options.none { it.id == optionId }) {
            return state
        }

        val currentIds = state.selectedOptionIds
        // Tapping a selected id removes it. With max 1, the tap replaces the selection, so [a]
        // then b gives [b]. Otherwise the id is appended in tap order while selectionIncomplete
        // holds, and the list is left as it is when that is false.
        val nextIds = when {
            optionId in currentIds -> currentIds.filter { it != optionId }
            state.maxSelectCount <= 1 -> listOf(optionId)
            state.selectionIncomplete -> currentIds + optionId
            else -> currentIds
        }
        // Rebuilds every flag from nextIds so both records stay in step.
        return state.copy(
            options = state.options.map { option ->
                option.copy(selected = option.id in nextIds)
            },
            selectedOptionIds = nextIds,
        )
    }

    fun showDialog(state: HomepagePreferenceOnboardingUiState): HomepagePreferenceOnboardingUiState {
        return state.copy(isSubmitting = true)
    }

    fun hideDialog(state: HomepagePreferenceOnboardingUiState): HomepagePreferenceOnboardingUiState {
        return state.copy(isSubmitting = false)
    }

    fun getSubmitOptionIds(state: HomepagePreferenceOnboardingUiState): List<String>? {
        // Gives null when the state is hidden or loading, or when too few ids are chosen. For
        // example, min 2 with one selected gives null.
        return if (state.visible && !state.contentLoading && state.selectedOptionIds.size >= state.minSelectCount) {
            state.selectedOptionIds
        } else {
            null
        }
    }

    /** Returns the 1-based positions of the selected options. */
    fun getSelectedIndices(
        state: HomepagePreferenceOnboardingUiState,
        selectedOptionIds: List<String>,
    ): List<Int> {
        // A set gives fast lookups and merges duplicate ids.
        val selectedIds = selectedOptionIds.toSet()
        if (selectedIds.isEmpty()) {
            return emptyList()
        }

        // Positions follow option order, not selection order. Options [a,b,c] with [c,a] selected
        // give [1,3], and unknown ids are dropped.
        return state.options.mapIndexedNotNull { index, option ->
            if (option.id in selectedIds) {
                index + 1
            } else {
                null
            }
        }
    }

    private fun HomepagePreferenceOnboardingOption.toOptionState(selected: Boolean): HomepagePreferenceOnboardingOptionState {
        // Two specific titles are mapped to a display title, and any other title is kept as is.
        val displayTitle = when (title) {
            "随意日常" -> "生活日常"
            "营销锦囊" -> "营销推广"
            "生活日常" -> "生活日常"
            else -> title
        }
        val displayIconText = when {
            // Those two titles get a fixed icon. Other options use their emoji, or empty text when
            // it is null.
            title == "随意日常" || title == "生活日常" -> "🏄"
            else -> emoji.orEmpty()
        }
        return HomepagePreferenceOnboardingOptionState(
            id = id,
            title = displayTitle,
            iconText = displayIconText,
            selected = selected,
        )
    }
}
