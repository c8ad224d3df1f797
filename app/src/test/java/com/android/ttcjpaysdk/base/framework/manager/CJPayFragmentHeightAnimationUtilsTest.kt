package com.android.ttcjpaysdk.base.framework.manager

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.ttcjpaysdk.base.framework.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CJPayFragmentHeightAnimationUtilsTest {

    class Panel(private val parent: View) : BaseFragment() {
        override fun getMaskParent(): View = parent
        override fun bindViews(contentView: View?) {}
        override fun initData(contentView: View?, savedInstanceState: Bundle?) {}
        override fun getLayoutId(): Int = 0
        override fun initView() {}
        override fun setupListeners(contentView: View?) {}
    }

    @Test
    fun startingAnimationIsNotReportedAsCancelled() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(-1, 100) }
        val calls = mutableListOf<String>()
        val started = CJPayFragmentHeightAnimationUtils.animateHeight(context, Panel(parent), 300, false, false,
            object : CJPayFragmentHeightAnimationUtils.OnHeightAnimationCallback {
                override fun onNoChange() { calls += "noChange" }
                override fun onAnimationStart(lastHeight: Int, startHeight: Int, endHeight: Int) { calls += "start" }
                override fun onAnimationEnd(lastHeight: Int, startHeight: Int, endHeight: Int) { calls += "end" }
                override fun onAnimationCancel(lastHeight: Int, startHeight: Int, endHeight: Int) { calls += "cancel" }
            })
        assertTrue(started)
        assertEquals(listOf("start"), calls)
    }
}
