package com.ralmedor.edit.operation.view

import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds the adsorption state of the preview's selected frame and redraws the view it is bound to
 * when that state changes.
 */
class VideoFramePainter {

    /** A snap on one axis weighs the same whichever axis it is; both axes weigh more. */
    enum class TransAdsorptionState(val value: Int) { NONE(0), X(1), Y(1), ALL(2) }

    enum class RotationAdsorptionState(val value: Int) { NONE(0), ADSORBED(1) }

    /** Board edge flags: 1 and 2 for the horizontal edges, 4 and 8 for the vertical ones. */
    object BoardTransAdsorption {
        fun addFlag(adsorption: Int, flag: Int): Int = adsorption or flag

        fun removeFlag(adsorption: Int, flag: Int): Int = adsorption and flag.inv()

        fun hasFlag(adsorption: Int, flag: Int): Boolean = (adsorption and flag) == flag
    }

    data class State(
        val transAdsorption: TransAdsorptionState = TransAdsorptionState.NONE,
        val rotationAdsorption: RotationAdsorptionState = RotationAdsorptionState.NONE,
    )

    private var viewRef: WeakReference<View> = WeakReference(null)

    var state: State = defaultState()
        private set

    fun bindView(view: View) {
        viewRef = WeakReference(view)
    }

    fun setState(state: State) {
        if (this.state != state) {
            this.state = state
            viewRef.get()?.invalidate()
        }
    }

    companion object {
        fun defaultState(): State = State()
    }
}
