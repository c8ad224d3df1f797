/*
 * Holds a chip title and an optional badge count, where null means no badge. Equality and hashing
 * use both fields, so equal emissions compare as equal values.
 */
package com.bytedance.pippit.inputbox.toolbar

class ToolbarTextBadgeState(
    val title: String,
    val badgeCount: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToolbarTextBadgeState) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return badgeCount == other.badgeCount
    }

    /**
     * For example, title hash h with badgeCount 3 gives h*31+3, while a null count adds 0.
     */
    override fun hashCode(): Int {
        val titleHash = title.hashCode()
        return titleHash * 31 + (badgeCount?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ToolbarTextBadgeState(title=" + title + ", badgeCount=" + badgeCount + ")"
    }
}
