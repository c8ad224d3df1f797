package com.bytedance.ralmedor.inspiration.delegate

/**
 * How the follow button beside the inspiration author shows: whether it is there, whether a tap
 * follows, and its label. Only the follow label is filled; followed and mutual are outlined.
 */
internal data class InspirationAuthorFollowPresentation(
    val visible: Boolean,
    val clickable: Boolean,
    val label: Label = Label.FOLLOW,
    val enabled: Boolean = clickable,
) {
    enum class Label {
        FOLLOW,
        FOLLOWED,
        MUTUAL
    }

    val labelStroke: Boolean
        get() = label != Label.FOLLOW

    companion object {
        fun empty(): InspirationAuthorFollowPresentation = InspirationAuthorFollowPresentation(visible = false, clickable = false)
    }
}
