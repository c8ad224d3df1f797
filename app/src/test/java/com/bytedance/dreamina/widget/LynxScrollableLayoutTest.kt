package com.bytedance.dreamina.widget

import android.app.Application
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.lm.components.lynx.widget.ILynxKitHolder
import com.zenlafen.tasm.LynxView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LynxScrollableLayoutTest {

    private class RecordingParent : FrameLayout(RuntimeEnvironment.getApplication()) {
        var disallow: Boolean? = null
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            disallow = disallowIntercept
        }
    }

    private class PagerHolder(private val pager: View) : ILynxKitHolder {
        override val lynxView: LynxView? = null
        override fun getView(nodeName: String): View? = pager.takeIf { nodeName == "DETAIL_COMMENT_VIEW_PAGER" }
        override fun attach(
            lifecycleOwner: LifecycleOwner?, isInUserLifecycle: Boolean, parentView: ViewGroup,
            layoutParams: ViewGroup.LayoutParams, keepLive: Boolean
        ) = Unit
        override fun setData(data: Map<String, Any>) = Unit
        override fun sendEvent(eventName: String, data: JSONObject) = Unit
        override fun sendGlobalEvent(eventName: String, data: JSONObject) = Unit
        override fun updateData(data: JSONObject) = Unit
        override fun refresh() = Unit
        override fun release() = Unit
    }

    private val recordingParent = RecordingParent()
    // The pager, with no adapter, can scroll neither way; it covers the top-left 100x100.
    private val layout = LynxScrollableLayout(RuntimeEnvironment.getApplication(), null).apply {
        val pager = ViewPager(context)
        addView(pager)
        recordingParent.addView(this)
        recordingParent.layout(0, 0, 400, 400)
        pager.layout(0, 0, 100, 100)
        setLynxHolder(PagerHolder(pager))
        setInterceptEnabled(true)
    }

    private fun touch(action: Int, x: Float, y: Float) {
        layout.onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, action, x, y, 0))
    }

    @Test
    fun dragStartedInPagerIsMeasuredFromItsOwnDownWhenLeavingThePager() {
        touch(MotionEvent.ACTION_DOWN, 300f, 300f)
        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_MOVE, 150f, 50f)

        assertEquals(false, recordingParent.disallow)
    }

    @Test
    fun dragStartedOutsideIsMeasuredFromItsOwnDownWhenEnteringThePager() {
        touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        touch(MotionEvent.ACTION_DOWN, 300f, 50f)
        touch(MotionEvent.ACTION_MOVE, 50f, 50f)

        assertEquals(false, recordingParent.disallow)
    }
}
