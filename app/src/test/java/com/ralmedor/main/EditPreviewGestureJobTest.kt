package com.ralmedor.main

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.mimenix.container.previewer.PreviewOperationManager
import com.mimenix.ui.gesture.PreviewOperationAdapter
import com.mimenix.ui.gesture.PreviewOperationLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditPreviewGestureJobTest {

    @Test
    fun aTapOnThePreviewReachesTheOperationOfTheManager() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = PreviewOperationLayout(activity)
        activity.setContentView(layout)
        val manager = PreviewOperationManager()
        manager.setLayout(layout)
        var taps = 0
        val operation = object : PreviewOperationAdapter() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                taps++
                return true
            }
        }
        manager.operationAdapter = operation
        assertSame(operation, manager.operationAdapter)

        val down = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40f, 40f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 40f, 40f, 0))
        // A single tap is confirmed once no second tap follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, taps)

        manager.setVisible(false)
        assertEquals(View.GONE, layout.visibility)
    }
}
