/*
 * Common contract for session inputs: each exposes an optional LyraSession.
 */
package com.mimenix.container.session.creator

import com.mimenix.middlebridge.lyrasession.LyraSession

interface ICreateSessionSource {
    val lyraSession: LyraSession?
}
