package com.mimenix.ui.gesture

import android.app.Application
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoveGestureDetectorTest {
    private val starts = mutableListOf<Pair<Float, Float>>()

    private val detector = MoveGestureDetector(RuntimeEnvironment.getApplication(), object : MoveGestureDetector.OnMoveGestureListener {
        override fun onMove(detector: MoveGestureDetector, x: Float, y: Float): Boolean {
            starts.add(x to y)
            return true
        }

        override fun onMoveBegin(detector: MoveGestureDetector): Boolean = false

        override fun onMoveEnd(detector: MoveGestureDetector) {}
    }).apply { moveEnabled = true }

    private fun send(action: Int, x: Float, y: Float, time: Long) {
        detector.onTouchEvent(MotionEvent.obtain(0L, time, action, x, y, 0))
    }

    @Test
    fun secondDragStartsFromZeroAndStepsFromItsOwnStart() {
        send(MotionEvent.ACTION_DOWN, 100f, 100f, 0L)
        send(MotionEvent.ACTION_MOVE, 150f, 130f, 16L)
        send(MotionEvent.ACTION_UP, 150f, 130f, 32L)

        send(MotionEvent.ACTION_DOWN, 10f, 10f, 100L)
        assertEquals(0f to 0f, starts.last())

        send(MotionEvent.ACTION_MOVE, 20f, 15f, 116L)
        assertEquals(10f, detector.focusDeltaX, 0f)
        assertEquals(5f, detector.focusDeltaY, 0f)
    }
}
