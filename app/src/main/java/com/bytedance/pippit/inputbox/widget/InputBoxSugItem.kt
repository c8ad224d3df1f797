/*
 * Holds one suggestion entry with its id, title and kind. Its equality, hash and string form are
 * written out by hand but use the same three fields a data class would.
 */
package com.bytedance.pippit.inputbox.widget

data class InputBoxSugItem(
    val id: String,
    val title: String,
    val kind: InputBoxSugKind
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputBoxSugItem) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return kind == other.kind
    }

    override fun hashCode(): Int {
        // Combines the three field hashes with multiplier 31, so items that are equal under equals
        // also hash alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + kind.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputBoxSugItem(id=" + id + ", title=" + title + ", kind=" + kind + ")"
    }
}
