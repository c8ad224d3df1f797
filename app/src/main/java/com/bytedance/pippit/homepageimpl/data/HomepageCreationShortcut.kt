/*
 * Describes one homepage creation shortcut: its title, icon, deeplink and an optional highlighted
 * part of the title. findHighlightRange locates that part in the title under the model_launch
 * style, and equality covers all six fields.
 */
package com.bytedance.pippit.homepageimpl.data

public class HomepageCreationShortcut {
    public val id: String
    public val title: String
    public val iconUrl: String
    public val deeplink: String
    public val titleStyle: String
    public val highlightText: String

    constructor(
        id: String,
        title: String,
        iconUrl: String,
        deeplink: String,
        titleStyle: String,
        highlightText: String
    ) {
        this.id = id
        this.title = title
        this.iconUrl = iconUrl
        this.deeplink = deeplink
        this.titleStyle = titleStyle
        this.highlightText = highlightText
    }

    // Range of highlightText in title, only for the model launch style and when it occurs exactly once.
    public fun findHighlightRange(): IntRange? {
        if (titleStyle != "model_launch") return null
        // Without this guard, indexOf of an empty string returns 0 and an empty range would be
        // returned.
        if (highlightText.isEmpty()) return null
        val start = title.indexOf(highlightText)
        if (start < 0) return null
        // A second occurrence makes the target ambiguous: title "AI AI" with highlight "AI" gives
        // a first index of 0 and a last index of 3, so the result is null.
        if (start != title.lastIndexOf(highlightText)) return null
        // Half-open range of the match: title "New model X" with highlight "model" starts at 4 and
        // gives 4..8.
        return start until start + highlightText.length
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomepageCreationShortcut) return false
        // Two shortcuts with the same id are still unequal when any other field differs.
        if (id != other.id) return false
        if (title != other.title) return false
        if (iconUrl != other.iconUrl) return false
        if (deeplink != other.deeplink) return false
        if (titleStyle != other.titleStyle) return false
        if (highlightText != other.highlightText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + highlightText.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomepageCreationShortcut(id=$id, title=$title, iconUrl=$iconUrl, deeplink=$deeplink, titleStyle=$titleStyle, highlightText=$highlightText)"
    }
}
