package com.bytedance.pippit.inputbox.commerce

data class InputBoxCommerceBadge(
    val type: InputBoxCommerceBadgeType,
    val displayText: String? = null,
    val showMemberIcon: Boolean = false,
) {
    companion object {
        val MEMBER_BADGE = InputBoxCommerceBadge(
            type = InputBoxCommerceBadgeType.MEMBER,
            displayText = null,
            showMemberIcon = true,
        )

        @JvmField
        val LIMIT_FREE_BADGE = InputBoxCommerceBadge(
            type = InputBoxCommerceBadgeType.LIMIT_FREE,
            displayText = "限免",
        )

        fun textBadge(displayText: String, showMemberIcon: Boolean = false): InputBoxCommerceBadge {
            return InputBoxCommerceBadge(
                type = InputBoxCommerceBadgeType.TEXT,
                displayText = displayText,
                showMemberIcon = showMemberIcon,
            )
        }

        /**
         * Same type as LIMIT_FREE_BADGE, but with caller-supplied text.
         */
        fun limitFreeBadge(displayText: String): InputBoxCommerceBadge {
            return InputBoxCommerceBadge(
                type = InputBoxCommerceBadgeType.LIMIT_FREE,
                displayText = displayText,
            )
        }
    }
}
