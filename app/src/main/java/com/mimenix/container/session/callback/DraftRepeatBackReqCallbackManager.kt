/*
 * Holds a session supplier and a copy-on-write callback list, and declares no behaviour of its
 * own.
 */
package com.mimenix.container.session.callback

import com.mimenix.middlebridge.lyrasession.LyraSession
import java.util.concurrent.CopyOnWriteArrayList

internal class DraftRepeatBackReqCallbackManager(
    private val sessionFetcher: () -> LyraSession?,
) {

    private val callbacks = CopyOnWriteArrayList<Any>()
}
