/*
 * Event propagation phases, each with an integer code; None is 0.
 */
package com.branevan.relaxframework

enum class PhaseType(val value: Int) {
    None(0),
    CapturingPhase(1),
    AtTarget(2),
    BubblingPhase(3);
}
