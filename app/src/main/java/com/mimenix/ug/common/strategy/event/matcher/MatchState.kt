package com.mimenix.ug.common.strategy.event.matcher

import com.mimenix.ug.common.strategy.event.data.UserEvent

/**
 * Fed one UserEvent per tryMatch call; matched events are read back separately (null while the
 * condition is not met).
 */
interface MatchState {
    fun tryMatch(event: UserEvent): Boolean
    fun reset()
    fun getMatchedEvents(): List<UserEvent>?
}
