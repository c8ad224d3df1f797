/*
 * Relays each native clear-useless-transition call as a single true value emitted on the given Rx
 * subject.
 */
package com.mimenix.container.session.callback

import com.mimenix.middlebridge.swig.ClearUselessTransitionCallback
import io.reactivex.subjects.Subject

internal class SessionClearUselessTransitionCallback(
    private val subject: Subject<Boolean>,
) : ClearUselessTransitionCallback() {

    override fun clearUselessTransition() {
        this.subject.onNext(true)
    }
}
