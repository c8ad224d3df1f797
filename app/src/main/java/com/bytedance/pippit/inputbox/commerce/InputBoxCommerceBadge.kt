/*
 * Describes the badges shown in the commerce part of the input box as a value class, with
 * companion factories for each badge kind. The two constants are shared instances, so the member
 * badge returned by either accessor is always the same object. The other factories build a new
 * instance on every call.
 */
package com.bytedance.pippit.inputbox.commerce

data class InputBoxCommerceBadge(
    val type: InputBoxCommerceBadgeType,
    val displayText: String? = null,
    val showMemberIcon: Boolean = false,
) {
    companion object {
        /**
         * A member badge has no text and relies on the member icon alone.
         */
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

        /** The called forms of [MEMBER_BADGE] and [limitFreeBadge]. */
        val memberBadge: InputBoxCommerceBadge
            get() = MEMBER_BADGE

        fun member(): InputBoxCommerceBadge = MEMBER_BADGE

        /**
         * Only delegates, so both names yield equal badges for the same text.
         */
        fun limitFree(displayText: String): InputBoxCommerceBadge = limitFreeBadge(displayText)

        fun textBadge(displayText: String, showMemberIcon: Boolean = false): InputBoxCommerceBadge {
            return InputBoxCommerceBadge(
                type = InputBoxCommerceBadgeType.TEXT,
                displayText = displayText,
                showMemberIcon = showMemberIcon,
            )
        }

        fun limitFreeBadge(displayText: String): InputBoxCommerceBadge {
            return InputBoxCommerceBadge(
                type = InputBoxCommerceBadgeType.LIMIT_FREE,
                displayText = displayText,
            )
        }
    }
}
