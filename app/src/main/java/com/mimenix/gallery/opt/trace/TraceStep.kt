/*
 * Orders trace stages by a fixed step value: Init is 0, SetupData is 1 and FirstFrame is 2.
 */
package com.mimenix.gallery.opt.trace

sealed class TraceStep private constructor(val value: Int) {
    class Init : TraceStep(0)
    class SetupData(val itemCount: Int) : TraceStep(1)
    class FirstFrame(
        private val triggerFrom: String
    ) : TraceStep(2)

    override fun toString(): String = "TraceStep-$value"

    companion object {
        val INIT = Init()
        val SETUP_DATA = SetupData(0)
        private val FIRST_FRAME = FirstFrame("")
    }
}

/**
 * Only the step value is compared, so two SetupData steps with different item counts compare as
 * equal.
 */
fun TraceStep.compareSteps(other: TraceStep): Int = this.value.compareTo(other.value)
