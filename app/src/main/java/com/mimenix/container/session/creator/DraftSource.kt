/*
 * Carries an existing Draft and an optional LyraSession as the input for creating a session.
 */
package com.mimenix.container.session.creator

import com.mimenix.middlebridge.lyrasession.LyraSession
import com.mimenix.middlebridge.swig.Draft

data class DraftSource(
    val draft: Draft,
    override val lyraSession: LyraSession?
) : ICreateSessionSource
