/*
 * Session source naming a saved draft by id, plus an optional LyraSession.
 */
package com.mimenix.container.session.creator

import com.mimenix.middlebridge.lyrasession.LyraSession

data class DraftIdSource(val draftId: String, override val lyraSession: LyraSession?) : ICreateSessionSource
