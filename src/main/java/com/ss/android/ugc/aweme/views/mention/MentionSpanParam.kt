/*
 * Immutable values for one mention span; @JvmOverloads gives Java callers a constructor without
 * textExtra, which is then null.
 */
package com.ss.android.ugc.aweme.views.mention

import com.ss.android.ugc.aweme.model.TextExtraStruct

data class MentionSpanParam @JvmOverloads constructor(
    val color: Int,
    val text: String?,
    val id: String?,
    val type: Int,
    val atUserType: String?,
    val secid: String?,
    val followStatus: Int,
    val textExtra: TextExtraStruct? = null
)
