package com.bytedance.pippit.homepageimpl.mvi

/**
 * The defaults describe a hidden, idle reminder. The handler uses them as its reset value.
 */
data class HomepageDouyinAuthorizationReminderUiState(
    val isVisible: Boolean = false,
    val isLoading: Boolean = false,
    val avatarUrl: String = "",
) {
    /** The homepage contract reads visibility under this name. */
    val shouldShow: Boolean get() = isVisible
}
