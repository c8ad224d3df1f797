/*
 * Session input given as JSON text with an optional draft id.
 */
package com.mimenix.container.session.creator

import com.mimenix.middlebridge.lyrasession.LyraSession

data class JsonSource(
    val json: String,
    val draftId: String?,
    override val lyraSession: LyraSession?,
) : ICreateSessionSource
