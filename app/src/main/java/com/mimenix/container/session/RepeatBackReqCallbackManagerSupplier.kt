/*
 * Supplies the session's current LyraSession, which may be null, each time it is invoked.
 */
package com.mimenix.container.session

import com.mimenix.middlebridge.lyrasession.LyraSession

internal class RepeatBackReqCallbackManagerSupplier(private val session: CommonSession) :
    () -> LyraSession? {
    override fun invoke(): LyraSession? {
        return session.lyraSession()
    }
}
