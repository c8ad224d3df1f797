package com.ss.android.ugc.aweme.debug.tag.base

/**
 * Root of the debug tags that LocalTestManager checks. A tag describes one debug switch: what it
 * does, who owns it, whether it starts open, and whether its value is fixed (solidified).
 * Subclasses override the values they change and inherit the rest.
 */
abstract class LocalTestTag {
    open val description: String
        get() = ""

    open val owner: String
        get() = ""

    open val isDefaultOpen: Boolean
        get() = false

    open val isSolidify: Boolean
        get() = false
}
