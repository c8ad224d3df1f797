/*
 * Holds the immutable UI state of the homepage preference onboarding sheet: its texts, selection
 * limits, options, chosen ids and loading flags, plus shorter read-only aliases.
 */
package com.bytedance.pippit.homepageimpl.mvi

data class HomepagePreferenceOnboardingUiState(
    val visible: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val tip: String = "",
    val skipText: String = "",
    val submitText: String = "",
    val minSelectCount: Int = 1,
    val maxSelectCount: Int = 1,
    val options: List<HomepagePreferenceOnboardingOptionState> = emptyList(),
    val selectedOptionIds: List<String> = emptyList(),
    val isSubmitting: Boolean = false,
    val isContentLoading: Boolean = false
) {
    /**
     * True while fewer ids are chosen than maxSelectCount; with maxSelectCount 3 and two ids
     * selected it stays true even though minSelectCount 1 is met.
     */
    val isSelectionIncomplete: Boolean
        get() = selectedOptionIds.size < maxSelectCount

    /** Read forms the homepage contract and state builder use. */
    val shouldShow: Boolean get() = visible
    val submitting: Boolean get() = isSubmitting
    val contentLoading: Boolean get() = isContentLoading
    val selectionIncomplete: Boolean get() = isSelectionIncomplete
}
