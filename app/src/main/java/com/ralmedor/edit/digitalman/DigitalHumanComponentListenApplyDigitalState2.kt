/*
 * Property reference object that reads applyDigitalState from a DigitalHumanState, usable wherever
 * a one-argument property getter is expected, such as selecting that field from state.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import kotlin.jvm.internal.PropertyReference1Impl

object DigitalHumanComponentListenApplyDigitalState2 :
    PropertyReference1Impl(
        DigitalHumanState::class.java,  "applyDigitalState",
        "getApplyDigitalState()Lcom/ralmedor/edit/digitalman/viewmodel/ApplyDigitalState;",
        0
    ) {

    /**
     * Throws for a null receiver or any receiver that is not a DigitalHumanState.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as DigitalHumanState).applyDigitalState
    }
}
