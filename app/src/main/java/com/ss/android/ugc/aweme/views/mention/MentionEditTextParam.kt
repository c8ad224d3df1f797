/*
 * Holds the values for one mention insert: type, display text, ids, user type, star-atlas flag,
 * follow status and entry type. The two shorter constructors set atUserType to an empty string and
 * isStarAtlas to false.
 */
package com.ss.android.ugc.aweme.views.mention

data class MentionEditTextParam(val type: Int = 0,
                                val text: String? = "",
                                val id: String? = "",
                                val secUid: String? = "",
                                val atUserType: String? = "",
                                val isStarAtlas: Boolean = false,
                                val followStatus: Int = 0,
                                val enterType: String = "") {

    /**
     * Leaves enterType at its default, so addMentionText skips setting an entry method on the
     * span.
     */
    constructor(type: Int = 0,
                text: String? = "",
                id: String? = "",
                secUid: String? = "",
                followStatus: Int = 0) : this(
            type = type,
            text = text,
            id = id,
            secUid = secUid,
            atUserType = "",
            isStarAtlas = false,
            followStatus = followStatus)

    /**
     * Same as the constructor above, but passes enterType through to the primary constructor.
     */
    constructor(type: Int = 0,
                text: String? = "",
                id: String? = "",
                secUid: String? = "",
                followStatus: Int = 0,
                enterType: String = "") : this(
            type = type,
            text = text,
            id = id,
            secUid = secUid,
            atUserType = "",
            isStarAtlas = false,
            followStatus = followStatus,
            enterType = enterType
            )
}
